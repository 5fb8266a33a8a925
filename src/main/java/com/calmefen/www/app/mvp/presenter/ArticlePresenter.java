/*
 * Sends follow and unfollow requests for a user and drives a LoadingView from the response
 * callbacks. Each method gets the request from a RetrofitClient-created UserApi, passes it through
 * IoMainTransformer, and subscribes a JsonResponseObserver whose onStart, onData and onFinished
 * hooks call the inherited view. The resulting Disposable goes into the inherited disposables. The
 * view field is dereferenced inside every callback, so a view must be attached before a request
 * starts and stay attached while it runs.
 */
package com.calmefen.www.app.mvp.presenter;

import api.UserApi;
import com.calmefen.www.app.base.BaseMVPFragment;
import mvp.BasePresenter;
import app.mvp.view.LoadingView;
import app.network.IoMainTransformer;
import app.network.JsonResponseObserver;
import app.network.RetrofitClient;
import app.util.ArtLog;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Fragment presenter whose two methods call UserApi.unfollowUser and UserApi.followUser with the
 * given userId value.
 */
public class ArticlePresenter extends BasePresenter<LoadingView> {
    public ArticlePresenter(BaseMVPFragment context) {
    }

    public void unfollowUser(String userId) {
        Disposable disposable = RetrofitClient.create(UserApi.class)
                .unfollowUser(userId)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new JsonResponseObserver() {
                    @Override
                    public void onData(String data) {
                        // The raw response body is written through ArtLog.logError before the view
                        // is touched.
                        ArtLog.logError(data);
                        view.showLoading();
                    }

                    @Override
                    protected void onStart() {
                        // super.onStart() runs first, so the base observer's own start handling
                        // comes before the view update.
                        super.onStart();
                        view.showLoading();
                    }

                    @Override
                    protected void onFinished() {
                        // The base observer finishes first; only then is the loading indicator
                        // dismissed.
                        super.onFinished();
                        view.dismissLoading();
                    }
                });
        // subscribeWith returns the observer itself, which is a Disposable; it is recorded in the
        // inherited disposables alongside the presenter's other requests.
        disposables.add(disposable);
    }

    public void followUser(String userId) {
        Disposable disposable = RetrofitClient.create(UserApi.class)
                .followUser(userId)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new JsonResponseObserver() {
                    @Override
                    public void onData(String data) {
                        ArtLog.logError(data);
                        view.hideLoading();
                    }

                    @Override
                    protected void onStart() {
                        super.onStart();
                        view.hideLoading();
                    }

                    @Override
                    protected void onFinished() {
                        super.onFinished();
                        view.dismissLoading();
                    }
                });
        disposables.add(disposable);
    }

    public void loadPlaceholder(String top16, String floatType, String floatLocation) {

    }
}
