/*
 * Signs a user in either through WeChat authorization via ShareSDK or with a phone number and a
 * code, and sends verification codes, reporting to a LoginView. Both login paths end in
 * onLoginSucceeded, which stores the user in ArtApplication and in preferences, registers the push
 * client and posts "login_succeed" on RxBus. The WeChat path is two-stage: authorize fills the
 * wechat fields in the listener, and only then is the server call made with them. All
 * subscriptions go into the inherited disposables.
 */
package com.calmefen.www.app.mvp.presenter;

import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import api.AccountApi;
import api.ThirdLoginApi;
import api.ToolsApi;
import com.calmefen.www.app.R;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.broadcast.GeTuiPushReceiver;
import com.calmefen.www.app.mvp.entity.User;
import mvp.BasePresenter;
import app.network.IoMainTransformer;
import app.network.JsonResponseObserver;
import app.network.ResponseObserver;
import app.network.RetrofitClient;
import app.util.PreferenceUtils;
import app.util.RxBus;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.mvp.view.LoginView;

import java.util.HashMap;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class LoginPresenter extends BasePresenter<LoginView> {
    /**
     * The three WeChat fields are filled from platform.getDb() in onComplete, just before the
     * server call, and are overwritten on every authorization.
     */
    String wechatToken;
    String wechatUserId;
    String wechatExpiresIn;
    /**
     * Sent as the login type argument of thirdPartySigninByIdfa; nothing in this class changes it.
     */
    String loginType = "1";

    public LoginPresenter(BaseMVPActivity activity) {
    }


    /**
     * Returns true only for a non-empty phone whose trimmed length is 11, so " 13800000000 "
     * passes while a 10-digit number shows a toast and returns false. Only the length check uses
     * the trimmed value.
     */
    private boolean validatePhone(String phone) {
        if (StringUtils.isNotEmpty(phone)) {
            if (phone.trim().length() == 11) {
                return true;
            } else {
                ToastUtils.showClearToastOnApp("请输入正确手机号");
                return false;
            }
        } else {
            ToastUtils.showClearToastOnApp("请输入手机号");
            return false;
        }
    }

    /**
     * Records the login in memory first, then in preferences, and posts the RxBus event last, so
     * subscribers to "login_succeed" find the user already stored.
     */
    private void onLoginSucceeded(final User result) {
        ArtApplication.getInstance().setLoggedIn(true);
        ArtApplication.getInstance().setUser(result);
        GeTuiPushReceiver.registerClient();

        // Persists the login flag, the whole User object and its IM signature under fixed keys
        // "is_login", "user" and "im_sig".
        PreferenceUtils.putBoolean(ArtApplication.getInstance(), "is_login", true);
        PreferenceUtils.putObject(ArtApplication.getInstance(), "user", result);
        PreferenceUtils.putString(ArtApplication.getInstance(), "im_sig", result.getImsig());

        RxBus.getInstance().post("login_succeed");
    }

    /**
     * Shows loading before authorizing; each listener outcome hides it, or hands off to the server
     * call, whose observer hides it.
     */
    public void loginWithWechat() {
        view.showLoading();
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        wechat.SSOSetting(false);
        wechat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // A null platform gives no credentials, so the flow stops here and only loading is
                // hidden.
                if (platform != null) {
                    wechatToken = platform.getDb().getToken();
                    wechatExpiresIn = String.valueOf(platform.getDb().getExpiresIn());
                    wechatUserId = platform.getDb().getUserId();

                    // The three values come from the platform data just read, and loginType is
                    // passed as the fourth argument.
                    disposables.add(RetrofitClient.create(ThirdLoginApi.class).thirdPartySigninByIdfa(wechatUserId, wechatToken, wechatExpiresIn, loginType, "")
                            .compose(new IoMainTransformer<>())
                            .subscribeWith(new ResponseObserver<User>() {
                                @Override
                                protected void onFinished() {
                                    if (view!=null) {
                                        view.hideLoading();
                                    }
                                }

                                @Override
                                public void onSuccess(User result) {
                                    view.hideLoading();
                                    // Login state is recorded before onLoginSuccess, so the view reacts
                                    // to a user that is already stored.
                                    onLoginSucceeded(result);
                                    view.onLoginSuccess(result);
                                }
                            }));
                } else {
                    if (view != null) {
                        view.hideLoading();
                    }
                }
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Toast.makeText(ArtApplication.getInstance(), "授权失败", Toast.LENGTH_SHORT).show();
                if (view != null) {
                    view.hideLoading();
                }
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Toast.makeText(ArtApplication.getInstance(), "取消授权", Toast.LENGTH_SHORT).show();
                if (view != null) {
                    view.hideLoading();
                }
            }
        });
        // Must come after setPlatformActionListener so that the result reaches the listener above.
        wechat.authorize();//单独授权
    }



    /**
     * Validates the phone, then requires a non-empty code before showing loading and calling
     * login. On failure of either check, a toast is shown and no request is made.
     */
    public void loginWithCode(String username, String password) {
        if (validatePhone(username)) {
            if (StringUtils.isNotEmpty(password)) {
                if (view != null) {
                    view.showLoading();
                }
                // The second argument is an empty string, and the code goes third. Threads are set
                // explicitly here instead of through IoMainTransformer, so callbacks run on the
                // Android main thread.
                disposables.add(RetrofitClient.create(AccountApi.class).login(username, "", password, "1")
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new ResponseObserver<User>() {
                            @Override
                            protected void onFinished() {
                                if (view != null) {
                                    view.hideLoading();
                                }
                            }

                            @Override
                            public void onSuccess(final User result) {
                                if (view != null) {
                                    view.hideLoading();
                                }
                                // As in the WeChat path, state is stored before
                                // view.onLoginSuccess is called.
                                onLoginSucceeded(result);
                                if (view != null) {
                                    view.onLoginSuccess(result);
                                }
                            }
                        }));
            } else {
                Toast.makeText(ArtApplication.getInstance(), R.string.inputcode, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Requests a code for username without validating it and without showing loading. The fixed
     * "4" is passed as is.
     */
    public void sendVerifyCode(String username) {
        disposables.add(RetrofitClient.create(ToolsApi.class).getMobileCode(username, "4")
                .compose(new IoMainTransformer<String>())
                .subscribeWith(new JsonResponseObserver() {

                    @Override
                    protected void onResult() {
                        // onResult starts the view's countdown, while onData ignores the body.
                        view.startCountDown();
                    }

                    @Override
                    public void onData(String data) {
                    }
                }));
    }
}
