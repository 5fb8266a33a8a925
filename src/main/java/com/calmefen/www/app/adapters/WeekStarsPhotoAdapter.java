/*
 * Shows week-star photos as square SimpleDraweeView cells built in code, with no layout file. Each
 * bind sizes the cell to a third of the screen width after a fixed margin, loads the photo URL,
 * and tags the view with its position. The adapter itself is the click listener. It opens work
 * details for the tapped photo's id under the type code 220.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.mvp.entity.NewHomeEntity;
import com.calmefen.www.app.uis.activity.NewWorkDetailActivity;

import config.ImageConfig;
import app.util.ImageUtil;
import app.util.ToastUtils;

import java.util.List;

public class WeekStarsPhotoAdapter extends RecyclerView.Adapter<WeekStarsPhotoAdapter.PhotoHolder> implements View.OnClickListener {
    private Context context;
    private List<NewHomeEntity.WeekStarsBean.PhotosBean> photos;

    public WeekStarsPhotoAdapter(Context context, List<NewHomeEntity.WeekStarsBean.PhotosBean> photos) {
        this.context = context;
        this.photos = photos;
    }

    @Override
    public PhotoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PhotoHolder holder;
        // The drawee is the item view itself, so PhotoHolder casts itemView back to it.
        SimpleDraweeView photoImage = new SimpleDraweeView(context);
        holder = new PhotoHolder(photoImage);
        return holder;
    }

    @Override
    public void onBindViewHolder(PhotoHolder holder, int position) {
        // The side length is (screen width − 76 dp) / 3 in pixels. If dipToPixels(76) returns 228
        // on a 1080 px screen, the side is (1080 − 228) / 3 = 284 px.
        int width = (ArtApplication.screenWidth - ToastUtils.dipToPixels(76)) / 3;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, width);
        // An 8 dp right margin spaces the cells. FrameLayout params are built fresh on every bind.
        params.rightMargin = ToastUtils.dipToPixels(8);
        holder.photo.setLayoutParams(params);
        holder.photo.setImageURI(ImageUtil.buildUrlForView(photos.get(position).getUrl(), ImageConfig.DEFAULT, holder.photo));
        holder.photo.setOnClickListener(this);
        // The position tag is set on every bind and is read back in onClick.
        holder.photo.setTag(position);
    }

    @Override
    public int getItemCount() {
        return photos == null ? 0 : photos.size();
    }

    @Override
    public void onClick(View view) {
        // The null check skips views that were never bound with a position tag.
        if(view.getTag() != null){
            int position = (int) view.getTag();
            context.startActivity(NewWorkDetailActivity.createIntent(context, "220", photos.get(position).getId()));
        }
    }

    public static class PhotoHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView photo;

        public PhotoHolder(View itemView) {
            super(itemView);
            photo = (SimpleDraweeView) itemView;
        }
    }
}
