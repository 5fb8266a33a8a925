/*
 * Fetches article entries from ArticleApi.getArticleList for ImageTextView. IoMainTransformer
 * handles the threading, and the subscription is stored in the inherited disposables. The progress
 * indicator is hidden from both onFinished and onEmpty. onLastIndex uses mode to choose between
 * appending a page and replacing the list.
 */
package com.calmefen.www.app.mvp.presenter;

import api.ArticleApi;
import com.calmefen.www.app.base.BaseMVPFragment;
import mvp.BasePresenter;
import com.calmefen.www.app.mvp.entity.ImageTextEntity;
import app.mvp.view.ImageTextView;
import app.network.IoMainTransformer;
import app.network.ResponseObserver;
import app.network.RetrofitClient;

import java.util.List;

public class ImageTextPresenter3 extends BasePresenter<ImageTextView> {
    public ImageTextPresenter3(BaseMVPFragment fragment) {
    }

    public void loadImageText(String mode, String id) {
        disposables.add(RetrofitClient.create(ArticleApi.class)
                .getArticleList(mode,id)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<List<ImageTextEntity>>() {
                    @Override
                    public void onSuccess(List<ImageTextEntity> imageTextEntities) {
                    }

                    @Override
                    protected void onFinished() {
                        view.hideProgress();
                    }

                    @Override
                    protected void onEmpty() {
                        // The base empty handling runs first, then progress is hidden as well, so
                        // it also goes away when the response carries no entries.
                        super.onEmpty();
                        view.hideProgress();
                    }

                    @Override
                    public void onLastIndex(List<ImageTextEntity> imageTextEntities, String sinceId) {

                        // "0" appends the page with its sinceId cursor. Any other value replaces
                        // the shown list.
                        if (mode.equals("0")) view.showMoreImageTexts(imageTextEntities, sinceId);
                        else view.showImageTexts(imageTextEntities, sinceId);
                    }
                }));
    }
}
