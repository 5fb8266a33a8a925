package com.calmefen.www.app.widget.giftanimation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The column of gift banners over a live stream. setViewCount sets how many banners can show at
 * once; init lays out that many empty, hidden slots.
 */
public class GiftView extends LinearLayout {

    private int viewCount = 1;

    public GiftView(Context context) {
        this(context, null);
    }

    public GiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setViewCount(int viewCount) {
        this.viewCount = Math.max(1, viewCount);
    }

    public void init() {
        removeAllViews();
        for (int i = 0; i < viewCount; i++) {
            TextView slot = new TextView(getContext());
            slot.setVisibility(INVISIBLE);
            addView(slot, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
