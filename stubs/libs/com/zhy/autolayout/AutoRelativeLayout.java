/*
 * Stand-in for AutoLayout's com.zhy.autolayout.AutoRelativeLayout. The library scales its children's sizes from a
 * design screen declared in the manifest; no such design size is declared here, so it lays out as a RelativeLayout.
 */
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class AutoRelativeLayout extends RelativeLayout {

    public AutoRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
