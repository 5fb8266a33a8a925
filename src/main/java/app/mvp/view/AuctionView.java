package app.mvp.view;

import com.calmefen.www.app.mvp.entity.AuctionEntity;

import java.util.List;

import mvp.BaseView;

/**
 * Only AuctionEntity lists arrive here; there is no single-item or empty callback.
 */
public interface AuctionView extends BaseView{

        void showAuctions(List<AuctionEntity> auctions,String type);
        void showMoreAuctions(List<AuctionEntity> auctions,String type);
        void hideLoading();
}
