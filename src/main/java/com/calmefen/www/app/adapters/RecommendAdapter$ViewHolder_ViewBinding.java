/*
 * Fills a RecommendAdapter.ViewHolder with its image, title and row views taken from an item view,
 * and clears them again on unbind. unbind must be called at most once per binding.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

public class RecommendAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecommendAdapter.ViewHolder target;

  public RecommendAdapter$ViewHolder_ViewBinding(RecommendAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mImage = Utils.findRequiredViewAsType(source, R.id.mIvImage, "field 'mImage'", SimpleDraweeView.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.mTvText, "field 'mText'", TextView.class);
    // The row is bound as a plain View with no type check, because it only needs a click listener.
    target.item_view = Utils.findRequiredView(source, R.id.item_view, "field 'item_view'");
  }

  @Override
  public void unbind() {
    RecommendAdapter.ViewHolder target = this.target;
    // After the first unbind the target is null, so a repeated call throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mText = null;
    target.item_view = null;
  }
}
