/*
 * Sends an order evaluation and passes the server's result to OrderEvaluateOverView. The
 * constructor keeps nothing, and the one request is tracked in the shared disposables container.
 */
package com.calmefen.www.app.mvp.presenter;

import api.OrderApi;
import mvp.BasePresenter;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.OrderEvaluateOverMessageEntity;
import app.network.IoMainTransformer;
import app.network.ResponseObserver;
import app.network.RetrofitClient;
import app.mvp.view.OrderEvaluateOverView;

public class EvaluatePresenter extends BasePresenter<OrderEvaluateOverView> {



    public EvaluatePresenter(BaseMVPActivity activity) {

    }


    public void submitEvaluation(String orderId, String score, String content) {
        // The score and content strings go to evaluateOrder as they are, with no checks here. A
        // parsed OrderEvaluateOverMessageEntity reaches showEvaluateOver only through onSuccess.
        disposables.add(RetrofitClient.create(OrderApi.class)
                .evaluateOrder(orderId, score, content)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<OrderEvaluateOverMessageEntity>() {
                    @Override
                    public void onSuccess(OrderEvaluateOverMessageEntity entity) {
                        view.showEvaluateOver(entity);
                    }

                }));

    }


}
