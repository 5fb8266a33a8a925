package com.calmefen.www.app.mvp.presenter;

import api.GroupApi;
import com.calmefen.www.app.base.BaseMVPActivity;
import mvp.BasePresenter;
import app.mvp.view.ShareView;
import app.network.IoMainTransformer;
import app.network.JsonResponseObserver;
import app.network.RetrofitClient;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Presenter whose submitVerification posts five string fields through GroupApi.publishGroup and
 * reports back through a ShareView.
 */
public class VerifyPresenter extends BasePresenter<ShareView> {

    public VerifyPresenter(BaseMVPActivity context) {
    }

    public void submitVerification(String uid, String ftype, String placeholderType, String
            floatType, String floatLocation) {
        // The arguments go to publishGroup in the same order. view.onShared() runs only when data
        // arrives, and no loading indicator is toggled.
        Disposable disposable = RetrofitClient.create(GroupApi.class)
                .publishGroup(uid, ftype, placeholderType, floatType, floatLocation)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new JsonResponseObserver() {
                    @Override
                    public void onData(String data) {
                        view.onShared();
                    }
                });
        disposables.add(disposable);
    }
}
