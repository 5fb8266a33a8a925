package app.mvp.view;

import mvp.BaseView;

/**
 * Reload carries no arguments, so nothing here says what to reload.
 */
public interface ReloadView extends BaseView{

        void onReload();
}
