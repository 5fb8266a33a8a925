/*
 * Loads paged ProductEntity lists from TeacherApi.getTeachers and passes them to a
 * ProductListView, keeping a progress indicator visible while the request runs.
 */
package com.calmefen.www.app.mvp.presenter;

import api.TeacherApi;
import mvp.BasePresenter;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.ProductEntity;
import app.network.IoMainTransformer;
import app.network.ResponseObserver;
import app.network.RetrofitClient;
import app.mvp.view.ProductListView;

import java.util.List;

public class RecordListPresenter extends BasePresenter<ProductListView> {

  public RecordListPresenter(BaseMVPActivity activity) {
  }

  /**
   * lastIndex is the paging cursor. onSuccess passes the list to showTopProducts, while
   * onLastIndex routes each page by cursor.
   */
  public void loadTeachers(final String lastIndex) {
    view.showProgress();
    disposables.add(RetrofitClient.create(TeacherApi.class)
        .getTeachers(lastIndex)
        .compose(new IoMainTransformer<>())
        .subscribeWith(new ResponseObserver<List<ProductEntity>>() {
          // onFinished, onSuccess and onLastIndex each call hideProgress, so it can run several
          // times for one request.
          @Override protected void onFinished() {
            view.hideProgress();
            view.hideLoading();
            super.onFinished();
          }

          @Override public void onSuccess(List<ProductEntity> productEntities) {
            view.hideProgress();
            view.hideLoading();
            view.showTopProducts(productEntities);
          }

          @Override
          public void onLastIndex(List<ProductEntity> entities, String lastIndex2) {
            view.hideProgress();
            // "0".equals avoids a NullPointerException, so a null cursor takes the showProducts
            // branch. A cursor of "0" goes to showMoreProducts.
            if ("0".equals(lastIndex)) {
              view.showMoreProducts(entities, lastIndex2);
            } else {
              view.showProducts(entities, lastIndex2);
            }
          }
        }));
  }
}
