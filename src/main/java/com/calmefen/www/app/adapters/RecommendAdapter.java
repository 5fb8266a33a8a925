/*
 * Lists recommended image-text entries, one row per item, with a thumbnail and a title. Tapping a
 * row opens ImageTextShowActivity for that item's id. A null list shows as empty.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.mvp.entity.ImageTextEntity;
import com.calmefen.www.app.uis.activity.ImageTextShowActivity;

import app.util.ImageUtil;

import config.ImageConfig;

import java.util.List;

public class RecommendAdapter extends RecyclerView.Adapter<RecommendAdapter.ViewHolder> {
    private List<ImageTextEntity.recommendEntity> items;
    private Context context;

    public RecommendAdapter(Context context, List<ImageTextEntity.recommendEntity> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecommendAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against the parent without attaching it, so the XML layout params apply and the
        // RecyclerView adds the view itself.
        RecommendAdapter.ViewHolder holder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recommend_image_text, viewGroup, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecommendAdapter.ViewHolder holder, final int position) {
        // ImageUtil builds the image URL from the thumb, ImageConfig.defaultImage and the target
        // view.
        holder.mImage.setImageURI(ImageUtil.buildUrlForView(items.get(position).getThumb(), ImageConfig.defaultImage, holder.mImage));
        holder.mText.setText(items.get(position).getTitle());
        holder.item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the id at click time, using the position captured when the row was bound.
                context.startActivity(ImageTextShowActivity.createIntent(context, items.get(position).getId()));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns zero for a null list, so the adapter can be built before any data arrives.
        return items == null ? 0 : items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_view)
        View item_view;

        @BindView(R.id.mIvImage)
        SimpleDraweeView mImage;
        @BindView(R.id.mTvText)
        TextView mText;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
