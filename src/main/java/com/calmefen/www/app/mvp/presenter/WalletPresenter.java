/*
 * Loads the wallet summary through WalletApi.getWalletSummary and shows it on a WalletSummaryView.
 * Loading is shown before the request, and the subscription is kept in the inherited disposables.
 */
package com.calmefen.www.app.mvp.presenter;

import api.WalletApi;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.WalletSummaryEntity;
import mvp.BasePresenter;
import app.network.IoMainTransformer;
import app.network.ResponseObserver;
import app.network.RetrofitClient;
import app.mvp.view.WalletSummaryView;

public class WalletPresenter extends BasePresenter<WalletSummaryView> {

    public WalletPresenter(BaseMVPActivity mActivity) {
    }

    public void loadWalletSummary() {
        // Loading is shown up front. In this class it is hidden from onStatusError and onFinished.
        view.showLoading();
        // The only argument passed to getWalletSummary is null.
        disposables.add(RetrofitClient.create(WalletApi.class).getWalletSummary(null)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<WalletSummaryEntity>() {

                    @Override
                    protected void onStatusError(String error) {
                        // The super call keeps ResponseObserver's own error handling, and
                        // hideLoading follows it.
                        super.onStatusError(error);
                        view.hideLoading();
                    }

                    @Override
                    protected void onFinished() {
                        view.hideLoading();
                    }

                    @Override
                    public void onSuccess(WalletSummaryEntity result) {
                        // Loading is not hidden here; that is left to onFinished.
                        view.showWalletSummary(result);
                    }
                }));
    }
}
