/*
 * Connects ShopActivity's annotated fields to the views found under a given root view and sends
 * taps on nine views to ShopActivity.onViewClicked. Views that are both a field and a click target
 * are looked up once, cast, stored in the activity and also kept here, while three click-only
 * views are kept only here. unbind reverses the work: it nulls the activity's fields, removes
 * every listener and drops the kept views. It can run only once, because the target reference is
 * cleared first and a second call throws.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.widget.tabpageindicator.PagerSlidingTabStrip;

public class ShopActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind relies on this to reject a second call.
   */
  private ShopActivity target;

  /**
   * Each click view is held here only so that unbind can remove its listener later.
   */
  private View ivChangeView;

  private View ivHeadView;

  private View userAddView;

  private View btnShopIntroduceView;

  private View user2promotionView;

  private View titleBarLeftView;

  private View ivShareView;

  private View llFansView;

  private View llCommentsView;

  public ShopActivity_ViewBinding(ShopActivity target, View source) {
    this.target = target;

    // The findRequired helpers throw with the quoted field or method description when the layout
    // lacks the id or the view has the wrong type.
    target.mIvBanner = Utils.findRequiredViewAsType(source, R.id.mIvBanner, "field 'mIvBanner'", SimpleDraweeView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.mIvChange, "field 'mIvChange' and method 'onViewClicked'");
    target.mIvChange = Utils.castView(view, R.id.mIvChange, "field 'mIvChange'", ImageView.class);
    ivChangeView = view;
    // Each tap passes through ButterKnife's DebouncingOnClickListener, which drops rapid repeat
    // clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvHead, "field 'mIvHead' and method 'onViewClicked'");
    target.mIvHead = Utils.castView(view, R.id.mIvHead, "field 'mIvHead'", SimpleDraweeView.class);
    ivHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvShopName = Utils.findRequiredViewAsType(source, R.id.mTvShopName, "field 'mTvShopName'", TextView.class);
    target.mTvShopNumber = Utils.findRequiredViewAsType(source, R.id.mTvShopNumber, "field 'mTvShopNumber'", TextView.class);
    target.mTvShopHot = Utils.findRequiredViewAsType(source, R.id.mTvShopHot, "field 'mTvShopHot'", TextView.class);
    target.mTvSellCount = Utils.findRequiredViewAsType(source, R.id.mTvSellCount, "field 'mTvSellCount'", TextView.class);
    target.mPagerSlidingTab = Utils.findRequiredViewAsType(source, R.id.mPagerSlidingTab, "field 'mPagerSlidingTab'", PagerSlidingTabStrip.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.mWords = Utils.findRequiredViewAsType(source, R.id.search_words, "field 'mWords'", EditText.class);
    // These two have no cast and stay plain View.
    target.mNodataView = Utils.findRequiredView(source, R.id.anzhuo, "field 'mNodataView'");
    target.mBottomBar = Utils.findRequiredView(source, R.id.bottom_bar, "field 'mBottomBar'");
    view = Utils.findRequiredView(source, R.id.user_add, "field 'mIvFollow' and method 'onViewClicked'");
    target.mIvFollow = Utils.castView(view, R.id.user_add, "field 'mIvFollow'", TextView.class);
    userAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mInfoView = Utils.findRequiredView(source, R.id.mInfoView, "field 'mInfoView'");
    target.shopIntroduce = Utils.findRequiredView(source, R.id.rl_shop_introduce, "field 'shopIntroduce'");
    target.tvShopIntroduce = Utils.findRequiredViewAsType(source, R.id.mTvShopIntroduce, "field 'tvShopIntroduce'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mBtnShopIntroduce, "field 'btnShopIntroduce' and method 'onViewClicked'");
    target.btnShopIntroduce = Utils.castView(view, R.id.mBtnShopIntroduce, "field 'btnShopIntroduce'", TextView.class);
    btnShopIntroduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvShopLevel = Utils.findRequiredViewAsType(source, R.id.rv_shop_level, "field 'rvShopLevel'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.user_2promotion, "field 'user2promotion' and method 'onViewClicked'");
    target.user2promotion = Utils.castView(view, R.id.user_2promotion, "field 'user2promotion'", TextView.class);
    user2promotionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvPromotions = Utils.findRequiredViewAsType(source, R.id.rv_promotions, "field 'rvPromotions'", RecyclerView.class);
    // The title-bar back, share, fans and comments views have no field in the activity. They are
    // kept only here, so that unbind can clear their listeners.
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onViewClicked'");
    titleBarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvShare, "method 'onViewClicked'");
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fans, "method 'onViewClicked'");
    llFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_comments, "method 'onViewClicked'");
    llCommentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopActivity target = this.target;
    // Clearing target before the field reset means a repeated unbind fails at once and touches no
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBanner = null;
    target.mIvChange = null;
    target.mIvHead = null;
    target.mTvShopName = null;
    target.mTvShopNumber = null;
    target.mTvShopHot = null;
    target.mTvSellCount = null;
    target.mPagerSlidingTab = null;
    target.mViewPager = null;
    target.mWords = null;
    target.mNodataView = null;
    target.mBottomBar = null;
    target.mIvFollow = null;
    target.mInfoView = null;
    target.shopIntroduce = null;
    target.tvShopIntroduce = null;
    target.btnShopIntroduce = null;
    target.rvShopLevel = null;
    target.user2promotion = null;
    target.rvPromotions = null;

    // The anonymous listeners hold the activity through the captured target, so removing them lets
    // the views stop referring to it.
    ivChangeView.setOnClickListener(null);
    ivChangeView = null;
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    userAddView.setOnClickListener(null);
    userAddView = null;
    btnShopIntroduceView.setOnClickListener(null);
    btnShopIntroduceView = null;
    user2promotionView.setOnClickListener(null);
    user2promotionView = null;
    titleBarLeftView.setOnClickListener(null);
    titleBarLeftView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    llFansView.setOnClickListener(null);
    llFansView = null;
    llCommentsView.setOnClickListener(null);
    llCommentsView = null;
  }
}
