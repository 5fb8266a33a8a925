/*
 * Attaches the seven views of a recommended-artist row to a MoreRecommendUserAdapter.ItemHolder
 * and detaches them. These are the avatar, nickname, follow button, VIP badge and three photo
 * thumbnails. The constructor finds each one by id in the row view. unbind sets all seven fields
 * back to null and refuses a second call with IllegalStateException.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

public class MoreRecommendUserAdapter$ItemHolder_ViewBinding implements Unbinder {
  private MoreRecommendUserAdapter.ItemHolder target;

  public MoreRecommendUserAdapter$ItemHolder_ViewBinding(MoreRecommendUserAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.mIvNewsAuthorHead = Utils.findRequiredViewAsType(source, R.id.mIvNewsAuthorHead, "field 'mIvNewsAuthorHead'", SimpleDraweeView.class);
    target.mTvNick = Utils.findRequiredViewAsType(source, R.id.mTvNick, "field 'mTvNick'", TextView.class);
    // The follow button is bound as an ImageView, and the adapter shows the follow state as its
    // background drawable.
    target.mTvNewAuthorFollew = Utils.findRequiredViewAsType(source, R.id.mTvNewAuthorFollew, "field 'mTvNewAuthorFollew'", ImageView.class);
    target.mIv1 = Utils.findRequiredViewAsType(source, R.id.mIv1, "field 'mIv1'", SimpleDraweeView.class);
    target.mIv2 = Utils.findRequiredViewAsType(source, R.id.mIv2, "field 'mIv2'", SimpleDraweeView.class);
    target.mIv3 = Utils.findRequiredViewAsType(source, R.id.mIv3, "field 'mIv3'", SimpleDraweeView.class);
    target.mIvVip = Utils.findRequiredViewAsType(source, R.id.mIvVip, "field 'mIvVip'", ImageView.class);
  }

  @Override
  public void unbind() {
    MoreRecommendUserAdapter.ItemHolder target = this.target;
    // The target field serves as the bound flag, so unbinding twice throws here instead of
    // silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvNewsAuthorHead = null;
    target.mTvNick = null;
    target.mTvNewAuthorFollew = null;
    target.mIv1 = null;
    target.mIv2 = null;
    target.mIv3 = null;
    target.mIvVip = null;
  }
}
