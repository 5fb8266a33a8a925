/*
 * Stand-in for AutoLayout's com.zhy.autolayout.AutoLinearLayout. The library scales its children's sizes from a
 * design screen declared in the manifest; no such design size is declared here, so it lays out as a LinearLayout.
 */
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AutoLinearLayout extends LinearLayout {

    public AutoLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
