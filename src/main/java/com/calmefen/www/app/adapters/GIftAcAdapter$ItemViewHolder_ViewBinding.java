/*
 * Attaches the views of one GIftAcAdapter item row to the ItemViewHolder fields and later detaches
 * them. The constructor looks up each id in the row view and stores the result on the holder.
 * unbind drops its own holder reference first and then nulls every field, so the holder no longer
 * keeps the views alive. unbind can run only once.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.widget.FrameShadowView;
import com.calmefen.www.app.widget.WorkOutFrameView;

public class GIftAcAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private GIftAcAdapter.ItemViewHolder target;

  public GIftAcAdapter$ItemViewHolder_ViewBinding(GIftAcAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each typed lookup fails with an exception naming the quoted field when the id is absent from
    // source or the view is of another class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
    target.subRecycleView = Utils.findRequiredViewAsType(source, R.id.subRecycleView, "field 'subRecycleView'", RecyclerView.class);
    target.mIvPhoto = Utils.findRequiredViewAsType(source, R.id.mIvPhoto, "field 'mIvPhoto'", SimpleDraweeView.class);
    // These untyped lookups keep the result as a plain View, matching the holder fields, which are
    // only shown, hidden or clicked. The id old_view_one_work feeds the field mOlderWorkView.
    target.mOlderWorkView = Utils.findRequiredView(source, R.id.old_view_one_work, "field 'mOlderWorkView'");
    target.mNewThumbView = Utils.findRequiredView(source, R.id.mNewThumbView, "field 'mNewThumbView'");
    // Field and id names differ from here on, for example iv_bg feeds mBgImage. The mapping
    // follows the BindView annotations in GIftAcAdapter.ItemViewHolder.
    target.mBgImage = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mBgImage'", SimpleDraweeView.class);
    target.mFrontImage = Utils.findRequiredViewAsType(source, R.id.iv_front, "field 'mFrontImage'", SimpleDraweeView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mImage'", SimpleDraweeView.class);
    target.mFrameView = Utils.findRequiredViewAsType(source, R.id.iv_frame, "field 'mFrameView'", ImageView.class);
    target.mInsideFrameView = Utils.findRequiredViewAsType(source, R.id.tv_inside_frame, "field 'mInsideFrameView'", ImageView.class);
    // WorkOutFrameView and FrameShadowView are the app's own view classes, checked by type just
    // like the platform views.
    target.mOutSideFrameView = Utils.findRequiredViewAsType(source, R.id.tv_outside_frame, "field 'mOutSideFrameView'", WorkOutFrameView.class);
    target.mTvLayoutInfo = Utils.findRequiredViewAsType(source, R.id.rl_text_info, "field 'mTvLayoutInfo'", RelativeLayout.class);
    target.mNewFrame = Utils.findRequiredViewAsType(source, R.id.iv_new_Frame, "field 'mNewFrame'", ImageView.class);
    target.mShadowView = Utils.findRequiredViewAsType(source, R.id.iv_shadow, "field 'mShadowView'", FrameShadowView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_shadow_image = Utils.findRequiredViewAsType(source, R.id.iv_shadow_image, "field 'iv_shadow_image'", ImageView.class);
    target.iv_shadow_image_line = Utils.findRequiredViewAsType(source, R.id.iv_shadow_image_line, "field 'iv_shadow_image_line'", ImageView.class);
    target.iv_shadow_article = Utils.findRequiredViewAsType(source, R.id.iv_shadow_article, "field 'iv_shadow_article'", ImageView.class);
    target.iv_shadow_article_line = Utils.findRequiredViewAsType(source, R.id.iv_shadow_article_line, "field 'iv_shadow_article_line'", ImageView.class);
    // The whole-row view that bindItem gives a click listener.
    target.mRootView = Utils.findRequiredView(source, R.id.mRootView, "field 'mRootView'");
  }

  @Override
  public void unbind() {
    GIftAcAdapter.ItemViewHolder target = this.target;
    // The reference is cleared before the views are, so a repeat call throws here instead of
    // running the field clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared."); else this.target = null;
    // Every field set by the constructor is cleared below. A field added to the holder needs a
    // line in both places.
    target.tvTitle = null;
    target.tvTips = null;
    target.subRecycleView = null;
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
  }
}
