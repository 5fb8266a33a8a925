/*
 * Presenter with an Object view and no requests; the fragment argument is not kept.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPFragment;
import mvp.BasePresenter;

public class DefaultPresenter extends BasePresenter<Object>{

    public DefaultPresenter(BaseMVPFragment fragment){
        super();
    }
}
