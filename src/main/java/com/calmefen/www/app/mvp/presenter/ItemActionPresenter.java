package com.calmefen.www.app.mvp.presenter;

import api.WalletApi;
import com.calmefen.www.app.base.BaseMVPActivity;
import mvp.BasePresenter;
import app.network.IoMainTransformer;
import app.network.JsonResponseObserver;
import app.network.RetrofitClient;
import app.mvp.view.ResultView;

public class ItemActionPresenter extends BasePresenter<ResultView> {

    public ItemActionPresenter(BaseMVPActivity activity) {
    }

    /**
     * Sends productUuid to exchangeIncomeToMoney. The response body is ignored; the view only
     * learns that the server took it.
     */
    public void removeItem(String productUuid) {
        disposables.add(RetrofitClient.create(WalletApi.class).exchangeIncomeToMoney(productUuid)
                .compose(new IoMainTransformer<String>())
                .subscribeWith(new JsonResponseObserver() {

                    @Override
                    protected void onSuccess() {
                        view.showResult();
                    }

                    @Override
                    public void onData(String data) {
                    }
                }));
    }

    /**
     * Same flow as removeItem, but through refundCoinToMoney.
     */
    public void cancelItem(String productUuid) {
        disposables.add(RetrofitClient.create(WalletApi.class).refundCoinToMoney(productUuid)
                .compose(new IoMainTransformer<String>())
                .subscribeWith(new JsonResponseObserver() {

                    @Override
                    protected void onSuccess() {
                        view.showResult();
                    }

                    // Left empty, so the returned data is not used.
                    @Override
                    public void onData(String data) {
                    }
                }));
    }
}
