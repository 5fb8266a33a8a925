package com.calmefen.www.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A ListView for use inside a ScrollView: it measures all of its rows and leaves scrolling to the
 * parent.
 */
public class ListViewInScroller extends ListView {

    public ListViewInScroller(Context context) {
        super(context);
    }

    public ListViewInScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListViewInScroller(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
