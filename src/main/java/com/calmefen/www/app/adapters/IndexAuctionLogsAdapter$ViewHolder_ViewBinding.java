/*
 * Binds the avatar, nickname, price and status icon of an auction log row into
 * IndexAuctionLogsAdapter.ViewHolder by resource id. On unbind it clears the target first and then
 * each field. Each lookup fails with an exception naming the field if the layout lacks that id or
 * the view has another type.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

public class IndexAuctionLogsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IndexAuctionLogsAdapter.ViewHolder target;

  public IndexAuctionLogsAdapter$ViewHolder_ViewBinding(IndexAuctionLogsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.mIvHead, "field 'mIvHead'", SimpleDraweeView.class);
    target.mTvNick = Utils.findRequiredViewAsType(source, R.id.mTvNick, "field 'mTvNick'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.mTvPrice, "field 'mTvPrice'", TextView.class);
    target.mIvStatus = Utils.findRequiredViewAsType(source, R.id.mIvStatus, "field 'mIvStatus'", ImageView.class);
  }

  @Override
  public void unbind() {
    IndexAuctionLogsAdapter.ViewHolder target = this.target;
    // A repeated unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHead = null;
    target.mTvNick = null;
    target.mTvPrice = null;
    target.mIvStatus = null;
  }
}
