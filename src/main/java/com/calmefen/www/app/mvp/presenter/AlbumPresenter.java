package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;

import mvp.BasePresenter;

/**
 * Presenter with no requests of its own, built by AlbumPresenterFactory. The activity
 * argument is not stored.
 */
public class AlbumPresenter extends BasePresenter<Object> {

    public AlbumPresenter(BaseMVPActivity activity) {
    }
}
