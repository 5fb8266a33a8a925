/*
 * Loads the home data for one user and shows it on the view, stopping the refresh indicator from
 * onFinished.
 */
package com.calmefen.www.app.mvp.presenter;

import api.HomeApi;
import com.calmefen.www.app.base.BaseMVPFragment;
import com.calmefen.www.app.mvp.entity.PrimaryEntity;
import mvp.BasePresenter;
import app.network.ResponseObserver;
import app.network.RetrofitClient;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.mvp.view.PrimaryView;

public class PrimaryPresenter extends BasePresenter<PrimaryView> {

    public PrimaryPresenter(BaseMVPFragment fragment) {

    }

    public void loadPrimary(String uid) {
        // The request runs on the RxJava IO scheduler, and its callbacks are delivered on the
        // Android main thread.
        disposables.add(RetrofitClient.create(HomeApi.class)
                .getPrimaryHome(uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResponseObserver<PrimaryEntity>() {
                    @Override
                    protected void onFinished() {
                        view.stopRefresh();
                    }

                    @Override
                    public void onSuccess(PrimaryEntity data) {
                        // With no index from the server, "0" is passed as the last index.
                        view.showPrimary(data, "0");
                    }

                    @Override
                    public void onLastIndex(PrimaryEntity data, String lastIndex) {
                        // Makes the same view call as onSuccess but with the index the server
                        // returned, for example "20" instead of "0".
                        view.showPrimary(data, lastIndex);
                    }
                }));
    }
}
