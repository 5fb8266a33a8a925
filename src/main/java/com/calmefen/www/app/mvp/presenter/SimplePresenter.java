/*
 * A presenter for a WorkListView that makes no requests of its own; its constructor ignores the
 * fragment it receives.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPFragment;
import mvp.BasePresenter;
import app.mvp.view.WorkListView;

public class SimplePresenter extends BasePresenter<WorkListView> {


    public SimplePresenter(BaseMVPFragment context) {
    }

}
