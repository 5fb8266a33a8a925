package app.mvp.view;

import mvp.BaseView;

/**
 * Messages arrive as plain Strings; a taken exchange is reported by a separate callback.
 */
public interface CoinToGoodsView extends BaseView{

        void showMessage(String message);

        void onExchangeSuccess();
}
