package app.mvp.view;

import com.calmefen.www.app.mvp.entity.EaseData;
import com.calmefen.www.app.mvp.entity.WalletSummaryEntity;
import com.calmefen.www.app.mvp.entity.WxPay;

import mvp.BaseView;

/**
 * Paying: the wallet balance, the WeChat order to pay, and a payment settled by the server.
 */
public interface PayView extends BaseView {

    void onWalletSummaryLoaded(WalletSummaryEntity summary);

    void onWxPayReady(WxPay wxPay);

    void onPaySuccess(EaseData data);
}
