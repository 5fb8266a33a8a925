/*
 * Shows second-level tags as a single-selection list of text chips. selectedPosition records which
 * chip is chosen, and onBindViewHolder styles the row at that position as selected and every other
 * row as unselected. A tap stores the tapped position, redraws all rows so only one is
 * highlighted, and then reports the position to OnTagSelectListener.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmefen.www.app.R;
import com.calmefen.www.app.mvp.entity.HomeTagsEntity;

import java.util.List;

public class SecondLevelTagAdapter extends RecyclerView.Adapter<SecondLevelTagAdapter.ViewHolder> implements View.OnClickListener {

    private Context context;
    /**
     * -1 matches no row position, so nothing is highlighted until the first tap.
     */
    private int selectedPosition = -1;
    private List<HomeTagsEntity.TagsBeanX.TagsBean> tags;
    private OnTagSelectListener listener;
    public SecondLevelTagAdapter(Context context, List<HomeTagsEntity.TagsBeanX.TagsBean> tags, OnTagSelectListener listener) {
        this.context = context;
        this.tags = tags;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_second_tags, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Both branches set the colour and background, because reused holders keep the previous
        // row's style.
        if (selectedPosition == position) {
            holder.textView.setTextColor(Color.WHITE);
            holder.textView.setBackgroundResource(R.drawable.bg_tag_select);
        } else {
            // The colour is given as ARGB: ff is fully opaque, with equal red, green and blue of
            // 88.
            holder.textView.setTextColor(Color.parseColor("#ff888888"));
            holder.textView.setBackgroundResource(R.drawable.bg_tag_unselect);
        }
        holder.textView.setText(tags.get(position).getName());
        // The tag holds the row position that onClick reads back as the new selection.
        holder.textView.setTag(position);
        holder.textView.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return tags == null ? 0 : tags.size();
    }

    @Override
    public void onClick(View v) {
        // The selection is stored and the rows redrawn before the listener runs. listener must be
        // non-null, or this throws NullPointerException.
        selectedPosition = (int)v.getTag();
        notifyDataSetChanged();
        listener.onTagSelected(selectedPosition);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_tag_name)
        TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the index of the tapped tag in the list that was passed to the constructor.
     */
    public interface OnTagSelectListener {
        void onTagSelected(int position);
    }
}
