/*
 * Wires the eight child views of an artist row into IndexArtistAdapter.ItemHolder by resource id,
 * and releases them on unbind. The constructor must run before the holder is bound, because
 * onBindViewHolder reads every field set here. Unbind first drops the target reference and then
 * nulls each field, so the holder stops holding its views.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

public class IndexArtistAdapter$ItemHolder_ViewBinding implements Unbinder {
  private IndexArtistAdapter.ItemHolder target;

  public IndexArtistAdapter$ItemHolder_ViewBinding(IndexArtistAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.mIvNewsAuthorHead = Utils.findRequiredViewAsType(source, R.id.mIvNewsAuthorHead, "field 'mIvNewsAuthorHead'", SimpleDraweeView.class);
    target.mTvNick = Utils.findRequiredViewAsType(source, R.id.mTvNick, "field 'mTvNick'", TextView.class);
    target.mTvNewAuthorFollew = Utils.findRequiredViewAsType(source, R.id.mTvNewAuthorFollew, "field 'mTvNewAuthorFollew'", ImageView.class);
    target.mIv1 = Utils.findRequiredViewAsType(source, R.id.mIv1, "field 'mIv1'", SimpleDraweeView.class);
    target.mIv2 = Utils.findRequiredViewAsType(source, R.id.mIv2, "field 'mIv2'", SimpleDraweeView.class);
    target.mIv3 = Utils.findRequiredViewAsType(source, R.id.mIv3, "field 'mIv3'", SimpleDraweeView.class);
    target.mIvVip = Utils.findRequiredViewAsType(source, R.id.mIvVip, "field 'mIvVip'", ImageView.class);
    // The footer field comes from the tv_footer id, so here the field name and the view id differ.
    target.footer = Utils.findRequiredViewAsType(source, R.id.tv_footer, "field 'footer'", TextView.class);
  }

  @Override
  public void unbind() {
    IndexArtistAdapter.ItemHolder target = this.target;
    // A repeated unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvNewsAuthorHead = null;
    target.mTvNick = null;
    target.mTvNewAuthorFollew = null;
    target.mIv1 = null;
    target.mIv2 = null;
    target.mIv3 = null;
    target.mIvVip = null;
    target.footer = null;
  }
}
