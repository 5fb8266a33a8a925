/*
 * Loads the home page content for one tag and passes it to a NewHomeView.
 */
package com.calmefen.www.app.mvp.presenter;

import api.HomeApi;
import com.calmefen.www.app.base.BaseMVPFragment;
import com.calmefen.www.app.mvp.entity.NewHomeEntity;
import mvp.BasePresenter;
import app.network.ResponseObserver;
import app.network.RetrofitClient;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.mvp.view.NewHomeView;

public class NewHomePresenter extends BasePresenter<NewHomeView> {
    public NewHomePresenter(BaseMVPFragment fragment) {
    }

    /**
     * Schedules the request with explicit io and main-thread schedulers rather than
     * IoMainTransformer. On success the entity goes to showNewHome, and hideProgress runs in
     * onFinished. The fragment given to the constructor is not stored.
     */
    public void loadNewHome(String tagId) {
        disposables.add(
                RetrofitClient.create(HomeApi.class)
                        .getHomeIndex(tagId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new ResponseObserver<NewHomeEntity>() {
                            @Override
                            public void onSuccess(NewHomeEntity data) {
                                view.showNewHome(data);
                            }

                            @Override
                            protected void onFinished() {
                                view.hideProgress();
                            }
                        })
        );
    }
}
