/*
 * Shows a column of full-width images in a RecyclerView, in one of two modes held in type. The
 * one-argument constructor leaves type at "only", and rows come from the SimpleImageBean list
 * given to setImages; the two-argument constructor sets "more", and rows come from album photos.
 * getItemCount, onBindViewHolder and onClick all switch on the same type, so they read the same
 * list. The adapter is itself the click listener: each bound image carries its position as a tag,
 * and a tap opens BigHeadActivity on that item's URL.
 */
package com.calmefen.www.app.adapters;

import android.app.Activity;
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
import com.calmefen.www.app.mvp.entity.AlbumDetailBaseEntity;
import com.calmefen.www.app.mvp.entity.SimpleImageBean;
import com.calmefen.www.app.uis.activity.BigHeadActivity;
import com.calmefen.www.app.uis.activity.NewWorkDetailActivity;

import app.util.ArtLog;
import app.util.DensityUtils;
import app.util.ImageUtil;

import java.util.List;

import config.ImageConfig;

public class DetailImgsAdapter extends RecyclerView.Adapter<DetailImgsAdapter.ViewHolder> implements View.OnClickListener {
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.big_img.setOnClickListener(this);
        // The tag is reset on every bind, so a recycled view reports its current position to
        // onClick.
        holder.big_img.setTag(position);

        int width = ArtApplication.screenWidth - DensityUtils.dpToPx(context, 20.0F);

        holder.big_img.getLayoutParams().width = width;
        if (type.equals("only")) {
            if (images.get(position).getHeight() != null) {
                // Height follows the image ratio in float math and is then truncated; a missing
                // height falls back to width / 1.6, so a row 1040 wide gets 650.
                holder.big_img.getLayoutParams().height = (int) (width * Float.parseFloat(images.get(position).getHeight()) / Float.parseFloat(images.get(position).getWidth()));
            } else {
                holder.big_img.getLayoutParams().height = (int) (width / 1.6);
            }
            // Only this mode is capped: a 1000 by 6000 image at width 1040 would ask for 6240 and
            // gets 4096.
            if (holder.big_img.getLayoutParams().height > 4096) {
                holder.big_img.getLayoutParams().height = 4096;
            }
            holder.big_img.setImageURI(ImageUtil.buildUrlForView(images.get(position).getUrl(), ImageConfig.defaultConfig, holder.big_img));
        } else {
            // Photos are sized the same way but with no cap, and they load through
            // ImageUtil.buildUrlWithWidth.
            if (photos.get(position).getHeight() != null) {
                holder.big_img.getLayoutParams().height = (int) (width * Float.parseFloat(photos.get(position).getHeight()) / Float.parseFloat(photos.get(position).getWidth()));
            } else {
                holder.big_img.getLayoutParams().height = (int) (width / 1.6);
            }
            ArtLog.logError("111111111   " + ImageUtil.buildUrlWithWidth(photos.get(position).getUrl(), ImageConfig.defaultConfig, holder.big_img));

            holder.big_img.setImageURI(ImageUtil.buildUrlWithWidth(photos.get(position).getUrl(), ImageConfig.defaultConfig, holder.big_img));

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

    /**
     * Only the two-argument constructor sets this to "more"; setPhotos leaves it unchanged, so
     * photos show only on adapters built that way.
     */
    private String type = "only";
    private Context context;
    private List<SimpleImageBean> images;
    private List<AlbumDetailBaseEntity.PhotosBean> photos;
    private Activity activity;


    public DetailImgsAdapter(Context context) {
        this.context = context;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_big_img, parent, false));
    }

    public void setImages(List<SimpleImageBean> urls) {
        images = urls;
        notifyDataSetChanged();
    }

    public void setPhotos(List<AlbumDetailBaseEntity.PhotosBean> p) {
        photos = p;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (type.equals("only")) {
            return images == null ? 0 : images.size();
        } else {
            return photos == null ? 0 : photos.size();
        }
    }

    @Override
    public void onClick(View v) {
        if (type.equals("only")) {
            context.startActivity(BigHeadActivity.newIntent(context, images.get((int) v.getTag()).getUrl()));
            // The custom transition runs only when the host context is a NewWorkDetailActivity.
            if (context instanceof NewWorkDetailActivity) {
                activity = (Activity) context;
                activity.overridePendingTransition(R.anim.bighead_in_anim, R.anim.bighead_out_anim);
            }
        } else {
            context.startActivity(BigHeadActivity.newIntent(context, photos.get((int) v.getTag()).getUrl()));
            if (context instanceof NewWorkDetailActivity) {
                activity = (Activity) context;
                activity.overridePendingTransition(R.anim.bighead_in_anim, R.anim.bighead_out_anim);
            }
        }
    }


    public DetailImgsAdapter(Context context, List<AlbumDetailBaseEntity.PhotosBean> p) {
        this.context = context;
        photos = p;
        type = "more";
    }
}
