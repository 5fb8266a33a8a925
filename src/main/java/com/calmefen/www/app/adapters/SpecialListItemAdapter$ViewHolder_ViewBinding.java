/*
 * Binds the row container, countdown text, cover image and title of
 * SpecialListItemAdapter.ViewHolder to their views, and clears them on unbind. Lookups throw
 * IllegalStateException for a missing id or a wrong view class. A second unbind also throws,
 * because the target is nulled first.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

public class SpecialListItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SpecialListItemAdapter.ViewHolder target;

  public SpecialListItemAdapter$ViewHolder_ViewBinding(SpecialListItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // mRootView carries the click listener and the position tag that SpecialListItemAdapter sets.
    target.mRootView = Utils.findRequiredView(source, R.id.mRootView, "field 'mRootView'");
    target.mTvCountDown = Utils.findRequiredViewAsType(source, R.id.mTvCountDown, "field 'mTvCountDown'", TextView.class);
    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.mIvCover, "field 'mIvCover'", SimpleDraweeView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SpecialListItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mTvCountDown = null;
    target.mIvCover = null;
    target.mTvTitle = null;
  }
}
