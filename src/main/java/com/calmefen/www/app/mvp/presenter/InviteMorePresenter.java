/*
 * Fetches a page of invites from UcenterApi and passes its user list to InviteMoreView as a fresh
 * or appended list.
 */
package com.calmefen.www.app.mvp.presenter;

import api.UcenterApi;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.InviteEntity;
import mvp.BasePresenter;
import app.network.IoMainTransformer;
import app.network.ResponseObserver;
import app.network.RetrofitClient;
import app.mvp.view.InviteMoreView;

/**
 * Pages through the users the current user has invited (UcenterApi.listInvites).
 */
public class InviteMorePresenter extends BasePresenter<InviteMoreView> {

    public InviteMorePresenter(BaseMVPActivity activity) {
    }

    /**
     * lastId "0" loads the first page, which replaces the list (onUsersLoaded); any other cursor
     * appends the next page (onMoreUsersLoaded).
     */
    public void getInviteUsers(String lastId) {
        disposables.add(RetrofitClient.create(UcenterApi.class)
                .listInvites(lastId)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<InviteEntity>() {
                    // Left empty: the view is updated only from onLastIndex, onEmpty and
                    // onFailure.
                    @Override
                    public void onSuccess(InviteEntity invite) {
                    }

                    @Override
                    public void onLastIndex(InviteEntity invite, String lastIndex) {
                        // The branch uses the requested lastId, not the returned lastIndex: a call
                        // with "0" that returns "25" still replaces the list and hands "25" to the
                        // view for the next request.
                        if ("0".equals(lastId)) {
                            view.onUsersLoaded(invite.getUsers(), lastIndex);
                        } else {
                            view.onMoreUsersLoaded(invite.getUsers(), lastIndex);
                        }
                    }

                    // An empty page and a failed request both end in onLoadFailed, so the view
                    // cannot tell them apart from these callbacks.
                    @Override
                    protected void onEmpty() {
                        view.onLoadFailed();
                    }

                    @Override
                    protected void onFailure(String message) {
                        view.onLoadFailed();
                    }
                }));
    }
}
