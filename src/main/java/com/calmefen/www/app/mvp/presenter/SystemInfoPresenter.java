/*
 * Loads pages of system messages for a user and sends them to SystemInfoView. The page argument
 * decides whether a response replaces the list (page "0") or is appended to it. Each request is
 * tracked in the shared disposables container, and the view holds the list across pages.
 */
package com.calmefen.www.app.mvp.presenter;

import api.MessageApi;
import mvp.BasePresenter;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.SystemInfoEntity;
import app.network.IoMainTransformer;
import app.network.ResponseObserver;
import app.network.RetrofitClient;
import app.mvp.view.SystemInfoView;

import java.util.List;

public class SystemInfoPresenter extends BasePresenter<SystemInfoView> {


    public SystemInfoPresenter(BaseMVPActivity activity) {

    }

    /**
     * page is captured by the observer below and routes that response; it is not stored on the
     * presenter.
     */
    public void loadSystemInfo(String userId, String page) {
        disposables.add(RetrofitClient.create(MessageApi.class)
                .getSystemMessages(userId, page)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<List<SystemInfoEntity>>() {
                    @Override
                    public void onSuccess(List<SystemInfoEntity> entity) {
                        view.stopRefreshing();
                    }

                    @Override
                    public void onTotalNumber(List<SystemInfoEntity> entity, String lastId, String total) {
                        // Only the exact string "0" replaces the list and passes total on. Every
                        // other page appends through onMoreLoaded, and total is dropped.
                        if (page.equals("0")) {
                            view.onListLoaded(entity, lastId,total);
                        } else {
                            view.onMoreLoaded(entity, lastId);
                        }
                    }


                }));

    }


}
