/*
 * Loads one page of shared photos through UserApi.listPhotoShare and feeds them to a MapListView.
 * The page string, captured as final, is both the request parameter and the switch in onLastIndex.
 * That switch picks which view method receives the items and the last index. onSuccess, onStart
 * and onFinished only drive the progress and loading indicators.
 */
package com.calmefen.www.app.mvp.presenter;

import api.UserApi;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.MapListEntity;
import mvp.BasePresenter;
import app.mvp.view.MapListView;
import app.network.IoMainTransformer;
import app.network.ResponseObserver;
import app.network.RetrofitClient;

import java.util.List;

import io.reactivex.rxjava3.disposables.Disposable;

public class MapListPresenter extends BasePresenter<MapListView> {
    public MapListPresenter(BaseMVPActivity context) {
    }

    public void loadMapList(final String page) {
        // The progress indicator is shown before the request is built, and onStart shows it again
        // when the observer starts.
        view.showProgress();
        Disposable disposable = RetrofitClient.create(UserApi.class)
                .listPhotoShare(page)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<List<MapListEntity>>() {

                    @Override
                    protected void onStart() {
                        super.onStart();
                        view.showProgress();
                    }

                    @Override
                    protected void onFinished() {
                        view.dismissLoading();
                    }

                    @Override
                    public void onSuccess(List<MapListEntity> data) {
                        // hideLoading tells the user there are no more images: only for an empty page.
                        if (data.isEmpty()) {
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onLastIndex(List<MapListEntity> maps, String lastIndex) {
                        // Example: page "0" sends maps to showMoreMapList and page "2" to
                        // showMapList; a null page throws here.
                        if (page.equals("0")) {
                            view.showMoreMapList(maps, lastIndex);
                        } else {
                            view.showMapList(maps, lastIndex);
                        }
                    }
                });
        disposables.add(disposable);
    }
}
