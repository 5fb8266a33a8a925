/*
 * Loads the current user's invite information once and gives it to InviteView. Whichever
 * ResponseObserver callback the response arrives through, onSuccess or onLastIndex, the view gets
 * the same onInviteLoaded call.
 */
package com.calmefen.www.app.mvp.presenter;

import api.UcenterApi;
import mvp.BasePresenter;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.InviteEntity;
import app.network.IoMainTransformer;
import app.network.ResponseObserver;
import app.network.RetrofitClient;
import app.mvp.view.InviteView;

public class InvitePresenter extends BasePresenter<InviteView> {


    public InvitePresenter(BaseMVPActivity activity) {
    }


    public void loadInvite() {
        // Always requests with an empty argument, so there is no paging.
        disposables.add(RetrofitClient.create(UcenterApi.class)
                .listInvites("")

                .compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<InviteEntity>() {

                    @Override
                    public void onSuccess(InviteEntity inviteEntity) {
                        view.onInviteLoaded(inviteEntity);
                    }

                    @Override
                    public void onLastIndex(InviteEntity inviteEntity, String lastIndex) {
                        view.onInviteLoaded(inviteEntity);
                    }

                }));

    }


}
