/*
 * Binds the row views of IndexTopRecommendSubAdapter.ViewHolder to their layout ids, then clears
 * them again. The constructor looks up each id inside the given root view and assigns the matching
 * holder field, and unbind nulls those fields once.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

public class IndexTopRecommendSubAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IndexTopRecommendSubAdapter.ViewHolder target;

  /**
   * Each lookup fails if the id is missing from source or has the wrong type, and the quoted field
   * name goes into that error. mIvVip is fetched without a type check because the holder declares
   * it as a plain View.
   */
  public IndexTopRecommendSubAdapter$ViewHolder_ViewBinding(IndexTopRecommendSubAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mIvNewsAuthorHead = Utils.findRequiredViewAsType(source, R.id.mIvNewsAuthorHead, "field 'mIvNewsAuthorHead'", SimpleDraweeView.class);
    target.mTvNick = Utils.findRequiredViewAsType(source, R.id.mTvNick, "field 'mTvNick'", TextView.class);
    target.mTvNewAuthorFollew = Utils.findRequiredViewAsType(source, R.id.mTvNewAuthorFollew, "field 'mTvNewAuthorFollew'", ImageView.class);
    target.mIv1 = Utils.findRequiredViewAsType(source, R.id.mIv1, "field 'mIv1'", SimpleDraweeView.class);
    target.mIv2 = Utils.findRequiredViewAsType(source, R.id.mIv2, "field 'mIv2'", SimpleDraweeView.class);
    target.mIv3 = Utils.findRequiredViewAsType(source, R.id.mIv3, "field 'mIv3'", SimpleDraweeView.class);
    target.mIvVip = Utils.findRequiredView(source, R.id.mIvVip, "field 'mIvVip'");
  }

  @Override
  public void unbind() {
    IndexTopRecommendSubAdapter.ViewHolder target = this.target;
    // A cleared target marks the binding as spent, so a second unbind throws.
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
