/*
 * Builds a flat list of picture URLs once in the constructor from either of two entity types. It
 * then serves them as square grid cells. Each cell opens ImgViewPager with the whole URL list and
 * its own index.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.calmefen.www.app.mvp.entity.AlbumDetailBaseEntity;
import com.calmefen.www.app.mvp.entity.OrderEntity;
import com.calmefen.www.app.uis.activity.ImgViewPager;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import app.util.ImageUtil;
import config.ImageConfig;

/**
 * Square thumbnails of an order's or album's pictures for a grid. Tapping one opens the pictures
 * in the full-screen pager at that picture.
 */
public class PhotoPreviewAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Filled only in the constructor, so later changes to the caller's list do not reach the grid.
     */
    private final ArrayList<String> urls = new ArrayList<>();

    /**
     * photos holds OrderEntity.ThumbsBean or AlbumDetailBaseEntity.PhotosBean items.
     */
    public PhotoPreviewAdapter(List<?> photos, Context context) {
        this.context = context;
        // A null list gives an empty grid, and items of any other type are skipped. For example,
        // three ThumbsBean and one String give three cells.
        if (photos != null) {
            for (Object photo : photos) {
                if (photo instanceof OrderEntity.ThumbsBean) {
                    urls.add(((OrderEntity.ThumbsBean) photo).getUrl());
                } else if (photo instanceof AlbumDetailBaseEntity.PhotosBean) {
                    urls.add(((AlbumDetailBaseEntity.PhotosBean) photo).getUrl());
                }
            }
        }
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
        // The cast relies on recycled views coming from this adapter, which only ever returns
        // SimpleDraweeView cells.
        SimpleDraweeView thumb = (SimpleDraweeView) convertView;
        if (thumb == null) {
            thumb = new SimpleDraweeView(context);
            thumb.setAspectRatio(1f);
            thumb.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Each cell asks for a third of the grid's width, for example 300px in a 900px grid.
        // Before the grid has been laid out its width is 0, so 0 is passed as the size.
        int size = parent.getWidth() > 0 ? parent.getWidth() / 3 : 0;
        thumb.setImageURI(ImageUtil.buildSizedUrl(urls.get(position), ImageConfig.DEFAULT_SIZE, size, size));
        // The same urls list and this cell's index are handed over, so the pager can page through
        // every picture starting at the tapped one.
        thumb.setOnClickListener(v -> context.startActivity(ImgViewPager.newIntent(context, urls, position)));
        return thumb;
    }
}
