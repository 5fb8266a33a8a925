/*
 * Publishes an event with pictures as a background job. Each path in the "uploadphotos" extra is
 * uploaded through OssUploader, the results are registered in one batch photo call, and after that
 * succeeds the event is published with its title, start and end dates, province, city, payment and
 * content extras plus a JSON list of full image addresses built with ImageConfig.BASE_URL. Two
 * lists local to onStartCommand carry the images from the batch step to the publish step. The
 * service stops when the photo list is missing, on an error, on a batch status error, and when the
 * publish finishes.
 */
package com.calmefen.www.app.services;

import android.content.Intent;
import android.os.IBinder;

import config.ImageConfig;
import io.reactivex.rxjava3.functions.Function;
import app.network.IoMainTransformer;
import app.network.JsonResponseObserver;
import app.network.RetrofitClient;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.util.ArtLog;
import app.util.OssUploader;

import com.google.gson.Gson;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.base.BaseServices;
import com.calmefen.www.app.mvp.entity.OOSPhotoEntity;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import api.EventApi;
import api.PhotoApi;

public class EventUploadServices extends BaseServices {

    /**
     * Null binder: the service is used only through start intents.
     */
    @Override
    public IBinder onBind(Intent intent) {

        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The extra must be an ArrayList of path strings or the cast throws ClassCastException; a
        // missing extra gives null.
        ArrayList<String> photoPaths = (ArrayList<String>) intent.getSerializableExtra("uploadphotos");

        String title=intent.getStringExtra("title");
        String startdate=intent.getStringExtra("startdate");
        String enddate=intent.getStringExtra("enddate");
        String province=intent.getStringExtra("province");
        String city=intent.getStringExtra("city");
        String payment=intent.getStringExtra("payment");
        String content=intent.getStringExtra("content");

        // Filled on the IO thread in apply and read in onSuccess; being local, it holds only this
        // start's photos.
        List<AddPhotoEntity> addPhotoEntities = new ArrayList<>();

        // Filled in onSuccess, one entry per added photo in the same order.
        List<UploadEntity> uploadEntities=new ArrayList<>();


        // A missing list uploads nothing; stopSelf(startId) is ignored by Android if a newer start
        // has come in, so that start keeps the service alive.
        if (photoPaths!=null) {
            // Uploads run one after another on the IO scheduler, in path order; an upload that
            // returns null is left out. toList waits for all of them.
            disposables.add(Observable.fromIterable(photoPaths)
                    .observeOn(Schedulers.io())
                    .concatMapMaybe(path -> Maybe.fromSupplier(() -> OssUploader.uploadImage(path)))
                    .toList() //等待所有图片上传完成后一并处理
                    .flatMapObservable(new Function<List<OOSPhotoEntity>, ObservableSource<String>>() {
                        @Override
                        public ObservableSource<String> apply(List<OOSPhotoEntity> ossPhotoEntities) throws Throwable {

                            // Example: paths p1, p2 and p3 where p2's upload returns null give a
                            // two-item result list, so entries are made for p1 and then p3.
                            for (int i = 0; i < ossPhotoEntities.size(); i++) {

                                if (ossPhotoEntities.get(i)!=null) {
                                    AddPhotoEntity addPhotoEntity = new AddPhotoEntity();
                                    addPhotoEntity.setWidth(ossPhotoEntities.get(i).getWidth());
                                    addPhotoEntity.setHeight(ossPhotoEntities.get(i).getHeight());
                                    // Only the object name is stored; the publish step adds the
                                    // base address.
                                    addPhotoEntity.setUrl(ossPhotoEntities.get(i).getName());
                                    // The uid comes from the application's current user when the
                                    // batch is built.
                                    addPhotoEntity.setUid(ArtApplication.getInstance().getUser().getUid());
                                    // All photos in the batch share the type string "10".
                                    addPhotoEntity.setType("10");
                                    addPhotoEntities.add(addPhotoEntity);
                                }
                            }

                            // Gson names the JSON keys after the fields and by default skips null
                            // ones.
                            String data = new Gson().toJson(addPhotoEntities);
                            ArtLog.logStdout(data);
                            // The batch response body is not used. The event publish is started
                            // once the batch is added (the observer below).
                            return RetrofitClient.create(PhotoApi.class).batchAddPhotos(data);
                        }
                    })
                    .compose(new IoMainTransformer<>())
                    .doOnError(throwable -> stopSelf(startId))
                    .subscribeWith(new JsonResponseObserver() {

                        // Runs once the photos are uploaded and added, so the event carries them.
                        @Override
                        protected void onSuccess() {
                            for (int i = 0; i < addPhotoEntities.size(); i++) {
                                UploadEntity uploadEntity = new UploadEntity();
                                uploadEntity.setWidth(addPhotoEntities.get(i).getWidth());
                                uploadEntity.setHeight(addPhotoEntities.get(i).getHeight());
                                // Example: an object name n becomes ImageConfig.BASE_URL followed
                                // directly by n; this code adds no separator.
                                uploadEntity.setUrl(ImageConfig.BASE_URL+addPhotoEntities.get(i).getUrl());
                                uploadEntities.add(uploadEntity);
                            }

                            String data = new Gson().toJson(uploadEntities);
                            ArtLog.logStdout(data);

                            // The publish is its own subscription in disposables, with the image
                            // JSON as the last argument.
                            disposables.add(RetrofitClient.create(EventApi.class).publishEventWithImages(title,startdate,enddate,province,city,payment,content,data)
                                    .compose(new IoMainTransformer<>()).subscribeWith(new JsonResponseObserver() {
                                @Override
                                protected void onFinished() {
                                    super.onFinished();
                                    // stopSelf() with no startId ends the service even if a newer
                                    // start is pending.
                                    stopSelf();
                                }

                                @Override
                                public void onData(String data) {

                                }
                            }));

                        }

                        @Override
                        public void onData(String data) {
                        }

                        @Override
                        protected void onStatusError(String message) {
                            // A status error from the batch stops this start, and the event is not
                            // published.
                            stopSelf(startId);
                        }

                    }));
        } else {
            stopSelf(startId);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Gson payload for one entry of the batch photo call, keyed by these field names.
     */
    public static class AddPhotoEntity implements Serializable {
        String uid;
        String url;//图片链接Url
        String width;//图片宽
        String height;//图片高
        String type;//类型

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
     * Gson payload for one image in the publish call; url is the full address.
     */
    public static class UploadEntity implements Serializable{
        String url;//图片链接Url
        String width;//图片宽
        String height;//图片高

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
