/*
 * Loads the exchangeable gifts for a type from WalletApi.getGoodsList and hands them, with the
 * gold-coin figures, to the ConvertGiftView. showLoading is called before the request. The request
 * is composed with IoMainTransformer, and its subscription is kept in the inherited disposables
 * container. Every callback path hides loading again.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.ConversionGigtEntity$DataBean;

import api.WalletApi;
import mvp.BasePresenter;
import app.network.IoMainTransformer;
import app.network.ResponseObserver;
import app.network.RetrofitClient;
import app.mvp.view.ConvertGiftView;

import java.util.List;

public class ConversionPresenter extends BasePresenter<ConvertGiftView> {
    public ConversionPresenter(BaseMVPActivity activity) {
    }

    /**
     * type must be non-null. "0" routes to showGifts and any other value to appendGifts.
     */
    public void loadConversionGifts(String type) {
        view.showLoading();
        disposables.add(RetrofitClient.create(WalletApi.class).getGoodsList(type)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<List<ConversionGigtEntity$DataBean>>() {
                    // onFinished, onError and onSuccess all end the refresh. The gifts are
                    // displayed only through onGoldCoin, which also carries goldCoin and
                    // totalGold.
                    @Override
                    protected void onFinished() {
                        // super.onFinished runs first so the base observer's own handling is kept
                        // before the view stops loading and refreshing.
                        super.onFinished();
                        view.hideLoading();
                        view.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Calling super.onError keeps ResponseObserver's default error handling
                        // before the indicators are cleared.
                        super.onError(e);
                        view.hideLoading();
                        view.finishRefresh();
                    }

                    @Override
                    public void onSuccess(List<ConversionGigtEntity$DataBean> gifts) {
                        view.hideLoading();
                        view.finishRefresh();
                    }

                    @Override
                    protected void onGoldCoin(List<ConversionGigtEntity$DataBean> gifts, String goldCoin, String totalGold) {
                        // This path hides loading but does not call finishRefresh itself. That
                        // call is made in onSuccess, onFinished and onError.
                        view.hideLoading();
                        if (type.equals("0")){
                            view.showGifts(gifts, goldCoin, totalGold);

                        }else {
                            view.appendGifts(gifts, goldCoin, totalGold);
                        }
                    }
                }));
    }

}
