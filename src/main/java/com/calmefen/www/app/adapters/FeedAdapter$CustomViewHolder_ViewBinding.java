/*
 * Fills the five view fields of FeedAdapter.CustomViewHolder from an inflated custom row and
 * clears them on unbind. ButterKnife.bind in the holder's constructor finds this class by the
 * holder's binary name plus _ViewBinding.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

public class FeedAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private FeedAdapter.CustomViewHolder target;

  /**
   * mRootView and mLLcustomTouch must both be LinearLayout; a missing id or another class throws
   * IllegalStateException naming the field.
   */
  public FeedAdapter$CustomViewHolder_ViewBinding(FeedAdapter.CustomViewHolder target,
      View source) {
    this.target = target;

    target.mRootView = Utils.findRequiredViewAsType(source, R.id.mRootView, "field 'mRootView'", LinearLayout.class);
    target.mIvCustomBack = Utils.findRequiredViewAsType(source, R.id.mIvCustomBack, "field 'mIvCustomBack'", SimpleDraweeView.class);
    target.mCustomTvTitle = Utils.findRequiredViewAsType(source, R.id.mCustomTvTitle, "field 'mCustomTvTitle'", TextView.class);
    target.mCustomTvBudget = Utils.findRequiredViewAsType(source, R.id.mCustomTvBudget, "field 'mCustomTvBudget'", TextView.class);
    target.mLLcustomTouch = Utils.findRequiredViewAsType(source, R.id.mLLcustomTouch, "field 'mLLcustomTouch'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FeedAdapter.CustomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.mRootView = null;
    target.mIvCustomBack = null;
    target.mCustomTvTitle = null;
    target.mCustomTvBudget = null;
    target.mLLcustomTouch = null;
  }
}
