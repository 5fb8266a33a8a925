package com.calmefen.www.app.mvp.presenter;

import api.SearchApi;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.base.BaseMVPFragment;
import com.calmefen.www.app.mvp.entity.SearchEntity;
import com.calmefen.www.app.mvp.entity.SearchNewEntity;
import mvp.BasePresenter;
import app.network.IoMainTransformer;
import app.network.ResponseObserver;
import app.network.RetrofitClient;
import app.mvp.view.SearchNewView;
import app.mvp.view.SearchResultView;

public class SearchPresenter extends BasePresenter<SearchResultView> {

    /**
     * True when built for a search result tab (a SearchNewView fragment), which searches through
     * SearchApi.searchIndex.
     */
    private final boolean indexSearch;

    public SearchPresenter(BaseMVPActivity activity) {
        indexSearch = false;
    }

    public SearchPresenter(BaseMVPFragment fragment) {
        indexSearch = true;
    }

    /**
     * All four arguments go to searchList unchanged and in this order. For a result tab they are
     * (words, object type, page size, cursor) and go to searchIndex.
     */
    public void search(String keyword, String sortBy, String page, String pageSize) {
        if (indexSearch) {
            searchIndex(keyword, sortBy, page, pageSize);
            return;
        }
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

    /**
     * lastIndex "0" is a new search, shown with showSearchNew; later pages go to
     * showSearchNewMore. Both get the cursor for the next page. A null lastIndex (the all-results
     * tab, which does not page) shows the reply as it comes.
     */
    private void searchIndex(String words, String objectType, String pageSize, String lastIndex) {
        SearchNewView newView = (SearchNewView) view;
        disposables.add(RetrofitClient.create(SearchApi.class).searchIndex(words, objectType, pageSize, lastIndex)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<SearchNewEntity>() {
                    @Override
                    protected void onFinished() {
                        newView.hideLoading();
                    }

                    @Override
                    public void onSuccess(SearchNewEntity result) {
                        if (lastIndex == null) {
                            newView.showSearchNew(result, null);
                        }
                    }

                    @Override
                    public void onLastIndex(SearchNewEntity result, String nextIndex) {
                        if (lastIndex == null) {
                            return;
                        }
                        if ("0".equals(lastIndex)) {
                            newView.showSearchNew(result, nextIndex);
                        } else {
                            newView.showSearchNewMore(result, nextIndex);
                        }
                    }
                }));
    }
}
