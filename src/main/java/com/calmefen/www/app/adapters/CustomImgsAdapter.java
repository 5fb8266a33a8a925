/*
 * Lists product detail images in a RecyclerView, each in an item_big_img row whose height follows
 * the image's own aspect ratio. setImages stores the list and refreshes it. onBindViewHolder sizes
 * the view, picks a network or a local file source by the URL prefix, and hides the divider under
 * the last row. Rows with a null or empty URL collapse their image.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.mvp.entity.GoodDetailEntity.ImgsBean;

import app.util.ImageUtil;
import app.util.StringUtils;
import app.util.ToastUtils;

import java.util.List;

import config.ImageConfig;

public class CustomImgsAdapter extends RecyclerView.Adapter<CustomImgsAdapter.ViewHolder> {
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (images.get(position).getUrl() != null && StringUtils.isNotEmpty(images.get(position).getUrl())) {
            holder.big_img.setVisibility(View.VISIBLE);
            // The row spans the screen width less ToastUtils.dipToPixelsFloat(30.0F, context), and
            // the cast drops any fraction.
            holder.big_img.getLayoutParams().width = (int) (ArtApplication.screenWidth - ToastUtils.dipToPixelsFloat(30.0F, context));

            // Width and height arrive as numeric strings; parsing then truncating means a width
            // such as 0.5 becomes 0 and takes the square fallback below.
            int h = (int) Float.parseFloat(images.get(position).getHeight());
            int w = (int) Float.parseFloat(images.get(position).getWidth());
            if (w != 0) {
                // Int arithmetic: with a row width of 990 and an 800 by 600 image, 990 * 600 / 800
                // gives 742, dropping the .5.
                holder.big_img.getLayoutParams().height = holder.big_img.getLayoutParams().width * h / w;
            } else {
                holder.big_img.getLayoutParams().height = holder.big_img.getLayoutParams().width;
            }

            // URLs starting with http load through ImageUtil.buildUrlForView; any other string is
            // treated as a local file path through ImageUtil.fileUri.
            if (images.get(position).getUrl().startsWith("http")) {
                holder.big_img.setImageURI(ImageUtil.buildUrlForView(images.get(position).getUrl(), ImageConfig.defaultConfig, holder.big_img));
            } else {
                holder.big_img.setImageURI(ImageUtil.fileUri(images.get(position).getUrl()));
            }
        } else {
            holder.big_img.setVisibility(View.GONE);
        }


        if (position == this.getItemCount() - 1) {
            holder.bottom_line.setVisibility(View.GONE);
        } else {
            holder.bottom_line.setVisibility(View.VISIBLE);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @BindView(R.id.big_img)
        SimpleDraweeView big_img;

        @BindView(R.id.bottom_line)
        View bottom_line;


    }

    private Context context;
    private List<ImgsBean> images;


    public CustomImgsAdapter(Context context) {
        this.context = context;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_big_img, parent, false));
    }

    public void setImages(List<ImgsBean> urls) {
        images = urls;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return images == null ? 0 : images.size();
    }

}
