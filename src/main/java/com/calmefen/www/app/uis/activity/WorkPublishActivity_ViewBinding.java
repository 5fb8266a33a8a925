/*
 * Binds the views of a WorkPublishActivity layout into the activity's fields, and routes clicks on
 * thirteen views to the activity's single onClick method. The constructor does all the lookups
 * against the given root view. It also keeps each clickable view in a private field of this class,
 * so that unbind can later detach the listeners even from views the activity holds no field for.
 * The constructor must run first. unbind may then be called exactly once; it nulls every bound
 * field and listener, and a second call throws.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.widget.ColorSelectView;
import com.calmefen.www.app.widget.FrameShadowView;
import com.calmefen.www.app.widget.RulerView;
import com.calmefen.www.app.widget.WorkOutFrameView;

/**
 * Implements ButterKnife's Unbinder. The instance holds the activity only until unbind, so the
 * activity's view fields are valid for the lifetime of this object.
 */
public class WorkPublishActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind sets it to null, and that null is the guard
   * against a second unbind.
   */
  private WorkPublishActivity target;

  /**
   * Each of these view fields keeps one clickable view so that unbind can remove its listener.
   * unbind calls setOnClickListener on them without null checks, so all thirteen must be set by
   * the constructor.
   */
  private View viewWorkYear;

  private View viewImg1;

  private View viewImg2;

  private View viewImg3;

  private View viewImg4;

  private View viewImg5;

  private View viewImg6;

  private View viewImg7;

  private View viewImg8;

  private View viewImg9;

  /**
   * The activity has no field for the title-bar button, publish button or scroll-to-top view, so
   * these three fields are the only references this class holds to them.
   */
  private View viewTitleBarLeft;

  private View viewPublish;

  private View viewScrollerTop;

  /**
   * Each lookup searches the source root by id. If a view is missing, findRequiredView throws. If
   * a view has the wrong class, the cast throws. The quoted description string only appears in
   * that error message, so a layout mismatch fails here and not later at use.
   */
  public WorkPublishActivity_ViewBinding(final WorkPublishActivity target, View source) {
    this.target = target;

    // This local is reused for every clickable view: found once, cast into the activity's field
    // where one exists, saved here, then given a listener.
    View view;
    target.mBgImage = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mBgImage'", SimpleDraweeView.class);
    target.mFrontImage = Utils.findRequiredViewAsType(source, R.id.iv_front, "field 'mFrontImage'", SimpleDraweeView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mImage'", SimpleDraweeView.class);
    // The root view, the old-work selector, the tips view and the old scale view are bound as
    // plain View with no cast. Their layout type can change without breaking the bind.
    target.mRootView = Utils.findRequiredView(source, R.id.rootview, "field 'mRootView'");
    target.mFrameView = Utils.findRequiredViewAsType(source, R.id.iv_frame, "field 'mFrameView'", ImageView.class);
    target.mNewFrameView = Utils.findRequiredViewAsType(source, R.id.iv_new_Frame, "field 'mNewFrameView'", ImageView.class);
    target.mInsideFrameView = Utils.findRequiredViewAsType(source, R.id.tv_inside_frame, "field 'mInsideFrameView'", ImageView.class);
    target.mOutSideFrameView = Utils.findRequiredViewAsType(source, R.id.tv_outside_frame, "field 'mOutSideFrameView'", WorkOutFrameView.class);
    target.mTvLayoutInfo = Utils.findRequiredViewAsType(source, R.id.rl_text_info, "field 'mTvLayoutInfo'", RelativeLayout.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleView'", TextView.class);
    target.mEdWorkName = Utils.findRequiredViewAsType(source, R.id.ed_work_name, "field 'mEdWorkName'", EditText.class);
    target.mEdWorkPrice = Utils.findRequiredViewAsType(source, R.id.ed_work_price, "field 'mEdWorkPrice'", EditText.class);
    target.mEdWorkAuther = Utils.findRequiredViewAsType(source, R.id.ed_work_auther, "field 'mEdWorkAuther'", EditText.class);
    // The description names both the field and the handler, because this one lookup serves the
    // year text field and its click.
    view = Utils.findRequiredView(source, R.id.tv_work_year, "field 'mTvWorkYear' and method 'onClick'");
    target.mTvWorkYear = Utils.castView(view, R.id.tv_work_year, "field 'mTvWorkYear'", TextView.class);
    viewWorkYear = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before its reset runs on the
    // main thread, then calls doClick. Every handler here forwards to the same target.onClick,
    // which must tell the views apart by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvSal = Utils.findRequiredViewAsType(source, R.id.tv_work_scal, "field 'mTvSal'", TextView.class);
    target.mRulerScal = Utils.findRequiredViewAsType(source, R.id.ruler_work_scal, "field 'mRulerScal'", RulerView.class);
    target.mEdWorkDetail = Utils.findRequiredViewAsType(source, R.id.ed_work_detail, "field 'mEdWorkDetail'", EditText.class);
    target.mCKIsHot = Utils.findRequiredViewAsType(source, R.id.ck_hot, "field 'mCKIsHot'", CheckBox.class);
    // The width and height fields are cast to EditText although their ids start with tv_. The
    // layout must declare EditText under those ids or the cast fails during binding.
    target.mEdWorkWidth = Utils.findRequiredViewAsType(source, R.id.tv_work_width, "field 'mEdWorkWidth'", EditText.class);
    target.mEdorkHeight = Utils.findRequiredViewAsType(source, R.id.tv_work_height, "field 'mEdorkHeight'", EditText.class);
    target.mIsWorkPaperRaGroup = Utils.findRequiredViewAsType(source, R.id.is_work_paper, "field 'mIsWorkPaperRaGroup'", RadioGroup.class);
    target.mTvWorkPaperWidth = Utils.findRequiredViewAsType(source, R.id.tv_work_paper_width, "field 'mTvWorkPaperWidth'", TextView.class);
    target.mRulerWorkPaperWidth = Utils.findRequiredViewAsType(source, R.id.ruler_work_paper_width, "field 'mRulerWorkPaperWidth'", RulerView.class);
    target.mColorSelectPaper = Utils.findRequiredViewAsType(source, R.id.color_select_paper, "field 'mColorSelectPaper'", ColorSelectView.class);
    target.mTagGridView = Utils.findRequiredViewAsType(source, R.id.recycle_tags, "field 'mTagGridView'", RecyclerView.class);
    target.mScroller = Utils.findRequiredViewAsType(source, R.id.scrollerview, "field 'mScroller'", ScrollView.class);
    target.mOldWorkSelect = Utils.findRequiredView(source, R.id.llOldWorkSelect, "field 'mOldWorkSelect'");
    target.mTvTips = Utils.findRequiredView(source, R.id.mTvTips, "field 'mTvTips'");
    target.mOldScaleView = Utils.findRequiredView(source, R.id.ll_work_scal, "field 'mOldScaleView'");
    target.mShadowView = Utils.findRequiredViewAsType(source, R.id.iv_shadow, "field 'mShadowView'", FrameShadowView.class);
    target.iv_shadow_article = Utils.findRequiredViewAsType(source, R.id.iv_shadow_article, "field 'iv_shadow_article'", ImageView.class);
    target.iv_shadow_image = Utils.findRequiredViewAsType(source, R.id.iv_shadow_image, "field 'iv_shadow_image'", ImageView.class);
    target.iv_shadow_article_line = Utils.findRequiredViewAsType(source, R.id.iv_shadow_article_line, "field 'iv_shadow_article_line'", ImageView.class);
    target.iv_shadow_image_line = Utils.findRequiredViewAsType(source, R.id.iv_shadow_image_line, "field 'iv_shadow_image_line'", ImageView.class);
    target.img_ll_02 = Utils.findRequiredViewAsType(source, R.id.img_ll_02, "field 'img_ll_02'", LinearLayout.class);
    target.img_ll_03 = Utils.findRequiredViewAsType(source, R.id.img_ll_03, "field 'img_ll_03'", LinearLayout.class);
    // The field is spelled img_l (letter l) but the id is img_1. Both names must stay as written
    // to match the activity field and the layout.
    view = Utils.findRequiredView(source, R.id.img_1, "field 'img_l' and method 'onClick'");
    target.img_l = Utils.castView(view, R.id.img_1, "field 'img_l'", SimpleDraweeView.class);
    viewImg1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining thumbnails img_2 to img_9 repeat the img_1 pattern. Each is cast to
    // SimpleDraweeView, stored in the activity and in its own viewImgN field, and wired to
    // onClick.
    view = Utils.findRequiredView(source, R.id.img_2, "field 'img_2' and method 'onClick'");
    target.img_2 = Utils.castView(view, R.id.img_2, "field 'img_2'", SimpleDraweeView.class);
    viewImg2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_3, "field 'img_3' and method 'onClick'");
    target.img_3 = Utils.castView(view, R.id.img_3, "field 'img_3'", SimpleDraweeView.class);
    viewImg3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_4, "field 'img_4' and method 'onClick'");
    target.img_4 = Utils.castView(view, R.id.img_4, "field 'img_4'", SimpleDraweeView.class);
    viewImg4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_5, "field 'img_5' and method 'onClick'");
    target.img_5 = Utils.castView(view, R.id.img_5, "field 'img_5'", SimpleDraweeView.class);
    viewImg5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_6, "field 'img_6' and method 'onClick'");
    target.img_6 = Utils.castView(view, R.id.img_6, "field 'img_6'", SimpleDraweeView.class);
    viewImg6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_7, "field 'img_7' and method 'onClick'");
    target.img_7 = Utils.castView(view, R.id.img_7, "field 'img_7'", SimpleDraweeView.class);
    viewImg7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_8, "field 'img_8' and method 'onClick'");
    target.img_8 = Utils.castView(view, R.id.img_8, "field 'img_8'", SimpleDraweeView.class);
    viewImg8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_9, "field 'img_9' and method 'onClick'");
    target.img_9 = Utils.castView(view, R.id.img_9, "field 'img_9'", SimpleDraweeView.class);
    viewImg9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // From here on the lookups have no activity field, only a click handler. The description
    // therefore mentions only the method.
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onClick'");
    viewTitleBarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_publish, "method 'onClick'");
    viewPublish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scoller_top, "method 'onClick'");
    viewScrollerTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Runs in a fixed order: check that target is set, clear it so repeat calls fail, null the
   * activity's fields, then detach and drop each saved view.
   */
  @Override
  public void unbind() {
    WorkPublishActivity target = this.target;
    // A second unbind, or an unbind after construction failed partway, lands here because target
    // is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding no views once unbound. Any activity code that
    // touches these fields afterward will get null.
    target.mBgImage = null;
    target.mFrontImage = null;
    target.mImage = null;
    target.mRootView = null;
    target.mFrameView = null;
    target.mNewFrameView = null;
    target.mInsideFrameView = null;
    target.mOutSideFrameView = null;
    target.mTvLayoutInfo = null;
    target.mTitleView = null;
    target.mEdWorkName = null;
    target.mEdWorkPrice = null;
    target.mEdWorkAuther = null;
    target.mTvWorkYear = null;
    target.mTvSal = null;
    target.mRulerScal = null;
    target.mEdWorkDetail = null;
    target.mCKIsHot = null;
    target.mEdWorkWidth = null;
    target.mEdorkHeight = null;
    target.mIsWorkPaperRaGroup = null;
    target.mTvWorkPaperWidth = null;
    target.mRulerWorkPaperWidth = null;
    target.mColorSelectPaper = null;
    target.mTagGridView = null;
    target.mScroller = null;
    target.mOldWorkSelect = null;
    target.mTvTips = null;
    target.mOldScaleView = null;
    target.mShadowView = null;
    target.iv_shadow_article = null;
    target.iv_shadow_image = null;
    target.iv_shadow_article_line = null;
    target.iv_shadow_image_line = null;
    target.img_ll_02 = null;
    target.img_ll_03 = null;
    target.img_l = null;
    target.img_2 = null;
    target.img_3 = null;
    target.img_4 = null;
    target.img_5 = null;
    target.img_6 = null;
    target.img_7 = null;
    target.img_8 = null;
    target.img_9 = null;

    // Clearing the listener removes the view's reference to the anonymous listener, which captures
    // the activity. Nulling this field then drops this object's reference to the view.
    viewWorkYear.setOnClickListener(null);
    viewWorkYear = null;
    viewImg1.setOnClickListener(null);
    viewImg1 = null;
    viewImg2.setOnClickListener(null);
    viewImg2 = null;
    viewImg3.setOnClickListener(null);
    viewImg3 = null;
    viewImg4.setOnClickListener(null);
    viewImg4 = null;
    viewImg5.setOnClickListener(null);
    viewImg5 = null;
    viewImg6.setOnClickListener(null);
    viewImg6 = null;
    viewImg7.setOnClickListener(null);
    viewImg7 = null;
    viewImg8.setOnClickListener(null);
    viewImg8 = null;
    viewImg9.setOnClickListener(null);
    viewImg9 = null;
    viewTitleBarLeft.setOnClickListener(null);
    viewTitleBarLeft = null;
    viewPublish.setOnClickListener(null);
    viewPublish = null;
    viewScrollerTop.setOnClickListener(null);
    viewScrollerTop = null;
  }
}
