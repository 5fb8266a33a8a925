/*
 * Shows search-result works from a list of SearchNewEntity.PhotosBean, each row giving a
 * thumbnail, title and author. onCreateViewHolder inflates item_work_result, the ViewHolder binds
 * its views through ButterKnife, and onBindViewHolder fills them and sizes the image. Tapping a
 * row opens NewWorkDetailActivity for that item's object type and object id.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.mvp.entity.SearchNewEntity;
import com.calmefen.www.app.uis.activity.NewWorkDetailActivity;

import app.util.ToastUtils;

import java.util.List;

public class MoreWorkListAdapter extends RecyclerView.Adapter<MoreWorkListAdapter.ViewHolder> {

    Context context;
    List<SearchNewEntity.PhotosBean> photos;

    public MoreWorkListAdapter(Context context, List<SearchNewEntity.PhotosBean> photos) {
        this.context = context;
        this.photos = photos;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_work_result, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.work_url.setImageURI(photos.get(i).getThumb());
        viewHolder.tv_workname.setText(photos.get(i).getTitle());
        viewHolder.tv_creat_name.setText(photos.get(i).getAuthor());
        // Width is half of what is left after subtracting dipToPixels(30) from the screen width;
        // if that call returns 90 on a 1080px screen, width is (1080 - 90) / 2 = 495px.
        viewHolder.work_url.getLayoutParams().width = (ArtApplication.screenWidth - ToastUtils.dipToPixels(30)) / 2;
        // Height is width minus 50 pixels, 445px in the example above, so the thumbnail is a
        // little wider than tall.
        viewHolder.work_url.getLayoutParams().height = viewHolder.work_url.getLayoutParams().width - 50;
        // The listener is replaced on every bind, so a recycled row opens the item it now shows.
        viewHolder.mRootView.setOnClickListener(view -> openWorkDetail(i, view));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no bind is ever attempted against it.
        return photos == null ? 0 : photos.size();
    }

    @Override
    public long getItemId(int i) {
        // The item id is simply the position.
        return i;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.work_url)
        SimpleDraweeView work_url;
        @BindView(R.id.tv_workname)
        TextView tv_workname;
        @BindView(R.id.tv_creat_name)
        TextView tv_creat_name;
        @BindView(R.id.mRootView)
        LinearLayout mRootView;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Builds the intent from the object type and object id at that position; context must be able
     * to start an activity.
     */
    private void openWorkDetail(int position, View view) {
        context.startActivity(NewWorkDetailActivity.createIntent(context, photos.get(position).getObjectType(), photos.get(position).getObjectId()));
    }
}
