package app.mvp.view;

import mvp.BaseView;

/**
 * The exchange is signalled with no arguments, so no status reaches the view.
 */
public interface GoodsToCoinView extends BaseView{

        void onExchangeSuccess();
}
