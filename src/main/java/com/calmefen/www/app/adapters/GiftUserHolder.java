/*
 * Caches the child views of a gift-user row so an adapter can fill them without repeated lookups.
 * bind finds each view and stores the holder as the view's tag.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.mvp.entity.GoodUser;

class GiftUserHolder {

    SimpleDraweeView headImage;
    TextView nameText;
    TextView timeText;
    TextView giftNameText;
    SimpleDraweeView giftImage;
    ImageView memberIcon;
    /**
     * bind does not set this; it stays null until the caller assigns it.
     */
    GoodUser user;

    public static GiftUserHolder bind(View view) {
        GiftUserHolder holder = new GiftUserHolder();
        holder.headImage = view.findViewById(R.id.iv_giftuset_head);
        holder.nameText = view.findViewById(R.id.tv_name);
        holder.timeText = view.findViewById(R.id.tv_time);
        holder.giftImage = view.findViewById(R.id.image_gift);
        holder.giftNameText = view.findViewById(R.id.tv_gift_name);
        holder.memberIcon = view.findViewById(R.id.iv_membericon);
        view.setTag(holder);
        return holder;
    }
}
