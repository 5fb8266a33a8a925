package com.calmefen.www.app.mvp.presenter;

import api.GoodsApi;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.Good;
import mvp.BasePresenter;
import app.mvp.view.GoodListView;
import app.network.IoMainTransformer;
import app.network.ResponseObserver;
import app.network.RetrofitClient;

import java.util.List;

/**
 * Loads the goods of one category (GoodsApi.listGoods by tid) into a GoodListView.
 */
public class GoodsPresenter2 extends BasePresenter<GoodListView> {

    public GoodsPresenter2(BaseMVPActivity activity) {
    }

    /**
     * page is the cursor, "0" for the first page, which replaces the list (showMoreGoodList);
     * later pages are appended (showGoodList). An empty reply ends with hideLoading.
     */
    public void loadGoods(String tid, String page, String pageSize) {
        disposables.add(RetrofitClient.create(GoodsApi.class)
                .listGoods(null, tid, page, pageSize)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<List<Good>>() {
                    @Override
                    public void onSuccess(List<Good> goods) {
                    }

                    @Override
                    public void onLastIndex(List<Good> goods, String lastIndex) {
                        if ("0".equals(page)) {
                            view.showMoreGoodList(goods, lastIndex);
                        } else {
                            view.showGoodList(goods, lastIndex);
                        }
                    }

                    @Override
                    protected void onEmpty() {
                        view.hideLoading();
                    }

                    @Override
                    protected void onFailure(String message) {
                        view.hideLoading();
                    }
                }));
    }
}
