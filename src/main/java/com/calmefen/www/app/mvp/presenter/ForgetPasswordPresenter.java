/*
 * Validates a phone number, then asks ToolsApi for an SMS code or AccountApi for a password reset,
 * and reports the outcome to a ForgetPasswordView. Both requests pass through isValidPhone first,
 * so a bad number shows a toast and sends nothing. The expected order is sendCode first, whose
 * success starts the view's countdown. resetPassword follows, and its success calls onExit.
 */
package com.calmefen.www.app.mvp.presenter;

import android.widget.Toast;

import api.AccountApi;
import api.ToolsApi;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.base.BaseMVPActivity;
import mvp.BasePresenter;
import app.network.IoMainTransformer;
import app.network.JsonResponseObserver;
import app.network.RetrofitClient;
import app.util.ArtLog;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.mvp.view.ForgetPasswordView;

/**
 * 找回密码
 */

public class ForgetPasswordPresenter extends BasePresenter<ForgetPasswordView> {

    /**
     * The activity argument is not kept.
     */
    public ForgetPasswordPresenter(BaseMVPActivity context) {
    }

    /**
     * Shows a toast and returns false at the first failed check. Only the trimmed length is
     * tested, exactly 11 characters, not whether they are digits. Callers send the trimmed
     * value, so an 11-character number with spaces around it passes and goes out without them.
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

    public void sendCode(String mobile) {
        if (isValidPhone(mobile)) {
            // The second argument to getMobileCode is the fixed string "3"; only onSuccess reacts,
            // and onData ignores its payload.
            disposables.add(RetrofitClient.create(ToolsApi.class).getMobileCode(mobile.trim(), "3").compose(new IoMainTransformer<>()).subscribeWith(new JsonResponseObserver() {

                @Override
                protected void onSuccess() {
                    view.startCountDown();
                }

                @Override
                public void onData(String data) {

                }
            }));
        }
    }

    public void resetPassword(String mobile, String smsCode, String password) {
        // The checks run in the order phone, code, password and stop at the first failure with a
        // single toast. The phone toast comes from ToastUtils and the other two from
        // Toast.makeText on the application instance. Only mobile is trimmed before sending;
        // smsCode and password go out as given.
        if (!isValidPhone(mobile)) {
            return;
        } else if (!StringUtils.isNotEmpty(smsCode)) {
            Toast.makeText(ArtApplication.getInstance(), "请输入验证码", Toast.LENGTH_SHORT).show();
            return;
        } else if (!StringUtils.isNotEmpty(password)) {
            Toast.makeText(ArtApplication.getInstance(), "请输入新密码", Toast.LENGTH_SHORT).show();
            return;
        }
        disposables.add(RetrofitClient.create(AccountApi.class).resetPassword(mobile.trim(), smsCode, password).compose(new IoMainTransformer<>()).subscribeWith(new JsonResponseObserver() {
            @Override
            protected void onSuccess() {
                view.onExit();
            }

            @Override
            public void onData(String data) {
                // Any data payload from the reset call is only logged as an error.
                ArtLog.logError(data);
            }
        }));
    }

}
