/*
 * Fetches the account's auth data for an AuthDataView. loadAuthData builds an AccountApi client
 * and runs the request through IoMainTransformer. A successful AuthDataEntity goes to
 * view.showAuthData, and the subscription is added to the inherited disposables collection.
 */
package com.calmefen.www.app.mvp.presenter;

import api.AccountApi;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.AuthDataEntity;
import app.mvp.view.AuthDataView;
import app.network.IoMainTransformer;
import app.network.ResponseObserver;
import app.network.RetrofitClient;

import mvp.BasePresenter;

public class AuthPresenter extends BasePresenter<AuthDataView> {
    /**
     * The activity argument is not kept; view and disposables come from BasePresenter.
     */
    public AuthPresenter(BaseMVPActivity activity) {
    }

    public void loadAuthData() {
        disposables.add(RetrofitClient.create(AccountApi.class).getAuthData().compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<AuthDataEntity>() {
                    @Override
                    public void onSuccess(AuthDataEntity artistsEntity) {
                        view.showAuthData(artistsEntity);
                    }
                }));

    }
}
