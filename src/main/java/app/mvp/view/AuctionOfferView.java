package app.mvp.view;

import com.calmefen.www.app.mvp.entity.AuctionInfoEntity;
import com.calmefen.www.app.mvp.entity.OfferUserEntity;

import java.util.List;

import mvp.BaseView;

/**
 * Auction detail uses AuctionInfoEntity, shared with AuctionInfoView; offers use OfferUserEntity,
 * shared with OfferUserView.
 */
public interface AuctionOfferView extends BaseView{

        void showAuctionOffer(AuctionInfoEntity auctionMap);

        void showOffers(List<OfferUserEntity> offerUser,String type);

        void showMoreOffers(List<OfferUserEntity> offerUser,String type);

        void hideLoading();

        void onOfferEmpty();
}
