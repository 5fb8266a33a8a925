/*
 * Fetches a shop ranking through RankApi.getPhotoRank and shows the list on a ShopRankView. The
 * subscription is added to the inherited disposables.
 */
package com.calmefen.www.app.mvp.presenter;

import api.RankApi;
import com.calmefen.www.app.base.BaseMVPFragment;
import com.calmefen.www.app.mvp.entity.ShopRankEntity;
import mvp.BasePresenter;
import app.network.IoMainTransformer;
import app.network.ResponseObserver;
import app.network.RetrofitClient;
import app.mvp.view.ShopRankView;

import java.util.List;

public class ShopRankPresenter extends BasePresenter<ShopRankView> {

    public ShopRankPresenter(BaseMVPFragment mFragment) {
    }

    public void loadShopRank() {
        disposables.add(RetrofitClient.create(RankApi.class).getPhotoRank()
                .compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<List<ShopRankEntity>>() {

                    // Only onSuccess is overridden: no loading state is shown or hidden here.
                    @Override
                    public void onSuccess(List<ShopRankEntity> result) {
                        view.showShopRanks(result);
                    }
                }));
    }
}
