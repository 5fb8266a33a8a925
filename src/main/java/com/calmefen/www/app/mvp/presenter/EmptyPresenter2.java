/*
 * A presenter for a view of any type that adds nothing to BasePresenter.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import mvp.BasePresenter;

public class EmptyPresenter2 extends BasePresenter<Object> {

    public EmptyPresenter2(BaseMVPActivity activity) {
    }

}
