package app.mvp.view;

import mvp.BaseView;

/**
 * Carries no arguments, so the callback cannot say what should be refreshed.
 */
public interface RefreshView extends BaseView{

        void onRefresh();
}
