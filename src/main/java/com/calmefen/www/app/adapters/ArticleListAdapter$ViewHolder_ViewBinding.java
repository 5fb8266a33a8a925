/*
 * Looks up each view of an article list row by its layout id and stores it in the matching field
 * of ArticleListAdapter.ViewHolder, then nulls those fields again on unbind. The constructor does
 * every lookup at once, and findRequiredViewAsType fails if a view is missing or has another type.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

public class ArticleListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ArticleListAdapter.ViewHolder holder;

  public ArticleListAdapter$ViewHolder_ViewBinding(ArticleListAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    holder.mCoverImage = Utils.findRequiredViewAsType(source, R.id.mCoverImage, "field 'mCoverImage'", SimpleDraweeView.class);
    holder.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    holder.mTvPublishNick = Utils.findRequiredViewAsType(source, R.id.mTvPublishNick, "field 'mTvPublishNick'", TextView.class);
    holder.mTvSeeCount = Utils.findRequiredViewAsType(source, R.id.mTvSeeCount, "field 'mTvSeeCount'", TextView.class);
    // The row root is kept as a plain View, so no type check applies; the adapter tags this view
    // with the row position.
    holder.mRootView = Utils.findRequiredView(source, R.id.item_root_view, "field 'mRootView'");
  }

  @Override
  public void unbind() {
    ArticleListAdapter.ViewHolder holder = this.holder;
    // unbind works only once per binding: holder is nulled here, so a second call throws.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.mCoverImage = null;
    holder.mTvTitle = null;
    holder.mTvPublishNick = null;
    holder.mTvSeeCount = null;
    holder.mRootView = null;
  }
}
