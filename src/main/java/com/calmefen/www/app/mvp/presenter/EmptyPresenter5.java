/*
 * Presenter with no requests; its constructor ignores the activity it is given.
 */
package com.calmefen.www.app.mvp.presenter;

import mvp.BasePresenter;
import com.calmefen.www.app.base.BaseMVPActivity;

public class EmptyPresenter5 extends BasePresenter<Object> {


    public EmptyPresenter5(BaseMVPActivity activity) {}
}
