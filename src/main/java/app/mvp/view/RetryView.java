package app.mvp.view;

import mvp.BaseView;

/**
 * Retry click and retry message are separate; only the message carries data.
 */
public interface RetryView extends BaseView{

        void onRetryClick();

        void showRetryMessage(String msg);
}
