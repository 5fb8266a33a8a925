/*
 * Binds the header row views of the artist list into IndexArtistAdapter.TopHolder and clears them
 * on unbind. Four views are looked up with a checked type. mRootView and mLLAuthentic are fetched
 * as plain View, matching how their holder fields are declared.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class IndexArtistAdapter$TopHolder_ViewBinding implements Unbinder {
  private IndexArtistAdapter.TopHolder target;

  public IndexArtistAdapter$TopHolder_ViewBinding(IndexArtistAdapter.TopHolder target,
      View source) {
    this.target = target;

    target.mTvMore = Utils.findRequiredViewAsType(source, R.id.mTvMore, "field 'mTvMore'", TextView.class);
    target.mRecommendRecycleView = Utils.findRequiredViewAsType(source, R.id.mRecommendRecycleView, "field 'mRecommendRecycleView'", RecyclerView.class);
    target.mRootView = Utils.findRequiredView(source, R.id.mRootView, "field 'mRootView'");
    target.mLLAuthentic = Utils.findRequiredView(source, R.id.mLLAuthentic, "field 'mLLAuthentic'");
    target.mTvTopTitle = Utils.findRequiredViewAsType(source, R.id.mTvTopTitle, "field 'mTvTopTitle'", TextView.class);
    // The field name mRvAlphabet differs from its id rv_alphabet, so each must be kept in step
    // with the layout on its own.
    target.mRvAlphabet = Utils.findRequiredViewAsType(source, R.id.rv_alphabet, "field 'mRvAlphabet'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    IndexArtistAdapter.TopHolder target = this.target;
    // Unbinding twice throws, since the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMore = null;
    target.mRecommendRecycleView = null;
    target.mRootView = null;
    target.mLLAuthentic = null;
    target.mTvTopTitle = null;
    target.mRvAlphabet = null;
  }
}
