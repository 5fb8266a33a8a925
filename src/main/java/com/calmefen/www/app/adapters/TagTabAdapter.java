/*
 * Shows sub-tags as padded text views built in code, not inflated from a layout. The highlight
 * lives only in the selected index. Taps go to the listener with the tag object, and the highlight
 * moves only when the caller then calls setSelected, which rebinds just the two affected rows.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calmefen.www.app.R;
import com.calmefen.www.app.mvp.entity.HomeTagsEntity;

import java.util.List;

import app.util.ToastUtils;

/**
 * A horizontal strip of sub-tag names; the selected one is shown in red. Tapping a tag only
 * reports it to the listener, which decides whether to select it.
 */
public class TagTabAdapter extends RecyclerView.Adapter<TagTabAdapter.TagHolder> {

    public interface OnTagClickListener {
        void onTagClick(int position, View view, Object data);
    }

    private final Context context;
    private final List<HomeTagsEntity.TagsBeanX.TagsBean> tags;
    private OnTagClickListener listener;
    /**
     * -1 means no tag is highlighted.
     */
    private int selected = -1;

    public TagTabAdapter(Context context, List<HomeTagsEntity.TagsBeanX.TagsBean> tags) {
        this.context = context;
        this.tags = tags;
    }

    public void setListener(OnTagClickListener listener) {
        this.listener = listener;
    }

    /**
     * Only the previously selected row and the new one are rebound. For example, moving from 2 to
     * 5 redraws rows 2 and 5. With no previous selection (-1), only the new row is redrawn.
     * position must be a valid row index.
     */
    public void setSelected(int position) {
        int previous = selected;
        selected = position;
        if (previous >= 0) {
            notifyItemChanged(previous);
        }
        notifyItemChanged(position);
    }

    @Override
    public TagHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row is a bare TextView with 12dp horizontal and 6dp vertical padding, centred.
        TextView tag = new TextView(context);
        int horizontal = ToastUtils.dipToPixels(12);
        int vertical = ToastUtils.dipToPixels(6);
        tag.setPadding(horizontal, vertical, horizontal, vertical);
        tag.setGravity(Gravity.CENTER);
        return new TagHolder(tag);
    }

    @Override
    public void onBindViewHolder(TagHolder holder, int position) {
        TextView tag = (TextView) holder.itemView;
        tag.setText(tags.get(position).getName());
        // The view's selected state and its text colour are set together from the same comparison,
        // so they always agree.
        tag.setSelected(position == selected);
        tag.setTextColor(ContextCompat.getColor(context,
                position == selected ? R.color.color_red_new : R.color.app_text_balck));
        // The index is read from the holder when the tap happens, not from the position captured
        // at bind time, so it stays correct after rows move. The tap is ignored while the holder
        // has no adapter position, and also when no listener is set.
        tag.setOnClickListener(v -> {
            int index = holder.getAdapterPosition();
            if (listener != null && index != RecyclerView.NO_POSITION) {
                listener.onTagClick(index, v, tags.get(index));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows an empty strip.
        return tags == null ? 0 : tags.size();
    }

    static class TagHolder extends RecyclerView.ViewHolder {
        TagHolder(View itemView) {
            super(itemView);
        }
    }
}
