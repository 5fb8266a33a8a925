/*
 * Feeds a gallery of image URLs to an adapter view: each cell loads its URL, sized for the view by
 * ImageUtil.buildUrlForView with ImageConfig.GALLERY_SIZE, into a SimpleDraweeView. Cells are
 * reused through a holder kept in each view's tag, and the URL list is the caller's own list, held
 * by reference.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

import java.util.List;

import config.ImageConfig;
import app.util.ImageUtil;

public class ImageGalleryAdapter extends BaseAdapter {
    private LayoutInflater inflater;

    private List<String> urls;

    public ImageGalleryAdapter(Context context, List<String> imgs) {
        inflater = LayoutInflater.from(context);
        this.urls = imgs;
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    @Override
    public Object getItem(int position) {
        return urls.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageViewHolder holder;
        // A cell is inflated only when no view is offered for reuse; the holder is stored as the
        // view's tag so a reused view skips findViewById.
        if (convertView == null) {
            holder = new ImageViewHolder();
            convertView = inflater.inflate(R.layout.item_hzscroll, parent, false);
            holder.imageView = (SimpleDraweeView) convertView.findViewById(R.id.id_index_gallery_item_image);
            convertView.setTag(holder);
        } else {

            holder = (ImageViewHolder) convertView.getTag();
        }

        // Rebuilt on every call because a reused cell may now show a different position.
        String url = ImageUtil.buildUrlForView(urls.get(position), ImageConfig.GALLERY_SIZE, holder.imageView);
        holder.imageView.setImageURI(url);
        return convertView;
    }





    private class ImageViewHolder {
        SimpleDraweeView imageView;
    }
}
