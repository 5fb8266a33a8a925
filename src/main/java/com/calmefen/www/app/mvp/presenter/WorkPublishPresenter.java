/*
 * Publishes artwork by uploading images through OssUploader and then posting the returned name and
 * size to PhotoApi with the form fields. PhotoAddView shows the progress and the created entry.
 * publishPhoto handles one image, publishPhotos first uploads a list and hands it to
 * PhotoUploadCallback, and publishFromPath uses PhotoPublishFunction. The static helpers upload
 * and post one photo with addPhoto. AddPhotoEntity and UploadEntity are the items serialized to
 * JSON on the multi-image path.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.retrofit.BaseRetrofitResponse;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.BgMoudleEntity;
import com.calmefen.www.app.mvp.entity.OOSPhotoEntity;
import com.calmefen.www.app.mvp.entity.PhotoAddResponseEntity;

import java.io.Serializable;
import java.util.ArrayList;

import api.PhotoApi;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import mvp.BasePresenter;
import app.network.IoMainTransformer;
import app.network.ResponseObserver;
import app.network.RetrofitClient;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.util.ArtLog;
import app.util.OssUploader;
import app.util.ToastUtils;
import app.mvp.view.PhotoAddView;

public class WorkPublishPresenter extends BasePresenter<PhotoAddView> {
    public WorkPublishPresenter(BaseMVPActivity activity) {
    }

    public void publishPhoto(BgMoudleEntity bgButton, String path, String name, String desc, String category, String style, String tag, String size, String price, String material, String color, String height, String year, String custom, String export, String notice, String palette, String auc_date, String auction_id) {
        view.showProgress();
        // The upload runs on an io thread. observeOn moves to the main thread before the null
        // check and the request, so hideProgress and the toast there run on the main thread.
        Observable.just(path)
                .subscribeOn(Schedulers.io())
                .map(new Function<String, OOSPhotoEntity>() {
                    @Override
                    public OOSPhotoEntity apply(String s) throws Throwable {
                        return OssUploader.uploadImage(s);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<OOSPhotoEntity, ObservableSource<BaseRetrofitResponse<PhotoAddResponseEntity>>>() {
                    @Override
                    public ObservableSource<BaseRetrofitResponse<PhotoAddResponseEntity>> apply(OOSPhotoEntity uploadEntity) throws Throwable {
                        // A null upload result hides progress, shows the failure toast and
                        // completes the chain empty, so no request is sent.
                        if (uploadEntity == null){
                            view.hideProgress();
                            ToastUtils.showClearToastOnApp("图片上传失败");
                            return Observable.empty();
                        }
                        // Unlike publishPhotos, the last argument here is auction_id rather than a
                        // gallery JSON array. The uid is read from ArtApplication when the request
                        // is built.
                        return RetrofitClient.create(PhotoApi.class).addPhotoFrame(ArtApplication.getInstance().getUser().getUid(),bgButton.getBg_id(), uploadEntity.getName(), uploadEntity.getWidth(), uploadEntity.getHeight(), name, desc, category, style, tag, size, price, "", "", material, color, height, year, custom, export, notice, palette, "1", auc_date, auction_id)
                                .compose(new IoMainTransformer<>());
                    }
                })
                .subscribe(new ResponseObserver<PhotoAddResponseEntity>(){

                    @Override
                    protected void onFinished() {
                        view.hideProgress();
                    }

                    @Override
                    public void onSuccess(PhotoAddResponseEntity detail) {
                        view.hideProgress();
                        view.showPhotoAdded(detail);

                    }
                });
    }

    public void publishPhotos(BgMoudleEntity bgButton, String path, String name, String desc, String category, String style, String tag, String size, String price, String material, String color, String height, String year, String custom, String export, String notice, String palette, String auc_date, ArrayList<String> imgList) {
        // Both lists start empty for this call only. PhotoUploadCallback fills them and serializes
        // them into the logged JSON and the request JSON.
        ArrayList<AddPhotoEntity> photoList = new ArrayList();
        ArrayList<UploadEntity> uploadList = new ArrayList();
        // With a null imgList nothing happens: progress is not shown and no upload starts. An
        // empty list still runs, because toList emits an empty list, the JSON array becomes "[]",
        // and the cover at path is uploaded and posted.
        if (imgList != null){
            view.showProgress();
            // observeOn(io) before concatMapMaybe runs the uploads one after another on one io
            // worker; an upload that returns null is left out. toList keeps them in imgList order
            // and emits only after all have finished.
            Observable.fromIterable(imgList)
                    .observeOn(Schedulers.io()).concatMapMaybe(img -> Maybe.fromSupplier(() -> OssUploader.uploadImage(img))).toList()
                    .flatMapObservable(new PhotoUploadCallback(this, photoList, uploadList, path, bgButton, name, desc, category, style, tag, size, price, material, color, height, year, custom, export, notice, palette, auc_date))
                    .compose(new IoMainTransformer<>())
                    .subscribe(new ResponseObserver<PhotoAddResponseEntity>() {
                        @Override
                        protected void onFinished() {
                            view.hideProgress();
                        }

                        @Override
                        public void onSuccess(PhotoAddResponseEntity detail) {
                            view.hideProgress();
                            view.showPhotoAdded(detail);
                        }
                    });
        }
    }

    public void publishFromPath(BgMoudleEntity bgButton, String path, String name, String desc, String category, String style, String tag, String size, String price, String material, String color, String height, String year, String custom, String export, String notice){
        view.showProgress();
        // subscribeOn puts the parsePhoto upload on an io thread. PhotoPublishFunction then turns
        // the uploaded entity into the request observable.
        Observable.fromCallable(() -> parsePhoto(path))
                .subscribeOn(Schedulers.io())
                .flatMap(new PhotoPublishFunction(bgButton, name, desc, category, style, tag, size, price, material, color, height, year, custom, export, notice))
                .observeOn(AndroidSchedulers.mainThread()) // flatMap may hand the reply on from the upload thread
                .subscribe(new ResponseObserver<PhotoAddResponseEntity>(){

                    @Override
                    protected void onFinished() {
                        view.hideProgress();
                    }

                    // super.onError is called, so the default error handling in
                    // ResponseObserver also runs for this request.
                    @Override
                    public void onError(Throwable e) {
                        view.hideProgress();
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(PhotoAddResponseEntity detail) {
                        view.hideProgress();
                        view.showPhotoAdded(detail);

                    }
                });
    }

    /**
     * Declares throws Exception, which the Callable used by fromCallable allows, so upload
     * failures reach onError.
     */
    private static OOSPhotoEntity parsePhoto(String path) throws Exception {
        return OssUploader.uploadImage(path);
    }

    /**
     * Sends addPhoto rather than addPhotoFrame, with the same leading fields but without palette,
     * the "1" flag, the auction date or any JSON. entity must be non-null because its name is
     * logged first. The reply is moved to the main thread, and no subscribeOn is set here.
     */
    private static Observable uploadPhoto(BgMoudleEntity bgButton, String name, String desc, String category, String style, String tag, String size, String price, String material, String color, String height, String year, String custom, String export, String notice, OOSPhotoEntity entity) throws Throwable {
        ArtLog.logError("oos  "+entity.getName());
        return RetrofitClient.create(PhotoApi.class).addPhoto(ArtApplication.getInstance().getUser().getUid(), bgButton.getBg_id(), entity.getName(), entity.getWidth(), entity.getHeight(), name, desc, category, style, tag, size, price, "", "", material, color, height, year, custom, export, notice)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Lets callers use uploadPhoto without handling Throwable. Whatever uploadPhoto throws leaves
     * this method unchanged, checked or not.
     */
    public static Observable uploadPhotoUnchecked(BgMoudleEntity bgButton, String name, String desc, String category, String style, String tag, String size, String price, String material, String color, String height, String year, String custom, String export, String notice, OOSPhotoEntity entity){
        try {
            return uploadPhoto(bgButton, name, desc, category, style, tag, size, price, material, color, height, year, custom, export, notice, entity);
        } catch (Throwable throwable) {
            // rethrow never returns normally. The leading throw only lets the method compile
            // without a return statement.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it; the cast is unchecked at runtime.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Item of the JSON that PhotoUploadCallback logs. Gson writes width, height, url, type and uid
     * as keys, and url holds the bare storage name, so renaming a field changes its key.
     */
    public static class AddPhotoEntity implements Serializable{

        String width;
        String height;
        String url;
        String type;
        String uid;

        public String getHeight() {
            return height;
        }

        public String getType() {
            return type;
        }

        public String getUid() {
            return uid;
        }

        public String getUrl() {
            return url;
        }

        public String getWidth() {
            return width;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setWidth(String width) {
            this.width = width;
        }
    }

    /**
     * Item of the gallery JSON sent with addPhotoFrame. Gson writes width, height and url as keys,
     * and url has ImageConfig.baseUrl in front of the storage name, so renaming a field changes
     * the key the server receives.
     */
    public static class UploadEntity implements Serializable{

        String width;
        String height;
        String url;

        public String getHeight() {
            return height;
        }

        public String getUrl() {
            return url;
        }

        public String getWidth() {
            return width;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setWidth(String width) {
            this.width = width;
        }
    }
}
