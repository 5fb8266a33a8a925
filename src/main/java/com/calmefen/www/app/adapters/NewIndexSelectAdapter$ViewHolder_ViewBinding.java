/*
 * Binds each view field of NewIndexSelectAdapter.ViewHolder to its view in an inflated item
 * layout, and clears those fields again on unbind. The constructor looks up twenty views by
 * resource id inside the source view. Most are cast to the field's widget type; the three plain
 * View fields are taken as found. ButterKnife's Utils methods throw when an id is missing, so an
 * item layout that lacks any of these ids fails at bind time and not later at use. The quoted
 * strings only name the field in that error message. unbind may run once per binding.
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
import com.calmefen.www.app.widget.WorkOutFrameView;

public class NewIndexSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binding fills; a null value means unbind has already run.
   */
  private NewIndexSelectAdapter.ViewHolder target;

  /**
   * The source view must contain every id looked up below, or the constructor throws before the
   * holder is fully bound.
   */
  public NewIndexSelectAdapter$ViewHolder_ViewBinding(NewIndexSelectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mIvPhoto = Utils.findRequiredViewAsType(source, R.id.mIvPhoto, "field 'mIvPhoto'", SimpleDraweeView.class);
    // The old work view, the new thumbnail view and the root view are declared as plain View, so
    // they are looked up with no type cast.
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
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_shadow_image = Utils.findRequiredViewAsType(source, R.id.iv_shadow_image, "field 'iv_shadow_image'", ImageView.class);
    target.iv_shadow_image_line = Utils.findRequiredViewAsType(source, R.id.iv_shadow_image_line, "field 'iv_shadow_image_line'", ImageView.class);
    target.iv_shadow_article = Utils.findRequiredViewAsType(source, R.id.iv_shadow_article, "field 'iv_shadow_article'", ImageView.class);
    target.iv_shadow_article_line = Utils.findRequiredViewAsType(source, R.id.iv_shadow_article_line, "field 'iv_shadow_article_line'", ImageView.class);
    target.mRootView = Utils.findRequiredView(source, R.id.mRootView, "field 'mRootView'");
    target.mBottomTitle = Utils.findRequiredViewAsType(source, R.id.mBottomTitle, "field 'mBottomTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
  }

  /**
   * Nulls every field set in the constructor, so the holder no longer keeps the views once the
   * binding is released.
   */
  @Override
  public void unbind() {
    NewIndexSelectAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first makes any later call fail the check above, even though the
    // holder's fields are cleared after it.
    this.target = null;

    target.mIvPhoto = null;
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
    target.tv_title = null;
    target.iv_shadow_image = null;
    target.iv_shadow_image_line = null;
    target.iv_shadow_article = null;
    target.iv_shadow_article_line = null;
    target.mRootView = null;
    target.mBottomTitle = null;
    target.tvPrice = null;
  }
}
