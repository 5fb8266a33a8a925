/*
 * Binds goods to rows showing title, description, price and image. Tapping the row opens the goods
 * detail screen for that item.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.mvp.entity.Good;
import com.calmefen.www.app.uis.activity.GoodDetailActivity;

import java.util.List;

public class StationeryAdapter extends BaseQuickAdapter<Good> {

    private Context context;

    public StationeryAdapter(List<Good> list, Context context) {
        super(R.layout.item_stationery, list);
        this.context = context;
    }

    private void openDetail(Good i, View view) {
        // The detail screen is keyed by the item's object id.
        context.startActivity(GoodDetailActivity.createIntent(context, i.getObject_id()));
    }


    @Override
    protected void convert(BaseViewHolder helper, final Good i) {
        // The price string is shown as given, with no formatting.
        helper.setText(R.id.tv_title, i.getTitle())
                .setText(R.id.tv_content, i.getDesc())
                .setText(R.id.tv_price, i.getPrice());

        SimpleDraweeView avatarIv = helper.getView(R.id.iv_head_photo);
        avatarIv.setImageURI(i.getUrl());

        // The listener captures this row's item, so each tap opens the good bound at that moment.
        helper.setOnClickListener(R.id.rl_stationery, view -> openDetail(i, view));
    }
}
