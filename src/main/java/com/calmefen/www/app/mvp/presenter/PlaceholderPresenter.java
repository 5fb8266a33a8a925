/*
 * A presenter typed on Object with no members of its own; it carries only what BasePresenter
 * provides.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;
import mvp.BasePresenter;

public class PlaceholderPresenter extends BasePresenter<Object> {

    public PlaceholderPresenter(BaseMVPActivity activity) {
    }
}
