/*
 * Lists entries as cells with a loaded image, a name, a labelled teacher line and a subtitle. The
 * backing list can be swapped through setItems, which refreshes every row, and the row count
 * follows the list's size. Binding skips null entries, and each bound root carries its row index
 * as a tag for the adapter's shared click handler.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.mvp.entity.FrameSetAltEntity;

import app.util.ImageUtil;

import java.util.List;

import config.ImageConfig;

public class PublicListAdapter extends RecyclerView.Adapter<PublicListAdapter.ViewHolder> implements View.OnClickListener {

    private List<FrameSetAltEntity> items;

    public PublicListAdapter(Context context, List<FrameSetAltEntity> items) {
        this.items = items;
    }

    public void setItems(List<FrameSetAltEntity> items) {
        this.items = items;
        // Without a full refresh, the view would keep the rows and count of the previous list.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PublicListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching keeps the size params from the row
        // layout.
        return new PublicListAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_school_in, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PublicListAdapter.ViewHolder viewHolder, int position) {
        // A null entry is skipped, so its cell keeps the views and tag from its previous bind.
        if (items.get(position) != null) {
            viewHolder.iv_classHead.setImageURI(ImageUtil.buildUrlForView(items.get(position).getTitle(), ImageConfig.IMAGE_SIZE, viewHolder.iv_classHead));
            viewHolder.tv_title.setText(items.get(position).getName());
            // The teacher line is the fixed label, getLabel, one space and getCaption, so label A
            // and caption B render as the label, then A, a space and B.
            viewHolder.tv_teacher.setText("老师:" + items.get(position).getLabel() + " " + items.get(position).getCaption());
            viewHolder.tv_playNumber.setText(items.get(position).getSubtitle());
            viewHolder.mRootView.setTag(position);
            viewHolder.mRootView.setOnClickListener(this);
        }


    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_school_item)
        SimpleDraweeView iv_classHead;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_teacher)
        TextView tv_teacher;
        @BindView(R.id.tv_playNumber)
        TextView tv_playNumber;
        @BindView(R.id.mRootView)
        View mRootView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
