/*
 * Loads a page of recommended items for a user and shows it. The extra users list is passed to the
 * view only when uid is "0". Loading is hidden from both onSuccess and onFinished.
 */
package com.calmefen.www.app.mvp.presenter;

import api.UserApi;
import com.calmefen.www.app.base.BaseMVPFragment;
import com.calmefen.www.app.mvp.entity.RecommendUser;
import mvp.BasePresenter;
import app.network.IoMainTransformer;
import app.network.ResponseObserver;
import app.network.RetrofitClient;
import app.mvp.view.RecommendView;

import java.util.List;

public class RecommendUserPresenter extends BasePresenter<RecommendView> {

    public RecommendUserPresenter(BaseMVPFragment fragment) {

    }

    public void loadRecommendUsers(String uid, String page, String index) {
        // The endpoint receives index, uid and page in that order, not in this method's parameter
        // order.
        disposables.add(RetrofitClient.create(UserApi.class)
                .listArts(index, uid, page)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<List<RecommendUser>>() {
                    @Override
                    protected void onFinished() {
                        // super.onFinished() keeps the base class's finish handling before loading
                        // is hidden.
                        super.onFinished();
                        view.hideLoading();
                    }

                    @Override
                    public void onSuccess(List<RecommendUser> data) {
                       view.hideLoading();
                    }

                    @Override
                    public void onRecommendUsers(List<RecommendUser> data, String lastIndex,
                                                 List<RecommendUser> users) {
                        // Keys on uid, which must be non-null: uid "0" calls
                        // showRecommendsWithUsers with the users list, and any other uid calls
                        // showRecommends and drops users.
                        if (uid.equals("0")) {
                            view.showRecommendsWithUsers(data, lastIndex, users);
                        } else {
                            view.showRecommends(data, lastIndex);
                        }
                    }
                }));
    }
}
