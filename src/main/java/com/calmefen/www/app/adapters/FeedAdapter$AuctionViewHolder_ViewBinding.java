/*
 * Fills the view fields of FeedAdapter.AuctionViewHolder from an inflated auction row and clears
 * them again. ButterKnife.bind, called from the holder's constructor, locates this class by the
 * holder's binary name with _ViewBinding appended and runs its constructor. unbind releases every
 * field and may run only once.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

public class FeedAdapter$AuctionViewHolder_ViewBinding implements Unbinder {
  private FeedAdapter.AuctionViewHolder target;

  /**
   * Each required lookup throws IllegalStateException naming the field when the id is missing or
   * the view is of another class, so the auction layout must hold all nine ids.
   */
  public FeedAdapter$AuctionViewHolder_ViewBinding(FeedAdapter.AuctionViewHolder target,
      View source) {
    this.target = target;

    target.mTvChinaAuctionMore = Utils.findRequiredViewAsType(source, R.id.mTvChinaAuctionMore, "field 'mTvChinaAuctionMore'", TextView.class);
    // The id more_auction is bound to the field moreAuction: the id comes from the holder's
    // annotation, the name from its field.
    target.moreAuction = Utils.findRequiredViewAsType(source, R.id.more_auction, "field 'moreAuction'", RelativeLayout.class);
    target.mIvChinaActionBack = Utils.findRequiredViewAsType(source, R.id.mIvChinaActionBack, "field 'mIvChinaActionBack'", SimpleDraweeView.class);
    target.mTvChinaAuctionStatus = Utils.findRequiredViewAsType(source, R.id.mTvChinaAuctionStatus, "field 'mTvChinaAuctionStatus'", TextView.class);
    target.mTvChinaAcutionTitle = Utils.findRequiredViewAsType(source, R.id.mTvChinaAcutionTitle, "field 'mTvChinaAcutionTitle'", TextView.class);
    target.mChinaAuctionOfferRecycleView = Utils.findRequiredViewAsType(source, R.id.mChinaAuctionOfferRecycleView, "field 'mChinaAuctionOfferRecycleView'", RecyclerView.class);
    target.mTvChinaAuctionOfferMore = Utils.findRequiredViewAsType(source, R.id.mTvChinaAuctionOfferMore, "field 'mTvChinaAuctionOfferMore'", TextView.class);
    target.mLLChinaActionOffer = Utils.findRequiredViewAsType(source, R.id.mLLChinaActionOffer, "field 'mLLChinaActionOffer'", LinearLayout.class);
    // mRootView is taken untyped here, so any view class may carry this id.
    target.mRootView = Utils.findRequiredView(source, R.id.mRootView, "field 'mRootView'");
  }

  @Override
  public void unbind() {
    FeedAdapter.AuctionViewHolder target = this.target;
    // A second unbind throws here, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvChinaAuctionMore = null;
    target.moreAuction = null;
    target.mIvChinaActionBack = null;
    target.mTvChinaAuctionStatus = null;
    target.mTvChinaAcutionTitle = null;
    target.mChinaAuctionOfferRecycleView = null;
    target.mTvChinaAuctionOfferMore = null;
    target.mLLChinaActionOffer = null;
    target.mRootView = null;
  }
}
