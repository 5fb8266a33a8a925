/*
 * Fills the ten view fields of FeedAdapter.NewsViewHolder from an inflated news row and nulls them
 * on unbind. ButterKnife.bind in the holder's constructor finds this class by the holder's binary
 * name plus _ViewBinding. It then calls this constructor with the holder and its item view.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

public class FeedAdapter$NewsViewHolder_ViewBinding implements Unbinder {
  private FeedAdapter.NewsViewHolder target;

  /**
   * Any id missing from source, or a view of the wrong class for a typed lookup, throws
   * IllegalStateException with the field name given in the third argument.
   */
  public FeedAdapter$NewsViewHolder_ViewBinding(FeedAdapter.NewsViewHolder target, View source) {
    this.target = target;

    // mRootView and mIvVip use the untyped lookup, matching their View fields in the holder.
    target.mRootView = Utils.findRequiredView(source, R.id.mRootView, "field 'mRootView'");
    target.mIvNewsAuthorHead = Utils.findRequiredViewAsType(source, R.id.mIvNewsAuthorHead, "field 'mIvNewsAuthorHead'", SimpleDraweeView.class);
    target.mTvNewAuthorFollew = Utils.findRequiredViewAsType(source, R.id.mTvNewAuthorFollew, "field 'mTvNewAuthorFollew'", ImageView.class);
    target.mTvNick = Utils.findRequiredViewAsType(source, R.id.mTvNick, "field 'mTvNick'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.mTvTime, "field 'mTvTime'", TextView.class);
    target.mImageTextTitle = Utils.findRequiredViewAsType(source, R.id.mImageTextTitle, "field 'mImageTextTitle'", TextView.class);
    target.mImageTextTvCount = Utils.findRequiredViewAsType(source, R.id.mImageTextTvCount, "field 'mImageTextTvCount'", TextView.class);
    target.mImageTextCover = Utils.findRequiredViewAsType(source, R.id.mImageTextCover, "field 'mImageTextCover'", SimpleDraweeView.class);
    target.tv_describe_details = Utils.findRequiredViewAsType(source, R.id.tv_describe_details, "field 'tv_describe_details'", TextView.class);
    target.mIvVip = Utils.findRequiredView(source, R.id.mIvVip, "field 'mIvVip'");
  }

  @Override
  public void unbind() {
    FeedAdapter.NewsViewHolder target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mIvNewsAuthorHead = null;
    target.mTvNewAuthorFollew = null;
    target.mTvNick = null;
    target.mTvTime = null;
    target.mImageTextTitle = null;
    target.mImageTextTvCount = null;
    target.mImageTextCover = null;
    target.tv_describe_details = null;
    target.mIvVip = null;
  }
}
