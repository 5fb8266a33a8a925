/*
 * Lists the frame choices from WorkFrameEntity items as thumbnails and keeps one of them selected.
 * The adapter itself is the click listener for every row: onBindViewHolder stores the row position
 * as the root view's tag, and onClick reads it back, records it in selectedIndex, redraws all rows
 * so the highlight moves, then tells FrameSelectListener.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.mvp.entity.WorkFrameEntity;

import java.util.List;

public class MountFrameAdapter extends RecyclerView.Adapter<MountFrameAdapter.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<WorkFrameEntity> frames;
    /**
     * Position of the highlighted frame; starts at 0, so the first item shows as selected before
     * any tap.
     */
    private int selectedIndex = 0;
    private FrameSelectListener listener;

    public interface FrameSelectListener {
        void onFrameSelected(int position);
    }

    public MountFrameAdapter(Context context, List<WorkFrameEntity> frames, FrameSelectListener listener) {
        this.context = context;
        this.frames = frames;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // The tag carries the position that onClick casts back to int; it is reset on each bind
        // because holders are reused.
        viewHolder.rootView.setTag(i);
        viewHolder.rootView.setOnClickListener(this);
        // Both branches set a background, so a recycled row never keeps the previous row's
        // highlight.
        if (selectedIndex == i) {
            viewHolder.rootView.setBackgroundResource(R.drawable.rect_black_balck);
        } else {
            viewHolder.rootView.setBackgroundResource(R.drawable.rect_gray_white);
        }
        viewHolder.ivPhoto.setImageURI(frames.get(i).getThumb());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_mount_frame, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return frames == null ? 0 : frames.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rootView)
        View rootView;
        @BindView(R.id.ivPhoto)
        SimpleDraweeView ivPhoto;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rootView:
                // The tag is the Integer stored in onBindViewHolder.
                selectedIndex = (int) view.getTag();
                // Redraws every row so the old selection loses its highlight and the new one gains
                // it.
                notifyDataSetChanged();
                // With a null listener the selection still changes, just without a callback.
                if (listener != null) {
                    listener.onFrameSelected(selectedIndex);
                }
                break;
        }

    }
}
