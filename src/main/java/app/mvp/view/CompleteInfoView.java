package app.mvp.view;

import mvp.BaseView;

/**
 * Told when the profile the user completed has been saved.
 */
public interface CompleteInfoView extends BaseView {

    void onCompleteSuccess();
}
