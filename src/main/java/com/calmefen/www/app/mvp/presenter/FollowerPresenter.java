/*
 * Requests a page of recommended users, optionally filtered by a search string. It hands the page
 * to the view as either an appended or a replacing page, depending on the index argument.
 */
package com.calmefen.www.app.mvp.presenter;

import api.UserApi;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.RecommendUser;
import mvp.BasePresenter;
import app.network.ResponseObserver;
import app.network.RetrofitClient;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.mvp.view.RecommendUserView;

import java.util.List;

public class FollowerPresenter extends BasePresenter<RecommendUserView> {

    public FollowerPresenter(BaseMVPActivity activity) {

    }

    public void loadRecommendUsers(String page, String index, String search) {
        // subscribeOn(Schedulers.io()) runs the request on the RxJava IO scheduler, and
        // observeOn(AndroidSchedulers.mainThread()) delivers the callbacks on the Android main
        // thread, where the view calls are made.
        disposables.add(RetrofitClient.create(UserApi.class)
                .listRecommendUsers(page, index, search)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResponseObserver<List<RecommendUser>>() {
                    @Override
                    protected void onFinished() {
                        view.onLoadFinished();
                    }

                    @Override
                    public void onSuccess(List<RecommendUser> data) {
                       // Does the same as onFinished; the users themselves are handed over in
                       // onLastIndex.
                       view.onLoadFinished();
                    }

                    @Override
                    public void onLastIndex(List<RecommendUser> data, String lastIndex) {
                        // index must be non-null; index "0" selects showMoreRecommendUsers, and
                        // anything else selects showRecommendUsers.
                        if (index.equals("0")) {
                            view.showMoreRecommendUsers(data, lastIndex);
                        } else {
                            view.showRecommendUsers(data, lastIndex);
                        }
                    }
                }));
    }
}
