package app.mvp.view;

import mvp.BaseView;

/**
 * Exit and cancelled exit are distinct callbacks, both without arguments.
 */
public interface ExitView extends BaseView{

        void onExit();

        void onCancelExit();
}
