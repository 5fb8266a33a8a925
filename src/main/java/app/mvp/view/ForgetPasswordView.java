package app.mvp.view;

import mvp.BaseView;

/**
 * Exit and the code countdown are distinct callbacks, both without arguments.
 */
public interface ForgetPasswordView extends BaseView{

        void onExit();

        void startCountDown();
}
