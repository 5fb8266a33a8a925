package app.mvp.view;

import mvp.BaseView;

/**
 * startCodeCountDown runs as a code is sent; onMobileChanged carries the new number.
 */
public interface RetryView extends BaseView{

        void startCodeCountDown();

        void onMobileChanged(String newMobile);
}
