/*
 * Fills the three view fields of FeedAdapter.SpecialViewHolder from an inflated special row and
 * nulls them on unbind. ButterKnife.bind finds it through the holder's binary name plus
 * _ViewBinding.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

public class FeedAdapter$SpecialViewHolder_ViewBinding implements Unbinder {
  private FeedAdapter.SpecialViewHolder target;

  /**
   * A missing id or a mismatched view class throws IllegalStateException; only mRootView is looked
   * up untyped.
   */
  public FeedAdapter$SpecialViewHolder_ViewBinding(FeedAdapter.SpecialViewHolder target,
      View source) {
    this.target = target;

    target.mRootView = Utils.findRequiredView(source, R.id.mRootView, "field 'mRootView'");
    target.mIvPhoto = Utils.findRequiredViewAsType(source, R.id.mIvPhoto, "field 'mIvPhoto'", SimpleDraweeView.class);
    target.mTvAcutionSpecialName = Utils.findRequiredViewAsType(source, R.id.mTvAcutionSpecialName, "field 'mTvAcutionSpecialName'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedAdapter.SpecialViewHolder target = this.target;
    // Throws if unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mIvPhoto = null;
    target.mTvAcutionSpecialName = null;
  }
}
