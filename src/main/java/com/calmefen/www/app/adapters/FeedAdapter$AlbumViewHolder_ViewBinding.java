/*
 * Connects each view field of FeedAdapter.AlbumViewHolder to the matching view in an inflated
 * album row, and clears them again. ButterKnife.bind, called in the holder's constructor, finds
 * this class by the holder's binary name plus _ViewBinding and runs its constructor. unbind drops
 * every reference and may run only once.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

/**
 * The class name must stay the holder's binary name followed by _ViewBinding, or ButterKnife.bind
 * cannot find it by reflection.
 */
public class FeedAdapter$AlbumViewHolder_ViewBinding implements Unbinder {
  private FeedAdapter.AlbumViewHolder target;

  /**
   * Each lookup throws IllegalStateException naming the field if the id is absent from source or
   * the view has another class, so the album layout must contain all ten ids.
   */
  public FeedAdapter$AlbumViewHolder_ViewBinding(FeedAdapter.AlbumViewHolder target, View source) {
    this.target = target;

    target.mIvNewsAuthorHead = Utils.findRequiredViewAsType(source, R.id.mIvNewsAuthorHead, "field 'mIvNewsAuthorHead'", SimpleDraweeView.class);
    target.mTvNick = Utils.findRequiredViewAsType(source, R.id.mTvNick, "field 'mTvNick'", TextView.class);
    target.mTvNewAuthorFollew = Utils.findRequiredViewAsType(source, R.id.mTvNewAuthorFollew, "field 'mTvNewAuthorFollew'", ImageView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.mTvTime, "field 'mTvTime'", TextView.class);
    target.mAlbumIvCover = Utils.findRequiredViewAsType(source, R.id.mAlbumIvCover, "field 'mAlbumIvCover'", SimpleDraweeView.class);
    target.mAlbumTvTitle = Utils.findRequiredViewAsType(source, R.id.mAlbumTvTitle, "field 'mAlbumTvTitle'", TextView.class);
    target.mAlbumTvTag = Utils.findRequiredViewAsType(source, R.id.mAlbumTvTag, "field 'mAlbumTvTag'", TextView.class);
    target.mAlbumTvCount = Utils.findRequiredViewAsType(source, R.id.mAlbumTvCount, "field 'mAlbumTvCount'", TextView.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.mRootView, "field 'mRootView'", LinearLayout.class);
    // mIvVip uses the untyped lookup, matching its plain View field in the holder.
    target.mIvVip = Utils.findRequiredView(source, R.id.mIvVip, "field 'mIvVip'");
  }

  @Override
  public void unbind() {
    FeedAdapter.AlbumViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail at the check above.
    this.target = null;

    target.mIvNewsAuthorHead = null;
    target.mTvNick = null;
    target.mTvNewAuthorFollew = null;
    target.mTvTime = null;
    target.mAlbumIvCover = null;
    target.mAlbumTvTitle = null;
    target.mAlbumTvTag = null;
    target.mAlbumTvCount = null;
    target.mRootView = null;
    target.mIvVip = null;
  }
}
