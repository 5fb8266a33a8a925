/*
 * Fills a grid with the child entries of one category held in a shared category list. Both the row
 * count and every bind go through categories.get(position).getChildren(), where the field position
 * is fixed at construction and the row index picks the child. Each cell shows a loaded image, a
 * title, a labelled line built from two child values and a count text. Its root is tagged with its
 * row index for the click handler.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.mvp.entity.SchoolColumnEntity;

import app.util.ImageUtil;

import java.util.List;

import config.ImageConfig;

/**
 * Receives the full category list and the index of its section's category; the rows are that
 * category's children.
 */
public class PublicClassRecommendAdapter extends RecyclerView.Adapter<PublicClassRecommendAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * The list is kept by reference, so the grid reads whatever children the owning category holds
     * when each row binds.
     */
    private List<SchoolColumnEntity.Category> categories;
    /** The index of the category whose children this grid shows. */
    private int position;

    public PublicClassRecommendAdapter(Context context, List<SchoolColumnEntity.Category> categories, int position) {
        this.categories = categories;
        this.position = position;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_school_in, null));
    }

    @Override
    public void onBindViewHolder(@NonNull PublicClassRecommendAdapter.ViewHolder viewHolder, int position) {
        // The category is this grid's; the row's position picks its child, so row 2 shows child 2.
        viewHolder.iv_classHead.setImageURI(ImageUtil.buildUrlForView(categories.get(this.position).getChildren().get(position).getTitle(), ImageConfig.IMAGE_SIZE, viewHolder.iv_classHead));
        // The title text comes from the child's getThumb value, while the image above is built
        // from getTitle.
        viewHolder.tv_title.setText(categories.get(this.position).getChildren().get(position).getThumb());
        // Joins the fixed label, the child's getId value, two spaces and getSubtitle, so id 7 and
        // subtitle X render as the label, then 7, two spaces and X.
        viewHolder.tv_teacher.setText("老师:" + categories.get(this.position).getChildren().get(position).getId() + "  " + categories.get(this.position).getChildren().get(position).getSubtitle());
        viewHolder.tv_playNumber.setText(categories.get(this.position).getChildren().get(position).getJump());
        viewHolder.mRootView.setTag(position);
        viewHolder.mRootView.setOnClickListener(this);


    }

    @Override
    public int getItemCount() {
        // A category whose children list is null gives an empty grid instead of failing in bind.
        return categories.get(position).getChildren() == null ? 0 : categories.get(position).getChildren().size();
    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_school_item)
        SimpleDraweeView iv_classHead;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_teacher)
        TextView tv_teacher;
        @BindView(R.id.tv_playNumber)
        TextView tv_playNumber;
        @BindView(R.id.mRootView)
        View mRootView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
