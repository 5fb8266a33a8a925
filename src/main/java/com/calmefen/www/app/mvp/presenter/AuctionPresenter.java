/*
 * Drives the auction offer screen by submitting a bid, loading one auction's details and fetching
 * its offer log, each through an AuctionApi request built by RetrofitClient. Every request is
 * composed with IoMainTransformer before it is subscribed. Each subscription is added to the
 * inherited disposables container. Results and progress changes go to the AuctionOfferView held in
 * view, and the three methods do not depend on one another.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPFragment;
import com.calmefen.www.app.mvp.entity.AuctionInfoEntity;
import com.calmefen.www.app.mvp.entity.OfferUserEntity;

import api.AuctionApi;
import mvp.BasePresenter;
import app.network.IoMainTransformer;
import app.network.JsonResponseObserver;
import app.network.ResponseObserver;
import app.network.RetrofitClient;
import app.mvp.view.AuctionOfferView;

import java.util.List;

public class AuctionPresenter extends BasePresenter<AuctionOfferView> {
    public AuctionPresenter(BaseMVPFragment activity) {
    }

    /**
     * onOfferEmpty runs once the server has accepted the bid; the data is ignored.
     */
    public void submitAuction(String id, String pic_id) {
        disposables.add(RetrofitClient.create(AuctionApi.class).joinAuction(id, pic_id)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new JsonResponseObserver() {
                    @Override
                    public void onData(String data) {
                        view.onOfferEmpty();
                    }
                }));
    }

    public void loadAuctionInfo(String auction_id) {
        // Progress is shown before the request starts. onFinished and onSuccess both call
        // hideProgress, so a successful load hides it twice before showAuctionOffer runs.
        view.showProgress();
        disposables.add(RetrofitClient.create(AuctionApi.class)
                .getAuctionInfo(auction_id)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<AuctionInfoEntity>() {
                    @Override
                    protected void onFinished() {
                        view.hideProgress();
                    }

                    @Override
                    public void onSuccess(AuctionInfoEntity detail) {
                        view.hideProgress();
                        view.showAuctionOffer(detail);
                    }
                }));
    }

    public void loadOffers(String auction_id, String ord) {

        // The third argument of getAuctionLogs is always null here. ord is sent with the request
        // and is also read again in onLastIndex to choose which view method receives the page.
        disposables.add(RetrofitClient.create(AuctionApi.class).getAuctionLogs(auction_id,  ord, null)
                    .compose(new IoMainTransformer<>())
                    .subscribeWith(new ResponseObserver<List<OfferUserEntity>>() {
                        @Override
                        protected void onFailure(String message) {
                            view.hideProgress();
                            view.hideLoading();
                        }
                        @Override
                        public void onSuccess(List<OfferUserEntity> detail) {
                            view.hideProgress();
                        }

                        @Override
                        public void onLastIndex(List<OfferUserEntity> list,String lastIndex){
                            // ord must be non-null, or equals throws. For example, ord "0" sends
                            // the list and lastIndex to showMoreOffers, while "1" or any other
                            // value sends them to showOffers.
                            if (ord.equals("0")){

                                view.showMoreOffers(list, lastIndex);
                            }else {

                                view.showOffers(list, lastIndex);
                            }
                            view.hideProgress();

                        }
                    }));
    }
}
