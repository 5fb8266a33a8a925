package app.mvp.view;

import com.calmefen.www.app.mvp.entity.User;

import mvp.BaseView;

/**
 * Signing in: the signed-in user, and the moment the SMS code has been sent.
 */
public interface LoginView extends BaseView {

    void onLoginSuccess(User user);

    void startCountDown();
}
