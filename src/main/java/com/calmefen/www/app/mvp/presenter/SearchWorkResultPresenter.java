/*
 * Runs a work search through SearchApi.searchListByFilter and hands the photos to a PhotosView.
 * searchPhotos is the entry point: with no condition it falls back to loadPhotos, and otherwise it
 * fills every filter from the condition. Both branches pass "2" as the third argument and use the
 * same observer logic, so a change to one should be mirrored in the other. Results reach the view
 * through onPhotoIndex. The loading indicator is hidden in onFinished, and again in onComplete
 * after the base onComplete runs.
 */
package com.calmefen.www.app.mvp.presenter;

import api.SearchApi;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.SearchEntity;
import com.calmefen.www.app.mvp.entity.WorkSearchCondition;
import app.mvp.view.PhotosView;
import app.network.IoMainTransformer;
import app.network.ResponseObserver;
import app.network.RetrofitClient;

import mvp.BasePresenter;

import java.util.List;

public class SearchWorkResultPresenter extends BasePresenter<PhotosView> {
    public SearchWorkResultPresenter(BaseMVPActivity activity) {
    }

    // Search with an empty keyword and no filter values
    private void loadPhotos(final String type) {
        disposables.add(RetrofitClient.create(SearchApi.class)
                .searchListByFilter(type, "", "2", null, null, null,
                        null, null, null, null, null, null, null,
                        null, null, null, null, null, null)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<SearchEntity>() {
                    @Override
                    protected void onFinished() {
                        view.hideLoading();
                    }

                    @Override
                    public void onSuccess(SearchEntity searchEntity) {

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        view.hideLoading();
                    }

                    @Override
                    public void onPhotoIndex(SearchEntity searchEntity, String photo_index, String last_index) {
                        List<SearchEntity.PhotosModel> photosList = searchEntity.getPhotos();
                        // Type "0" adds the photos to what the view already shows, through
                        // showMorePhotos. Any other type, such as "1", replaces them through
                        // showPhotos.
                        if (type.equals("0")) {
                            view.showMorePhotos(photosList, last_index);
                        } else {
                            view.showPhotos(photosList, last_index);
                        }
                    }
                }));
    }

    /**
     * type is sent as the request's first argument and later decides whether the view appends or
     * replaces. Only a null condition goes to loadPhotos. A condition whose getters all return
     * null still takes this branch, sending the same nulls but its own keyword.
     */
    public void searchPhotos(final String type, WorkSearchCondition condition) {
        if (condition == null) {
            // type must not be null on either path, because equals is called on it once the page
            // arrives.
            loadPhotos(type);
        } else {
            // These nineteen arguments must follow the parameter order of searchListByFilter. The
            // order is type, keyword, "2", then price with its min and max, width with its min and
            // max, height with its min and max, category, color, style, shape, furnish, theme and
            // scene.
            disposables.add(RetrofitClient.create(SearchApi.class)
                    .searchListByFilter(type, condition.getKeyWord(), "2", condition.getPrice(), condition.getPriceMin(),
                            condition.getPriceMax(), condition.getSize_w(), condition.getSizeWMin(), condition.getSizeWMax(),
                            condition.getSize_h(), condition.getSizeHMin(), condition.getSizeHMax(), condition.getCategory(),
                            condition.getColor(), condition.getStyle(), condition.getShape(), condition.getFurnish(),
                            condition.getTheme(), condition.getScene())
                    .compose(new IoMainTransformer<>())
                    .subscribeWith(new ResponseObserver<SearchEntity>() {
                        @Override
                        protected void onFinished() {
                            view.hideLoading();
                        }

                        @Override
                        public void onSuccess(SearchEntity searchEntity) {

                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            view.hideLoading();
                        }

                        @Override
                        public void onPhotoIndex(SearchEntity searchEntity, String photo_index, String last_index) {
                            List<SearchEntity.PhotosModel> photosList = searchEntity.getPhotos();
                            if (type.equals("0")) {
                                view.showMorePhotos(photosList, last_index);
                            } else {
                                view.showPhotos(photosList, last_index);
                            }
                        }
                    }));
        }
    }

}
