/*
 * Binds the recommended-users header holder's four view fields to views found by id in its item
 * view, and clears them again on unbind. The constructor must run before the holder's fields are
 * used, and after unbind the binding's target is null.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class IndexFollowAdapterWrapper$RecommendViewHolder_ViewBinding implements Unbinder {
  private IndexFollowAdapterWrapper.RecommendViewHolder target;

  public IndexFollowAdapterWrapper$RecommendViewHolder_ViewBinding(
      IndexFollowAdapterWrapper.RecommendViewHolder target, View source) {
    this.target = target;

    target.mTvMore = Utils.findRequiredViewAsType(source, R.id.mTvMore, "field 'mTvMore'", TextView.class);
    target.mRecommendRecycleView = Utils.findRequiredViewAsType(source, R.id.mRecommendRecycleView, "field 'mRecommendRecycleView'", RecyclerView.class);
    target.mRootView = Utils.findRequiredView(source, R.id.mRootView, "field 'mRootView'");
    target.ll_recomends = Utils.findRequiredViewAsType(source, R.id.ll_recomends, "field 'll_recomends'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    IndexFollowAdapterWrapper.RecommendViewHolder target = this.target;
    // A second unbind finds target already null and throws, so the bindings are cleared at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMore = null;
    target.mRecommendRecycleView = null;
    target.mRootView = null;
    target.ll_recomends = null;
  }
}
