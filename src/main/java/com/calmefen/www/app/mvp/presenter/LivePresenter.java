/*
 * Fetches the live-stream index from StreamApi and passes the resulting LiveEntity to a LiveView.
 * The request runs through IoMainTransformer and its subscription is added to the inherited
 * disposables. onFinished calls the base handler first and then hides the view's loading
 * indicator.
 */
package com.calmefen.www.app.mvp.presenter;

import api.StreamApi;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.LiveEntity;
import app.mvp.view.LiveView;
import app.network.IoMainTransformer;
import app.network.ResponseObserver;
import app.network.RetrofitClient;

import mvp.BasePresenter;

public class LivePresenter extends BasePresenter<LiveView> {

    public LivePresenter(BaseMVPActivity activity) {
    }

    public void loadLive(final String type, String page) {
        disposables.add(RetrofitClient.create(StreamApi.class)
                .getStreamIndex()
                .compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<LiveEntity>() {
                    @Override
                    protected void onFinished() {
                        super.onFinished();
                        view.hideLoading();
                    }

                    @Override
                    public void onSuccess(LiveEntity liveEntity) {
                        view.onLiveLoaded(liveEntity);
                    }
                }));
    }

}
