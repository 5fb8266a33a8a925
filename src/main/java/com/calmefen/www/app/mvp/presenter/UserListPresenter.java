/*
 * Loads a user's fans list or following list and pages it into FollowerView. Both methods run the
 * request on the RxJava IO scheduler and deliver the callbacks on the Android main thread. Each
 * chooses between the append and replace display by a "0" marker, but loadUsers tests page while
 * loadFollowing tests index.
 */
package com.calmefen.www.app.mvp.presenter;

import api.UserApi;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.User;
import mvp.BasePresenter;
import app.network.ResponseObserver;
import app.network.RetrofitClient;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.mvp.view.FollowerView;

import java.util.List;

public class UserListPresenter extends BasePresenter<FollowerView> {

    public UserListPresenter(BaseMVPActivity activity) {

    }

    /**
     * uid, page and index go to listFans in the same order.
     */
    public void loadUsers(String uid, String page, String index) {
        disposables.add(RetrofitClient.create(UserApi.class)
                .listFans(uid, page, index)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResponseObserver<List<User>>() {
                    @Override
                    protected void onFinished() {
                        // The refresh stop and the empty state are applied here and again in
                        // onSuccess.
                        view.stopRefresh();
                        view.showFollowersEmpty();
                    }

                    @Override
                    public void onSuccess(List<User> data) {
                        // Makes the same calls as onFinished; the rows arrive only through
                        // onLastIndex.
                        view.stopRefresh();
                        view.showFollowersEmpty();
                    }

                    @Override
                    public void onLastIndex(List<User> data, String lastIndex) {
                        // page must be non-null; loadUsers("7", "0", "10") calls
                        // showMoreFollowers, and any other page calls showFollowers.
                        if (page.equals("0")) {
                            view.showMoreFollowers(data, lastIndex);
                        } else {
                            view.showFollowers(data, lastIndex);
                        }
                    }
                }));
    }

    /**
     * This branch keys on index, not page, so index must be non-null. The page size is passed
     * through unchanged.
     */
    public void loadFollowing(String uid, String index, String pageSize) {
        // The endpoint gets uid, index and pageSize in this method's parameter order.
        disposables.add(RetrofitClient.create(UserApi.class)
                .listFollowing(uid, index, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResponseObserver<List<User>>() {
                    @Override
                    protected void onFinished() {
                        // Unlike in loadUsers, onFinished here only stops the refresh and leaves
                        // the empty state to onSuccess.
                        view.stopRefresh();
                    }

                    @Override
                    public void onSuccess(List<User> data) {
                        view.stopRefresh();
                        view.showFollowersEmpty();
                    }

                    @Override
                    public void onLastIndex(List<User> data, String lastIndex) {
                        // loadFollowing("7", "0", "20") calls showMoreFollowers; any other index
                        // calls showFollowers.
                        if (index.equals("0")) {
                            view.showMoreFollowers(data, lastIndex);
                        } else {
                            view.showFollowers(data, lastIndex);
                        }
                    }
                }));
    }
}
