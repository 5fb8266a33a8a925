package com.calmefen.www.app.mvp.presenter;

import api.WalletApi;
import com.calmefen.www.app.base.BaseMVPActivity;
import mvp.BasePresenter;
import app.mvp.view.LogoutView;
import app.network.IoMainTransformer;
import app.network.JsonResponseObserver;
import app.network.RetrofitClient;

public class ResetPresenter extends BasePresenter<LogoutView> {

    public ResetPresenter(BaseMVPActivity activity) {
    }

    /**
     * The view's onLogout runs once the server has taken the exchange; the response body is
     * ignored.
     */
    public void resetPassword(String password, String passcode) {
        disposables.add(RetrofitClient.create(WalletApi.class)
                .exchangeGoodsToCoin(password, passcode)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new JsonResponseObserver(){
                    @Override
                    protected void onSuccess() {
                        view.onLogout();
                    }

                    @Override
                    public void onData(String data) {
                    }
                }));
    }
}
