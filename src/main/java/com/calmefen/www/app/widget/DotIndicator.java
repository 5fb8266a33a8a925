/*
 * Builds a row of dot images inside a given LinearLayout, one per page, and recolours them as
 * ViewPager page-selection events arrive. The constructor creates count image views with margins,
 * gives the first the selected drawable and the rest the normal one, and keeps them in a list.
 * onPageSelected walks that list and marks only the dot at position modulo count. The style value
 * picks one of two selected/normal drawable pairs, and a style other than 1 or 2 leaves the
 * backgrounds unset. The other two listener callbacks do nothing.
 */
package com.calmefen.www.app.widget;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.calmefen.www.app.R;

import java.util.ArrayList;
import java.util.List;

public class DotIndicator implements ViewPager.OnPageChangeListener {

    private List<ImageView> dots;
    private int count;
    /**
     * The default of 2 is always replaced by the constructor argument.
     */
    private int style = 2;

    public DotIndicator(Context context, ViewPager vp, LinearLayout ll_dot, int count, int style) {
        dots = new ArrayList<>();
        this.count = count;
        this.style = style;
        for (int i = 0; i < count; i++) {
            ImageView imageView = new ImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            params.topMargin = 10;
            params.leftMargin = 10;
            params.rightMargin = 10;
            // Styles 1 and 2 are tested separately, so any other value adds a dot with no
            // background.
            if (style == 1) {
                if (i == 0) {
                    imageView.setBackgroundResource(selectedRes1);
                } else {
                    imageView.setBackgroundResource(normalRes1);
                }
            }
            if (style == 2) {
                if (i == 0) {
                    imageView.setBackgroundResource(selectedRes2);
                } else {
                    imageView.setBackgroundResource(normalRes2);
                }
            }

            // The list order matches the order of children in ll_dot, so list index i is dot i.
            ll_dot.addView(imageView, params);
            dots.add(imageView);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

        if (style == 1) {
            for (int i = 0; i < count; i++) {
                // Taking the position modulo count maps positions past the last dot back onto the
                // row, e.g. count 3 and position 7 select dot 1. With count zero the loop body
                // never runs, so the modulo is never evaluated.
                if ((position % count) == i) {
                    dots.get(i).setBackgroundResource(selectedRes1);
                } else {
                    dots.get(i).setBackgroundResource(normalRes1);
                }
            }
        }
        if (style == 2) {
            for (int i = 0; i < count; i++) {
                if ((position % count) == i) {
                    dots.get(i).setBackgroundResource(selectedRes2);
                } else {
                    dots.get(i).setBackgroundResource(normalRes2);
                }
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * These field initializers run before the constructor body, so the drawables are already set
     * when the constructor assigns backgrounds.
     */
    private int selectedRes1 = R.mipmap.gouwuzy_18;
    private int normalRes1 = R.mipmap.gouwuzy_16;
    private int selectedRes2 = R.mipmap.gouwuzy_17;
    /**
     * Both styles share the same normal drawable and differ only in the selected one.
     */
    private int normalRes2 = R.mipmap.gouwuzy_16;
}
