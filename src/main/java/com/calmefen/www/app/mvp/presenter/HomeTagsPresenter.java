/*
 * Loads and adds home-page tags for a CustomTagsView through TagApi. A loading indicator is shown
 * before each request and hidden from the observer callbacks. Both calls receive a list of
 * HomeTagsEntity.TagsBeanX. addTag returns that list to the view along with the new name, while
 * loadAllHomeTags shows it through onLeftNumber with a left-number string.
 */
package com.calmefen.www.app.mvp.presenter;

import api.TagApi;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.HomeTagsEntity;
import app.mvp.view.CustomTagsView;
import app.network.IoMainTransformer;
import app.network.ResponseObserver;
import app.network.RetrofitClient;

import java.util.List;

import mvp.BasePresenter;

public class HomeTagsPresenter extends BasePresenter<CustomTagsView> {
    public HomeTagsPresenter(BaseMVPActivity activity) {
    }


    public void addTag(String tagName) {
        view.showLoading();
        disposables.add(RetrofitClient.create(TagApi.class).addTag(tagName).compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<List<HomeTagsEntity.TagsBeanX>>() {
                    @Override
                    protected void onFinished() {
                        view.hideLoading();
                    }

                    @Override
                    public void onSuccess(List<HomeTagsEntity.TagsBeanX> plates) {
                        view.hideLoading();
                        // tagName is the caller's argument captured by the observer, not a value
                        // read from the response.
                        view.returnSelectedTag(plates, tagName);
                    }
                }));
    }

    /**
     * 加载所有标签
     */
    public void loadAllHomeTags() {
        view.showLoading();
        disposables.add(RetrofitClient.create(TagApi.class).getTags().compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<List<HomeTagsEntity.TagsBeanX>>() {
                    @Override
                    protected void onFinished() {
                        view.hideLoading();
                    }

                    @Override
                    public void onSuccess(List<HomeTagsEntity.TagsBeanX> plates) {
                        // onSuccess only hides loading; the tags are shown in onLeftNumber, which
                        // also carries the leftNum string from the response.
                        view.hideLoading();
                    }

                    @Override
                    protected void onLeftNumber(List<HomeTagsEntity.TagsBeanX> plates, String leftNum) {
                        view.showTags(plates, leftNum);
                    }
                }));

    }
}
