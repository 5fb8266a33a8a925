/*
 * Renders a row of tag titles in which the one entry marked by a static index shows an underline.
 * Each bind tags the row root with its index and routes its clicks to the adapter. A click moves
 * the selection, redraws every row so the old and new underlines swap, and then reports the
 * selected index to the supplied listener.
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
import com.calmefen.www.app.mvp.entity.HomeTagsEntity;

import java.util.List;

public class PublicClassTwoTitleAdapter extends RecyclerView.Adapter<PublicClassTwoTitleAdapter.ViewHolder> implements View.OnClickListener {
    private ItemClickListener listener;

    private List<HomeTagsEntity.TagsBeanX.TagsBean> tags;
    /**
     * Static, so all instances share one selection; it starts at 0 and keeps its value across
     * adapter instances until a click changes it.
     */
    public static int selectedPosition=0;

    /**
     * Only tags and listener are kept; the context, id and title arguments are not stored.
     */
    public PublicClassTwoTitleAdapter(Context context, int id,String title, List<HomeTagsEntity.TagsBeanX.TagsBean> tags,ItemClickListener listener) {
        this.tags = tags;
        this.listener = listener;

    }


    @NonNull
    @Override
    public PublicClassTwoTitleAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PublicClassTwoTitleAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_school_majorclass, null));
    }


    @Override
    public void onBindViewHolder(@NonNull PublicClassTwoTitleAdapter.ViewHolder holder, int position) {

        holder.mRootView.setOnClickListener(this);
        holder.mRootView.setTag(position);


        holder.tv_twotitle.setText(tags.get(position).getName());
        // With selectedPosition 2, only row 2 shows its line; every other row hides it with GONE,
        // so it takes no space.
        if (selectedPosition == position) {
            holder.line.setVisibility(View.VISIBLE);
        } else {
            holder.line.setVisibility(View.GONE);
        }
    }


    @Override
    public int getItemCount() {
        return tags.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_twotitle)
        TextView tv_twotitle;
        @BindView(R.id.line)
        View line;
        @BindView(R.id.mRootView)
        View mRootView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.mRootView) {
            selectedPosition = (int) v.getTag();
            // A full redraw is needed because the row that lost the selection must hide its line
            // too.
            notifyDataSetChanged();
        }
        // This runs after the update, so the listener receives the newly chosen index.
        listener.onItemClick(v,selectedPosition);
    }

    public interface ItemClickListener {
        void onItemClick(View view, int pos);
    }

}
