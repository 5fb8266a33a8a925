/*
 * Backs a shop screen: it loads shop data from a goods endpoint or a user endpoint, follows and
 * unfollows users, and uploads a photo. The upload chain sends the file through OssUploader on the
 * IO scheduler, registers the result through PhotoApi for the current user, then reloads the shop
 * with that user's uid. Both loaders report through onShopInfoLoaded, and the follow calls update
 * the view as soon as the request starts.
 */
package com.calmefen.www.app.mvp.presenter;

import api.GoodsApi;
import api.PhotoApi;
import api.UserApi;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.OOSPhotoEntity;
import com.calmefen.www.app.mvp.entity.ShopEntity;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import mvp.BasePresenter;
import app.network.IoMainTransformer;
import app.network.JsonResponseObserver;
import app.network.ResponseObserver;
import app.network.RetrofitClient;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.util.OssUploader;
import app.mvp.view.ShopView;

public class ShopPresenter extends BasePresenter<ShopView> {

    /**
     * The activity is ignored, and the presenter holds no fields of its own.
     */
    public ShopPresenter(BaseMVPActivity activity) {

    }

    /**
     * Any upload exception is printed and rethrown wrapped in a RuntimeException. Inside
     * fromCallable that becomes an error signal, which uploadPhoto's error handler turns into
     * hideLoading.
     */
    private static OOSPhotoEntity fetchPhotoInfo(String path) throws Exception {
        try {
            return OssUploader.uploadImage(path);
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    /**
     * Steps run in this order: show loading, upload the file on the IO scheduler, then register
     * the photo; once registered, the shop is loaded again to show it. Nothing runs until the
     * final subscribe.
     */
    public void uploadPhoto(String path) {
        view.showLoading();
        // fromCallable defers the upload until subscription, and subscribeOn(Schedulers.io())
        // keeps the file upload off the main thread.
        Observable<?> observable = Observable.fromCallable(() -> fetchPhotoInfo(path))
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<OOSPhotoEntity,
                        ObservableSource<?>>() {
                    // Runs once with the uploaded file's metadata and returns the registration
                    // request as the inner observable.
                    @Override
                    public ObservableSource<?> apply(OOSPhotoEntity oosPhotoEntity)
                            throws Throwable {
                        // Registers the photo with the current user's uid, the uploaded file's
                        // name, width and height, a fixed "5", and every other field null.
                        // observeOn moves the reply to the main thread, so the loadShop and view
                        // calls that follow run there.
                        return RetrofitClient.create(PhotoApi.class)
                                .addPhoto(ArtApplication.getInstance().getUser().getUid(),
                                        null, oosPhotoEntity.getName(),
                                        oosPhotoEntity.getWidth(),
                                        oosPhotoEntity.getHeight(),
                                        "5",
                                        null, null, null, null,
                                        null, null, null, null,
                                        null, null, null, null,
                                        null, null, null)
                                .observeOn(AndroidSchedulers.mainThread());
                    }
                });
        // The end of the upload, whether it succeeded or not, hides the loading.
        disposables.add(observable.subscribe(reply -> loadShop(ArtApplication.getInstance().getUser().getUid()),
                error -> view.hideLoading(), view::hideLoading));
    }

    /**
     * Queries the goods store by gid; uploadPhoto calls it with the current user's uid.
     */
    public void loadShop(String gid) {
        disposables.add(RetrofitClient.create(GoodsApi.class)
                .getGoodsStore(gid)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<ShopEntity>() {
                    // Does nothing; the shop reaches the view only through onLastIndex.
                    @Override
                    public void onSuccess(ShopEntity data) {

                    }

                    @Override
                    public void onLastIndex(ShopEntity data, String lastIndex) {
                        view.onShopInfoLoaded(data, lastIndex);
                    }
                }));
    }

    /**
     * Reads the store from the user endpoint by uid and reports through the same onShopInfoLoaded
     * as loadShop, so the view cannot tell which source answered.
     */
    public void loadShopInfo(String uid) {
        disposables.add(RetrofitClient.create(UserApi.class)
                .getStore(uid)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<ShopEntity>() {
                    @Override
                    public void onSuccess(ShopEntity data) {

                    }

                    @Override
                    public void onLastIndex(ShopEntity data, String lastIndex) {
                        view.onShopInfoLoaded(data, lastIndex);
                    }
                }));
    }

    public void followUser(String tid) {
        disposables.add(RetrofitClient.create(UserApi.class)
                .followUser(tid)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new JsonResponseObserver() {
                    // The view shows the followed state as the request starts, before and
                    // regardless of the server's answer.
                    @Override
                    protected void onStart() {
                        view.onFollowSuccess();
                    }

                    // The response string is ignored.
                    @Override
                    public void onData(String data) {
                    }
                }));
    }

    public void unfollowUser(String tid) {
        disposables.add(RetrofitClient.create(UserApi.class)
                .unfollowUser(tid)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new JsonResponseObserver() {
                    // The unfollowed state is shown as the request starts, whatever the server
                    // later returns.
                    @Override
                    protected void onStart() {
                        view.onUnfollowSuccess();
                    }

                    // As in followUser, the response string is ignored.
                    @Override
                    public void onData(String data) {
                    }
                }));
    }
}
