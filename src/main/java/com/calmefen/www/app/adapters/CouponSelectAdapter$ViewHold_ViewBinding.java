/*
 * Binds and unbinds the six views of one coupon row holder. Each lookup throws when its id is
 * absent, and unbind clears every field so the binding stops holding the row's views.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

public class CouponSelectAdapter$ViewHold_ViewBinding implements Unbinder {
  private CouponSelectAdapter.ViewHold target;

  public CouponSelectAdapter$ViewHold_ViewBinding(CouponSelectAdapter.ViewHold target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.mTvDate, "field 'mTvDate'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.mTvPrice, "field 'mTvPrice'", TextView.class);
    target.mRdButton = Utils.findRequiredViewAsType(source, R.id.mRdButton, "field 'mRdButton'", RadioButton.class);
    // mRootView is a plain View field, so the untyped lookup is enough and no cast is needed.
    target.mRootView = Utils.findRequiredView(source, R.id.mRootView, "field 'mRootView'");
    target.mIvPhoto = Utils.findRequiredViewAsType(source, R.id.mIvPhoto, "field 'mIvPhoto'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    CouponSelectAdapter.ViewHold target = this.target;
    // Nulling target first makes a second unbind throw instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvDate = null;
    target.mTvPrice = null;
    target.mRdButton = null;
    target.mRootView = null;
    target.mIvPhoto = null;
  }
}
