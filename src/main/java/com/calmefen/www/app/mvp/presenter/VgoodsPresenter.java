/*
 * Fetches the goods list for one object id from WalletApi and passes it to a VgoodsView. The
 * request runs through IoMainTransformer and its subscription joins the inherited disposables.
 * Only onSuccess is overridden, so no loading indicator is changed here.
 */
package com.calmefen.www.app.mvp.presenter;

import api.WalletApi;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.VgoodsEntity;
import app.mvp.view.VgoodsView;
import app.network.IoMainTransformer;
import app.network.ResponseObserver;
import app.network.RetrofitClient;

import mvp.BasePresenter;

import java.util.List;

public class VgoodsPresenter extends BasePresenter<VgoodsView> {

    public VgoodsPresenter(BaseMVPActivity activity) {
    }

    public void loadVgoods(String object_id) {
        disposables.add(RetrofitClient.create(WalletApi.class)
                .listMyVgoods(object_id)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<List<VgoodsEntity>>() {
                    @Override
                    public void onSuccess(List<VgoodsEntity> goodsEntities) {
                        view.showVgoods(goodsEntities);
                    }
                }));
    }

}
