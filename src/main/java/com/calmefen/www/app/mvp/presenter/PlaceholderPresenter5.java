/*
 * Presenter with an Object view and no requests; the activity argument is not kept.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;
import mvp.BasePresenter;

public class PlaceholderPresenter5 extends BasePresenter<Object>{

    public  PlaceholderPresenter5(BaseMVPActivity activity){
        super();
     }
}
