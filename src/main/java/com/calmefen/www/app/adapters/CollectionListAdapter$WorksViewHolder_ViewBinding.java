/*
 * Looks up each view of a works item layout by its id and stores it in the matching field of a
 * CollectionListAdapter.WorksViewHolder, then clears those fields again through the Unbinder
 * contract. The constructor runs once per holder, with the inflated item root as source, and every
 * lookup is required: a missing id or a view of the wrong class fails at once instead of leaving a
 * null field. The only state is the target reference, and unbind uses it to allow a single
 * release.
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

public class CollectionListAdapter$WorksViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields get filled; it stays set until unbind, and null afterwards marks the
     * bindings as cleared.
     */
    private CollectionListAdapter.WorksViewHolder target;

    public CollectionListAdapter$WorksViewHolder_ViewBinding(CollectionListAdapter.WorksViewHolder target, View source) {
        this.target = target;

        // The quoted text is only used to describe the field in the error thrown when the id is
        // absent or the view cannot be cast to the given class.
        target.mTvNewAuthorFollew = Utils.findRequiredViewAsType(source, R.id.mTvNewAuthorFollew, "field 'mTvNewAuthorFollew'", ImageView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.mTvTime, "field 'mTvTime'", TextView.class);
        // Fields declared as plain View use the untyped lookup, so any view class with that id is
        // accepted.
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
        target.mLikeView = Utils.findRequiredView(source, R.id.mLikeView, "field 'mLikeView'");
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // Here the field name and the id differ: old_view_one_work feeds mOlderWorkView, and the
        // same holds for the iv_, tv_, rl_, root_ and ngv1 ids below, so renaming a field does not
        // change which view it gets.
        target.mOlderWorkView = Utils.findRequiredView(source, R.id.old_view_one_work, "field 'mOlderWorkView'");
        target.mNewThumbView = Utils.findRequiredView(source, R.id.mNewThumbView, "field 'mNewThumbView'");
        target.mBgImage = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mBgImage'", SimpleDraweeView.class);
        target.mFrontImage = Utils.findRequiredViewAsType(source, R.id.iv_front, "field 'mFrontImage'", SimpleDraweeView.class);
        target.mImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mImage'", SimpleDraweeView.class);
        target.mFrameView = Utils.findRequiredViewAsType(source, R.id.iv_frame, "field 'mFrameView'", ImageView.class);
        target.mInsideFrameView = Utils.findRequiredViewAsType(source, R.id.tv_inside_frame, "field 'mInsideFrameView'", ImageView.class);
        target.mOutSideFrameView = Utils.findRequiredViewAsType(source, R.id.tv_outside_frame, "field 'mOutSideFrameView'", WorkOutFrameView.class);
        target.mTvLayoutInfo = Utils.findRequiredViewAsType(source, R.id.rl_text_info, "field 'mTvLayoutInfo'", RelativeLayout.class);
        target.mNewFrame = Utils.findRequiredViewAsType(source, R.id.iv_new_Frame, "field 'mNewFrame'", ImageView.class);
        target.mShadowView = Utils.findRequiredViewAsType(source, R.id.iv_shadow, "field 'mShadowView'", FrameShadowView.class);
        target.workWallBgImage = Utils.findRequiredViewAsType(source, R.id.iv_bg_work_wall, "field 'workWallBgImage'", SimpleDraweeView.class);
        target.mWorkWall = Utils.findRequiredViewAsType(source, R.id.root_work_wall_view, "field 'mWorkWall'", FrameLayout.class);
        target.mBottomTitle = Utils.findRequiredViewAsType(source, R.id.mBottomTitle, "field 'mBottomTitle'", TextView.class);
        // The id ngv1 must resolve to a NineGridlayout, because the adapter calls setImagesData on
        // this field.
        target.multiView = Utils.findRequiredViewAsType(source, R.id.ngv1, "field 'multiView'", NineGridlayout.class);
        target.onclik_view = Utils.findRequiredView(source, R.id.onclik_view, "field 'onclik_view'");
        target.mIvVip = Utils.findRequiredView(source, R.id.mIvVip, "field 'mIvVip'");
        target.mDynamicTitle = Utils.findRequiredViewAsType(source, R.id.mDynamicTitle, "field 'mDynamicTitle'", TextView.class);
        target.BottomWhite = Utils.findRequiredView(source, R.id.BottomWhite, "field 'BottomWhite'");
    }

    /**
     * Copies target into a local and nulls the field before clearing, so a second call finds null
     * and throws IllegalStateException instead of silently doing nothing.
     */
    @Override
    public void unbind() {
        CollectionListAdapter.WorksViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments, any adapter code that still touches a field of this holder
        // would throw NullPointerException, so unbind has to come after the last bind of the
        // holder.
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
        target.mLikeView = null;
        target.tv_title = null;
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
        target.BottomWhite = null;
    }
}
