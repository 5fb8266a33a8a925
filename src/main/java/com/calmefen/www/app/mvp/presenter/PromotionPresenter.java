package com.calmefen.www.app.mvp.presenter;

import api.StoreApi;
import com.calmefen.www.app.base.BaseMVPActivity;
import mvp.BasePresenter;
import com.calmefen.www.app.mvp.entity.PromotionInfoNewEntity;
import app.mvp.view.PromotionView;
import app.network.IoMainTransformer;
import app.network.JsonResponseObserver;
import app.network.ResponseObserver;
import app.network.RetrofitClient;

import java.util.List;

/**
 * The class Promotion presenter.
 */
public class PromotionPresenter extends BasePresenter<PromotionView> {


    /**
     * Instantiates a new Promotion presenter.
     *
     * @param activity the activity
     */
    public PromotionPresenter(BaseMVPActivity activity) {

    }

    /**
     * Load promotions.
     *
     * @param store_id the store id
     */
    public void loadPromotions(String store_id) {
        // Progress is shown before the request starts.
        view.showProgress();

        // The store_id is passed unchanged to getPromotions. The list goes to the view only from
        // onSuccess.
        disposables.add(RetrofitClient.create(StoreApi.class)
                .listPromotes(store_id)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<List<PromotionInfoNewEntity>>() {

                    @Override
                    protected void onFinished() {
                        view.hideLoading();
                    }

                    // hideLoading is called before showPromotions, so the view receives both calls
                    // in that order on the main thread.
                    @Override
                    public void onSuccess(List<PromotionInfoNewEntity> promotions) {
                        view.hideLoading();
                        view.showPromotions(promotions);
                    }
                }));
    }

    /**
     * Delete promotion.
     *
     * @param id the id
     */
    public void deletePromotion(String id) {
        // Progress is shown synchronously before the request is created.
        view.showProgress();

        disposables.add(RetrofitClient.create(StoreApi.class)
                .deletePromote(id)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new JsonResponseObserver() {

                    @Override
                    protected void onSuccess() {
                        view.hideLoading();
                        view.onPromotionDeleted();
                    }

                    @Override
                    public void onData(String data) {
                    }
                }));
    }
}
