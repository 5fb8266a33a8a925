/*
 * Loads a page of articles and passes them to the view, picking the append or replace method by
 * the page argument. The refresh indicator is stopped from both onFinished and onEmpty.
 */
package com.calmefen.www.app.mvp.presenter;

import api.ArticleApi;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.ImageTextEntity;
import mvp.BasePresenter;
import app.network.IoMainTransformer;
import app.network.ResponseObserver;
import app.network.RetrofitClient;
import app.mvp.view.ImageTextView;

import java.util.List;

public class ImageTextPresenter2 extends BasePresenter<ImageTextView> {

    public ImageTextPresenter2(BaseMVPActivity activity) {

    }

    public void loadImageTexts(String page, String index) {
        disposables.add(RetrofitClient.create(ArticleApi.class)
                .getArticleList(page, index)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<List<ImageTextEntity>>() {
                    @Override
                    protected void onFinished() {
                        view.stopRefresh();
                    }

                    @Override
                    protected void onEmpty() {
                        // Calling super first keeps the base class's own empty handling before the
                        // refresh is stopped.
                        super.onEmpty();
                        view.stopRefresh();
                    }

                    // Does nothing; the list reaches the view only through onLastIndex.
                    @Override
                    public void onSuccess(List<ImageTextEntity> data) {
                    }

                    @Override
                    public void onLastIndex(List<ImageTextEntity> data, String lastIndex) {
                        // Keys on page, not index, so page must be non-null; loadImageTexts("0",
                        // "5") calls showMoreImageTexts, while any other page calls
                        // showImageTexts.
                        if (page.equals("0")) {
                            view.showMoreImageTexts(data, lastIndex);
                        } else {
                            view.showImageTexts(data, lastIndex);
                        }
                    }
                }));
    }
}
