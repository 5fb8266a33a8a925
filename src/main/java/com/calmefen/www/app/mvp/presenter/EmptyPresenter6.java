/*
 * A presenter with no behaviour. Its constructor ignores the fragment argument.
 */
package com.calmefen.www.app.mvp.presenter;

import mvp.BasePresenter;
import com.calmefen.www.app.base.BaseMVPFragment;

public class EmptyPresenter6 extends BasePresenter<Object> {

  public EmptyPresenter6(BaseMVPFragment baseMVPFragment) {

  }

}
