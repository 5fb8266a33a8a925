/*
 * Fetches the evaluation of one order through OrderApi and shows it on an OrderEvaluateView. Only
 * onSuccess is overridden, so no loading state changes here and error handling stays with
 * ResponseObserver.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;
import mvp.BasePresenter;
import com.calmefen.www.app.mvp.entity.OrderEvalusteEntity;
import app.mvp.view.OrderEvaluateView;
import app.network.IoMainTransformer;
import app.network.ResponseObserver;
import app.network.RetrofitClient;
import api.OrderApi;

public class OrderEvaluatePresenter extends BasePresenter<OrderEvaluateView>{

    public  OrderEvaluatePresenter(BaseMVPActivity activity){
        super();
     }

    /**
     * orderId goes straight to getOrderEvaluates; the reply is a single OrderEvalusteEntity, not a
     * list.
     */
    public void loadOrderEvaluate(String orderId){
        disposables.add(RetrofitClient.create(OrderApi.class).getOrderEvaluates(orderId)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<OrderEvalusteEntity>() {

                    @Override
                    public void onSuccess(OrderEvalusteEntity evaluates) {
                        view.showOrderEvaluate(evaluates);
                    }
                })
        );
    }
}
