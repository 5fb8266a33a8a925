package app.mvp.view;

import mvp.BaseView;

/**
 * Logout is signalled with no arguments, so no status reaches the view.
 */
public interface LogoutView extends BaseView{

        void onLogout();
}
