package com.calmefen.www.app.mvp.presenter;

import api.SearchApi;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.SearchEntity;
import mvp.BasePresenter;
import app.network.IoMainTransformer;
import app.network.ResponseObserver;
import app.network.RetrofitClient;
import app.mvp.view.SearchResultView;

public class SearchPresenter extends BasePresenter<SearchResultView> {

    public SearchPresenter(BaseMVPActivity activity) {
    }

    /**
     * All four arguments go to searchList unchanged and in this order.
     */
    public void search(String keyword, String sortBy, String page, String pageSize) {
        // Loading is shown before subscribing. hideLoading is called from both onSuccess and
        // onFinished, so it may run more than once per request.
        view.showLoading();
        disposables.add(RetrofitClient.create(SearchApi.class).searchList(keyword, sortBy, page, pageSize)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<SearchEntity>() {
                    @Override
                    protected void onFinished() {
                        view.hideLoading();
                    }

                    @Override
                    public void onSuccess(SearchEntity result) {
                        view.hideLoading();
                        view.showSearchResult(result);
                    }
                }));
    }
}
