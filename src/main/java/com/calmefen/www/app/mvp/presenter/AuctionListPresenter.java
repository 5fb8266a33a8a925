/*
 * Fetches one page of auctions for a mall type and keyword and hands it to the AuctionView. The
 * request joins the inherited disposables and runs through IoMainTransformer. Its ResponseObserver
 * then routes the result: onLastIndex picks one of two view methods by page, and onFinished hides
 * the loading indicator.
 */
package com.calmefen.www.app.mvp.presenter;

import api.AuctionApi;
import com.calmefen.www.app.base.BaseMVPFragment;
import mvp.BasePresenter;
import com.calmefen.www.app.mvp.entity.AuctionEntity;
import app.mvp.view.AuctionView;
import app.network.IoMainTransformer;
import app.network.ResponseObserver;
import app.network.RetrofitClient;

import java.util.List;

public class AuctionListPresenter extends BasePresenter<AuctionView> {


    public AuctionListPresenter(BaseMVPFragment fragment) {

    }

    /**
     * page is captured by the observer and compared with "0" only when the reply arrives, so it
     * must be non-null or onLastIndex throws NullPointerException.
     */
    public void loadAuctions(String mall_type, String keyword, String page) {

        // The argument order differs from this method's own order: getAuctionLists takes
        // (mall_type, page, keyword).
        disposables.add(RetrofitClient.create(AuctionApi.class)
                .getAuctionLists(mall_type, page, keyword)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<List<AuctionEntity>>() {

                    @Override
                    protected void onFinished() {
                        view.hideLoading();
                    }

                    @Override
                    public void onLastIndex(List<AuctionEntity> auctionEntities, String lastIndex) {
                        // A page of "0" goes to showMoreAuctions, and any other page, such as "1",
                        // goes to showAuctions; both receive the lastIndex the server returned.
                        if (page.equals("0")) {
                            view.showMoreAuctions(auctionEntities,lastIndex);
                        } else {
                            view.showAuctions(auctionEntities,lastIndex);
                        }
                    }

                    @Override
                    public void onSuccess(List<AuctionEntity> auctions) {

                    }
                }));
    }
}
