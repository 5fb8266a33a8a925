/*
 * Sends a new album's fields to the album API and shows the returned album id as a toast on the
 * attached view. The request's subscription is kept in the inherited disposables collection.
 */
package com.calmefen.www.app.mvp.presenter;

import api.AlbumApi;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.AlbumCreateEdEntity;
import mvp.BasePresenter;
import app.network.IoMainTransformer;
import app.network.ResponseObserver;
import app.network.RetrofitClient;
import app.mvp.view.ToastView;

public class AlbumCreatePresenter extends BasePresenter<ToastView> {

    /**
     * The activity argument is ignored and nothing is stored.
     */
    public AlbumCreatePresenter(BaseMVPActivity activity) {

    }

    public void createAlbum(String title, String description, String cover,
                            String isOpen, String price, String isPub,
                            String gid) {
        // title, description, cover, isOpen, price, isPub and gid are forwarded unchanged, between
        // a fixed "1" and a fixed "" argument.
        disposables.add(RetrofitClient.create(AlbumApi.class)
                .createAlbum(title, "1", description, cover,
                        isOpen, price, isPub, gid, "")
                .compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<AlbumCreateEdEntity>() {
                    @Override
                    public void onSuccess(AlbumCreateEdEntity data) {
                        view.showToast(data.getAlbumId());
                    }
                }));
    }
}
