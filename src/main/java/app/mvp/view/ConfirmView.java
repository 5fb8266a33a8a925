package app.mvp.view;

import mvp.BaseView;

/**
 * Confirmation is signalled with no arguments, so no result data reaches the view.
 */
public interface ConfirmView extends BaseView{

        void onConfirm();
}
