/*
 * Lists an order's shipping-tracking entries, each with a time and a description, and colours the
 * first row red and every later row black.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmefen.www.app.R;
import com.calmefen.www.app.mvp.entity.OrderEntity;

import java.util.List;

public class ExpressAdapter extends BaseQuickAdapter<OrderEntity.ExpressInfoEntity> {
    /**
     * Needed only to resolve the colour resources in convert.
     */
    Context context;

    public ExpressAdapter(List<OrderEntity.ExpressInfoEntity> data, Context context) {
        super(R.layout.item_order_express, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderEntity.ExpressInfoEntity item) {
        TextView tv_time = helper.getView(R.id.tv_express_time);
        TextView tv_context = helper.getView(R.id.tv_express_context);
        // Layout position 0 is the first entry; both branches set both colours because a recycled
        // row keeps the colour of the row it showed before.
        if (helper.getLayoutPosition() == 0) {
            tv_time.setTextColor(context.getResources().getColor(R.color.color_red_new));
            tv_context.setTextColor(context.getResources().getColor(R.color.color_red_new));
        } else {
            tv_time.setTextColor(context.getResources().getColor(R.color.app_black));
            tv_context.setTextColor(context.getResources().getColor(R.color.app_black));
        }
        helper.setText(R.id.tv_express_time, item.getTime());
        helper.setText(R.id.tv_express_context, item.getContext());
    }
}
