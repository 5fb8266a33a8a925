/*
 * Submits a password change and reports it through a refresh-style view. Loading is shown before
 * the request is sent, and on success the view is refreshed and its refresh indicator stopped.
 */
package com.calmefen.www.app.mvp.presenter;

import api.AccountApi;
import com.calmefen.www.app.base.BaseMVPActivity;
import mvp.BasePresenter;
import app.network.IoMainTransformer;
import app.network.JsonResponseObserver;
import app.network.RetrofitClient;
import app.mvp.view.RefreshView;

public class PasswordPresenter extends BasePresenter<RefreshView> {

    public PasswordPresenter(BaseMVPActivity activity) {

    }

    public void submit(String oldPwd, String newPwd) {
        // Runs on the caller's thread before the request is built, so the view shows loading at
        // once.
        view.showLoading();
        // The old and new passwords are sent as given, with no check here.
        disposables.add(RetrofitClient.create(AccountApi.class)
                .changePassword(oldPwd, newPwd)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new JsonResponseObserver() {
                    // Once the server has taken the change: onRefresh, then stopRefresh.
                    @Override
                    protected void onSuccess() {
                        view.onRefresh();
                        view.stopRefresh();
                    }

                    @Override
                    protected void onFinished() {
                        view.stopRefresh();
                    }

                    @Override
                    public void onData(String data) {
                    }
                }));
    }
}
