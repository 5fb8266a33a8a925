package com.calmefen.www.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * A GridView that takes the full height of its rows, so it can sit inside a scrolling parent or a
 * list row without scrolling on its own.
 */
public class LikeGridView extends GridView {

    public LikeGridView(Context context) {
        super(context);
    }

    public LikeGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LikeGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with the largest size lets the grid measure every row.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
