/*
 * Lists promoted goods page by page and takes a single good off promotion, reporting to a
 * GoodsView. Both requests go through RetrofitClient and IoMainTransformer, and their
 * subscriptions are added to the inherited disposables.
 */
package com.calmefen.www.app.mvp.presenter;

import api.StoreApi;
import api.UserApi;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.Good;
import mvp.BasePresenter;
import app.network.IoMainTransformer;
import app.network.JsonResponseObserver;
import app.network.ResponseObserver;
import app.network.RetrofitClient;
import app.mvp.view.GoodsView;

import java.util.List;

public class GoodsPresenter extends BasePresenter<GoodsView> {

    /**
     * The activity argument is ignored.
     */
    public GoodsPresenter(BaseMVPActivity context) {
    }

    public void loadGoods(String promoteTypeId, String page, String limit) {
        disposables.add(RetrofitClient.create(UserApi.class).listPromoteGoods(promoteTypeId, page, limit).compose(new IoMainTransformer<>()).subscribeWith(new ResponseObserver<List<Good>>() {
            // onFinished and onSuccess both call hideLoading, so it can run twice for one request.
            @Override
            protected void onFinished() {
                view.hideRefreshing();
                view.hideLoading();
            }

            @Override
            public void onSuccess(List<Good> data) {
                view.hideLoading();
            }

            @Override
            public void onLastIndex(List<Good> data, String lastIndex) {
                // page "0" calls showMoreGoods and any other page calls showGoods, each with the
                // server's lastIndex; a null page throws here.
                if (page.equals("0")) {
                    view.showMoreGoods(data, lastIndex);
                } else {
                    view.showGoods(data, lastIndex);
                }
            }
        }));
    }

    public void removeGood(String mediaId) {
        // showProgress is called before the request is built. Success then calls hideRefreshing
        // and onGoodsEmpty; a refusal calls hideRefreshing alone.
        view.showProgress();
        disposables.add(RetrofitClient.create(StoreApi.class).offPromote(mediaId).compose(new IoMainTransformer<>()).subscribeWith(new JsonResponseObserver() {
            @Override
            public void onData(String data) {

            }

            @Override
            protected void onSuccess() {
                view.hideRefreshing();
                view.onGoodsEmpty();
            }

            // A status error only clears the refreshing state; nothing else on the view is
            // changed.
            @Override
            protected void onStatusError(String message) {
                view.hideRefreshing();
            }
        }));
    }


}
