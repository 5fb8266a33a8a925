/*
 * Shows selectable banner images in a list, each row a checkbox plus an image loaded by URI, and
 * reports the row's position to one registered listener when the box becomes checked or the image
 * is tapped. The adapter keeps no selection of its own; each row's box mirrors the Banner's
 * checked flag, and the listener decides what a toggle means.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.uis.activity.SelectBannerActivity;

import java.util.List;

public class BannerAdapter extends BaseQuickAdapter<SelectBannerActivity.Banner> {
    
    BannerCheckListener listener;
    
    public BannerAdapter(List<SelectBannerActivity.Banner> data) {
        super(R.layout.item_select_banner, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectBannerActivity.Banner item) {
        // The old listener is detached before setChecked, so restoring the bound item's state on a
        // recycled row does not fire a callback for the item the row showed before.
        helper.setOnCheckedChangeListener(R.id.cb_select, (CompoundButton.OnCheckedChangeListener) null);
        helper.setChecked(R.id.cb_select, item.isChecked());
        SimpleDraweeView bannerView = (SimpleDraweeView) helper.getView(R.id.iv_banner);
        bannerView.setImageURI(item.getImg());
        helper.setOnCheckedChangeListener(R.id.cb_select, (compoundButton,isChecked)->onCheckChanged(helper,compoundButton,isChecked));
        helper.setOnClickListener(R.id.iv_banner,(v)->onBannerClick(helper,v));
    }
    
    private void onCheckChanged(BaseViewHolder holder,CompoundButton cb,boolean checked){
        if(checked){
            listener.onBannerToggled(holder.getPosition());
        }
    }
    
    private void onBannerClick(BaseViewHolder holder,View v){
        listener.onBannerToggled(holder.getPosition());
    }
    
    public void setListener(BannerCheckListener listener) {
        this.listener = listener;
    }
    
    public interface BannerCheckListener{
        public void onBannerToggled(int index);
    }
}
