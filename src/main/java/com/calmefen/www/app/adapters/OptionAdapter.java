/*
 * Shows one option group's values as chips with a single red highlight: a tap stores the tapped
 * row in selectedPosition, redraws every chip, then passes the item's value to the listener.
 * Selection lives in this adapter instance, so it lasts only as long as the instance.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmefen.www.app.R;
import com.calmefen.www.app.mvp.entity.GoodDetailEntity;

import java.util.List;

public class OptionAdapter extends BaseQuickAdapter<GoodDetailEntity.KeysBean.KeyItem> {

    Context context;
    OptionSelectListener listener;
    /**
     * -1 matches no row, so every chip starts black until one is tapped.
     */
    int selectedPosition = -1;

    public OptionAdapter(Context context, List<GoodDetailEntity.KeysBean.KeyItem> data, OptionSelectListener listener) {
        super(R.layout.item_stationrty_option1, data);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodDetailEntity.KeysBean.KeyItem item) {
        TextView tv = holder.getView(R.id.tv_name);
        // Compared with the holder's position because convert receives the item, not its index.
        if (selectedPosition == holder.getPosition()) {
            tv.setBackgroundResource(R.drawable.rounded_rectangle_red);
            tv.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            tv.setBackgroundResource(R.drawable.rounded_rectangle_black);
            tv.setTextColor(context.getResources().getColor(R.color.black));
        }
        tv.setText(item.getName());
        tv.setOnClickListener((view) -> onItemClick(holder, item, view));
    }


    private void onItemClick(BaseViewHolder holder, GoodDetailEntity.KeysBean.KeyItem item, View v) {

        selectedPosition = holder.getPosition();
        // Redrawing all chips is what clears the previous highlight; the listener is called after
        // the redraw is requested.
        notifyDataSetChanged();

        listener.onOptionSelected(item.getValue());
    }

    /**
     * Package-private, so a listener is supplied from within this package, as KeyGroupAdapter
     * does.
     */
    interface OptionSelectListener {
        void onOptionSelected(String value);
    }


}
