package com.calmefen.www.app.mvp.presenter;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import api.WalletApi;
import com.calmefen.www.app.base.BaseMVPActivity;
import mvp.BasePresenter;
import app.mvp.view.ShareSdkView;
import app.network.IoMainTransformer;
import app.network.JsonResponseObserver;
import app.network.RetrofitClient;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.util.ToastUtils;

import java.util.HashMap;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Presenter for WeChat authorization through ShareSDK and for sending the resulting account data
 * to WalletApi.
 */
public class SharePresenter extends BasePresenter<ShareSdkView> {
    public SharePresenter(BaseMVPActivity activity) {
    }

    /**
     * Every listener outcome (complete, error, cancel) calls dismissLoading, so the progress shown
     * here is cleared whichever way authorization ends.
     */
    public void authorizeWechat() {
        view.showProgress();
        Platform platform = ShareSDK.getPlatform(Wechat.NAME);
        // The SSO setting and the listener must be in place before authorize() at the end, which
        // starts the flow.
        platform.SSOSetting(false);
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(final Platform platform, int i, HashMap<String, Object> hashMap) {
                view.dismissLoading();
                // A null platform skips the view notification; only dismissLoading has run by
                // then.
                if (platform != null) {
                    // Re-emitting through AndroidSchedulers.mainThread() keeps the view and toast calls
                    // on the main thread, whatever thread the ShareSDK listener runs on.
                    disposables.add(Observable.just(platform)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(platform1 -> notifyAuthorized(platform, platform1)));
                }
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                view.dismissLoading();
                // There is no null check here. Observable.just rejects a null platform with a
                // NullPointerException.
                disposables.add(Observable.just(platform)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(SharePresenter::showAuthFailedToast));
            }

            @Override
            public void onCancel(Platform platform, int i) {
                view.dismissLoading();
                disposables.add(Observable.just(platform)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(SharePresenter::showCancelToast));
            }
        });
        platform.authorize();
    }

    private static void showCancelToast(Platform platform) {
        ToastUtils.showClearToastOnApp("取消授权");
    }

    private static void showAuthFailedToast(Platform platform) {
        ToastUtils.showClearToastOnApp("授权失败");
    }

    /**
     * Only the first argument reaches the view. platform1 is the same object re-emitted by
     * Observable.just.
     */
    private void notifyAuthorized(final Platform platform, Platform platform1) {
        view.onPlatformAuthorized(platform);
    }

    /**
     * The arguments reach rebateWallet in the order type, openId, money, not in this method's
     * order. The response body is ignored; the view is told once the server has taken it.
     */
    public void withdraw(String openId, String money, String type) {
        Disposable disposable = RetrofitClient.create(WalletApi.class)
                .rebateWallet(type, openId, money)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new JsonResponseObserver() {
                    @Override
                    public void onData(String data) {
                    }

                    @Override
                    protected void onSuccess() {
                        view.onWithdrawn();
                    }
                });
        disposables.add(disposable);
    }

    /**
     * openId and money are passed to refundOrder in the same order. The response body is ignored;
     * the view is told once the server has taken it.
     */
    public void withdrawRefund(String openId, String money) {
        Disposable disposable = RetrofitClient.create(WalletApi.class)
                .refundOrder(openId, money)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new JsonResponseObserver() {
                    @Override
                    public void onData(String data) {
                    }

                    @Override
                    protected void onSuccess() {
                        view.onWithdrawn();
                    }
                });
        disposables.add(disposable);
    }
}
