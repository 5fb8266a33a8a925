/*
 * Drives a goods list screen: it deletes a good, loads goods by category or by keyword, and pins a
 * media item to the top, reporting each outcome to a ShopSellView. Every request is built with
 * RetrofitClient, added to the inherited disposables, and moved across threads by
 * IoMainTransformer. The two load methods share one observer shape, where onLastIndex sends the
 * page to onGoodsLoaded or onGoodsAppended depending on sort. The delete and top calls use
 * JsonResponseObserver and touch the view only from onData or onFinished.
 */
package com.calmefen.www.app.mvp.presenter;

import api.GoodsApi;
import api.MediaApi;
import api.StoreApi;
import api.UserApi;
import com.calmefen.www.app.base.BaseMVPFragment;
import mvp.BasePresenter;
import com.calmefen.www.app.mvp.entity.Good;
import app.mvp.view.ShopSellView;
import app.network.IoMainTransformer;
import app.network.JsonResponseObserver;
import app.network.ResponseObserver;
import app.network.RetrofitClient;

import java.util.List;

public class GoodsListPresenter extends BasePresenter<ShopSellView> {


    public GoodsListPresenter(BaseMVPFragment fragment) {

    }

    /**
     * The row removed is always the caller's position argument, passed to the view once the
     * server has deleted the good; the response body given to onData is never read.
     */
    public void deleteGood(final String objectType, String objectId, final int position) {
        // deleteMedia receives objectType and objectId unchanged; position never reaches the
        // server and is only held by the observer.
        disposables.add(RetrofitClient.create(MediaApi.class)
                .deleteMedia(objectType, objectId)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new JsonResponseObserver() {

                    @Override
                    public void onData(String data) {
                        view.onItemRemoved(position);
                    }
                }));
    }

    /**
     * Passes null as the first listUserGoods argument. sort is read inside the observer, so it must
     * stay effectively final and non-null, or onLastIndex throws NullPointerException.
     */
    public void loadGoodsByCategory(String category_id, String page, String sort) {
        disposables.add(RetrofitClient.create(UserApi.class)
                .listUserGoods(null, category_id, page, sort)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<List<Good>>() {

                    @Override
                    protected void onFinished() {
                        view.showLoading();
                        view.hideLoading();
                    }
                    @Override
                    protected void onEmpty(){
                        // An empty reply only hides loading, and the view gets neither
                        // onGoodsLoaded nor onGoodsAppended for it.
                        view.hideLoading();
                    }
                    
                    @Override
                    public void onSuccess(List<Good> goods) {
                        // The list is delivered in onLastIndex; this callback only hides loading.
                        view.hideLoading();
                    }

                    @Override
                    public void onLastIndex(List<Good> goodsList, String lastIndex) {
                        // A sort of "0" sends the page to onGoodsLoaded; any other value,
                        // including "1", sends it to onGoodsAppended.
                        if (sort.equals("0")) {
                            view.onGoodsLoaded(goodsList,lastIndex);
                        } else{
                            view.onGoodsAppended(goodsList,lastIndex);
                        }
                    }
                }));
    }

    /**
     * Same flow as loadGoodsByCategory, but through GoodsApi.listGoods with a fixed "8" as the
     * fourth argument. sort must be non-null.
     */
    public void loadGoodsByKeyword(String keyword, String page, String sort) {
        disposables.add(RetrofitClient.create(GoodsApi.class)
                .listGoods(keyword, page, sort,"8")
                .compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<List<Good>>() {

                    @Override
                    protected void onFinished() {
                        view.showLoading();
                        view.hideLoading();
                    }
                    @Override
                    protected void onEmpty(){
                        view.hideLoading();
                    }
                    
                    @Override
                    public void onSuccess(List<Good> goods) {
                        view.hideLoading();
                    }

                    @Override
                    public void onLastIndex(List<Good> goodsList, String lastIndex) {
                        // Example: loadGoodsByKeyword("tea", "2", "0") routes the reply to
                        // onGoodsLoaded even though the page is "2", because the choice depends on
                        // sort alone.
                        if (sort.equals("0")) {
                            view.onGoodsLoaded(goodsList,lastIndex);
                        } else{
                            view.onGoodsAppended(goodsList,lastIndex);
                        }
                    }
                }));
    }

    public void toggleTop(String objectType, String objectId) {
        // Loading is shown on the caller's thread before the request is built, and onFinished
        // hides it once the request ends.
        view.showLoading();
        disposables.add(RetrofitClient.create(StoreApi.class)
                .digMedia(objectType, objectId)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new JsonResponseObserver() {

                    @Override
                    protected void onFinished() {
                        view.hideLoading();
                    }

                    @Override
                    public void onData(String data) {
                        // The reply body is ignored; a successful digMedia only triggers
                        // scrollToTop.
                        view.scrollToTop();
                    }
                }));
    }
}
