/*
 * Binds the homepage activity's fields to views found under a root view and routes clicks from
 * eleven views to four handlers on that activity: uploadBanner, onclick, back and share. unbind
 * undoes all of it. Each lookup in the constructor throws if the id is missing or the view has the
 * wrong type, and the quoted field or method text appears in the error message. Views that get a
 * click listener are also kept in private fields, because unbind must reach them again to detach
 * their listeners after it has nulled the activity's fields. unbind may run only once, and a
 * second call throws.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.widget.ListViewInScroller;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public class PersonalHomepageActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled here. unbind sets it to null, which is how a second
   * unbind call is detected.
   */
  private PersonalHomepageActivity target;

  /**
   * Each View field in this group holds a view that was given a click listener, kept only so
   * unbind can remove that listener later.
   */
  private View viewBanner;

  private View viewFollow;

  private View viewRecord;

  private View viewFans;

  private View viewFans2;

  private View viewComment;

  private View viewComment2;

  private View viewBack1;

  private View viewBack;

  private View viewShareExpand;

  private View viewRightTop;

  /**
   * target is final so the anonymous listeners below can call back into it, and source is the root
   * searched for every id.
   */
  public PersonalHomepageActivity_ViewBinding(final PersonalHomepageActivity target,
      View source) {
    this.target = target;

    View view;
    // The field name and the id differ here, and the quoted text names the field, so a missing-id
    // error points at enjoyScrollView rather than at the id.
    target.enjoyScrollView = Utils.findRequiredViewAsType(source, R.id.getyscrollview, "field 'enjoyScrollView'", PullToRefreshScrollView.class);
    target.transparent_top = Utils.findRequiredViewAsType(source, R.id.transparent_top, "field 'transparent_top'", RelativeLayout.class);
    target.white_top = Utils.findRequiredViewAsType(source, R.id.white_top, "field 'white_top'", RelativeLayout.class);
    // One lookup serves both the field and the click listener, and the quoted text names both so
    // an error says which binding needed the view.
    view = Utils.findRequiredView(source, R.id.iv_banner, "field 'mBannerImage' and method 'uploadBanner'");
    target.mBannerImage = Utils.castView(view, R.id.iv_banner, "field 'mBannerImage'", SimpleDraweeView.class);
    viewBanner = view;
    // DebouncingOnClickListener ignores a click while an earlier debounced click is still pending
    // on the main thread, so a fast double tap calls uploadBanner once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.uploadBanner(v);
      }
    });
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mListView'", ListViewInScroller.class);
    target.view_nodata = Utils.findRequiredViewAsType(source, R.id.view_nodata, "field 'view_nodata'", ImageView.class);
    target.rg_tab = Utils.findRequiredViewAsType(source, R.id.rg_tab, "field 'rg_tab'", LinearLayout.class);
    target.rg_tab2 = Utils.findRequiredViewAsType(source, R.id.rg_tab2, "field 'rg_tab2'", LinearLayout.class);
    // Bound as a plain View with no cast, so the layout may use any view type for this id.
    target.rg_tab_diver = Utils.findRequiredView(source, R.id.rg_tab_diver, "field 'rg_tab_diver'");
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", LinearLayout.class);
    // mTvFollow, mTvRecord and the fans and comment views below all pass the clicked view to the
    // same onclick, which must tell them apart by id.
    view = Utils.findRequiredView(source, R.id.mTvFollow, "field 'mTvFollow' and method 'onclick'");
    target.mTvFollow = Utils.castView(view, R.id.mTvFollow, "field 'mTvFollow'", TextView.class);
    viewFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // From here to mTvRole the lookups only fill fields, and none of these views gets a listener.
    target.mMemberIcon = Utils.findRequiredViewAsType(source, R.id.iv_member, "field 'mMemberIcon'", ImageView.class);
    target.mHeadExpand = Utils.findRequiredViewAsType(source, R.id.iv_head_expand, "field 'mHeadExpand'", SimpleDraweeView.class);
    target.mNickExpand = Utils.findRequiredViewAsType(source, R.id.tv_nick_expand, "field 'mNickExpand'", TextView.class);
    target.mNickColl = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'mNickColl'", TextView.class);
    target.mNickColl2 = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mNickColl2'", TextView.class);
    target.mIvChangeBanner = Utils.findRequiredViewAsType(source, R.id.iv_chang_banner, "field 'mIvChangeBanner'", ImageView.class);
    target.anzhuo = Utils.findRequiredViewAsType(source, R.id.anzhuo, "field 'anzhuo'", ImageView.class);
    target.mTvArtNuber = Utils.findRequiredViewAsType(source, R.id.tv_art_number, "field 'mTvArtNuber'", TextView.class);
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTvSex'", TextView.class);
    target.mTvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'mTvPlace'", TextView.class);
    target.mTvRole = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'mTvRole'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_record, "field 'mTvRecord' and method 'onclick'");
    target.mTvRecord = Utils.castView(view, R.id.tv_record, "field 'mTvRecord'", TextView.class);
    viewRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.mIvVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'mIvVip'", ImageView.class);
    target.mTvAuthContent = Utils.findRequiredViewAsType(source, R.id.mTvAuthContent, "field 'mTvAuthContent'", TextView.class);
    // From here on, views are looked up only for their clicks, and the activity keeps no field for
    // them.
    view = Utils.findRequiredView(source, R.id.text_fans, "method 'onclick'");
    viewFans = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_fans2, "method 'onclick'");
    viewFans2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_comment, "method 'onclick'");
    viewComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_comment2, "method 'onclick'");
    viewComment2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // Two distinct back views and, further down, two share views call handlers that take no
    // argument, so the activity cannot tell which one of a pair was tapped.
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left1, "method 'back'");
    viewBack1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    // Both share views are kept in separate fields because each has its own listener to detach in
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_share_expand, "method 'share'");
    viewShareExpand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.share();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right_top, "method 'share'");
    viewRightTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.share();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared so the rest of the method can still reach the
    // activity.
    PersonalHomepageActivity target = this.target;
    // A repeat call throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields lets it drop its references to the view tree once
    // unbinding is done.
    target.enjoyScrollView = null;
    target.transparent_top = null;
    target.white_top = null;
    target.mBannerImage = null;
    target.mListView = null;
    target.view_nodata = null;
    target.rg_tab = null;
    target.rg_tab2 = null;
    target.rg_tab_diver = null;
    target.ll_top = null;
    target.titleView = null;
    target.mTvFollow = null;
    target.mMemberIcon = null;
    target.mHeadExpand = null;
    target.mNickExpand = null;
    target.mNickColl = null;
    target.mNickColl2 = null;
    target.mIvChangeBanner = null;
    target.anzhuo = null;
    target.mTvArtNuber = null;
    target.mTvSex = null;
    target.mTvPlace = null;
    target.mTvRole = null;
    target.mTvRecord = null;
    target.mIvVip = null;
    target.mTvAuthContent = null;

    // Each listener is removed before its field is cleared; the listeners capture target, so
    // leaving them on live views would keep the activity reachable.
    viewBanner.setOnClickListener(null);
    viewBanner = null;
    viewFollow.setOnClickListener(null);
    viewFollow = null;
    viewRecord.setOnClickListener(null);
    viewRecord = null;
    viewFans.setOnClickListener(null);
    viewFans = null;
    viewFans2.setOnClickListener(null);
    viewFans2 = null;
    viewComment.setOnClickListener(null);
    viewComment = null;
    viewComment2.setOnClickListener(null);
    viewComment2 = null;
    viewBack1.setOnClickListener(null);
    viewBack1 = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewShareExpand.setOnClickListener(null);
    viewShareExpand = null;
    viewRightTop.setOnClickListener(null);
    viewRightTop = null;
  }
}
