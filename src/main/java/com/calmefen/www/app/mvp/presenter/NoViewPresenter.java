/*
 * A presenter with no view type and no requests, whose constructor ignores its activity.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import mvp.BasePresenter;

public class NoViewPresenter extends BasePresenter<Object> {
    public NoViewPresenter(BaseMVPActivity activity) {
    }
}
