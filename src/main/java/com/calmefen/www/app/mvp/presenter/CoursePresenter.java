/*
 * Loads pages of course entries from StreamApi, either the trailer list or the stream list, and
 * hands them to a CourseListView. Both loaders share one shape: the request runs through
 * IoMainTransformer and its subscription joins the inherited disposables. Results reach the view
 * through onLastIndex together with the server's last index, and onFinished calls the base handler
 * before hiding the loading indicator.
 */
package com.calmefen.www.app.mvp.presenter;

import api.StreamApi;
import com.calmefen.www.app.base.BaseMVPFragment;
import com.calmefen.www.app.mvp.entity.CourseEntity;
import app.mvp.view.CourseListView;
import app.network.IoMainTransformer;
import app.network.ResponseObserver;
import app.network.RetrofitClient;

import mvp.BasePresenter;

import java.util.List;

public class CoursePresenter extends BasePresenter<CourseListView> {

    public CoursePresenter(BaseMVPFragment fragment) {
    }

    /**
     * Both type and page go to the request as given, and type also decides what the view does with
     * the page. With type "0" the page replaces what the view shows; with any other value, such as
     * "1", it is appended.
     */
    public void loadTrailers(final String type, String page) {
        disposables.add(RetrofitClient.create(StreamApi.class)
                .listTrailers(type, page)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<List<CourseEntity>>() {
                    @Override
                    protected void onFinished() {
                        super.onFinished();
                        view.hideLoading();
                    }

                    @Override
                    public void onSuccess(List<CourseEntity> courseEntities) {

                    }

                    @Override
                    public void onLastIndex(List<CourseEntity> courseEntities, String last_index) {
                        // type must not be null, because equals is called on it when the page
                        // arrives, not when loadTrailers is called.
                        if (type.equals("0")) {
                            view.onCoursesRefreshed(courseEntities, last_index);
                        } else {
                            view.onCoursesAppended(courseEntities, last_index);
                        }
                    }
                }));
    }

    /**
     * Same paging rules as loadTrailers, but the request goes to listStreams instead of
     * listTrailers.
     */
    public void loadStreams(final String type, String page) {
        disposables.add(RetrofitClient.create(StreamApi.class)
                .listStreams(type, page)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<List<CourseEntity>>() {
                    @Override
                    protected void onFinished() {
                        super.onFinished();
                        view.hideLoading();
                    }

                    @Override
                    public void onSuccess(List<CourseEntity> courseEntities) {

                    }

                    @Override
                    public void onLastIndex(List<CourseEntity> courseEntities, String last_index) {
                        if (type.equals("0")) {
                            view.onCoursesRefreshed(courseEntities, last_index);
                        } else {
                            view.onCoursesAppended(courseEntities, last_index);
                        }
                    }
                }));
    }

}
