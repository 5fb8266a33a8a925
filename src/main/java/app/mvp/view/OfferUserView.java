package app.mvp.view;

import com.calmefen.www.app.mvp.entity.OfferUserEntity;

import java.util.List;

import mvp.BaseView;

/**
 * OfferUserEntity lists, the same item type AuctionOfferView uses for offers.
 */
public interface OfferUserView extends BaseView{

        void showOfferUsers(List<OfferUserEntity> offers,String type);

        void showMoreOfferUsers(List<OfferUserEntity> offers,String type);

        void hideLoading();
}
