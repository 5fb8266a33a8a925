/*
 * Manages seal images for a SealView: loading the current seals, deleting one by object type and
 * id, and adding a new one. Adding is a two-step chain. First the local image is uploaded through
 * OssUploader on an io thread, then the resulting name and dimensions are registered with
 * PhotoApi, and the outcome is observed on the main thread. Every subscription is added to the
 * inherited disposables collection.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.retrofit.BaseRetrofitResponse;
import android.annotation.SuppressLint;

import api.AccountApi;
import api.MediaApi;
import api.PhotoApi;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.OOSPhotoEntity;
import com.calmefen.www.app.mvp.entity.PhotoAddResponseEntity;
import com.calmefen.www.app.mvp.entity.SealEntity;
import app.mvp.view.SealView;
import app.network.IoMainTransformer;
import app.network.JsonResponseObserver;
import app.network.ResponseObserver;
import app.network.RetrofitClient;
import app.util.OssUploader;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;
import mvp.BasePresenter;

public class PhotoUploadPresenter extends BasePresenter<SealView> {
    public PhotoUploadPresenter(BaseMVPActivity activity) {
    }

    /**
     * 上传图片
     */
    private static ObservableSource<OOSPhotoEntity> buildPhotoEntity(String path) throws Throwable {
        // Observable.just evaluates its argument at once, so the upload runs whenever this method
        // is called. Exceptions become an error Observable, so they reach the subscriber instead
        // of propagating out.
        try {
            return Observable.just(OssUploader.uploadImage(path));
        } catch (Exception e) {
            e.printStackTrace();
            return Observable.error(e);
        }
    }

    private static ObservableSource<BaseRetrofitResponse<PhotoAddResponseEntity>> uploadPhoto(OOSPhotoEntity photoEntity) throws Throwable {
        // Registers the uploaded image under the current user's uid, with the name, width and
        // height from the upload result, the literal "15", and nulls for every other field.
        // getUser() must return a non-null user here. observeOn moves the response to the main
        // thread because this chain does not use IoMainTransformer.
        return RetrofitClient.create(PhotoApi.class)
                .addPhoto(ArtApplication.getInstance().getUser().getUid(), null,
                        photoEntity.getName(), photoEntity.getWidth(), photoEntity.getHeight(), "15", null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null)
                .observeOn(AndroidSchedulers.mainThread());
    }

    public void deleteSeal(String objectType, String objectId) {
        disposables.add(RetrofitClient.create(MediaApi.class).deleteMedia(objectType, objectId).compose(new IoMainTransformer<String>())
                .subscribeWith(new JsonResponseObserver() {
                    @Override
                    protected void onStart() {
                        // The view is notified from the onStart hook, and onData ignores the
                        // deletion response.
                        view.onSealDeleted();
                    }

                    @Override
                    public void onData(String s) {

                    }
                }));
    }

    /**
     * 加载印章
     */
    public void loadSeal() {
        disposables.add(RetrofitClient.create(AccountApi.class).getSeals().compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<SealEntity>() {
                    @Override
                    public void onSuccess(SealEntity s) {
                        view.showSeal(s);
                    }
                }));
    }


    @SuppressLint("CheckResult")
    public void addPhoto(String imagePath) {
        view.showLoading();
        // defer postpones buildPhotoEntity until subscription, so with subscribeOn(io) the
        // blocking upload runs off the calling thread. Calling it directly would run the upload on
        // the caller's thread before the chain existed.
        Disposable d = Observable.defer(() -> buildPhotoEntity(imagePath)).subscribeOn(Schedulers.io())
                .flatMap((Function<OOSPhotoEntity, ObservableSource<BaseRetrofitResponse<PhotoAddResponseEntity>>>) PhotoUploadPresenter::uploadPhoto)
                .subscribeWith(new ResponseObserver<PhotoAddResponseEntity>() {
                    @Override
                    protected void onFinished() {
                        view.hideLoading();
                    }

                    @Override
                    public void onSuccess(PhotoAddResponseEntity photoAddResponseEntity) {
                        view.hideLoading();
                        view.onSealAdded();
                    }
                });

        disposables.add(d);
    }

}
