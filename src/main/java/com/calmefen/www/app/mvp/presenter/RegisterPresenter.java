package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.retrofit.BaseRetrofitResponse;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import api.AccountApi;
import api.ThirdLoginApi;
import api.ToolsApi;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.base.BaseMVPActivity;
import mvp.BasePresenter;
import com.calmefen.www.app.broadcast.GeTuiPushReceiver;
import com.calmefen.www.app.mvp.entity.User;
import app.mvp.view.RegisterView;
import app.network.IoMainTransformer;
import app.network.JsonResponseObserver;
import app.network.ResponseObserver;
import app.network.RetrofitClient;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.util.PreferenceUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles WeChat login and registration by SMS code, which then logs in with the password. On
 * success it stores the user both in the application and in preferences.
 */
public class RegisterPresenter extends BasePresenter<RegisterView> {
    String userId;
    String token;
    String expiresIn;
    /**
     * Sent as the login type on every third-party login from this presenter.
     */
    String loginType = "1";

    public RegisterPresenter(BaseMVPActivity activity) {

    }

    /**
     * Returns false with a toast for null or empty input, or when the trimmed length is not 11.
     * For example, " 12345678901 " passes. Only the length is checked, and callers send the
     * untrimmed value.
     */
    private boolean isValidPhone(String phone) {
        if (!StringUtils.isNotEmpty(phone)) {
            ToastUtils.showClearToastOnApp("请输入手机号");
            return false;
        }

        if (phone.trim().length() != 11) {
            ToastUtils.showClearToastOnApp("请输入正确手机号");
            return false;
        }

        return true;
    }

    public void loginWithWechat() {
        view.showProgress();
        // 调用第三方授权登录
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        wechat.SSOSetting(false);
        wechat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // A null platform ends the flow with progress hidden and no login request.
                if(platform!=null) {
                    token=platform.getDb().getToken();//获取授权token
                    expiresIn=String.valueOf(platform.getDb().getExpiresIn());
                    userId=platform.getDb().getUserId();//获取用户账号

                    disposables.add(RetrofitClient.create(ThirdLoginApi.class)
                            .thirdPartySigninByIdfa(userId,token,expiresIn,loginType,"")
                            .compose(new IoMainTransformer<>())
                            .subscribeWith(new ResponseObserver<User>() {

                                @Override
                                protected void onFinished() {
                                    view.hideProgress();
                                }

                                @Override
                                public void onSuccess(User user) {
                                    view.hideProgress();
                                    // State is saved before the view is told, so the application
                                    // already holds the user when onLoginSuccess runs.
                                    saveLoginState(user);
                                    view.onLoginSuccess(user);
                                }
                            })
                    );
                }
                else{
                    view.hideProgress();
                }
            }
            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                view.hideProgress();
                Toast.makeText(ArtApplication.getInstance(), "授权失败", Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onCancel(Platform platform, int i) {
                view.hideProgress();
                Toast.makeText(ArtApplication.getInstance(), "取消授权", Toast.LENGTH_SHORT).show();
            }
        });
        wechat.authorize();
    }


    public void register(String phone, String password, String code, String inviterNum) {
        // An invalid phone stops here, before any request. code must not be null because it is
        // trimmed.
        if (!isValidPhone(phone)) return;

        // register and the follow-up login run as one chain. The inner login is subscribed on
        // the IO scheduler, so the second observeOn moves its result back to the main thread.
        disposables.add(RetrofitClient.create(AccountApi.class)
                .register(phone, password, code.trim(), "", inviterNum, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(result -> handleLoginResponse(phone,password,result))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResponseObserver<User>() {
                    @Override
                    public void onSuccess(User user) {
                        // These are the same steps as saveLoginState, in a different order; keep
                        // the two in step if either changes.
                        ArtApplication.getInstance().setLoggedIn(true);
                        PreferenceUtils.putBoolean(ArtApplication.getInstance(), "is_login", true);
                        PreferenceUtils.putObject(ArtApplication.getInstance(), "user", user);
                        ArtApplication.getInstance().setUser(user);
                        GeTuiPushReceiver.registerClient();
                        view.onRegistered();
                    }
                }));
    }

    /**
     * Passes "2" as the second argument of sendSmsCode, where ChangeMobilePresenter passes "1".
     */
    public void sendSmsCode(String phone) {
        if (!isValidPhone(phone)) return;

        disposables.add(RetrofitClient.create(ToolsApi.class)
                .getMobileCode(phone, "2")
                .compose(new IoMainTransformer<>())
                .subscribeWith(new JsonResponseObserver() {
                    @Override
                    public void onData(String data) {
                    }

                    @Override
                    protected void onStart() {
                        view.startCountDown();
                    }
                }));
    }

    private static void showMessage(JSONObject json) throws Throwable {
        Toast.makeText(ArtApplication.getInstance(), json.optString("msg"),
                Toast.LENGTH_SHORT).show();
    }

    /**
     * Maps the register body. Status "0" chains the real login. A non-empty msg is toasted and
     * then completes empty. Anything else, including a missing status (optString gives ""),
     * completes empty. Bad JSON becomes an error. An empty result never reaches onSuccess, so
     * nothing is saved.
     */
    private static ObservableSource<BaseRetrofitResponse<User>> handleLoginResponse(String phone, String password, String result) throws Throwable {
        try {
            final JSONObject json = new JSONObject(result);
            if (json.optString("status").equals("0")) {
                return RetrofitClient.create(AccountApi.class).login(phone, password, "", "2")
                        .subscribeOn(Schedulers.io());
            }

            if (StringUtils.isNotEmpty(json.optString("msg"))) {
                return Completable.fromAction(() -> showMessage(json))
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .andThen(Observable.empty());
            }
            return Observable.empty();
        } catch (JSONException e) {
            e.printStackTrace();
            return Observable.error(e);
        }
    }


    private void saveLoginState(User user) {
        ArtApplication.getInstance().setLoggedIn(true);
        ArtApplication.getInstance().setUser(user);
        GeTuiPushReceiver.registerClient();

        PreferenceUtils.putBoolean(ArtApplication.getInstance(), "is_login", true);
        PreferenceUtils.putObject(ArtApplication.getInstance(), "user", user);
    }
}
