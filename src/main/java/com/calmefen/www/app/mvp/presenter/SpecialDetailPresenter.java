/*
 * Loads one special-auction detail by id, type and lastIndex and passes the resulting
 * SpecialDetailEntity to SpecialDetailView.onDetailLoaded. The request joins the inherited
 * disposables and uses IoMainTransformer for threading.
 */
package com.calmefen.www.app.mvp.presenter;

import api.SpecialAuctionApi;
import com.calmefen.www.app.base.BaseMVPActivity;
import mvp.BasePresenter;
import com.calmefen.www.app.mvp.entity.SpecialDetailEntity;
import app.mvp.view.SpecialDetailView;
import app.network.IoMainTransformer;
import app.network.ResponseObserver;
import app.network.RetrofitClient;

public class SpecialDetailPresenter extends BasePresenter<SpecialDetailView> {


    public SpecialDetailPresenter(BaseMVPActivity activity) {

    }

    /**
     * Load special detail.
     *
     * @param id the id
     * @param type the type
     */
    public void loadSpecialDetail(String id, String type, String lastIndex) {
        // lastIndex is forwarded as the third getSpecialDetail argument, after id and type. This
        // presenter calls the view only from onSuccess.
        disposables.add(RetrofitClient.create(SpecialAuctionApi.class)
                .getSpecialDetail(id, type, lastIndex)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<SpecialDetailEntity>() {

                    @Override
                    public void onSuccess(SpecialDetailEntity specialDetail) {
                        view.onDetailLoaded(specialDetail);
                    }
                }));
    }
}
