/*
 * Binds promotional event tiles that show a thumbnail and an optional label. Tapping the thumbnail
 * routes by the item's jump type code to a destination screen, passing the jump value as the
 * target identifier or URL.
 */
package com.calmefen.www.app.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.mvp.entity.PrePublishEntity;
import com.calmefen.www.app.uis.activity.AutionDetailsActivity;
import com.calmefen.www.app.uis.activity.BaseWebViewActivity;
import com.calmefen.www.app.uis.activity.EventActivity;
import com.calmefen.www.app.uis.activity.LivingActivity;
import com.calmefen.www.app.uis.activity.NewWorkDetailActivity;
import com.calmefen.www.app.uis.activity.SpecialDetailActivity;

import app.util.JumpUtil;
import app.util.StringUtils;

import java.util.List;

public class PrePublishEventAdapter extends BaseQuickAdapter<PrePublishEntity.ItemsBean> {
    Context context;

    public PrePublishEventAdapter(Context context, List<PrePublishEntity.ItemsBean> list) {
        super(R.layout.item_publish_event, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final PrePublishEntity.ItemsBean item) {
        SimpleDraweeView eventImg = helper.getView(R.id.iv_event_img);
        eventImg.setImageURI(item.getThumb());

        // jumpType is compared as a string, so a null value throws on tap, and any code without a
        // branch does nothing. Codes "1", "7" and "9" all go through JumpUtil.createJumpIntent and
        // differ only in the third argument: "", "9" and "10".
        eventImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (item.getJumpType().equals("1")) {

                    Intent intent = JumpUtil.createJumpIntent(context, item.getJump(), "");
                    context.startActivity(intent);

                } else if (item.getJumpType().equals("2")) {
                    context.startActivity(EventActivity.newIntent(context, item.getJump()));

                } else if (item.getJumpType().equals("3")) {
                    context.startActivity(BaseWebViewActivity.newIntent(context, item.getJump(), item.getTitle()));

                } else if (item.getJumpType().equals("4")) {
                    // Codes "4" and "6" open the same work-detail screen, told apart by the "220"
                    // or "230" argument.
                    context.startActivity(NewWorkDetailActivity.createIntent(context, "220", item.getJump()));

                } else if (item.getJumpType().equals("5")) {
                    // Prefers the stock browser, or any browser where it is missing.
                    context.startActivity(JumpUtil.createIntentByType(context, item.getJump(), "5"));

                } else if (item.getJumpType().equals("6")) {
                    context.startActivity(NewWorkDetailActivity.createIntent(context, "230", item.getJump()));

                } else if (item.getJumpType().equals("7")) {
                    Intent intent = JumpUtil.createJumpIntent(context, item.getJump(), "9");
                    context.startActivity(intent);

                } else if (item.getJumpType().equals("8")) {
                    context.startActivity(AutionDetailsActivity.newIntent(context, item.getJump()));

                } else if (item.getJumpType().equals("9")) {
                    Intent intent = JumpUtil.createJumpIntent(context, item.getJump(), "10");
                    context.startActivity(intent);

                } else if (item.getJumpType().equals("11")) {
                    // Code "11" launches through the living screen's own static starter instead of
                    // startActivity. Branch order does not matter, because each test is an exact
                    // match.
                    LivingActivity.startLivingActivity(context, item.getJump());

                } else if (item.getJumpType().equals("10")) {
                    context.startActivity(SpecialDetailActivity.newIntent(context, item.getJump()));

                }
            }
        });

        // Label text is shown when non-empty and hidden otherwise. Both branches set visibility
        // because rows are recycled.
        if (StringUtils.isNotEmpty(item.getIcon())) {
            helper.setText(R.id.iv_event_icon, item.getIcon());
            helper.setVisible(R.id.iv_event_icon, true);
        } else {
            helper.setVisible(R.id.iv_event_icon, false);
        }

    }
}
