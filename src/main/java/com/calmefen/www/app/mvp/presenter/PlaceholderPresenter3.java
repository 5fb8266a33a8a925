/*
 * Declares only a constructor taking a BaseMVPActivity, over BasePresenter<Object>.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;
import mvp.BasePresenter;

public class PlaceholderPresenter3 extends BasePresenter<Object> {

    public PlaceholderPresenter3(BaseMVPActivity fragment) {
    }
}
