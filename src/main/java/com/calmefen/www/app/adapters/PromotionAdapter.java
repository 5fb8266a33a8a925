/*
 * Lists promotions in two modes chosen by the constructor. The four-argument form uses the
 * item_promotion layout, marks the viewer as owner and takes a mode and a delete listener. The
 * three-argument form uses the shop layout with a caller-given owner flag, leaving mode at -1 and
 * the listener null. convert fills the title, description, time range and banner, and wires the
 * edit, detail and delete taps.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.mvp.entity.PromotionInfoNewEntity;
import com.calmefen.www.app.uis.activity.CreatePromotionActivity;
import com.calmefen.www.app.uis.activity.PromoteDetailActivity;

import java.util.List;

public class PromotionAdapter extends BaseQuickAdapter<PromotionInfoNewEntity> {
    Context context;
    /**
     * Stays -1 unless the four-argument constructor sets it. Only 1 shows the edit button and
     * enables delete.
     */
    int mode = -1;
    Boolean isOwner = false;
    private PromotionDeleteListener listener;

    public PromotionAdapter(Context context, List<PromotionInfoNewEntity> list, int mode, PromotionDeleteListener listener) {
        super(R.layout.item_promotion, list);
        this.context = context;
        this.mode = mode;
        this.isOwner = true;
        this.listener = listener;
    }


    public PromotionAdapter(Context context, List<PromotionInfoNewEntity> list, Boolean isOwner) {
        super(R.layout.item_shop_promotion, list);
        this.context = context;
        this.isOwner = isOwner;
    }

    private void onEditClick(PromotionInfoNewEntity i, View view) {
        context.startActivity(CreatePromotionActivity.createIntentWithEntity(context, i));
    }

    private void onItemClick(PromotionInfoNewEntity i, View view) {
        // The owner flag goes to the detail screen along with the promotion's id and title.
        context.startActivity(PromoteDetailActivity.getStartIntent(context, i.getId(), i.getTitle(), isOwner));
    }

    private void onDeleteClick(PromotionInfoNewEntity i, View view) {
        // Hands the promotion id to the listener; this adapter does not change its own list.
        listener.onDelete(i.getId());
    }

    @Override
    protected void convert(BaseViewHolder helper, final PromotionInfoNewEntity i) {
        // getPromote must be non-null. The time shows as "start-end".
        helper.setText(R.id.tv_title, i.getTitle())
                .setText(R.id.tv_info, i.getPromote().getDesc())
                .setText(R.id.tv_time, i.getStartTimeStr() + "-" + i.getEndTimeStr())
                .setVisible(R.id.btn_edit, mode == 1);

        SimpleDraweeView banner = helper.getView(R.id.iv_banner);
        banner.setImageURI(i.getBannarUrl());

        // The edit tap is attached in every mode, but the button is visible only when mode is 1.
        helper.setOnClickListener(R.id.btn_edit, view -> onEditClick(i, view));
        helper.setOnClickListener(R.id.rl_all, view -> onItemClick(i, view));
        // Delete is wired only in mode 1 with a listener present, so onDeleteClick always has a
        // non-null listener.
        if (mode == 1 && listener != null)
            helper.setOnClickListener(R.id.btn_del, view -> onDeleteClick(i, view));
    }


    public interface PromotionDeleteListener {
        void onDelete(String id);
    }

}
