/*
 * Shows frame choices from WorkFrameEntity rows in a RecyclerView and tracks one selected
 * position. Each row root carries its position as a tag and uses the adapter itself as its click
 * listener. A click reports the position to FrameClickListener, stores it as selectedPosition and
 * rebinds all rows, so only the chosen row shows its check image. Images load from the entity
 * thumbnail, with a bundled fallback picked by id when the thumbnail is empty.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.mvp.entity.WorkFrameEntity;

import app.util.ArtLog;
import app.util.ImageUtil;
import app.util.StringUtils;

import java.util.List;

public class WorkPublishFrameAdapter extends RecyclerView.Adapter<WorkPublishFrameAdapter.ViewHolder> implements View.OnClickListener {

    private List<WorkFrameEntity> items;
    /**
     * -1 means nothing has been chosen. While it stays -1, binding leaves the check marker at
     * whatever visibility the layout or an earlier bind gave it.
     */
    private int selectedPosition = -1;
    private Context context;
    private FrameClickListener listener;

    public WorkPublishFrameAdapter(Context context, List<WorkFrameEntity> items, FrameClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The tag holds the position so that the one shared onClick can tell which row was tapped.
        holder.mRootView.setTag(position);
        holder.mRootView.setOnClickListener(this);
        if (StringUtils.isNotEmpty(items.get(position).getThumb())) {
            holder.mImageView.setImageURI(items.get(position).getThumb());
        } else {
            // Logs the id of each row that has no thumbnail, before a fallback is chosen.
            ArtLog.logError("id" + items.get(position).getId());
            // A row with no thumbnail falls back to a bundled drawable for ids "1"/"3" or "2"/"4".
            // Any other id clears the image.
            if (items.get(position).getId().equals("1") || items.get(position).getId().equals("3")) {
                holder.mImageView.setImageURI(ImageUtil.resourceUri(R.drawable.default_thum, context));
            } else if (items.get(position).getId().equals("2") || items.get(position).getId().equals("4")) {
                holder.mImageView.setImageURI(ImageUtil.resourceUri(R.drawable.default_thum2, context));
            } else {
                holder.mImageView.setImageURI((String) null);
            }
        }
        // Example: after a tap on row 2, selectedPosition is 2, so row 2 shows the marker and
        // every other row hides it.
        if (selectedPosition != -1) {
            if (selectedPosition == position) {
                holder.img_color_selected.setVisibility(View.VISIBLE);
            } else {

                holder.img_color_selected.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated with a null parent, so the layout params on the item's root
        // element are not applied from a parent.
        return new ViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_work_publish_frame_select, null));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mItemRootView)
        View mRootView;
        @BindView(R.id.mImageView)
        SimpleDraweeView mImageView;

        @BindView(R.id.img_color_selected)
        ImageView img_color_selected;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    @Override
    public void onClick(View view) {
        // Only the root id reaches the listener, but selectedPosition is taken from the tag for
        // any view routed here.
        if (view.getId() == R.id.mItemRootView) {
            listener.onFrameClick((int) view.getTag());
        }
        // Redraws every row so the marker leaves the previous selection.
        selectedPosition = (int) view.getTag();
        notifyDataSetChanged();
    }

    public interface FrameClickListener {
        void onFrameClick(int postion);
    }
}
