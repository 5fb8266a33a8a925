package com.calmefen.www.app.mvp.presenter;

import api.StoreApi;
import com.calmefen.www.app.base.BaseMVPActivity;
import mvp.BasePresenter;
import app.network.IoMainTransformer;
import app.network.JsonResponseObserver;
import app.network.RetrofitClient;
import app.mvp.view.ConfirmView;

/**
 * Creates and updates promotions through StoreApi and reports progress to a ConfirmView.
 */
public class OrderPresenter extends BasePresenter<ConfirmView> {

    public OrderPresenter(BaseMVPActivity activity) {

    }

    /**
     * All eight values are passed through in the same order to createPromote.
     */
    public void submitOrder(String shopId, String promoteId,
                            String userId, String price,
                            String promoteType, String promoteState,
                            String tag, String text) {
        view.showLoading();
        disposables.add(RetrofitClient.create(StoreApi.class)
                .createPromote(shopId, promoteId, userId,
                        price, promoteType, promoteState, tag, text)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new JsonResponseObserver() {
                    // onConfirm fires when the request starts, not when it succeeds.
                    @Override
                    protected void onStart() {
                        view.onConfirm();
                    }

                    // The base handling runs before refreshing stops.
                    @Override
                    protected void onFinished() {
                        super.onFinished();
                        view.stopRefresh();
                    }

                    @Override
                    public void onData(String data) {

                    }

                }));
    }

    /**
     * This takes the same arguments as submitOrder but calls updatePromote. There is no onFinished
     * override, so this observer never calls stopRefresh.
     */
    public void cancelOrder(String shopId, String promoteId,
                            String userId, String price,
                            String promoteType, String promoteState,
                            String tag, String text) {
        view.showLoading();
        disposables.add(RetrofitClient.create(StoreApi.class)
                .updatePromote(shopId, promoteId, userId,
                        price, promoteType, promoteState, tag, text)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new JsonResponseObserver() {
                    // As in submitOrder, confirmation is signalled at the start of the request.
                    @Override
                    protected void onStart() {
                        view.onConfirm();
                    }


                    @Override
                    public void onData(String data) {

                    }

                }));
    }
}
