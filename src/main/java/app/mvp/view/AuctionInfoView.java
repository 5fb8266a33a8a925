package app.mvp.view;

import com.calmefen.www.app.mvp.entity.AuctionInfoEntity;
import com.calmefen.www.app.mvp.entity.ExpressCompanyEntity;
import com.calmefen.www.app.mvp.entity.OrderReceiveData;

import java.util.List;

import mvp.BaseView;

/**
 * showExpressCompanies takes an int type here, while the list callbacks use String; ExpressView's
 * same-named method takes no type.
 */
public interface AuctionInfoView extends BaseView{

        void showAuctionInfo(AuctionInfoEntity auctionInfoMap);

        void showAuctionInfos(List<AuctionInfoEntity> auctionInfos,String type);

        void showMoreAuctionInfos(List<AuctionInfoEntity> auctionInfos,String type);

        void hideLoading();

        void onOrderShipped(String tradeNum);

        void showOrderReceive(String back, OrderReceiveData orderResponse);

        void showExpressCompanies(List<ExpressCompanyEntity> expressCompanies,int type);

        void stopRefreshing();
}
