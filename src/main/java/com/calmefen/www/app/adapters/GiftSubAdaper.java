/*
 * Shows gift photos in a RecyclerView. Each bound cell gets a fixed size and loads its photo URL
 * through ImageUtil. Tapping a cell opens the work detail screen for that photo's object type and
 * id. The holder's image view is filled by ButterKnife from the item_sub_gift layout.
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
import com.calmefen.www.app.mvp.entity.IndexGiftEntity;
import com.calmefen.www.app.uis.activity.NewWorkDetailActivity;
import app.util.ImageUtil;
import app.util.ToastUtils;

import java.util.List;

import config.ImageConfig;

public class GiftSubAdaper extends RecyclerView.Adapter<GiftSubAdaper.ViewHolder> {

    private Context context;
    private List<IndexGiftEntity.PhotosBean> photos;


    public GiftSubAdaper(Context c, List<IndexGiftEntity.PhotosBean> photos) {
        this.context = c;
        this.photos = photos;
    }

    /**
     * Looks the photo up again by position, so the list must still hold that index when the tap
     * arrives.
     */
    private void openWorkDetail(int position, View mView) {
        context.startActivity(NewWorkDetailActivity.createIntent(context, photos.get(position).getObjectType(), photos.get(position).getObjectId()));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // Cells are 130 dp tall. Their width is a third of the screen width after 40 dp is taken
        // off: for a 1080 px screen where 40 dp came to 120 px, width is (1080 - 120) / 3 = 320
        // px, and integer division drops any remainder.
        viewHolder.simpleDraweeView.getLayoutParams().height = ToastUtils.dipToPixels(130);
        viewHolder.simpleDraweeView.getLayoutParams().width = (ArtApplication.screenWidth-ToastUtils.dipToPixels(40)) /3;
        viewHolder.simpleDraweeView.setImageURI(ImageUtil.buildUrlForView(photos.get(position).getUrl(), ImageConfig.IMAGE_STYLE,viewHolder.simpleDraweeView));
        // The listener is replaced on every bind, so a recycled view opens the photo it currently
        // shows.
        viewHolder.simpleDraweeView.setOnClickListener((view) -> {
            this.openWorkDetail(position,view);
        });
    }

    @Override
    public GiftSubAdaper.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sub_gift, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty adapter instead of a crash.
        if (photos == null) {
            return 0;
        }
        return photos.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        SimpleDraweeView simpleDraweeView;


        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);

        }

    }

}
