/*
 * Loads the pre-publish data from UcenterApi and shows it in PrePublishView, driving the loading
 * indicator around the request. The one request is tracked in the shared disposables container.
 */
package com.calmefen.www.app.mvp.presenter;

import api.UcenterApi;
import mvp.BasePresenter;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.PrePublishEntity;
import app.network.IoMainTransformer;
import app.network.ResponseObserver;
import app.network.RetrofitClient;
import app.mvp.view.PrePublishView;

public class PrePublishPresenter extends BasePresenter<PrePublishView> {



    public PrePublishPresenter(BaseMVPActivity activity) {

    }


    public void loadPrePublish() {
        // Loading is shown before the request is built, and the observer's onStart shows it again,
        // so the view must tolerate repeated showLoading calls.
        view.showLoading();
        disposables.add(RetrofitClient.create(UcenterApi.class)
                .getPrePublish()
                .compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<PrePublishEntity>() {

                    @Override
                    protected void onFinished() {
                        view.hideLoading();
                    }

                    @Override
                    protected void onStart() {
                        view.showLoading();
                    }


                    @Override
                    public void onSuccess(PrePublishEntity entity) {
                        view.showPrePublish(entity);
                    }




                }));
    }


}
