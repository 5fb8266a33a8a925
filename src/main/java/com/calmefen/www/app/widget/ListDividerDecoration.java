/*
 * Paints a solid strip after each visible RecyclerView child. The strip sits below the child in
 * vertical orientation and to its right otherwise. Color and thickness are set through the
 * chainable setColor and setSize. dividerSize starts at 0, so nothing visible is drawn until
 * setSize is called. Drawing happens in onDraw, beneath the item views, and no item offsets are
 * added here.
 */
package com.calmefen.www.app.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public class ListDividerDecoration extends RecyclerView.ItemDecoration {

    private Paint dividerPaint;
    private int dividerSize;
    private int orientation;

    public ListDividerDecoration(int orientation) {
        this.orientation = orientation;
        dividerPaint = new Paint();
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // Any orientation value other than LinearLayout.VERTICAL takes the horizontal path.
        if (orientation == LinearLayout.VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    protected void drawVertical(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            // RecyclerView gives its children RecyclerView.LayoutParams, so the margin can be read
            // here.
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)
                    child.getLayoutParams();

            // The strip starts at the child's bottom edge plus its bottom margin and spans the
            // parent's width minus its paddings. For example, a child bottom of 200, a margin of 8
            // and a size of 2 give top 208 and bottom 210. Every child, including the last, gets a
            // strip.
            final int top = child.getBottom() + params.bottomMargin;


            final int bottom = top + dividerSize;

            c.drawRect(left, top, right, bottom, dividerPaint);
        }
    }

    protected void drawHorizontal(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)
                    child.getLayoutParams();

            // This mirrors the vertical case on the x axis: the strip starts after the right
            // margin and is dividerSize wide.
            final int left = child.getRight() + params.rightMargin;

            final int right = left + dividerSize;

            c.drawRect(left, top, right, bottom, dividerPaint);
        }
    }

    public ListDividerDecoration setColor(int color) {
        dividerPaint.setColor(color);
        return this;
    }

    /**
     * @param size divider size in px
     */
    public ListDividerDecoration setSize(int size) {
        this.dividerSize = size;
        return this;
    }

}
