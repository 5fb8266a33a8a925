/*
 * Presenter with no requests and an Object view; the fragment argument is unused.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPFragment;

import mvp.BasePresenter;

public class EmptyPresenter extends BasePresenter<Object> {
    public EmptyPresenter(BaseMVPFragment fragment) {
        super();
    }
}
