/*
 * Binds the auction details fragment's views by looking up each id under a root view and storing
 * the result in the fragment's fields. It also attaches debounced click listeners to seven views,
 * all of which forward to the fragment's single onClick method. Construction must finish before
 * the fragment reads these fields. unbind must then be called once to null them and detach the
 * listeners, which otherwise keep the fragment reachable from the views. Any absent id or
 * unexpected view type makes the constructor throw, leaving the fields bound so far assigned and
 * the rest untouched.
 */
package com.calmefen.www.app.uis.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.zhy.autolayout.AutoLinearLayout;

public class AutionDetailsFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment only between construction and unbind. A null value means bindings were
     * already cleared.
     */
    private AutionDetailsFragment target;

    /**
     * References to the seven clickable views, kept so unbind can remove their listeners.
     * auctionHelpView is the only place that view is stored, because the fragment has no field for
     * it.
     */
    private View auctionOfferView;
    private View otherOfferView;
    private View tipsDetailsView;
    private View workNicknameView;
    private View mainView;
    private View tipsView;
    private View auctionHelpView;

    public AutionDetailsFragment_ViewBinding(final AutionDetailsFragment target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType call both finds and casts. A missing id or a wrong class
        // throws with the quoted field name in the message, so a layout change must keep these ids
        // and types.
        target.auction_content = Utils.findRequiredViewAsType(source, R.id.auction_content, "field 'auction_content'", TextView.class);
        target.tips_content = Utils.findRequiredViewAsType(source, R.id.auction_tips, "field 'tips_content'", TextView.class);
        target.status_img = Utils.findRequiredViewAsType(source, R.id.status_img, "field 'status_img'", ImageView.class);
        target.status_text = Utils.findRequiredViewAsType(source, R.id.status_text, "field 'status_text'", TextView.class);
        target.countdown = Utils.findRequiredViewAsType(source, R.id.countdown, "field 'countdown'", TextView.class);
        target.starting_price = Utils.findRequiredViewAsType(source, R.id.starting_price, "field 'starting_price'", TextView.class);
        target.premium = Utils.findRequiredViewAsType(source, R.id.premium, "field 'premium'", TextView.class);
        target.deposit = Utils.findRequiredViewAsType(source, R.id.deposit, "field 'deposit'", TextView.class);
        target.offer_history = Utils.findRequiredViewAsType(source, R.id.offer_history, "field 'offer_history'", TextView.class);
        target.img_no_offer = Utils.findRequiredViewAsType(source, R.id.img_no_offer, "field 'img_no_offer'", ImageView.class);
        target.img_has = Utils.findRequiredViewAsType(source, R.id.img_has, "field 'img_has'", ImageView.class);
        // Clickable views are found first as a plain View so the same instance can be cast for the
        // fragment, saved for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.auction_offer, "field 'auction_offer' and method 'onClick'");
        target.auction_offer = Utils.castView(view, R.id.auction_offer, "field 'auction_offer'", ImageView.class);
        auctionOfferView = view;
        // The listener holds the final constructor parameter, not this.target. Nulling the
        // binding's field alone would not release the fragment; the listener itself must be
        // removed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All seven handlers call the same onClick with the clicked view, so the view
                // passed in is the only thing distinguishing which one was tapped.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.other_offer, "field 'other_offer' and method 'onClick'");
        target.other_offer = Utils.castView(view, R.id.other_offer, "field 'other_offer'", TextView.class);
        otherOfferView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Bound as a ViewPager and an AutoLinearLayout. Changing either element's class in the
        // layout makes the cast here throw at bind time rather than later in the fragment.
        target.top_paper = Utils.findRequiredViewAsType(source, R.id.top_paper, "field 'top_paper'", ViewPager.class);
        target.top_indicator = Utils.findRequiredViewAsType(source, R.id.top_indicator, "field 'top_indicator'", AutoLinearLayout.class);
        target.offer_01 = Utils.findRequiredViewAsType(source, R.id.offer_01, "field 'offer_01'", RelativeLayout.class);
        target.offer_img = Utils.findRequiredViewAsType(source, R.id.offer_img, "field 'offer_img'", SimpleDraweeView.class);
        target.offer_nickname = Utils.findRequiredViewAsType(source, R.id.offer_nickname, "field 'offer_nickname'", TextView.class);
        target.offer_price = Utils.findRequiredViewAsType(source, R.id.offer_price, "field 'offer_price'", TextView.class);
        target.offer_time = Utils.findRequiredViewAsType(source, R.id.offer_time, "field 'offer_time'", TextView.class);
        target.maximum_price = Utils.findRequiredViewAsType(source, R.id.maximum_price, "field 'maximum_price'", TextView.class);
        target.maximum_left = Utils.findRequiredViewAsType(source, R.id.maximum_left, "field 'maximum_left'", TextView.class);
        target.offer_status = Utils.findRequiredViewAsType(source, R.id.offer_status, "field 'offer_status'", ImageView.class);
        target.offer_status2 = Utils.findRequiredViewAsType(source, R.id.offer_status2, "field 'offer_status2'", ImageView.class);
        target.offer_status3 = Utils.findRequiredViewAsType(source, R.id.offer_status3, "field 'offer_status3'", ImageView.class);
        // mLLOffset, other_price and ll_send are stored as untyped View with no cast, so only a
        // missing id can fail for them.
        target.mLLOffset = Utils.findRequiredView(source, R.id.mLLOffset, "field 'mLLOffset'");
        target.offer_02 = Utils.findRequiredViewAsType(source, R.id.offer_02, "field 'offer_02'", RelativeLayout.class);
        target.offer_img2 = Utils.findRequiredViewAsType(source, R.id.offer_img2, "field 'offer_img2'", SimpleDraweeView.class);
        target.offer_nickname2 = Utils.findRequiredViewAsType(source, R.id.offer_nickname2, "field 'offer_nickname2'", TextView.class);
        target.offer_price2 = Utils.findRequiredViewAsType(source, R.id.offer_price2, "field 'offer_price2'", TextView.class);
        target.offer_time2 = Utils.findRequiredViewAsType(source, R.id.offer_time2, "field 'offer_time2'", TextView.class);
        target.offer_03 = Utils.findRequiredViewAsType(source, R.id.offer_03, "field 'offer_03'", RelativeLayout.class);
        target.offer_img3 = Utils.findRequiredViewAsType(source, R.id.offer_img3, "field 'offer_img3'", SimpleDraweeView.class);
        target.offer_nickname3 = Utils.findRequiredViewAsType(source, R.id.offer_nickname3, "field 'offer_nickname3'", TextView.class);
        target.offer_price3 = Utils.findRequiredViewAsType(source, R.id.offer_price3, "field 'offer_price3'", TextView.class);
        target.offer_time3 = Utils.findRequiredViewAsType(source, R.id.offer_time3, "field 'offer_time3'", TextView.class);
        target.other_price = Utils.findRequiredView(source, R.id.other_price, "field 'other_price'");
        target.ll_send = Utils.findRequiredView(source, R.id.ll_send, "field 'll_send'");
        target.mTvPriceName = Utils.findRequiredViewAsType(source, R.id.mTvPriceName, "field 'mTvPriceName'", TextView.class);
        target.mTvOtherPrice = Utils.findRequiredViewAsType(source, R.id.mTvOtherPrice, "field 'mTvOtherPrice'", TextView.class);
        // The field name llTipsDetails differs from the id ll_tips_details. The quoted description
        // names the field, so an error message reports the field name rather than the id.
        view = Utils.findRequiredView(source, R.id.ll_tips_details, "field 'llTipsDetails' and method 'onClick'");
        target.llTipsDetails = Utils.castView(view, R.id.ll_tips_details, "field 'llTipsDetails'", RelativeLayout.class);
        tipsDetailsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.workTitle = Utils.findRequiredViewAsType(source, R.id.work_title, "field 'workTitle'", TextView.class);
        target.workDescription = Utils.findRequiredViewAsType(source, R.id.work_description, "field 'workDescription'", TextView.class);
        // This text view is both a bound field and a click target, so it goes through the find,
        // cast and listener sequence like the other clickable views.
        view = Utils.findRequiredView(source, R.id.work_nickname, "field 'workNickname' and method 'onClick'");
        target.workNickname = Utils.castView(view, R.id.work_nickname, "field 'workNickname'", TextView.class);
        workNicknameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.workPageviews = Utils.findRequiredViewAsType(source, R.id.work_pageviews, "field 'workPageviews'", TextView.class);
        target.llViewnumber = Utils.findRequiredViewAsType(source, R.id.ll_viewnumber, "field 'llViewnumber'", LinearLayout.class);
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", AutoLinearLayout.class);
        target.rlSend = Utils.findRequiredViewAsType(source, R.id.rl_send, "field 'rlSend'", RelativeLayout.class);
        target.rlOffer = Utils.findRequiredViewAsType(source, R.id.rl_offer, "field 'rlOffer'", RelativeLayout.class);
        target.llTip1 = Utils.findRequiredViewAsType(source, R.id.ll_tip1, "field 'llTip1'", LinearLayout.class);
        target.llTip2 = Utils.findRequiredViewAsType(source, R.id.ll_tip2, "field 'llTip2'", LinearLayout.class);
        target.llTip3 = Utils.findRequiredViewAsType(source, R.id.ll_tip3, "field 'llTip3'", LinearLayout.class);
        target.moreHistroy = Utils.findRequiredViewAsType(source, R.id.more_histroy, "field 'moreHistroy'", TextView.class);
        target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv01'", TextView.class);
        target.ivTipsDetailsClose = Utils.findRequiredViewAsType(source, R.id.iv_tips_details_close, "field 'ivTipsDetailsClose'", ImageView.class);
        target.iv01 = Utils.findRequiredViewAsType(source, R.id.iv_01, "field 'iv01'", ImageView.class);
        target.tv02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv02'", TextView.class);
        target.tv03 = Utils.findRequiredViewAsType(source, R.id.tv_03, "field 'tv03'", TextView.class);
        target.iv02 = Utils.findRequiredViewAsType(source, R.id.iv_02, "field 'iv02'", ImageView.class);
        target.tv04 = Utils.findRequiredViewAsType(source, R.id.tv_04, "field 'tv04'", TextView.class);
        target.tv05 = Utils.findRequiredViewAsType(source, R.id.tv_05, "field 'tv05'", TextView.class);
        target.iv03 = Utils.findRequiredViewAsType(source, R.id.iv_03, "field 'iv03'", ImageView.class);
        target.tv06 = Utils.findRequiredViewAsType(source, R.id.tv_06, "field 'tv06'", TextView.class);
        target.tv07 = Utils.findRequiredViewAsType(source, R.id.tv_07, "field 'tv07'", TextView.class);
        // svMain is cast to RelativeLayout, so the view with id sv_main must be a RelativeLayout
        // or a subclass, or binding throws here.
        view = Utils.findRequiredView(source, R.id.sv_main, "field 'svMain' and method 'onClick'");
        target.svMain = Utils.castView(view, R.id.sv_main, "field 'svMain'", RelativeLayout.class);
        mainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rlTipDetail1 = Utils.findRequiredViewAsType(source, R.id.rl_tip_detail_1, "field 'rlTipDetail1'", RelativeLayout.class);
        target.rlTipDetail2 = Utils.findRequiredViewAsType(source, R.id.rl_tip_detail_2, "field 'rlTipDetail2'", RelativeLayout.class);
        target.rlTipDetail3 = Utils.findRequiredViewAsType(source, R.id.rl_tip_detail_3, "field 'rlTipDetail3'", RelativeLayout.class);
        // llTips is cast to AutoLinearLayout. Like the other clickable views, its raw View is
        // saved in tipsView for unbind.
        view = Utils.findRequiredView(source, R.id.ll_tips, "field 'llTips' and method 'onClick'");
        target.llTips = Utils.castView(view, R.id.ll_tips, "field 'llTips'", AutoLinearLayout.class);
        tipsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Only the RecyclerView reference is bound here. Nothing in this class sets its adapter or
        // layout manager.
        target.detail_imgs_recycleview = Utils.findRequiredViewAsType(source, R.id.detail_imgs_recycleview, "field 'detail_imgs_recycleview'", RecyclerView.class);
        // This view is bound for its click only. The description names just the method, and no
        // fragment field receives it, so the binding's saved reference is the only one held here.
        view = Utils.findRequiredView(source, R.id.auction_help, "method 'onClick'");
        auctionHelpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying to a local and nulling this.target before clearing makes a second unbind call
        // fail at the null check instead of repeating the work.
        AutionDetailsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled here, so a field added to the constructor
        // also needs a matching line in this list or the fragment keeps that view.
        target.auction_content = null;
        target.tips_content = null;
        target.status_img = null;
        target.status_text = null;
        target.countdown = null;
        target.starting_price = null;
        target.premium = null;
        target.deposit = null;
        target.offer_history = null;
        target.img_no_offer = null;
        target.img_has = null;
        target.auction_offer = null;
        target.other_offer = null;
        target.top_paper = null;
        target.top_indicator = null;
        target.offer_01 = null;
        target.offer_img = null;
        target.offer_nickname = null;
        target.offer_price = null;
        target.offer_time = null;
        target.maximum_price = null;
        target.maximum_left = null;
        target.offer_status = null;
        target.offer_status2 = null;
        target.offer_status3 = null;
        target.mLLOffset = null;
        target.offer_02 = null;
        target.offer_img2 = null;
        target.offer_nickname2 = null;
        target.offer_price2 = null;
        target.offer_time2 = null;
        target.offer_03 = null;
        target.offer_img3 = null;
        target.offer_nickname3 = null;
        target.offer_price3 = null;
        target.offer_time3 = null;
        target.other_price = null;
        target.ll_send = null;
        target.mTvPriceName = null;
        target.mTvOtherPrice = null;
        target.llTipsDetails = null;
        target.workTitle = null;
        target.workDescription = null;
        target.workNickname = null;
        target.workPageviews = null;
        target.llViewnumber = null;
        target.llTop = null;
        target.rlSend = null;
        target.rlOffer = null;
        target.llTip1 = null;
        target.llTip2 = null;
        target.llTip3 = null;
        target.moreHistroy = null;
        target.tv01 = null;
        target.ivTipsDetailsClose = null;
        target.iv01 = null;
        target.tv02 = null;
        target.tv03 = null;
        target.iv02 = null;
        target.tv04 = null;
        target.tv05 = null;
        target.iv03 = null;
        target.tv06 = null;
        target.tv07 = null;
        target.svMain = null;
        target.rlTipDetail1 = null;
        target.rlTipDetail2 = null;
        target.rlTipDetail3 = null;
        target.llTips = null;
        target.detail_imgs_recycleview = null;

        // Listener removal comes after the fields are nulled but uses the binding's own saved
        // references, so it works even though the fragment's fields are already gone.
        auctionOfferView.setOnClickListener(null);
        auctionOfferView = null;
        otherOfferView.setOnClickListener(null);
        otherOfferView = null;
        tipsDetailsView.setOnClickListener(null);
        tipsDetailsView = null;
        workNicknameView.setOnClickListener(null);
        workNicknameView = null;
        mainView.setOnClickListener(null);
        mainView = null;
        tipsView.setOnClickListener(null);
        tipsView = null;
        // auction_help has no fragment field, so this is the only place its listener, and through
        // it the fragment, is released.
        auctionHelpView.setOnClickListener(null);
        auctionHelpView = null;
    }
}
