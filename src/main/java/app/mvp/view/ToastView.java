package app.mvp.view;

import mvp.BaseView;

/**
 * Each call passes exactly one String and expects no return value.
 */
public interface ToastView extends BaseView{

        void showToast(String OkSetting);
}
