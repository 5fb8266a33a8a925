package com.calmefen.www.app.mvp.presenter;

import api.AccountApi;
import api.ToolsApi;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.base.BaseMVPActivity;
import mvp.BasePresenter;
import app.mvp.view.ChangeMobileView;
import app.network.IoMainTransformer;
import app.network.JsonResponseObserver;
import app.network.RetrofitClient;
import app.util.ArtLog;
import app.util.StringUtils;
import app.util.ToastUtils;

/**
 * Changes the bound mobile number with an SMS code. The phone is validated, then the code,
 * before any request.
 */
public class ChangeMobilePresenter extends BasePresenter<ChangeMobileView> {
    public ChangeMobilePresenter(BaseMVPActivity activity) {
    }

    /**
     * Same rule as RegisterPresenter: null, empty, or a trimmed length other than 11 fails with a
     * toast.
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

    /**
     * The phone is checked first, so a bad phone with an empty code shows only the phone toast.
     */
    public void changeMobile(String phone, String code) {
        if (!isValidPhone(phone)) return;

        if (!StringUtils.isNotEmpty(code)) {
            ToastUtils.showClearToast(ArtApplication.getInstance(), "请输入验证码");
            return;
        }

        disposables.add(RetrofitClient.create(AccountApi.class)
                .changeMobile(phone.trim(), code)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new JsonResponseObserver() {
                    @Override
                    public void onData(String data) {
                        ArtLog.logError(data);
                    }

                    // The view is told, with the phone number, once the server has taken the new
                    // number. onData only logs the body.
                    @Override
                    protected void onSuccess() {
                        view.onMobileChanged(phone);
                    }
                }));
    }

    /**
     * 发送验证码
     *
     * @param phone 手机号
     */
    public void sendCode(String phone) {
        if (!isValidPhone(phone))
            return;

        // Passes "1" as the second argument, where RegisterPresenter.sendSmsCode passes "2".
        disposables.add(RetrofitClient.create(ToolsApi.class)
                .getMobileCode(phone.trim(), "1")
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


}
