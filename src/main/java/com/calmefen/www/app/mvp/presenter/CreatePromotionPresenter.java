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
public class CreatePromotionPresenter extends BasePresenter<ConfirmView> {

    public CreatePromotionPresenter(BaseMVPActivity activity) {

    }

    /**
     * All eight values are passed through in the same order to createPromote.
     */
    public void createPromotion(String shopId, String promoteId,
                            String userId, String price,
                            String promoteType, String promoteState,
                            String tag, String text) {
        view.showLoading();
        disposables.add(RetrofitClient.create(StoreApi.class)
                .createPromote(shopId, promoteId, userId,
                        price, promoteType, promoteState, tag, text)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new JsonResponseObserver() {
                    // The base handling runs before refreshing stops.
                    @Override
                    protected void onFinished() {
                        super.onFinished();
                        view.stopRefresh();
                    }

                    // onConfirm fires when the server accepts the promotion.
                    @Override
                    public void onData(String data) {
                        view.onConfirm();
                    }

                }));
    }

    /**
     * This takes the same arguments as createPromotion but calls updatePromote.
     */
    public void updatePromotion(String shopId, String promoteId,
                            String userId, String price,
                            String promoteType, String promoteState,
                            String tag, String text) {
        view.showLoading();
        disposables.add(RetrofitClient.create(StoreApi.class)
                .updatePromote(shopId, promoteId, userId,
                        price, promoteType, promoteState, tag, text)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new JsonResponseObserver() {
                    @Override
                    protected void onFinished() {
                        super.onFinished();
                        view.stopRefresh();
                    }


                    // As in createPromotion, confirmation waits for the server's acceptance.
                    @Override
                    public void onData(String data) {
                        view.onConfirm();
                    }

                }));
    }
}
