/*
 * Presenter with no methods; its constructor takes an activity and ignores it.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;
import mvp.BasePresenter;

public class BlankPresenter2 extends BasePresenter<Object> {
    public BlankPresenter2(BaseMVPActivity activity){
    }
}
