/*
 * Connects GoodDetailActivity's annotated fields and click handlers to the inflated layout in the
 * ButterKnife style. The constructor finds each required view in source by id, stores it in the
 * activity's field and fails with the given description if the view is missing or has the wrong
 * type. For each click id it keeps the view and attaches a debouncing listener that forwards to
 * target.onClick. unbind reverses this once, clearing the fields and removing the listeners;
 * tv_send is not handled here.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.widget.WorkDetailViewPager;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public class GoodDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as cleared.
   */
  private GoodDetailActivity target;

  /**
   * The click views are kept here, and not only in the activity, so that unbind can detach their
   * listeners; the other six fields below serve the same purpose.
   */
  private View viewNickname;

  private View viewBugWork;

  private View viewTitleBarLeft1;

  private View viewTitleBarLeft;

  private View viewFollowText;

  private View viewCommentMore;

  private View viewComment;

  /**
   * The fields are assigned first; then come the views that only need a click listener.
   * follow_text is the only view that is both a field and a click target.
   */
  public GoodDetailActivity_ViewBinding(final GoodDetailActivity target, View source) {
    this.target = target;

    View view;
    target.getYScrollView = Utils.findRequiredViewAsType(source, R.id.getyscrollview, "field 'getYScrollView'", PullToRefreshScrollView.class);
    target.transparent_top = Utils.findRequiredViewAsType(source, R.id.transparent_top, "field 'transparent_top'", RelativeLayout.class);
    target.white_top = Utils.findRequiredViewAsType(source, R.id.white_top, "field 'white_top'", RelativeLayout.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", LinearLayout.class);
    target.scrolling_banner = Utils.findRequiredViewAsType(source, R.id.imageSlider, "field 'scrolling_banner'", ConvenientBanner.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.work_title1, "field 'tv_title'", TextView.class);
    // Found once as a plain View and cast separately, so the same view fills the field and gets
    // the listener. The description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.follow_text, "field 'follow_text' and method 'onClick'");
    target.follow_text = Utils.castView(view, R.id.follow_text, "field 'follow_text'", TextView.class);
    viewFollowText = view;
    // The debouncing listener drops repeated clicks until the main thread re-enables it, so a fast
    // double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvAuthorName = Utils.findRequiredViewAsType(source, R.id.mTvAuthorName, "field 'mTvAuthorName'", TextView.class);
    target.viewLike = Utils.findRequiredView(source, R.id.ll_like, "field 'viewLike'");
    target.mMemberIcon = Utils.findRequiredViewAsType(source, R.id.iv_member, "field 'mMemberIcon'", ImageView.class);
    target.iv_shenfen = Utils.findRequiredViewAsType(source, R.id.iv_shenfen, "field 'iv_shenfen'", ImageView.class);
    target.rvShopLevel = Utils.findRequiredViewAsType(source, R.id.rv_shop_level, "field 'rvShopLevel'", RecyclerView.class);
    target.tv_level = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.work_price1, "field 'mTvPrice'", TextView.class);
    target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", TextView.class);
    target.mIvAuthorHead = Utils.findRequiredViewAsType(source, R.id.mIvAuthorHead, "field 'mIvAuthorHead'", SimpleDraweeView.class);
    target.tv_work_detail_new_describetion = Utils.findRequiredViewAsType(source, R.id.tv_work_detail_new_describetion, "field 'tv_work_detail_new_describetion'", TextView.class);
    target.viewGift = Utils.findRequiredView(source, R.id.gift_imgs, "field 'viewGift'");
    target.view1 = Utils.findRequiredView(source, R.id.ll_ll1, "field 'view1'");
    target.ll_work_comment_more = Utils.findRequiredViewAsType(source, R.id.ll_work_comment_more, "field 'll_work_comment_more'", LinearLayout.class);
    target.view2 = Utils.findRequiredView(source, R.id.ll_ll2, "field 'view2'");
    target.et_comment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'et_comment'", EditText.class);
    target.detail_imgs_recycleview = Utils.findRequiredViewAsType(source, R.id.detail_imgs_recycleview, "field 'detail_imgs_recycleview'", RecyclerView.class);
    target.rvKeys = Utils.findRequiredViewAsType(source, R.id.rv_keys, "field 'rvKeys'", RecyclerView.class);
    target.mDetailViewPager = Utils.findRequiredViewAsType(source, R.id.mWorkViewPager, "field 'mDetailViewPager'", WorkDetailViewPager.class);
    // The click-only views are kept in this class and are not assigned to activity fields.
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left1, "method 'onClick'");
    viewTitleBarLeft1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onClick'");
    viewTitleBarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bug_work, "method 'onClick'");
    viewBugWork = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment, "method 'onClick'");
    viewComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_work_comment_more, "method 'onClick'");
    viewCommentMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nickname_ll, "method 'onClick'");
    viewNickname = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared so the activity no longer holds the detached
    // views.
    target.getYScrollView = null;
    target.transparent_top = null;
    target.white_top = null;
    target.titleView = null;
    target.scrolling_banner = null;
    target.tv_title = null;
    target.follow_text = null;
    target.mTvAuthorName = null;
    target.viewLike = null;
    target.mMemberIcon = null;
    target.iv_shenfen = null;
    target.rvShopLevel = null;
    target.tv_level = null;
    target.mTvPrice = null;
    target.tvStock = null;
    target.mIvAuthorHead = null;
    target.tv_work_detail_new_describetion = null;
    target.viewGift = null;
    target.view1 = null;
    target.ll_work_comment_more = null;
    target.view2 = null;
    target.et_comment = null;
    target.detail_imgs_recycleview = null;
    target.rvKeys = null;
    target.mDetailViewPager = null;

    // Removing the listeners stops these views from calling back into the activity after
    // unbinding.
    viewFollowText.setOnClickListener(null);
    viewFollowText = null;
    viewTitleBarLeft1.setOnClickListener(null);
    viewTitleBarLeft1 = null;
    viewTitleBarLeft.setOnClickListener(null);
    viewTitleBarLeft = null;
    viewBugWork.setOnClickListener(null);
    viewBugWork = null;
    viewComment.setOnClickListener(null);
    viewComment = null;
    viewCommentMore.setOnClickListener(null);
    viewCommentMore = null;
    viewNickname.setOnClickListener(null);
    viewNickname = null;
  }
}
