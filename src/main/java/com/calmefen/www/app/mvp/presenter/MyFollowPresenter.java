/*
 * Drives a UserListView for a following list. loadUsers fetches one page from
 * UserApi.listFollowing, and unfollowUser calls UserApi.unfollowUser. Both build a UserApi through
 * RetrofitClient and apply IoMainTransformer. Both add the subscription to the inherited
 * disposables, so it ends with the presenter's other subscriptions. Results reach the view only
 * through callbacks; nothing is returned or cached here.
 */
package com.calmefen.www.app.mvp.presenter;

import api.UserApi;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.User;
import mvp.BasePresenter;
import app.mvp.view.UserListView;
import app.network.IoMainTransformer;
import app.network.JsonResponseObserver;
import app.network.ResponseObserver;
import app.network.RetrofitClient;

import java.util.List;

/**
 * The users someone follows (UserApi.listFollowing), and unfollowing one of them.
 */
public class MyFollowPresenter extends BasePresenter<UserListView> {

    public MyFollowPresenter(BaseMVPActivity activity) {
    }

    /**
     * page "0" loads the first page, which replaces the list (showMoreUsers); later pages are
     * appended (showUsers).
     */
    public void loadUsers(String uid, String page, String pageSize) {
        disposables.add(RetrofitClient.create(UserApi.class)
                .listFollowing(uid, page, pageSize)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<List<User>>() {
                    // Left empty because the users reach the view only through onLastIndex, which
                    // also carries the next cursor.
                    @Override
                    public void onSuccess(List<User> users) {
                    }

                    @Override
                    public void onLastIndex(List<User> users, String lastIndex) {
                        // This compares the caller's page, not the returned lastIndex. "0".equals
                        // keeps a null page from throwing and sends it to showUsers.
                        if ("0".equals(page)) {
                            view.showMoreUsers(users, lastIndex);
                        } else {
                            view.showUsers(users, lastIndex);
                        }
                    }

                    @Override
                    protected void onEmpty() {
                        view.showUsersEmpty();
                    }

                    // A failed request shows the same empty state as an empty response, so the
                    // view cannot tell the two apart.
                    @Override
                    protected void onFailure(String message) {
                        view.showUsersEmpty();
                    }
                }));
    }

    /**
     * Unfollows the user with this uid; once the server agrees the view drops that row
     * (onUserUnfollowed).
     */
    public void unfollowUser(String uid) {
        disposables.add(RetrofitClient.create(UserApi.class)
                .unfollowUser(uid)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new JsonResponseObserver() {
                    // The reply body is ignored, and onUserUnfollowed gets no uid, so the view
                    // must track which row it asked to remove.
                    @Override
                    public void onData(String data) {
                        view.onUserUnfollowed();
                    }
                }));
    }
}
