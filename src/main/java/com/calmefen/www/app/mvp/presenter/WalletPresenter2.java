/*
 * Fetches the wallet summary and shows it in a WalletSummaryView. A progress indicator is shown
 * before the request starts, and the request joins the inherited disposables, using
 * IoMainTransformer for threading.
 */
package com.calmefen.www.app.mvp.presenter;

import api.WalletApi;
import com.calmefen.www.app.base.BaseMVPActivity;
import mvp.BasePresenter;
import com.calmefen.www.app.mvp.entity.WalletSummaryEntity;
import app.mvp.view.WalletSummaryView;
import app.network.IoMainTransformer;
import app.network.ResponseObserver;
import app.network.RetrofitClient;

public class WalletPresenter2 extends BasePresenter<WalletSummaryView> {



    public WalletPresenter2(BaseMVPActivity activity) {

    }

    /**
     * Gets wallet summary.
     */
    public void loadWalletSummary() {

        // Progress is shown on the calling thread before the request is built; in this class only
        // onStatusError hides it.
        view.showProgress();

        disposables.add(RetrofitClient.create(WalletApi.class)
                .getWalletSummary(null)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<WalletSummaryEntity>() {

                    @Override
                    protected void onStatusError(String error) {
                        // ResponseObserver's own status-error handling runs before hideProgress.
                        super.onStatusError(error);
                        view.hideProgress();
                    }

                    @Override
                    public void onSuccess(WalletSummaryEntity walletSummary) {
                        // The entity is passed on unchanged.
                        view.showWalletSummary(walletSummary);
                    }
                }));
    }
}
