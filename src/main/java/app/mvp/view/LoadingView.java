package app.mvp.view;

import mvp.BaseView;

/**
 * Show and hide are separate calls with no arguments or counter.
 */
public interface LoadingView extends BaseView{

        void showLoading();

        void hideLoading();
}
