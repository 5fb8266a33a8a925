package com.calmefen.www.app.mvp.presenter;

import api.WalletApi;
import com.calmefen.www.app.base.BaseMVPActivity;
import mvp.BasePresenter;
import app.network.IoMainTransformer;
import app.network.JsonResponseObserver;
import app.network.RetrofitClient;
import app.mvp.view.CoinToGoodsView;

/**
 * Sends the goods id and amount through WalletApi.exchangeCoinToGoods and reports the result to a
 * CoinToGoodsView.
 */
public class CoinToGoodsPresenter extends BasePresenter<CoinToGoodsView> {

    public CoinToGoodsPresenter(BaseMVPActivity activity) {

    }

    public void exchangeCoinToGoods(String goodsId, String amount) {
        disposables.add(RetrofitClient.create(WalletApi.class)
                .exchangeCoinToGoods(goodsId, amount)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new JsonResponseObserver() {
                    // The base handling runs first. Then the server's status message is shown to
                    // the user.
                    @Override
                    protected void onStatusError(String message) {
                        super.onStatusError(message);
                        view.showMessage(message);
                    }

                    // Nothing beyond the base handling happens here, so the view gets no message
                    // on a transport error.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }

                    // Only a reply the server took closes the screen.
                    @Override
                    public void onData(String data) {
                        view.onExchangeSuccess();
                    }
                }));
    }
}
