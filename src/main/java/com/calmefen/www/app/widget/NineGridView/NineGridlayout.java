/*
 * A ViewGroup that shows images in a grid of at most three columns and opens a full-screen pager
 * when one is tapped. setImagesData sets the row and column counts from the image count, adds or
 * removes CustomImageView children to match, and then calls layoutChildren. layoutChildren sets
 * this view's height and places each child directly, using the screen width, while onLayout does
 * nothing. A click fills the shared urls list from the current images and starts ImgViewPager at
 * the index of the tapped image.
 */
package com.calmefen.www.app.widget.NineGridView;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.calmefen.www.app.mvp.entity.SimpleImageBean;
import com.calmefen.www.app.uis.activity.ImgViewPager;

import app.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class NineGridlayout extends ViewGroup {

    /**
     * Pixel gap between cells; it also reduces the cell width in layoutChildren.
     */
    private int gap = 10;
    private int columns;
    private int rows;
    /**
     * Read once in the constructors; cell sizes come from it, not from the measured width.
     */
    private int screenWidth;
    private List<SimpleImageBean> images;
    /**
     * Cleared on each setImagesData and filled again on the next click.
     */
    private List<String> urls = new ArrayList<>();

    public NineGridlayout(Context context) {
        super(context);
        screenWidth = DensityUtils.getInstance(getContext()).getScreenWidth();
    }

    public NineGridlayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        screenWidth = DensityUtils.getInstance(getContext()).getScreenWidth();
    }


    public int getGap() {
        return gap;
    }

    public void setGap(int gap) {
        this.gap = gap;
    }


    public void setImagesData(List<SimpleImageBean> images) {
        // A null or empty list returns early, keeping the previous images and children.
        if (images == null || images.isEmpty()) return;

        int imageCount = images.size();
        //初始化大小以及行列数
        updateGridSize(imageCount);
        //对应ImageView数量不够则添加
        if (this.images == null) {
            for (int i = 0; i < images.size(); i++) {
                ImageView iv = createImageView();
                this.addView(iv, generateDefaultLayoutParams());
            }
        } else {
            // Child count is adjusted by comparing with the previous list size, e.g. 4 old and 6
            // new images add two views.
            int oldViewCount = this.images.size();
            int newViewCount = images.size();
            if (oldViewCount > newViewCount) {
                this.removeViews(newViewCount - 1, oldViewCount - newViewCount);
            } else if (oldViewCount < newViewCount) {
                for (int i = 0; i < newViewCount - oldViewCount; i++) {
                    ImageView iv = createImageView();
                    this.addView(iv, generateDefaultLayoutParams());
                }
            }
        }
        // Assigned before layoutChildren, which reads this.images.
        this.images = images;
        urls.clear();
        layoutChildren();
    }


    private CustomImageView createImageView() {
        final CustomImageView imageView = new CustomImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // Stays 0 if no URL matches; if URLs repeat, the last matching index wins.
                int position = 0;
                for (int i = 0; i < images.size(); i++) {
                    // urls grows only until it holds one entry per image, so the first click
                    // builds it and later clicks reuse it.
                    if (urls.size() < images.size()) {
                        urls.add(images.get(i).getUrl());
                    }

                    if (imageView.getUrl().equals(images.get(i).getUrl())) {
                        position = i;
                    }
                }
                Intent intent = ImgViewPager.newIntent(getContext(), urls, position);
                getContext().startActivity(intent);
            }
        });
        imageView.setBackgroundColor(Color.parseColor("#ffffff"));
        return imageView;
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Returns {row, column} by scanning every cell, e.g. 3 columns and position 4 give {1, 1}. A
     * position outside the grid returns {0, 0}.
     */
    private int[] toGridPosition(int position) {
        int position_int[] = new int[2];
        for (int j = 0; j < rows; j++) {
            for (int k = 0; k < columns; k++) {
                if ((j * columns + k) == position) {
                    position_int[0] = j;
                    position_int[1] = k;
                }
            }

        }
        return position_int;
    }

    /**
     * E.g. 2 images give 1 row of 2, 5 give 2 rows of 3, and 7 or more give 3 rows of 3.
     */
    private void updateGridSize(int count) {
        if (count <= 3) {
            rows = 1;
            columns = count;
        } else if (count <= 6) {
            rows = 2;
            columns = 3;
        } else {
            rows = 3;
            columns = 3;
        }
    }

    private void layoutChildren() {
        int childrenCount = images.size();
        // The width is always a third of the screen after two gaps, whatever the column count,
        // e.g. screen 1080 and gap 10 give 353.
        int itemWidth = (screenWidth - gap * 2) / 3;
        //重设高度
        LayoutParams params = getLayoutParams();
        // E.g. two rows of 353 with gap 10 give 353 * 2 + 10 = 716.
        params.height = itemWidth * rows + gap * (rows - 1);
        setLayoutParams(params);
        for (int i = 0; i < childrenCount; i++) {
            // The cast relies on every child having been made by createImageView.
            CustomImageView iv = (CustomImageView) getChildAt(i);
            iv.setImageUrl(images.get(i).getUrl());
            int position[] = toGridPosition(i);
            int left = (itemWidth + gap) * position[1];
            int top = (itemWidth + gap) * position[0];
            int right = left + itemWidth;
            int bottom = top + itemWidth;
            iv.layout(left, top, right, bottom);
        }
    }
}
