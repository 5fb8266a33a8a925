package com.calmefen.www.app.mvp.presenter;

import api.GroupApi;
import com.calmefen.www.app.base.BaseMVPActivity;
import mvp.BasePresenter;
import app.mvp.view.ClickView;
import app.network.IoMainTransformer;
import app.network.JsonResponseObserver;
import app.network.RetrofitClient;

/**
 * Presenter that sends a follow request and reports to a ClickView.
 */
public class FollowPresenter extends BasePresenter<ClickView> {


    public FollowPresenter(BaseMVPActivity activity) {

    }

    public void followUser(String type, String followId) {

        // onItemClick is called from onStart and again from onData, so when data arrives the view
        // sees it twice.
        disposables.add(RetrofitClient.create(GroupApi.class)
                .deleteSignUser(type, followId)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new JsonResponseObserver() {

                    @Override
                    public void onData(String data) {
                        view.onItemClick();
                    }

                    @Override
                    protected void onStart() {
                        // The base start handling runs before the view is notified.
                        super.onStart();
                        view.onItemClick();
                    }
                }));
    }
}
