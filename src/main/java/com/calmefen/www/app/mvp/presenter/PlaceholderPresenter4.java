/*
 * A presenter built from an activity, with Object as its view type and no methods of its own.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;
import mvp.BasePresenter;

public class PlaceholderPresenter4 extends BasePresenter<Object> {
    public PlaceholderPresenter4(BaseMVPActivity activity) {
    }
}
