/*
 * Presenter bound to an Object view that declares nothing beyond its activity constructor.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;
import mvp.BasePresenter;

public class EmptyPresenter4 extends BasePresenter<Object> {


    public EmptyPresenter4(BaseMVPActivity activity) {

    }
}
