/*
 * Binds each image of a goods detail into a list row, setting the drawee view's height before
 * loading its URL.
 */
package com.calmefen.www.app.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.mvp.entity.GoodDetailEntity;

import app.util.DensityUtils;
import app.util.StringUtils;

import java.util.List;

public class BigImageAdapter extends BaseQuickAdapter<GoodDetailEntity.ImgsBean> {

    public BigImageAdapter(List<GoodDetailEntity.ImgsBean> list) {
        super(R.layout.item_big_img, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, final GoodDetailEntity.ImgsBean i) {
        // Screen width less 20dp, used only for the fallback height.
        int screenWidth = ArtApplication.screenWidth - DensityUtils.dpToPx(mContext, 20.0F);
        SimpleDraweeView image = helper.getView(R.id.big_img);

        // A non-empty height string is parsed as a float and truncated, so "350.7" gives 350.
        // Otherwise the height is width/1.6, so 1060 px gives 662. A non-numeric height throws.
        if (StringUtils.isNotEmpty(i.getHeight())) {
            image.getLayoutParams().height = (int) Float.parseFloat(i.getHeight());
        } else {
            image.getLayoutParams().height = (int) (screenWidth / 1.6);
        }

        image.setImageURI(i.getUrl());
    }
}
