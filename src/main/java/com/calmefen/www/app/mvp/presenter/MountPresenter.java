/*
 * Requests one page of mounts from UcenterApi and passes the parsed MountEntity to the view. No
 * paging state is kept here, so the caller supplies and advances page and size.
 */
package com.calmefen.www.app.mvp.presenter;

import api.UcenterApi;
import mvp.BasePresenter;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.MountEntity;
import app.network.IoMainTransformer;
import app.network.ResponseObserver;
import app.network.RetrofitClient;
import app.mvp.view.MountView;

public class MountPresenter extends BasePresenter<MountView> {


    public MountPresenter(BaseMVPActivity activity) {
    }


    public void loadMount(String page, String size) {
        // The page and size strings pass through unchanged, and the subscription joins the shared
        // disposables container.
        disposables.add(RetrofitClient.create(UcenterApi.class)
                .listMounts(page, size)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<MountEntity>() {


                    @Override
                    public void onSuccess(MountEntity mountEntity) {
                        view.showMount(mountEntity);
                    }


                }));
    }


}
