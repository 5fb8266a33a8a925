/*
 * Submits wallet conversions through WalletApi for a ResultView. Both methods send the amount
 * string as given, run the call through IoMainTransformer and report success with view.showResult.
 * The amount is not checked or parsed here.
 */
package com.calmefen.www.app.mvp.presenter;

import api.WalletApi;
import com.calmefen.www.app.base.BaseMVPActivity;
import mvp.BasePresenter;
import app.network.IoMainTransformer;
import app.network.JsonResponseObserver;
import app.network.RetrofitClient;
import app.mvp.view.ResultView;

public class ToUserMoneyPresenter extends BasePresenter<ResultView> {

    public ToUserMoneyPresenter(BaseMVPActivity activity) {
    }

    /**
     * Sends amount to exchangeIncomeToMoney. The response body is ignored; the view only
     * learns that the server took it.
     */
    public void exchangeIncomeToMoney(String amount) {
        disposables.add(RetrofitClient.create(WalletApi.class).exchangeIncomeToMoney(amount)
                .compose(new IoMainTransformer<String>())
                .subscribeWith(new JsonResponseObserver() {

                    // Only this callback reaches the view; no loading state is shown or hidden,
                    // and failures are left to JsonResponseObserver.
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
     * Same flow as exchangeIncomeToMoney, but through refundCoinToMoney.
     */
    public void refundCoinToMoney(String amount) {
        disposables.add(RetrofitClient.create(WalletApi.class).refundCoinToMoney(amount)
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
}
