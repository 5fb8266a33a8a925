/*
 * Binds the thirteen views of a work-background row to WorkBgSelectAdapter.ViewHolder fields and
 * nulls them on unbind. The constructor looks up each id under source. Most views are checked
 * against a class, while the root view and both dividers are taken as plain View. A missing id or
 * a wrong type throws, and the message names the field.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.widget.FrameShadowView;

public class WorkBgSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind throws.
   */
  private WorkBgSelectAdapter.ViewHolder target;

  public WorkBgSelectAdapter$ViewHolder_ViewBinding(WorkBgSelectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Field names differ from the ids (iv_bg goes to mBgImage, iv_front to mFrontImage, and so
    // on), so an id must match both here and in the @BindView annotation.
    target.mBgImage = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mBgImage'", SimpleDraweeView.class);
    target.mFrontImage = Utils.findRequiredViewAsType(source, R.id.iv_front, "field 'mFrontImage'", SimpleDraweeView.class);
    // findRequiredView does no type check, which matches the plain View fields.
    target.mRootView = Utils.findRequiredView(source, R.id.rootview, "field 'mRootView'");
    target.divider_view = Utils.findRequiredView(source, R.id.divider_view, "field 'divider_view'");
    target.divider_view_new = Utils.findRequiredView(source, R.id.divider_view_new, "field 'divider_view_new'");
    target.mFrameView = Utils.findRequiredViewAsType(source, R.id.iv_frame, "field 'mFrameView'", ImageView.class);
    target.mNewFrame = Utils.findRequiredViewAsType(source, R.id.iv_new_Frame, "field 'mNewFrame'", ImageView.class);
    // The view with id iv_shadow must be a FrameShadowView in the layout, or this lookup throws.
    target.mShadowView = Utils.findRequiredViewAsType(source, R.id.iv_shadow, "field 'mShadowView'", FrameShadowView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mImage'", SimpleDraweeView.class);
    target.scene_selection = Utils.findRequiredViewAsType(source, R.id.scene_selection, "field 'scene_selection'", ImageView.class);
    target.scene_top_left = Utils.findRequiredViewAsType(source, R.id.scene_top_left, "field 'scene_top_left'", ImageView.class);
    target.scene_top_right = Utils.findRequiredViewAsType(source, R.id.scene_top_right, "field 'scene_top_right'", RelativeLayout.class);
    target.scene_top_text = Utils.findRequiredViewAsType(source, R.id.scene_top_text, "field 'scene_top_text'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkBgSelectAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call fails at the null check above.
    this.target = null;

    target.mBgImage = null;
    target.mFrontImage = null;
    target.mRootView = null;
    target.divider_view = null;
    target.divider_view_new = null;
    target.mFrameView = null;
    target.mNewFrame = null;
    target.mShadowView = null;
    target.mImage = null;
    target.scene_selection = null;
    target.scene_top_left = null;
    target.scene_top_right = null;
    target.scene_top_text = null;
  }
}
