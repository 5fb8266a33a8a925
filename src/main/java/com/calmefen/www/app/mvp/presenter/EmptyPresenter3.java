/*
 * Declares a presenter with no view type, requests or state; the activity is ignored.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;
import mvp.BasePresenter;

public class EmptyPresenter3 extends BasePresenter<Object> {

    public EmptyPresenter3(BaseMVPActivity activity) {

    }
}
