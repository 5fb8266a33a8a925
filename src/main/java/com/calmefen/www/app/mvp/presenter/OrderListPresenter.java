/*
 * Fetches an order list with fixed arguments through OrderApi.listOrders and passes the whole
 * entity to an OrderListView only when its status is "0". Loading is hidden in onFinished, and the
 * subscription is kept in the inherited disposables.
 */
package com.calmefen.www.app.mvp.presenter;

import api.OrderApi;
import com.calmefen.www.app.base.BaseMVPFragment;
import com.calmefen.www.app.mvp.entity.OrderListEntity;
import mvp.BasePresenter;
import app.network.ResponseObserver;
import app.network.RetrofitClient;
import app.util.StringUtils;
import app.mvp.view.OrderListView;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class OrderListPresenter extends BasePresenter<OrderListView> {

    private OrderApi orderApi;

    public OrderListPresenter(BaseMVPFragment mFragment) {
        this.orderApi = RetrofitClient.create(OrderApi.class);
    }

    public void loadOrderList() {

        // The four fixed strings are passed to listOrders in this order. subscribeOn and observeOn
        // are set directly, so the observer runs on the Android main thread.
        disposables.add(RetrofitClient.create(OrderApi.class).listOrders("0", "99", "0", "7")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResponseObserver<OrderListEntity>() {
                    @Override
                    protected void onFinished() {
                        // onSuccess does not touch loading, so hiding it is left to this callback.
                        view.hideLoading();
                    }

                    @Override
                    public void onSuccess(OrderListEntity orderListEntity) {
                        // isNotEmpty guards the equals call: a null or empty status skips the
                        // update, and so does any status other than "0".
                        if (StringUtils.isNotEmpty(orderListEntity.getStatus()) && orderListEntity.getStatus().equals("0")) {
                            view.updateWaitNumbers(orderListEntity);
                        }
                    }
                }));
    }
}
