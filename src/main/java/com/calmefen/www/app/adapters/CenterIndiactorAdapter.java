/*
 * Shows a row of named tabs from TagsBean items in a RecyclerView and marks the selected one with
 * a visible line. selectedPosition is the only selection state, and onBindViewHolder compares each
 * position with it. A tap on an item's root view updates it, rebinds all items and then reports
 * the new position to the OnTabSelectListener.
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

import com.calmefen.www.app.R;
import com.calmefen.www.app.mvp.entity.TagsBean;

import java.util.List;

public class CenterIndiactorAdapter extends RecyclerView.Adapter<CenterIndiactorAdapter.ViewHolder> implements View.OnClickListener {
    private Context context;
    private OnTabSelectListener listener;
    private List<TagsBean> tags;
    /**
     * Starts at 0, so the first tab shows as selected before any tap.
     */
    private int selectedPosition = 0;

    public CenterIndiactorAdapter(Context context, List<TagsBean> tags, OnTabSelectListener listener) {
        this.context = context;
        this.tags = tags;
        this.listener = listener;
    }


    public TagsBean getTag(int position) {
        return tags.get(position);
    }

    @Override
    public void onBindViewHolder(@NonNull CenterIndiactorAdapter.ViewHolder holder, final int position) {
        holder.mRootView.setOnClickListener(this);
        holder.mRootView.setTag(position);
        holder.mTvName.setText(tags.get(position).getName());
        // INVISIBLE rather than GONE keeps the line's space, so unselected items keep the same
        // layout as the selected one.
        if (selectedPosition == position) {
            holder.line.setVisibility(View.VISIBLE);
        } else {
            holder.line.setVisibility(View.INVISIBLE);
        }
    }

    @NonNull
    @Override
    public CenterIndiactorAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_center_indiactor, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return tags == null ? 0 : tags.size();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mRootView:
                // Every item is rebound so that the old tab hides its line and the new one shows
                // it. For example, tapping the third tab sets selectedPosition to 2, and after
                // rebinding only item 2 shows its line.
                selectedPosition = (Integer) view.getTag();
                notifyDataSetChanged();
                listener.onTabSelected(selectedPosition);
                break;
        }
    }

    public interface OnTabSelectListener {
        void onTabSelected(int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mTvName)
        TextView mTvName;
        @BindView(R.id.line)
        View line;
        @BindView(R.id.mRootView)
        View mRootView;
        @BindView(R.id.tab_ll)
        View mTabLL;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
