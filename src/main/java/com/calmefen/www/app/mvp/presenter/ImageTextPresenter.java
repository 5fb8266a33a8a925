/*
 * Loads an article's details by token through ArticleApi.getArticleInfo and shows the
 * ImageTextEntity on the ImageTextDetailView when the ResponseObserver reports success. The
 * subscription is added to the inherited disposables. Only onSuccess is overridden, so start,
 * finish and failure handling are whatever ResponseObserver does by default.
 */
package com.calmefen.www.app.mvp.presenter;

import api.ArticleApi;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.ImageTextEntity;
import mvp.BasePresenter;
import app.mvp.view.ImageTextDetailView;
import app.network.IoMainTransformer;
import app.network.ResponseObserver;
import app.network.RetrofitClient;

import io.reactivex.rxjava3.disposables.Disposable;

public class ImageTextPresenter extends BasePresenter<ImageTextDetailView> {

    public ImageTextPresenter(BaseMVPActivity activity) {
    }

    public void loadImageText(String token) {
        Disposable disposable = RetrofitClient.create(ArticleApi.class)
                .getArticleInfo(token)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<ImageTextEntity>() {
                    @Override
                    public void onSuccess(ImageTextEntity data) {
                        view.showImageText(data);
                    }
                });
        disposables.add(disposable);
    }
}
