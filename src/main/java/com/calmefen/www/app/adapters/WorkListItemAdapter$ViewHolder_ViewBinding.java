/*
 * Wires each view field of a WorkListItemAdapter.ViewHolder to its view in an inflated item, and
 * clears those fields again on unbind. The constructor looks up every id under the given source
 * view with Utils.findRequiredView or findRequiredViewAsType, which throw if the id is absent or
 * the view has the wrong type; the quoted field name is used in that error message. unbind works
 * once: it drops the stored holder first and then nulls each field so the holder no longer keeps
 * its views.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.widget.FrameShadowView;
import com.calmefen.www.app.widget.WorkOutFrameView;

public class WorkListItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the same fields; it becomes null after the first unbind, which is how
   * a repeated call is detected.
   */
  private WorkListItemAdapter.ViewHolder holder;

  public WorkListItemAdapter$ViewHolder_ViewBinding(WorkListItemAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // Several field names differ from their ids (mTvNickName reads tv_name, mHeadView reads
    // iv_author_head), so go by the id when matching a field to the layout.
    holder.mTvNewAuthorFollew = Utils.findRequiredViewAsType(source, R.id.mTvNewAuthorFollew, "field 'mTvNewAuthorFollew'", ImageView.class);
    holder.iv_report = Utils.findRequiredViewAsType(source, R.id.iv_report, "field 'iv_report'", LinearLayout.class);
    holder.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvNickName'", TextView.class);
    holder.tv_like_count = Utils.findRequiredViewAsType(source, R.id.tv_like_count, "field 'tv_like_count'", TextView.class);
    holder.tv_common_count = Utils.findRequiredViewAsType(source, R.id.tv_common_count, "field 'tv_common_count'", TextView.class);
    holder.mIvLikeView = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'mIvLikeView'", ImageView.class);
    holder.mHeadView = Utils.findRequiredViewAsType(source, R.id.iv_author_head, "field 'mHeadView'", SimpleDraweeView.class);
    holder.mMemberView = Utils.findRequiredViewAsType(source, R.id.iv_membericon, "field 'mMemberView'", ImageView.class);
    // mOldTitle, mNewThumbView, mOlderWorkView and mRootView are fetched as plain View with no
    // type check, matching their View declarations in the holder.
    holder.mOldTitle = Utils.findRequiredView(source, R.id.mOldTitle, "field 'mOldTitle'");
    holder.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    holder.mNewThumbView = Utils.findRequiredView(source, R.id.mNewThumbView, "field 'mNewThumbView'");
    holder.mOlderWorkView = Utils.findRequiredView(source, R.id.old_view_one_work, "field 'mOlderWorkView'");
    holder.mIvPhoto = Utils.findRequiredViewAsType(source, R.id.mIvPhoto, "field 'mIvPhoto'", SimpleDraweeView.class);
    holder.mBgImage = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mBgImage'", SimpleDraweeView.class);
    holder.mFrontImage = Utils.findRequiredViewAsType(source, R.id.iv_front, "field 'mFrontImage'", SimpleDraweeView.class);
    holder.mImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mImage'", SimpleDraweeView.class);
    holder.mFrameView = Utils.findRequiredViewAsType(source, R.id.iv_frame, "field 'mFrameView'", ImageView.class);
    holder.mInsideFrameView = Utils.findRequiredViewAsType(source, R.id.tv_inside_frame, "field 'mInsideFrameView'", ImageView.class);
    holder.mOutSideFrameView = Utils.findRequiredViewAsType(source, R.id.tv_outside_frame, "field 'mOutSideFrameView'", WorkOutFrameView.class);
    holder.mTvLayoutInfo = Utils.findRequiredViewAsType(source, R.id.rl_text_info, "field 'mTvLayoutInfo'", RelativeLayout.class);
    holder.mNewFrame = Utils.findRequiredViewAsType(source, R.id.iv_new_Frame, "field 'mNewFrame'", ImageView.class);
    holder.mShadowView = Utils.findRequiredViewAsType(source, R.id.iv_shadow, "field 'mShadowView'", FrameShadowView.class);
    holder.mRootView = Utils.findRequiredView(source, R.id.ll_root_view, "field 'mRootView'");
    holder.mWorkTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mWorkTitleView'", TextView.class);
    holder.mTitleOldView = Utils.findRequiredViewAsType(source, R.id.mTvTitleOld, "field 'mTitleOldView'", TextView.class);
  }

  @Override
  public void unbind() {
    // A local copy keeps the holder reachable for the nulling below after the field itself has
    // been cleared.
    WorkListItemAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      // A second unbind fails here instead of nulling an already cleared holder.
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so any later unbind hits the check above.
    this.holder = null;

    // Each field set in the constructor is nulled here; a binding added above needs a matching
    // line in this list.
    holder.mTvNewAuthorFollew = null;
    holder.iv_report = null;
    holder.mTvNickName = null;
    holder.tv_like_count = null;
    holder.tv_common_count = null;
    holder.mIvLikeView = null;
    holder.mHeadView = null;
    holder.mMemberView = null;
    holder.mOldTitle = null;
    holder.mTvTitle = null;
    holder.mNewThumbView = null;
    holder.mOlderWorkView = null;
    holder.mIvPhoto = null;
    holder.mBgImage = null;
    holder.mFrontImage = null;
    holder.mImage = null;
    holder.mFrameView = null;
    holder.mInsideFrameView = null;
    holder.mOutSideFrameView = null;
    holder.mTvLayoutInfo = null;
    holder.mNewFrame = null;
    holder.mShadowView = null;
    holder.mRootView = null;
    holder.mWorkTitleView = null;
    holder.mTitleOldView = null;
  }
}
