/*
 * Shows a RecyclerView of colour swatches built from colour strings, with one selected position
 * marked by a check image. Each tap reports the tapped index to the ColorListener, records it as
 * selectedPosition and redraws every row, so only the last tapped row shows the mark.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmefen.www.app.R;

import java.util.List;

public class WorkPublishColorAdapter extends RecyclerView.Adapter<WorkPublishColorAdapter.ViewHolder> implements View.OnClickListener {

    private List<String> colors;
    private Context context;
    private ColorListener listener;
    /**
     * Picks which listener method a tap calls: onColorSelected when true, onColorDeselected when
     * false.
     */
    private boolean multiSelect;

    public interface ColorListener {
        void onColorSelected(int position);

        void onColorDeselected(int position);
    }

    public WorkPublishColorAdapter(Context context, List<String> colors, ColorListener listener, boolean multiSelect) {
        this.colors = colors;
        this.context = context;
        this.listener = listener;
        this.multiSelect = multiSelect;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mRootView.setTag(position);
        holder.mRootView.setOnClickListener(this);
        // Color.parseColor throws IllegalArgumentException for a string it cannot read.
        holder.cardView_color.setCardBackgroundColor(Color.parseColor(colors.get(position)));

        // While nothing has been tapped, the mark keeps its visibility from the layout.
        if (selectedPosition != -1) {
            if (selectedPosition == position) {
                holder.img_color_selected.setVisibility(View.VISIBLE);
            } else {
                holder.img_color_selected.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public WorkPublishColorAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_work_publish_color_select, null);
        return new WorkPublishColorAdapter.ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return colors == null ? 0 : colors.size();
    }

    /**
     * -1 means no row has been tapped yet.
     */
    private int selectedPosition = -1;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mItemRootView:
                if (multiSelect) {
                    // The listener must be non-null, or the tap throws.
                    listener.onColorSelected((Integer) v.getTag());
                } else {
                    listener.onColorDeselected((Integer) v.getTag());
                }
        }
        // Runs after the switch for any clicked view, so its tag must hold an Integer position.
        selectedPosition = (Integer) v.getTag();
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mItemRootView)
        View mRootView;
        @BindView(R.id.cardView_color)
        CardView cardView_color;
        @BindView(R.id.img_color_selected)
        ImageView img_color_selected;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
