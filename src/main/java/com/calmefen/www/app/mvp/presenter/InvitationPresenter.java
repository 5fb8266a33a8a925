/*
 * Handles an invitation screen: it pages through the users that userId follows, and it signs a
 * selected set of them up for an item. Both requests are tracked in the shared disposables
 * container. loadUsers sends each page to one of two view callbacks depending on whether it is the
 * first page, so the view must keep the list that onMoreUsersLoaded appends to.
 */
package com.calmefen.www.app.mvp.presenter;

import api.GroupApi;
import api.UserApi;
import mvp.BasePresenter;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.User;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.network.IoMainTransformer;
import app.network.JsonResponseObserver;
import app.network.ResponseObserver;
import app.network.RetrofitClient;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.mvp.view.InvitationView;

import java.util.List;

public class InvitationPresenter extends BasePresenter<InvitationView> {

    public InvitationPresenter(BaseMVPActivity activity) {

    }

    /**
     * selIds is sent as a single string, so joining the chosen ids into it is the caller's job.
     * Success is reported with no data.
     */
    public void submitForm(String itemId, String selIds, String remark){

        disposables.add(  RetrofitClient.create(GroupApi.class)
                .batchSignUp(itemId,selIds,remark)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new JsonResponseObserver(){
                    @Override
                    public void onData(String obj) {
                        view.onInviteSuccess();
                    }
                }));
    }


    public void loadUsers(String userId, String page, String pageSize) {
        // Uses its own subscribeOn(io) and observeOn(main thread) in place of IoMainTransformer,
        // so view callbacks still run on the main thread.
        disposables.add(RetrofitClient.create(UserApi.class).listFollowing(userId, page , pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResponseObserver<List<User>>() {
                    @Override
                    protected void onFinished() {
                        view.hideLoading();
                    }

                    @Override
                    public void onSuccess(List<User> data) {
                        // Success ends both the loading state and the pull-to-refresh state; the
                        // user list itself is delivered through onLastIndex.
                        view.hideLoading();
                        view.onRefreshComplete();
                    }

                    @Override
                    public void onLastIndex(List<User> obj, String lastId) {
                        // Only the exact string "0" counts as the first page and replaces the
                        // list. Any other value, including "00", appends through onMoreUsersLoaded.
                        if (page.equals("0")) {
                            view.onUsersLoaded(obj, lastId);
                        } else {
                            view.onMoreUsersLoaded(obj, lastId);
                        }
                    }
                }));
    }

}
