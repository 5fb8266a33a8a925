package app.mvp.view;

import mvp.BaseView;

/**
 * Setting changes are signalled with no arguments naming the changed setting.
 */
public interface SettingView extends BaseView{

        void onSettingChanged();
}
