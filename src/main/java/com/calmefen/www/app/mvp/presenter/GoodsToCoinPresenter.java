/*
 * Sends a goods-to-coin exchange through WalletApi and notifies GoodsToCoinView on success; the
 * subscription is kept in the inherited disposables.
 */
package com.calmefen.www.app.mvp.presenter;

import api.WalletApi;
import com.calmefen.www.app.base.BaseMVPActivity;
import mvp.BasePresenter;
import app.mvp.view.GoodsToCoinView;
import app.network.IoMainTransformer;
import app.network.JsonResponseObserver;
import app.network.RetrofitClient;

public class GoodsToCoinPresenter extends BasePresenter<GoodsToCoinView> {

    /**
     * The activity argument is not stored; the class works only through the view and disposables
     * it inherits.
     */
    public GoodsToCoinPresenter(BaseMVPActivity activity) {
    }

    /**
     * The view's onExchangeSuccess runs once the server has taken the exchange; the response body is
     * ignored.
     */
    public void exchangeGoodsToCoin(String goodsId, String count) {
        disposables.add(RetrofitClient.create(WalletApi.class)
                .exchangeGoodsToCoin(goodsId, count)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new JsonResponseObserver(){
                    @Override
                    protected void onSuccess() {
                        view.onExchangeSuccess();
                    }

                    // Overridden empty, so the data string never reaches the view; only the
                    // no-argument onSuccess notifies it.
                    @Override
                    public void onData(String data) {
                    }
                }));
    }
}
