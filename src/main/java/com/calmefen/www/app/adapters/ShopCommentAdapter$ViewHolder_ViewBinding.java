/*
 * Connects each view field of ShopCommentAdapter.ViewHolder to its view in an inflated comment
 * row, and clears those fields again on unbind. The constructor fills the fields once from the
 * source view. unbind drops the holder reference before it nulls the fields, so a second unbind
 * finds a null target and fails with IllegalStateException.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

public class ShopCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled here; it is null once unbind has run.
   */
  private ShopCommentAdapter.ViewHolder target;

  public ShopCommentAdapter$ViewHolder_ViewBinding(ShopCommentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field in its message, when source lacks
    // the id or the view found is not of the requested class.
    target.mHeadView = Utils.findRequiredViewAsType(source, R.id.mHeadView, "field 'mHeadView'", SimpleDraweeView.class);
    target.mTvNick = Utils.findRequiredViewAsType(source, R.id.mTvNick, "field 'mTvNick'", TextView.class);
    target.mTvBuyer = Utils.findRequiredViewAsType(source, R.id.mTvBuyer, "field 'mTvBuyer'", TextView.class);
    target.mTvSeller = Utils.findRequiredViewAsType(source, R.id.mTvSeller, "field 'mTvSeller'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.mTvTime, "field 'mTvTime'", TextView.class);
    target.rbCovenantEvaluate = Utils.findRequiredViewAsType(source, R.id.rb_covenant_evaluate, "field 'rbCovenantEvaluate'", RatingBar.class);
    target.mTvEvaluate = Utils.findRequiredViewAsType(source, R.id.mTvEvaluate, "field 'mTvEvaluate'", TextView.class);
    target.mIvVip = Utils.findRequiredViewAsType(source, R.id.mIvVip, "field 'mIvVip'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShopCommentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadView = null;
    target.mTvNick = null;
    target.mTvBuyer = null;
    target.mTvSeller = null;
    target.mTvTime = null;
    target.rbCovenantEvaluate = null;
    target.mTvEvaluate = null;
    target.mIvVip = null;
  }
}
