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
 * Presenter whose publishGroup posts five string fields through GroupApi.publishGroup and
 * reports back through a ShareView.
 */
public class VerifyPresenter extends BasePresenter<ShareView> {

    public VerifyPresenter(BaseMVPActivity context) {
    }

    public void publishGroup(String title, String payment, String content, String
            imgUrl, String uids) {
        // The arguments go to publishGroup in the same order. view.onGroupPublished() runs only when
        // data arrives, and no loading indicator is toggled.
        Disposable disposable = RetrofitClient.create(GroupApi.class)
                .publishGroup(title, payment, content, imgUrl, uids)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new JsonResponseObserver() {
                    @Override
                    public void onData(String data) {
                        view.onGroupPublished();
                    }
                });
        disposables.add(disposable);
    }
}
