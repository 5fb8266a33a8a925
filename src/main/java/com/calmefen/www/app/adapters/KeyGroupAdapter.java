/*
 * Shows a product's option groups, one row per key with its title and a wrapping list of values
 * from an OptionAdapter. A value picked in any row goes to the KeyValueListener with that row's
 * position, so the listener can tell which key the value belongs to.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmefen.www.app.R;
import com.calmefen.www.app.mvp.entity.GoodDetailEntity;
import com.calmefen.www.app.widget.AutoLineFeedLayoutManager;

import java.util.List;

public class KeyGroupAdapter extends BaseQuickAdapter<GoodDetailEntity.KeysBean> {

    Context context;

    KeyValueListener listener;

    /**
     * Holds only the adapter made for the most recently bound row; each convert replaces it.
     */
    OptionAdapter valueAdapter;


    public KeyGroupAdapter(Context context, List<GoodDetailEntity.KeysBean> data, KeyValueListener listener) {
        super(R.layout.item_key, data);
        this.context = context;
        this.listener = listener;
    }

    /**
     * 选择了某个值
     *
     * @param holder
     * @param value
     */
    private void onValueSelected(BaseViewHolder holder, String value) {
        // getPosition is read at click time, so the index follows the holder's current row.
        listener.onValueClick(holder.getPosition(), value);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodDetailEntity.KeysBean item) {
        helper.setText(R.id.tv_key_name, item.getTitle() + ":");
        RecyclerView rv_key_value = helper.getView(R.id.rv_key_value);
        rv_key_value.setLayoutManager(new AutoLineFeedLayoutManager(context, false));
        // A new OptionAdapter is made on every bind, so a row rebound after scrolling starts with
        // no value highlighted.
        valueAdapter = new OptionAdapter(context, item.getItems(), value -> onValueSelected(helper, value));
        rv_key_value.setAdapter(valueAdapter);
    }

    public interface KeyValueListener {
        void onValueClick(int index, String value);
    }
}
