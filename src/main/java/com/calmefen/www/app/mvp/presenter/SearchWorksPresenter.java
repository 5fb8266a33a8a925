/*
 * Runs works searches through SearchApi.searchWorks and passes the returned list and paging index
 * to a SearchWorksView. searchWorks sends the condition's fields, or hands off to loadDefaultWorks
 * when there is no condition. Both paths compose IoMainTransformer and keep the subscription in
 * the inherited disposables. In this code, results reach the view only from onPhotoIndex, where
 * lastId picks the view method. onRefreshComplete is sent from both onFinished and onComplete.
 */
package com.calmefen.www.app.mvp.presenter;

import api.SearchApi;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.SearchWorksEntity;
import com.calmefen.www.app.mvp.entity.WorkSearchCondition;
import mvp.BasePresenter;
import app.network.IoMainTransformer;
import app.network.ResponseObserver;
import app.network.RetrofitClient;
import app.mvp.view.SearchWorksView;

import java.util.ArrayList;

/**
 * Presenter for works search. Both paths call searchWorks with 21 arguments, and "2" is always the
 * third.
 */
public class SearchWorksPresenter extends BasePresenter<SearchWorksView> {

    /**
     * The activity is not stored, so the view field inherited from BasePresenter is the only
     * target for results.
     */
    public SearchWorksPresenter(BaseMVPActivity activity) {
    }

    /**
     * A null filter falls back to loadDefaultWorks. Otherwise the keyword and 18 filter fields go
     * in the order the endpoint expects.
     */
    public void searchWorks(String lastId, WorkSearchCondition worksFilter) {
        // A null condition means no keyword and no filters, so the default request is sent
        // instead.
        if (worksFilter == null) {
            loadDefaultWorks(lastId);
        } else {
            // The order after "2" is price with its min and max, width with its min and max,
            // height with its min and max, then category, color, style, shape, furnish, theme,
            // scene, orderBy and sort.
            disposables.add(
                    RetrofitClient.create(SearchApi.class)
                            .searchWorks(lastId, worksFilter.getKeyWord(), "2", worksFilter.getPrice(), worksFilter.getPriceMin(), worksFilter.getPriceMax(),
                                    worksFilter.getSize_w(), worksFilter.getSizeWMin(), worksFilter.getSizeWMax(), worksFilter.getSize_h(), worksFilter.getSizeHMin(), worksFilter.getSizeHMax(),
                                    worksFilter.getCategory(), worksFilter.getColor(), worksFilter.getStyle(), worksFilter.getShape(), worksFilter.getFurnish(), worksFilter.getTheme(), worksFilter.getScene(),
                                    worksFilter.getOrderBy(), worksFilter.getSort())
                            .compose(new IoMainTransformer<>())
                            .subscribeWith(new ResponseObserver<ArrayList<SearchWorksEntity>>() {
                                // Left empty: the list reaches the view through onPhotoIndex.
                                @Override
                                public void onSuccess(ArrayList<SearchWorksEntity> data) {

                                }

                                @Override
                                protected void onFinished() {
                                    view.onRefreshComplete();
                                }

                                // hideProgress can run from both onFinished and onComplete, so the
                                // view has to accept repeated calls.
                                @Override
                                public void onComplete() {
                                    // super.onComplete runs before the view is told, so the base
                                    // observer's completion handling happens first.
                                    super.onComplete();
                                    view.onRefreshComplete();
                                }

                                @Override
                                public void onPhotoIndex(ArrayList<SearchWorksEntity> data, String extra, String index) {
                                    // A null result only hides progress and leaves the shown list
                                    // unchanged. lastId must be non-null.
                                    if (data != null) {
                                        // Example: lastId "0" goes to showMoreSearchWorks, while
                                        // lastId "57" goes to showSearchWorks. A null lastId
                                        // throws here.
                                        if (lastId.equals("0")) {
                                            view.showMoreSearchWorks(data, index);
                                        } else {
                                            view.showSearchWorks(data, index);
                                        }
                                    } else {
                                        // Calls this observer's own onFinished, so the view still
                                        // gets onRefreshComplete when no data arrives.
                                        onFinished();
                                    }

                                }
                            })
            );
        }
    }

    /**
     * Same endpoint with an empty keyword and all 18 filter arguments null. Unlike the filtered
     * path, data reaches the view without a null check.
     */
    private void loadDefaultWorks(String lastId) {
        // The keyword is "" and all eighteen filter, order and sort arguments are null, so no
        // filter values are sent.
        disposables.add(
                RetrofitClient.create(SearchApi.class)
                        .searchWorks(lastId, "", "2", null, null, null, null, null, null,
                                null, null, null, null, null, null,
                                null, null, null, null, null, null)
                        .compose(new IoMainTransformer<>())
                        .subscribeWith(new ResponseObserver<ArrayList<SearchWorksEntity>>() {
                            @Override
                            public void onSuccess(ArrayList<SearchWorksEntity> data) {

                            }

                            @Override
                            protected void onFinished() {
                                view.onRefreshComplete();
                            }

                            @Override
                            public void onComplete() {
                                super.onComplete();
                                view.onRefreshComplete();
                            }

                            @Override
                            public void onPhotoIndex(ArrayList<SearchWorksEntity> data, String extra, String index) {
                                // The same lastId split as the filtered path. Here data goes to
                                // the view even when it is null.
                                if (lastId.equals("0")) {
                                    view.showMoreSearchWorks(data, index);
                                } else {
                                    view.showSearchWorks(data, index);
                                }
                            }
                        })
        );
    }
}
