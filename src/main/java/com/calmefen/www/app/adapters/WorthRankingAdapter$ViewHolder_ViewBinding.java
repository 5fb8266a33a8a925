/*
 * Looks up the eight views of a WorthRankingAdapter.ViewHolder by id and stores them in its
 * fields: the head image, the rank text and rank image, the nickname, the province text, the view
 * count, the VIP icon and the root. Unbind nulls each of them. Construction fails if any id is
 * missing from the item layout or has a different view class. Unbind may run only once.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

public class WorthRankingAdapter$ViewHolder_ViewBinding implements Unbinder {
    private WorthRankingAdapter.ViewHolder target;

    public WorthRankingAdapter$ViewHolder_ViewBinding(WorthRankingAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws with the quoted field name if the id is absent or the view has the
        // wrong type.
        target.head_pic_img = Utils.findRequiredViewAsType(source, R.id.head_pic_img, "field 'head_pic_img'", SimpleDraweeView.class);
        target.ranking_text = Utils.findRequiredViewAsType(source, R.id.ranking_text, "field 'ranking_text'", TextView.class);
        target.ranking_img = Utils.findRequiredViewAsType(source, R.id.ranking_img, "field 'ranking_img'", ImageView.class);
        target.nick_name = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'nick_name'", TextView.class);
        target.authcontent_province = Utils.findRequiredViewAsType(source, R.id.authcontent_province, "field 'authcontent_province'", TextView.class);
        target.view_number = Utils.findRequiredViewAsType(source, R.id.view_number, "field 'view_number'", TextView.class);
        target.vip_icon = Utils.findRequiredViewAsType(source, R.id.vip_icon, "field 'vip_icon'", ImageView.class);
        target.mRootView = Utils.findRequiredView(source, R.id.mRootView, "field 'mRootView'");
    }

    @Override
    public void unbind() {
        WorthRankingAdapter.ViewHolder target = this.target;
        // target is nulled by the first unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.head_pic_img = null;
        target.ranking_text = null;
        target.ranking_img = null;
        target.nick_name = null;
        target.authcontent_province = null;
        target.view_number = null;
        target.vip_icon = null;
        target.mRootView = null;
    }
}
