/*
 * Connects a ProfileFeedWorkAdapter.ViewHolder to the ten views of one feed card and releases them
 * on unbind. Several field names differ from their ids, for example mBgImage comes from iv_bg and
 * mTvTiltView from tv_feed_work_name. Renaming an id therefore means changing this mapping and the
 * matching BindView annotation together. Each lookup throws if the id is absent or the view has
 * the wrong type, and names the field in the message.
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
import com.calmefen.www.app.widget.WorkOutFrameView;

public class ProfileFeedWorkAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProfileFeedWorkAdapter.ViewHolder target;

  public ProfileFeedWorkAdapter$ViewHolder_ViewBinding(ProfileFeedWorkAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mBgImage = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mBgImage'", SimpleDraweeView.class);
    target.mFrontImage = Utils.findRequiredViewAsType(source, R.id.iv_front, "field 'mFrontImage'", SimpleDraweeView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mImage'", SimpleDraweeView.class);
    // rootview is fetched untyped because the adapter only sets its tag and click listener.
    target.mRootView = Utils.findRequiredView(source, R.id.rootview, "field 'mRootView'");
    target.mFrameView = Utils.findRequiredViewAsType(source, R.id.iv_frame, "field 'mFrameView'", ImageView.class);
    target.mInsideFrameView = Utils.findRequiredViewAsType(source, R.id.tv_inside_frame, "field 'mInsideFrameView'", ImageView.class);
    // tv_outside_frame must be the app's WorkOutFrameView, not a plain ImageView, or this cast
    // check throws.
    target.mOutSideFrameView = Utils.findRequiredViewAsType(source, R.id.tv_outside_frame, "field 'mOutSideFrameView'", WorkOutFrameView.class);
    target.mTvLayoutInfo = Utils.findRequiredViewAsType(source, R.id.rl_text_info, "field 'mTvLayoutInfo'", RelativeLayout.class);
    target.mTvInfoView = Utils.findRequiredViewAsType(source, R.id.tv_feed_work_info, "field 'mTvInfoView'", TextView.class);
    target.mTvTiltView = Utils.findRequiredViewAsType(source, R.id.tv_feed_work_name, "field 'mTvTiltView'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfileFeedWorkAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw instead of running twice.
    this.target = null;

    target.mBgImage = null;
    target.mFrontImage = null;
    target.mImage = null;
    target.mRootView = null;
    target.mFrameView = null;
    target.mInsideFrameView = null;
    target.mOutSideFrameView = null;
    target.mTvLayoutInfo = null;
    target.mTvInfoView = null;
    target.mTvTiltView = null;
  }
}
