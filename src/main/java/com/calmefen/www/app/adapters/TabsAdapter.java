/*
 * Shows a row of tab labels from a list of names and marks one as selected by making its line view
 * visible. The adapter itself handles clicks on every item's root view. Binding stores the
 * position in that view's tag, and a click reads it back, updates selectedPosition, rebinds all
 * items and reports the position to the listener. setSelectedPosition changes the selection from
 * outside without calling the listener.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmefen.www.app.R;

import java.util.List;

public class TabsAdapter extends RecyclerView.Adapter<TabsAdapter.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<String> tabNames;
    /**
     * Index of the selected tab. It starts at the first tab and is never checked against the list
     * size.
     */
    private int selectedPosition = 0;

    public interface OnTabSelectListener {
        void onTabSelected(int position);
    }
    private OnTabSelectListener listener;


    public TabsAdapter(Context context, List<String> tabNames, OnTabSelectListener listener) {
        this.context = context;
        this.tabNames = tabNames;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tabs, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mRootView.setOnClickListener(this);
        // The tag carries the position to onClick. It is reset on every bind because holders are
        // reused for other positions.
        holder.mRootView.setTag(position);
        holder.tv_tab_name.setText(tabNames.get(position));
        if (selectedPosition == position) {
            holder.line.setVisibility(View.VISIBLE);
        } else holder.line.setVisibility(View.INVISIBLE);
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return tabNames == null ? 0 : tabNames.size();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.mRootView) {
            // onBindViewHolder stored the tag as a boxed Integer, so this cast unboxes it.
            selectedPosition = (int) v.getTag();
            notifyDataSetChanged();
            // The listener is not null-checked, so a null listener passed to the constructor
            // throws here on the first click.
            listener.onTabSelected(selectedPosition);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_tab_name)
        TextView tv_tab_name;
        @BindView(R.id.line)
        View line;
        @BindView(R.id.mRootView)
        View mRootView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

}
