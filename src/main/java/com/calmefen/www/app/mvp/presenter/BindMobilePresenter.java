package com.calmefen.www.app.mvp.presenter;

import android.widget.Toast;

import api.AccountApi;
import api.ToolsApi;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.base.BaseMVPActivity;
import app.mvp.view.EmptyView;
import app.network.IoMainTransformer;
import app.network.JsonResponseObserver;
import app.network.RetrofitClient;
import app.util.ArtLog;
import app.util.StringUtils;
import app.util.ToastUtils;

import mvp.BasePresenter;

public class BindMobilePresenter extends BasePresenter<EmptyView> {

    public BindMobilePresenter(BaseMVPActivity activity) {
    }

    /**
     * Shows a toast and returns false when the phone is empty or its trimmed length is not 11. For
     * example, " 12345678901 " passes, and the trimmed string is what gets sent.
     */
    private boolean validatePhone(String phone) {
        if (!StringUtils.isNotEmpty(phone)) {
            ToastUtils.showClearToastOnApp("请输入手机号");
            return false;
        } else if (phone.trim().length() != 11) {
            ToastUtils.showClearToastOnApp("请输入正确手机号");
            return false;
        }
        return true;
    }

    /**
     * No request is made when validation fails.
     */
    public void sendVerificationCode(String phone) {
        if (!validatePhone(phone)) {
            return;
        }
        disposables.add(RetrofitClient.create(ToolsApi.class)
                .getMobileCode(phone.trim(), "1")
                .compose(new IoMainTransformer<>())
                .subscribeWith(new JsonResponseObserver() {
                    @Override
                    public void onData(String data) {
                    }

                    @Override
                    protected void onStart() {
                        view.onRetry();
                    }
                }));
    }

    /**
     * Checks the phone first and then the code, so at most one toast appears per call.
     */
    public void bindMobile(String phone, String code, String ref) {
        if (!validatePhone(phone)) {
            return;
        }
        if (!StringUtils.isNotEmpty(code)) {
            Toast.makeText(ArtApplication.getInstance(), "请输入验证码", Toast.LENGTH_SHORT).show();
            return;
        }
        disposables.add(RetrofitClient.create(AccountApi.class)
                .bindMobile(phone.trim(), code, ref)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new JsonResponseObserver() {

                    @Override
                    public void onData(String data) {
                        // The response body is only logged. The view hears nothing from onData.
                        ArtLog.logError(data);
                    }

                    @Override
                    protected void onSuccess() {
                        view.onEmpty();
                    }

                }));
    }


}
