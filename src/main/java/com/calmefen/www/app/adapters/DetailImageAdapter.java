package com.calmefen.www.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calmefen.www.app.R;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.mvp.entity.GoodDetailEntity;
import com.calmefen.www.app.uis.activity.VideoPlayActivity;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import app.util.ImageUtil;
import app.util.StringUtils;
import app.util.ToastUtils;
import config.ImageConfig;

/**
 * A goods item's detail pictures, one under another, each as wide as the screen (less 30dp) and
 * as high as its own proportions give. A picture that stands for a video plays it when tapped.
 */
public class DetailImageAdapter extends RecyclerView.Adapter<DetailImageAdapter.ImageHolder> {

    private final List<GoodDetailEntity.ImgsBean> images;

    public DetailImageAdapter(List<GoodDetailEntity.ImgsBean> images) {
        this.images = images;
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_big_img, parent, false));
    }

    @Override
    public void onBindViewHolder(ImageHolder holder, int position) {
        GoodDetailEntity.ImgsBean image = images.get(position);
        int width = ArtApplication.screenWidth - ToastUtils.dipToPixels(30);
        int height = scaledHeight(width, image.getWidth(), image.getHeight());
        holder.image.getLayoutParams().width = width;
        holder.image.getLayoutParams().height = height;
        holder.image.setImageURI(ImageUtil.buildSizedUrl(image.getUrl(), ImageConfig.DEFAULT_SIZE, width, height));
        if ("1".equals(image.getIsVideo()) && StringUtils.isNotEmpty(image.getVideoUrl())) {
            holder.image.setOnClickListener(v -> {
                Context context = v.getContext();
                context.startActivity(VideoPlayActivity.newIntent(context, image.getVideoUrl()));
            });
        } else {
            holder.image.setOnClickListener(null);
        }
        holder.line.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
    }

    /**
     * Height for the given width at the picture's proportions; square when they are unknown.
     */
    static int scaledHeight(int width, String imageWidth, String imageHeight) {
        try {
            float w = Float.parseFloat(imageWidth);
            float h = Float.parseFloat(imageHeight);
            if (w > 0 && h > 0) {
                return (int) (width * h / w);
            }
        } catch (NumberFormatException | NullPointerException e) {
            // Falls through to a square.
        }
        return width;
    }

    @Override
    public int getItemCount() {
        return images == null ? 0 : images.size();
    }

    static class ImageHolder extends RecyclerView.ViewHolder {
        final SimpleDraweeView image;
        final View line;

        ImageHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.big_img);
            line = itemView.findViewById(R.id.bottom_line);
        }
    }
}
