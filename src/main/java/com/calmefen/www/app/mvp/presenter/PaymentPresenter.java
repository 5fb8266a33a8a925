/*
 * Starts payment and related requests for a PayView. Each method builds one Retrofit call, runs it
 * through IoMainTransformer and adds a ResponseObserver to the inherited disposables. The
 * overrides decide which view callbacks run, and the methods differ in three ways: whether
 * EaseData is forwarded, whether an empty response counts as a paid result through
 * onPaySuccess(null), and where loading is shown and hidden. payByChannel shows loading and routes
 * a channel code to one request. loadWalletSummary maps the same codes to a pay type.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.EaseData;
import com.calmefen.www.app.mvp.entity.GalleryRequestEntity;
import com.calmefen.www.app.mvp.entity.WalletSummaryEntity;
import com.calmefen.www.app.mvp.entity.WxPay;
import app.mvp.view.PayView;
import app.network.IoMainTransformer;
import app.network.ResponseObserver;
import app.network.RetrofitClient;
import api.AuctionApi;
import api.CovenantApi;
import api.GroupApi;
import api.OrderApi;
import api.StoreApi;
import api.UcenterApi;
import api.WalletApi;
import com.calmefen.www.app.retrofit.BaseRetrofitResponse;
import io.reactivex.rxjava3.core.Observable;
import mvp.BasePresenter;

/**
 * Each pay method sends one request to a different API and passes the WxPay result to onWxPayReady.
 * EaseData payloads, where handled, go to onPaySuccess.
 */
public class PaymentPresenter extends BasePresenter<PayView> {
    /**
     * The activity is not stored; view and disposables are inherited.
     */
    public PaymentPresenter(BaseMVPActivity activity) {

    }

    /**
     * Called only from payByChannel for channel 1102, after progress has been shown.
     * Progress is shown as the request starts. Success does not hide progress.
     */
    private void payOrderBail(String orderno, String vipType) {
        // orderno and vipType are sent to OrderApi.payOrderBail in that order.
        Observable<BaseRetrofitResponse<WxPay>> observable = RetrofitClient.create(OrderApi.class)
                .payOrderBail(orderno, vipType)
                .compose(new IoMainTransformer<>());
        disposables.add(observable.subscribeWith(new ResponseObserver<WxPay>() {
            @Override
            protected void onEaseData(EaseData data) {
                // super is called first, keeping ResponseObserver's default handling ahead of
                // onPaySuccess.
                super.onEaseData(data);
                view.onPaySuccess(data);
            }

            @Override
            protected void onStatusError(String error) {
                super.onStatusError(error);
                // The error text goes only to super; the view just hides loading.
                view.hideLoading();
            }

            @Override
            protected void onStart() {
                super.onStart();
                // payByChannel has already shown loading, so this shows it a second time for the
                // same request.
                view.showLoading();
            }

            @Override
            public void onSuccess(WxPay wxPay) {
                view.onWxPayReady(wxPay);
            }
        }));
    }

    /**
     * Called only from payByChannel for channel 1108. It uses the same callbacks as
     * payOrderBail, so progress stays shown after success.
     */
    private void buyVideo(String orderno, String vipType) {
        Observable<BaseRetrofitResponse<WxPay>> observable = RetrofitClient.create(OrderApi.class)
                .payVideoBail(orderno, vipType).compose(new IoMainTransformer<>());
        disposables.add(observable.subscribeWith(new ResponseObserver<WxPay>() {
            @Override
            protected void onEaseData(EaseData data) {
                super.onEaseData(data);
                view.onPaySuccess(data);
            }

            @Override
            protected void onStatusError(String error) {
                super.onStatusError(error);
                view.hideLoading();
            }

            @Override
            protected void onStart() {
                super.onStart();
                view.showLoading();
            }

            @Override
            public void onSuccess(WxPay wxPaySubmitEntity) {
                view.onWxPayReady(wxPaySubmitEntity);
            }
        }));
    }

    /**
     * Sends orderno, vipType and price to AuctionApi.payCautionMoney in that order. Loading is not
     * shown here. Status errors and empty responses hide it, while onWxPayReady and the EaseData
     * path leave it as it is.
     */
    public void submitPayment(String orderno, String vipType, String price) {
        Observable<BaseRetrofitResponse<WxPay>> observable = RetrofitClient.create(AuctionApi.class)
                .payCautionMoney(orderno, vipType, price)
                .compose(new IoMainTransformer<>());
        disposables.add(observable.subscribeWith(new ResponseObserver<WxPay>() {
            @Override
            protected void onEaseData(EaseData data) {
                super.onEaseData(data);
                // Unlike buyCoin, an EaseData payload is forwarded to onPaySuccess.
                view.onPaySuccess(data);
            }

            @Override
            protected void onStatusError(String error) {
                super.onStatusError(error);
                view.hideLoading();
            }

            @Override
            protected void onEmpty() {
                super.onEmpty();
                view.hideLoading();
                // An empty response is reported as a finished payment with no data, so
                // onPaySuccess must accept null.
                view.onPaySuccess(null);

            }

            @Override
            public void onSuccess(WxPay wxPaySubmitEntity) {
                // Loading is not hidden on success, so the view stays in its loading state while
                // it handles the returned WxPay.
                view.onWxPayReady(wxPaySubmitEntity);
            }
        }));
    }

    /**
     * Called from payByChannel for channel 1101. EaseData is not forwarded here. Success hides
     * progress after onWxPayReady.
     */
    public void buyCoin(String orderno, String vipType) {
        Observable<BaseRetrofitResponse<WxPay>> observable = RetrofitClient.create(WalletApi.class)
                .buyCoin(orderno, vipType).compose(new IoMainTransformer<>());
        disposables.add(observable.subscribeWith(new ResponseObserver<WxPay>() {

            @Override
            protected void onStatusError(String error) {
                super.onStatusError(error);
                // The error itself is left to super; the view only hides loading.
                view.hideLoading();
            }

            @Override
            protected void onEmpty() {
                super.onEmpty();
                view.hideLoading();
                // Loading is hidden before onPaySuccess(null), so it is already gone when the view
                // handles the result.
                view.onPaySuccess(null);

            }

            @Override
            public void onSuccess(WxPay wxPaySubmitEntity) {
                view.onWxPayReady(wxPaySubmitEntity);
                view.hideLoading();
            }
        }));
    }

    /**
     * Sends the name, cover and desc from galleryRequestEntity, plus galleryType, to
     * StoreApi.addStore. galleryRequestEntity must be non-null, because its getters are called
     * while the request is built. Responses are handled as in submitPayment.
     */
    public void submitGalleryOrder(String galleryType, GalleryRequestEntity galleryRequestEntity) {
        Observable<BaseRetrofitResponse<WxPay>> observable = RetrofitClient.create(StoreApi.class)
                .addStore(galleryRequestEntity.getName(), galleryRequestEntity.getCover(),galleryRequestEntity.getDesc(),galleryType)
                .compose(new IoMainTransformer<>());
        disposables.add(observable.subscribeWith(new ResponseObserver<WxPay>() {
            @Override
            protected void onEaseData(EaseData data) {
                super.onEaseData(data);
                view.onPaySuccess(data);
            }

            @Override
            protected void onStatusError(String error) {
                super.onStatusError(error);
                view.hideLoading();
            }

            @Override
            protected void onEmpty() {
                super.onEmpty();
                view.hideLoading();
                // Same empty-response handling as submitPayment.
                view.onPaySuccess(null);
            }

            @Override
            public void onSuccess(WxPay wxPaySubmitEntity) {
                view.onWxPayReady(wxPaySubmitEntity);
            }
        }));
    }

    /**
     * Maps the channel to a pay type, shows loading, then fetches the wallet summary for that
     * type. Success hides loading before onWalletSummaryLoaded, and a status error hides it too.
     */
    public void loadWalletSummary(int chouan) {
        // Maps the pay channel code to the pay type sent to the server
        String payType = null;
        // For example 1104 gives "2", 1102 gives "3", 1103 gives "1" and 1108 gives "6". Any other
        // code, such as 1105 or 1107, leaves payType null, and getWalletSummary is still called
        // with it.
        switch (chouan) {
            case 1101:
            case 1104:
                payType = "2";
                break;

            case 1102:
                payType = "3";
                break;

            case 1103:
                payType = "1";
                break;
            case 1106:
            case 1108: {
                payType = "6";
                break;
            }
        }
        // Shown after the mapping and before the request; only onSuccess or onStatusError below
        // hides it.
        view.showLoading();
        Observable<BaseRetrofitResponse<WalletSummaryEntity>> observable = RetrofitClient.create(WalletApi.class)
                .getWalletSummary(payType)
                .compose(new IoMainTransformer<>());
        disposables.add(observable.subscribeWith(
                new ResponseObserver<WalletSummaryEntity>() {
                    @Override
                    protected void onStatusError(String error) {
                        super.onStatusError(error);
                        // The error text goes to super only; the view hides loading and gets no
                        // summary.
                        view.hideLoading();
                    }

                    @Override
                    public void onSuccess(WalletSummaryEntity walletSummaryEntity) {
                        view.hideLoading();
                        view.onWalletSummaryLoaded(walletSummaryEntity);
                    }
                }));
    }

    /**
     * Called from payByChannel for channel 1104. Success hides progress after onWxPayReady.
     */
    public void payGroupSignUp(String orderno, String payType) {
        // There is no EaseData forwarding and no onStart. When called from payByChannel, loading
        // is already shown, and an empty response counts as paid through onPaySuccess(null).
        Observable<BaseRetrofitResponse<WxPay>> observable = RetrofitClient.create(GroupApi.class)
                .signUpGroup(orderno, payType).compose(new IoMainTransformer<>());

        disposables.add(observable.subscribeWith(new ResponseObserver<WxPay>() {
            @Override
            protected void onStatusError(String error) {
                super.onStatusError(error);
                view.hideLoading();
            }

            @Override
            protected void onEmpty() {
                super.onEmpty();
                view.hideLoading();
                view.onPaySuccess(null);
            }

            @Override
            public void onSuccess(WxPay wxPaySubmitEntity) {
                view.onWxPayReady(wxPaySubmitEntity);
                view.hideLoading();
            }
        }));
    }

    /**
     * Uses the same callback pattern as buyCoin, with success hiding progress after onWxPayReady.
     */
    public void buyMembership(String orderno, String payType) {
        // payByChannel does not route here and the observer has no onStart, so loading appears
        // only if the caller shows it.
        Observable<BaseRetrofitResponse<WxPay>> observable = RetrofitClient.create(UcenterApi.class)
                .purchaseWithPayInfo(orderno, payType).compose(new IoMainTransformer<>());

        disposables.add(observable.subscribeWith(new ResponseObserver<WxPay>() {

            @Override
            protected void onStatusError(String error) {
                super.onStatusError(error);
                view.hideLoading();
            }

            @Override
            protected void onEmpty() {
                super.onEmpty();
                view.hideLoading();
                view.onPaySuccess(null);

            }

            @Override
            public void onSuccess(WxPay wxPaySubmitEntity) {
                view.onWxPayReady(wxPaySubmitEntity);
                view.hideLoading();
            }
        }));
    }

    /**
     * Progress is shown before dispatching: 1101 goes to buyCoin, 1102 to payOrderBail,
     * 1104 to payGroupSignUp and 1108 to buyVideo. Any other channel sends no request and
     * leaves progress shown.
     */
    public void payByChannel(String orderno, String payType, int channel) {
        view.showLoading();
        // Codes 1103 and 1106 have pay types in loadWalletSummary but no branch here.
        if (channel == 1101) {
            buyCoin(orderno, payType);
            return;
        }

        // With the early return above, each handled channel sends exactly one request.
        if (channel == 1102) {
            payOrderBail(orderno, payType);
        } else if (channel == 1104) {
            payGroupSignUp(orderno, payType);
        } else if (channel == 1108) {
            buyVideo(orderno, payType);
        }
    }

    /**
     * Progress is hidden only on a status error or an empty response. Success passes the result to
     * onWxPayReady alone.
     */
    public void payCovenantBail(String orderno, String vipType) {
        // Sends orderno and vipType to CovenantApi.payCovenantBail; EaseData goes to onPaySuccess,
        // as in the bail payments.
        Observable<BaseRetrofitResponse<WxPay>> observable = RetrofitClient.create(CovenantApi.class)
                .payCovenantBail(orderno, vipType)
                .compose(new IoMainTransformer<>());

        disposables.add(observable.subscribeWith(new ResponseObserver<WxPay>() {

            @Override
            protected void onEaseData(EaseData data) {
                super.onEaseData(data);
                view.onPaySuccess(data);
            }

            @Override
            protected void onStatusError(String error) {
                super.onStatusError(error);
                view.hideLoading();
            }

            @Override
            protected void onEmpty() {
                super.onEmpty();
                view.hideLoading();
                view.onPaySuccess(null);

            }

            @Override
            public void onSuccess(WxPay wxPaySubmitEntity) {
                view.onWxPayReady(wxPaySubmitEntity);
            }
        }));
    }

    /**
     * The method takes (orderno, price, vipType), but WalletApi.rechargeWallet receives (orderno,
     * vipType, price).
     */
    public void rechargeWallet(String orderno, String price, String vipType) {
        Observable<BaseRetrofitResponse<WxPay>> observable = RetrofitClient.create(WalletApi.class)
                .rechargeWallet(orderno, vipType, price)
                .compose(new IoMainTransformer<>());
        disposables.add(observable.subscribeWith(new ResponseObserver<WxPay>() {
            @Override
            protected void onEaseData(EaseData data) {
                super.onEaseData(data);
                view.onPaySuccess(data);
            }

            @Override
            protected void onStatusError(String error) {
                super.onStatusError(error);
                view.hideLoading();
            }

            @Override
            protected void onStart() {
                super.onStart();
                view.showLoading();
            }

            @Override
            public void onSuccess(WxPay wxPaySubmitEntity) {
                view.onWxPayReady(wxPaySubmitEntity);
            }
        }));
    }

}
