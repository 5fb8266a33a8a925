/*
 * Connects the coupon row holder of MyVgoodsAdapter to its views. The constructor looks up each
 * view in the inflated row by id and stores it in the holder's fields, and unbind sets those
 * fields back to null. Every lookup is required, so a row layout that lacks any of these ids fails
 * when the holder is built rather than on first use.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

public class MyVgoodsAdapter$CouPonListViewHolder_ViewBinding implements Unbinder {
  private MyVgoodsAdapter.CouPonListViewHolder target;

  /**
   * source is the row root. ButterKnife's findRequiredViewAsType throws if the id is absent or the
   * view is not of the given class, and the quoted field text goes into that error message.
   */
  public MyVgoodsAdapter$CouPonListViewHolder_ViewBinding(MyVgoodsAdapter.CouPonListViewHolder target,
      View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.mTvDate, "field 'mTvDate'", TextView.class);
    target.mValueDate = Utils.findRequiredViewAsType(source, R.id.mValueDate, "field 'mValueDate'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.mTvPrice, "field 'mTvPrice'", TextView.class);
    target.mRdButton = Utils.findRequiredViewAsType(source, R.id.mRdButton, "field 'mRdButton'", RadioButton.class);
    // mRootView and mDiverView are fetched as plain Views, so no class check applies to them.
    target.mRootView = Utils.findRequiredView(source, R.id.mRootView, "field 'mRootView'");
    target.mIvPhoto = Utils.findRequiredViewAsType(source, R.id.mIvPhoto, "field 'mIvPhoto'", SimpleDraweeView.class);
    target.mDiverView = Utils.findRequiredView(source, R.id.mDiverView, "field 'mDiverView'");
  }

  @Override
  public void unbind() {
    MyVgoodsAdapter.CouPonListViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvDate = null;
    target.mValueDate = null;
    target.mTvPrice = null;
    target.mRdButton = null;
    target.mRootView = null;
    target.mIvPhoto = null;
    target.mDiverView = null;
  }
}
