/*
 * Connects the thirty-four view fields of FeedAdapter.WorksViewHolder to the views of an inflated
 * works row and releases them on unbind. ButterKnife.bind in the holder's constructor finds this
 * class by the holder's binary name plus _ViewBinding and runs this constructor once per holder.
 * One works layout serves framed works, walls, image grids and thumbnails. It must therefore
 * contain every id here, even when a row shows only some of those sections.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.widget.FrameShadowView;
import com.calmefen.www.app.widget.NineGridView.NineGridlayout;
import com.calmefen.www.app.widget.WorkOutFrameView;

/**
 * The name must remain the holder's binary name with _ViewBinding appended, or the reflective
 * lookup in ButterKnife.bind fails.
 */
public class FeedAdapter$WorksViewHolder_ViewBinding implements Unbinder {
  private FeedAdapter.WorksViewHolder target;

  /**
   * Lookups run in field order and stop at the first failure: a missing id or a view of another
   * class throws IllegalStateException naming the field.
   */
  public FeedAdapter$WorksViewHolder_ViewBinding(FeedAdapter.WorksViewHolder target, View source) {
    this.target = target;

    target.mTvNewAuthorFollew = Utils.findRequiredViewAsType(source, R.id.mTvNewAuthorFollew, "field 'mTvNewAuthorFollew'", ImageView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.mTvTime, "field 'mTvTime'", TextView.class);
    // mRootView, mCommentView, mOlderWorkView, mNewThumbView, onclik_view and mIvVip use the
    // untyped lookup because the holder declares them as View.
    target.mRootView = Utils.findRequiredView(source, R.id.mRootView, "field 'mRootView'");
    target.mIvPhoto = Utils.findRequiredViewAsType(source, R.id.mIvPhoto, "field 'mIvPhoto'", SimpleDraweeView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mIvLike = Utils.findRequiredViewAsType(source, R.id.mIvLike, "field 'mIvLike'", ImageView.class);
    target.mLikeRecycleView = Utils.findRequiredViewAsType(source, R.id.mLikeRecycleView, "field 'mLikeRecycleView'", RecyclerView.class);
    target.mCommentsRecycle = Utils.findRequiredViewAsType(source, R.id.mCommentsRecycle, "field 'mCommentsRecycle'", RecyclerView.class);
    target.TvCommentNumber = Utils.findRequiredViewAsType(source, R.id.TvCommentNumber, "field 'TvCommentNumber'", TextView.class);
    target.mTvNick = Utils.findRequiredViewAsType(source, R.id.mTvNick, "field 'mTvNick'", TextView.class);
    target.mTvLikeCount = Utils.findRequiredViewAsType(source, R.id.mTvLikeCount, "field 'mTvLikeCount'", TextView.class);
    target.mLLBuy = Utils.findRequiredViewAsType(source, R.id.mLLBuy, "field 'mLLBuy'", LinearLayout.class);
    target.mIvNewsAuthorHead = Utils.findRequiredViewAsType(source, R.id.mIvNewsAuthorHead, "field 'mIvNewsAuthorHead'", SimpleDraweeView.class);
    target.mCommentView = Utils.findRequiredView(source, R.id.mCommentView, "field 'mCommentView'");
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    // Several ids differ from the field names, such as old_view_one_work for mOlderWorkView and
    // ngv1 for multiView; the quoted string only names the field in error messages.
    target.mOlderWorkView = Utils.findRequiredView(source, R.id.old_view_one_work, "field 'mOlderWorkView'");
    target.mNewThumbView = Utils.findRequiredView(source, R.id.mNewThumbView, "field 'mNewThumbView'");
    target.mBgImage = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mBgImage'", SimpleDraweeView.class);
    target.mFrontImage = Utils.findRequiredViewAsType(source, R.id.iv_front, "field 'mFrontImage'", SimpleDraweeView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mImage'", SimpleDraweeView.class);
    target.mFrameView = Utils.findRequiredViewAsType(source, R.id.iv_frame, "field 'mFrameView'", ImageView.class);
    target.mInsideFrameView = Utils.findRequiredViewAsType(source, R.id.tv_inside_frame, "field 'mInsideFrameView'", ImageView.class);
    // The class check here requires the app's own WorkOutFrameView, and further down
    // FrameShadowView and NineGridlayout; a plain ImageView or layout under those ids fails.
    target.mOutSideFrameView = Utils.findRequiredViewAsType(source, R.id.tv_outside_frame, "field 'mOutSideFrameView'", WorkOutFrameView.class);
    target.mTvLayoutInfo = Utils.findRequiredViewAsType(source, R.id.rl_text_info, "field 'mTvLayoutInfo'", RelativeLayout.class);
    target.mNewFrame = Utils.findRequiredViewAsType(source, R.id.iv_new_Frame, "field 'mNewFrame'", ImageView.class);
    target.mShadowView = Utils.findRequiredViewAsType(source, R.id.iv_shadow, "field 'mShadowView'", FrameShadowView.class);
    target.workWallBgImage = Utils.findRequiredViewAsType(source, R.id.iv_bg_work_wall, "field 'workWallBgImage'", SimpleDraweeView.class);
    // The wall container must be a FrameLayout, into which bindWorkWall later adds photo views
    // after the background.
    target.mWorkWall = Utils.findRequiredViewAsType(source, R.id.root_work_wall_view, "field 'mWorkWall'", FrameLayout.class);
    target.mBottomTitle = Utils.findRequiredViewAsType(source, R.id.mBottomTitle, "field 'mBottomTitle'", TextView.class);
    target.multiView = Utils.findRequiredViewAsType(source, R.id.ngv1, "field 'multiView'", NineGridlayout.class);
    target.onclik_view = Utils.findRequiredView(source, R.id.onclik_view, "field 'onclik_view'");
    target.mIvVip = Utils.findRequiredView(source, R.id.mIvVip, "field 'mIvVip'");
    target.mDynamicTitle = Utils.findRequiredViewAsType(source, R.id.mDynamicTitle, "field 'mDynamicTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedAdapter.WorksViewHolder target = this.target;
    // Reading and clearing target before the field loop makes a second unbind throw rather than
    // repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so the holder keeps no views after unbind.
    target.mTvNewAuthorFollew = null;
    target.mTvTime = null;
    target.mRootView = null;
    target.mIvPhoto = null;
    target.mTvTitle = null;
    target.mIvLike = null;
    target.mLikeRecycleView = null;
    target.mCommentsRecycle = null;
    target.TvCommentNumber = null;
    target.mTvNick = null;
    target.mTvLikeCount = null;
    target.mLLBuy = null;
    target.mIvNewsAuthorHead = null;
    target.mCommentView = null;
    target.tv_title = null;
    target.tv_price = null;
    target.mOlderWorkView = null;
    target.mNewThumbView = null;
    target.mBgImage = null;
    target.mFrontImage = null;
    target.mImage = null;
    target.mFrameView = null;
    target.mInsideFrameView = null;
    target.mOutSideFrameView = null;
    target.mTvLayoutInfo = null;
    target.mNewFrame = null;
    target.mShadowView = null;
    target.workWallBgImage = null;
    target.mWorkWall = null;
    target.mBottomTitle = null;
    target.multiView = null;
    target.onclik_view = null;
    target.mIvVip = null;
    target.mDynamicTitle = null;
  }
}
