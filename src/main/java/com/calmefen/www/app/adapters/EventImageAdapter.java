/*
 * Lists an event's pictures with each row sized before its image loads. getView takes the row
 * width from the screen width, gets the height from DetailImageAdapter.scaledHeight using the
 * picture's own width and height, and asks for an image URL built for that size.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.calmefen.www.app.R;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.mvp.entity.EventEntity;
import com.calmefen.www.app.uis.activity.BigHeadActivity;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import app.util.ImageUtil;
import app.util.ToastUtils;
import config.ImageConfig;

/**
 * An event's pictures in a list, each as wide as the screen (less 30dp) at its own proportions.
 * Tapping one shows it full screen.
 */
public class EventImageAdapter extends BaseAdapter {

    private final Context context;
    private final List<EventEntity.ImgBean> images;

    public EventImageAdapter(Context context, List<EventEntity.ImgBean> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images == null ? 0 : images.size();
    }

    @Override
    public Object getItem(int position) {
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row keeps its inflated view, but every view in it is set again below, so
        // nothing from the previous picture carries over.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_big_img, parent, false);
        }
        SimpleDraweeView imageView = convertView.findViewById(R.id.big_img);
        EventEntity.ImgBean image = images.get(position);
        // For example, on a 1080px screen where 30dp is 90px, every picture row is 990px wide.
        int width = ArtApplication.screenWidth - ToastUtils.dipToPixels(30);
        int height = DetailImageAdapter.scaledHeight(width, image.getWidth(), image.getHeight());
        // The size is written into the layout params before the row is returned, so the row
        // already has its final height while the image is still loading.
        imageView.getLayoutParams().width = width;
        imageView.getLayoutParams().height = height;
        imageView.setImageURI(ImageUtil.buildSizedUrl(image.getUrl(), ImageConfig.DEFAULT_SIZE, width, height));
        // The full-screen view gets the picture's plain URL, not the sized one used in the row.
        imageView.setOnClickListener(v -> context.startActivity(BigHeadActivity.newIntent(context, image.getUrl())));
        // The divider is hidden on every bind, so recycled rows never show it.
        convertView.findViewById(R.id.bottom_line).setVisibility(View.GONE);
        return convertView;
    }
}
