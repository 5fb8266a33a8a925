package com.calmefen.www.app.widget;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays items out left to right and starts a new line when the next item does not fit, like words
 * in a paragraph (tags, option chips). A wrap_content RecyclerView grows to all its lines; with
 * scrollEnabled the lines can also scroll vertically inside a fixed height.
 */
public class AutoLineFeedLayoutManager extends RecyclerView.LayoutManager {

    private final boolean scrollEnabled;
    private int scrollOffset;
    private int contentHeight;

    public AutoLineFeedLayoutManager(Context context, boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        if (getItemCount() == 0) {
            contentHeight = 0;
            return;
        }
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int width = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int height = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            // An item that would pass the right edge starts the next line (unless it is the first
            // on its line, which is never moved down).
            if (x + width > right && x > left) {
                x = left;
                y += lineHeight;
                lineHeight = 0;
            }
            layoutDecorated(child, x + lp.leftMargin, y + lp.topMargin - scrollOffset,
                    x + width - lp.rightMargin, y + height - lp.bottomMargin - scrollOffset);
            x += width;
            lineHeight = Math.max(lineHeight, height);
        }
        contentHeight = y + lineHeight + getPaddingBottom();
        int laidOutOffset = scrollOffset;
        scrollOffset = Math.max(0, Math.min(scrollOffset, contentHeight - getHeight()));
        offsetChildrenVertical(laidOutOffset - scrollOffset);
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int maxOffset = Math.max(0, contentHeight - getHeight());
        int target = Math.max(0, Math.min(maxOffset, scrollOffset + dy));
        int consumed = target - scrollOffset;
        scrollOffset = target;
        offsetChildrenVertical(-consumed);
        return consumed;
    }
}
