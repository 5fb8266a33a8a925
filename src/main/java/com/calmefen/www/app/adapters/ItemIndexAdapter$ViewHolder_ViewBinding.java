/*
 * Wires the views of one ItemIndexAdapter.ViewHolder to its fields. The constructor looks up each
 * required child of the source view by id and stores it in the matching holder field. unbind()
 * later sets every one of those fields back to null. The binding keeps a reference to its target
 * only between those two calls, so a second unbind() finds it null and throws, and each binding
 * can be cleared once.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.widget.WorkOutFrameView;

public class ItemIndexAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ItemIndexAdapter.ViewHolder target;

  public ItemIndexAdapter$ViewHolder_ViewBinding(ItemIndexAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each typed lookup throws with an error naming the field in its description string if the id
    // is absent from the layout or the view is not of the given class, so the row layout must
    // contain all thirteen ids.
    target.mBgImage = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mBgImage'", SimpleDraweeView.class);
    target.mFrontImage = Utils.findRequiredViewAsType(source, R.id.iv_front, "field 'mFrontImage'", SimpleDraweeView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mImage'", SimpleDraweeView.class);
    // mRootView, mDivierView and mIndexRootView are fetched as plain View, so no class check
    // applies to them.
    target.mRootView = Utils.findRequiredView(source, R.id.rootview, "field 'mRootView'");
    target.mFrameView = Utils.findRequiredViewAsType(source, R.id.iv_frame, "field 'mFrameView'", ImageView.class);
    target.mInsideFrameView = Utils.findRequiredViewAsType(source, R.id.tv_inside_frame, "field 'mInsideFrameView'", ImageView.class);
    target.mOutSideFrameView = Utils.findRequiredViewAsType(source, R.id.tv_outside_frame, "field 'mOutSideFrameView'", WorkOutFrameView.class);
    target.mTvLayoutInfo = Utils.findRequiredViewAsType(source, R.id.rl_text_info, "field 'mTvLayoutInfo'", RelativeLayout.class);
    target.mDivierView = Utils.findRequiredView(source, R.id.index_divider_view, "field 'mDivierView'");
    target.mIndexRootView = Utils.findRequiredView(source, R.id.index_root_view, "field 'mIndexRootView'");
    target.workWallBgImage = Utils.findRequiredViewAsType(source, R.id.iv_bg_work_wall, "field 'workWallBgImage'", SimpleDraweeView.class);
    target.mWorkWall = Utils.findRequiredViewAsType(source, R.id.root_work_wall_view, "field 'mWorkWall'", FrameLayout.class);
    target.mNewFrame = Utils.findRequiredViewAsType(source, R.id.iv_new_Frame, "field 'mNewFrame'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    ItemIndexAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields so that a repeated unbind() reaches the
    // exception above instead of touching the holder again.
    this.target = null;

    target.mBgImage = null;
    target.mFrontImage = null;
    target.mImage = null;
    target.mRootView = null;
    target.mFrameView = null;
    target.mInsideFrameView = null;
    target.mOutSideFrameView = null;
    target.mTvLayoutInfo = null;
    target.mDivierView = null;
    target.mIndexRootView = null;
    target.workWallBgImage = null;
    target.mWorkWall = null;
    target.mNewFrame = null;
  }
}
