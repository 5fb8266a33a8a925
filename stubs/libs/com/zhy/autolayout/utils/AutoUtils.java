/*
 * Stand-in for AutoLayout's com.zhy.autolayout.utils.AutoUtils. The library scales a view's sizes from a design
 * screen declared in the manifest; no such design size is declared here, so a view keeps the sizes its layout gives.
 */
package com.zhy.autolayout.utils;

import android.view.View;

public class AutoUtils {

    private AutoUtils() {
    }

    public static void autoSize(View view) {
        // nothing to scale: there is no design size to scale from
    }
}
