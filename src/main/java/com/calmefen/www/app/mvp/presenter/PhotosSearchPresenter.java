/*
 * Searches photos by keyword and page through SearchApi and reports the results to a
 * PhotosSearchView. The ResponseObserver has three hooks. onPhotoIndex casts the photos to an
 * ArrayList and sends them to one of two view methods by page. onSuccess shows the empty-search
 * state, and onFinished hides loading.
 */
package com.calmefen.www.app.mvp.presenter;

import api.SearchApi;
import com.calmefen.www.app.base.BaseMVPActivity;
import mvp.BasePresenter;
import com.calmefen.www.app.mvp.entity.SearchEntity;
import app.mvp.view.PhotosSearchView;
import app.network.ResponseObserver;
import app.network.RetrofitClient;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

public class PhotosSearchPresenter extends BasePresenter<PhotosSearchView> {


    public PhotosSearchPresenter(BaseMVPActivity activity) {

    }

    public void searchPhotos(String keyword, String page) {

        // Threads are set here with subscribeOn/observeOn instead of IoMainTransformer: the
        // request runs on Schedulers.io() and callbacks on AndroidSchedulers.mainThread(). "2" and "" are
        // fixed arguments.
        disposables.add(RetrofitClient.create(SearchApi.class)
                .searchList(keyword, "2", "", page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResponseObserver<SearchEntity>() {

                    @Override
                    protected void onFinished() {
                        view.hideLoading();
                    }

                    @Override
                    public void onPhotoIndex(SearchEntity searchEntity, String index, String lastIndex) {
                        // The cast requires getPhotos to return an ArrayList; any other List
                        // implementation throws ClassCastException here.
                        ArrayList<SearchEntity.PhotosModel> photos = (ArrayList<SearchEntity.PhotosModel>) searchEntity.getPhotos();
                        view.hideLoading();
                        // A page of "0" calls showMoreSearchPhotos and any other page, such as
                        // "3", calls showSearchPhotos; page is captured here, so it must be
                        // non-null.
                        if (page.equals("0")) {
                            view.showMoreSearchPhotos(photos,lastIndex);
                        } else {
                            view.showSearchPhotos(photos,lastIndex);
                        }
                    }

                    @Override
                    public void onSuccess(SearchEntity users) {
                        view.hideLoading();
                        // Reaching onSuccess is handled as a search with nothing to show: loading
                        // is hidden first, then showSearchPhotosEmpty is called.
                        view.showSearchPhotosEmpty();
                    }
                }));
    }
}
