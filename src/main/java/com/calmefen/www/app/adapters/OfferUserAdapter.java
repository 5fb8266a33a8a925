/*
 * Lists auction bid records using two row layouts, registered for the MESSAGE_LEFT and
 * MESSAGE_RIGHT item types. BaseMultiItemQuickAdapter picks the layout for each item. convert
 * fills the same four views in either layout: head picture, nickname, time, and a content line
 * made by putting a fixed label in front of the bid price.
 */
package com.calmefen.www.app.adapters;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.mvp.entity.OfferUserEntity;

import java.util.List;

public class OfferUserAdapter extends BaseMultiItemQuickAdapter<OfferUserEntity> {

    public OfferUserAdapter(List<OfferUserEntity> data) {
        super(data);
        addItemType(OfferUserEntity.MESSAGE_LEFT, R.layout.item_auction_record_left);
        addItemType(OfferUserEntity.MESSAGE_RIGHT, R.layout.item_auction_record_right);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OfferUserEntity goodUser) {
        SimpleDraweeView iv_head = baseViewHolder.getView(R.id.iv_head);
        // The head picture string is passed straight to the drawee as its URI, with no size-based
        // URL building.
        iv_head.setImageURI(goodUser.getHead_pic());
        baseViewHolder.setText(R.id.tv_name, goodUser.getNickname());
        baseViewHolder.setText(R.id.tv_time, goodUser.getCreate_time());
        baseViewHolder.setText(R.id.tv_content, "出价：" + goodUser.getAuction_price());
    }
}
