/*
 * Declares nothing but a no-argument constructor over BasePresenter<Object>.
 */
package com.calmefen.www.app.mvp.presenter;

import mvp.BasePresenter;

public class BlankPresenter extends BasePresenter<Object> {

    public BlankPresenter() {
    }
}
