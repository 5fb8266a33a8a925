/*
 * Runs a keyword search for a SearchView. search shows progress, sends searchList through
 * IoMainTransformer and keeps the subscription in the inherited disposables. The observer hides
 * progress in onSuccess and again in onFinished, and passes the SearchEntity to showSearch.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.SearchEntity;
import app.mvp.view.SearchView;
import app.network.IoMainTransformer;
import app.network.ResponseObserver;
import app.network.RetrofitClient;
import api.SearchApi;
import com.calmefen.www.app.retrofit.BaseRetrofitResponse;
import io.reactivex.rxjava3.core.Observable;
import mvp.BasePresenter;

public class SearchResultPresenter extends BasePresenter<SearchView> {

    public SearchResultPresenter(BaseMVPActivity activity) {

    }

    public void search(String keyword, String type, String sort, String formno) {
        // Progress starts here rather than in an onStart override, so it shows before the request
        // is subscribed.
        view.showProgress();
        Observable<BaseRetrofitResponse<SearchEntity>> observable = RetrofitClient.create(SearchApi.class)
                .searchList(keyword, type, sort, formno)
                .compose(new IoMainTransformer<>());

        disposables.add(observable.subscribeWith(new ResponseObserver<SearchEntity>() {
                    @Override
                    protected void onFinished() {
                        view.hideProgress();
                    }

                    @Override
                    public void onSuccess(SearchEntity searchEntity) {
                        view.hideProgress();
                        view.showSearch(searchEntity);
                    }
                })
        );
    }
}
