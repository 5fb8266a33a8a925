/*
 * Fills ImageTextShowActivity's view fields from its layout and sends clicks on seven views to the
 * activity's single onClick, which must tell them apart by the clicked view. The constructor looks
 * up each id in the source hierarchy through ButterKnife's Utils, which throws if a required view
 * is missing or has the wrong type. Each clickable view is also kept in a private field of this
 * binding. unbind clears the activity's fields and then detaches every listener through those
 * private references. It may run only once; a second call throws IllegalStateException.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.widget.ListViewInScroller;

public class ImageTextShowActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private ImageTextShowActivity target;

  /**
   * These private references hold the seven clicked views, so unbind can remove their listeners
   * after the activity's own fields are cleared; two of the views have no activity field at all.
   */
  private View rightTopView;

  private View commentLayoutView;

  private View recommendLayoutView;

  private View addCommonView;

  private View rightTextView;

  private View titleBackView;

  private View profileView;

  public ImageTextShowActivity_ViewBinding(final ImageTextShowActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleView'", TextView.class);
    // The raw view is fetched first and then cast, because the same object is both stored in the
    // typed field and given a listener; the description string names both so a failed lookup
    // reports each use.
    view = Utils.findRequiredView(source, R.id.iv_right_top, "field 'mRightTopView' and method 'onClick'");
    target.mRightTopView = Utils.castView(view, R.id.iv_right_top, "field 'mRightTopView'", ImageView.class);
    rightTopView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread has run again
    // after the first, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mImageTextRecycleView = Utils.findRequiredViewAsType(source, R.id.mRecycleView, "field 'mImageTextRecycleView'", RecyclerView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.mTvTime, "field 'mTvTime'", TextView.class);
    target.mTvSeeCount = Utils.findRequiredViewAsType(source, R.id.mTvSeeCount, "field 'mTvSeeCount'", TextView.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.mIvHead, "field 'mIvHead'", SimpleDraweeView.class);
    target.mTvNick = Utils.findRequiredViewAsType(source, R.id.mTvNick, "field 'mTvNick'", TextView.class);
    target.mTvArticleTitle = Utils.findRequiredViewAsType(source, R.id.mTvArticleTitle, "field 'mTvArticleTitle'", TextView.class);
    target.mIvDesc = Utils.findRequiredViewAsType(source, R.id.mIvDesc, "field 'mIvDesc'", TextView.class);
    target.mCommentTvCount = Utils.findRequiredViewAsType(source, R.id.mCommentTvCount, "field 'mCommentTvCount'", TextView.class);
    // The comment list is bound as a ListViewInScroller, not a RecyclerView, so code using
    // mCommentRecycleView must treat it as that widget.
    target.mCommentRecycleView = Utils.findRequiredViewAsType(source, R.id.mCommentsView, "field 'mCommentRecycleView'", ListViewInScroller.class);
    target.mRecommendRecycle = Utils.findRequiredViewAsType(source, R.id.mRecommendRecycle, "field 'mRecommendRecycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mllComments, "field 'mllComments' and method 'onClick'");
    target.mllComments = Utils.castView(view, R.id.mllComments, "field 'mllComments'", LinearLayout.class);
    commentLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mllRecommends, "field 'mllRecommends' and method 'onClick'");
    // Stored as the raw View with no castView type check, unlike the other clickable fields.
    target.mllRecommends = view;
    recommendLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLLAddCommon, "field 'mLLAddCommon' and method 'onClick'");
    // Also stored as the raw View without a cast.
    target.mLLAddCommon = view;
    addCommonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onClick'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    rightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mIvVip = Utils.findRequiredViewAsType(source, R.id.mIvVip, "field 'mIvVip'", ImageView.class);
    // The title-bar back button has a listener but no activity field; only titleBackView keeps it.
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onClick'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The profile area is handled the same way: it has a click target but no field, so profileView
    // is its only reference.
    view = Utils.findRequiredView(source, R.id.mRlProfile, "method 'onClick'");
    profileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ImageTextShowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared first, so the activity no longer points at any view from
    // this layout.
    target.mTitleView = null;
    target.mRightTopView = null;
    target.mImageTextRecycleView = null;
    target.mTvTime = null;
    target.mTvSeeCount = null;
    target.mIvHead = null;
    target.mTvNick = null;
    target.mTvArticleTitle = null;
    target.mIvDesc = null;
    target.mCommentTvCount = null;
    target.mCommentRecycleView = null;
    target.mRecommendRecycle = null;
    target.mllComments = null;
    target.mllRecommends = null;
    target.mLLAddCommon = null;
    target.mTvRight = null;
    target.mIvVip = null;

    // Each anonymous listener captures target, so removing it drops the views' last reference back
    // to the activity.
    rightTopView.setOnClickListener(null);
    rightTopView = null;
    commentLayoutView.setOnClickListener(null);
    commentLayoutView = null;
    recommendLayoutView.setOnClickListener(null);
    recommendLayoutView = null;
    addCommonView.setOnClickListener(null);
    addCommonView = null;
    rightTextView.setOnClickListener(null);
    rightTextView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    profileView.setOnClickListener(null);
    profileView = null;
  }
}
