package app.mvp.view;

import com.calmefen.www.app.mvp.entity.User;

import mvp.BaseView;

/**
 * A finished registration and the code countdown are separate no-argument callbacks.
 */
public interface RegisterView extends BaseView{

        void onLoginSuccess(User user);

        void onRegistered();

        void startCountDown();
}
