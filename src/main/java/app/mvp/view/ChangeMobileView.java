package app.mvp.view;

import mvp.BaseView;

/**
 * startCountDown runs as a code is sent; onMobileChanged carries the new number.
 */
public interface ChangeMobileView extends BaseView{

        void startCountDown();

        void onMobileChanged(String newMobile);
}
