package com.calmefen.www.app.mvp.presenter;

import api.GroupApi;
import com.calmefen.www.app.base.BaseMVPActivity;
import mvp.BasePresenter;
import app.mvp.view.RemoveGroupSignView;
import app.network.IoMainTransformer;
import app.network.JsonResponseObserver;
import app.network.RetrofitClient;

/**
 * Presenter that removes sign-up users from a group and reports to a RemoveGroupSignView.
 */
public class RemoveGroupSignPresenter extends BasePresenter<RemoveGroupSignView> {


    public RemoveGroupSignPresenter(BaseMVPActivity activity) {

    }

    public void removeSignUsers(String groupId, String userIds) {

        // onSignUsersRemoved is called once the server has removed the users.
        disposables.add(RetrofitClient.create(GroupApi.class)
                .deleteSignUser(groupId, userIds)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new JsonResponseObserver() {

                    @Override
                    public void onData(String data) {
                        view.onSignUsersRemoved();
                    }
                }));
    }
}
