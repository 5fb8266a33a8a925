/*
 * Loads one page of the user's goods through UserApi.listUserGoods for a FavoriteGoodView. The
 * view gets the list and its cursor from onLastIndex, while onSuccess and onFinished only hide
 * loading. The subscription is kept in the inherited disposables.
 */
package com.calmefen.www.app.mvp.presenter;

import api.UserApi;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.Good;
import mvp.BasePresenter;
import app.network.IoMainTransformer;
import app.network.ResponseObserver;
import app.network.RetrofitClient;
import app.mvp.view.FavoriteGoodView;

import java.util.List;

public class GoodListPresenter extends BasePresenter<FavoriteGoodView> {

    public GoodListPresenter(BaseMVPActivity mActivity) {
    }

    public void loadGoodList(String filter, String sortBy, String page) {
        // filter and sortBy pass through as given, the third argument is always null here, and
        // page goes last.
        disposables.add(RetrofitClient.create(UserApi.class).listUserGoods(filter, sortBy, null, page)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<List<Good>>() {
                    @Override
                    protected void onFinished() {
                        view.hideLoading();
                    }

                    @Override
                    public void onSuccess(List<Good> result) {
                        view.hideLoading();
                    }

                    @Override
                    public void onLastIndex(List<Good> result, String lastIndex) {
                        // Chosen by the captured page string: exactly "0" calls
                        // showMoreFavoriteGoods, and any other value calls showFavoriteGoods. A
                        // null page would throw here.
                        if (page.equals("0")) {
                            view.showMoreFavoriteGoods(result, lastIndex);
                        } else {
                            view.showFavoriteGoods(result, lastIndex);
                        }
                    }

                }));
    }
}
