/*
 * Updates the user's avatar and profile as a background job. The local file named by the
 * UploadEntity in the "uploadhead" extra is uploaded through OssUploader and registered with
 * addPhoto. On a "0" status the returned url becomes the user's head_pic, and editInfo then sends
 * the profile extras. The steps chain through flatMap on the IO scheduler and reach the observer
 * on the main thread. When the service is destroyed, onDestroy disposes pending work and
 * broadcasts the "changed_enter" action.
 */
package com.calmefen.www.app.services;

import android.content.Intent;
import android.os.IBinder;

import io.reactivex.rxjava3.functions.Function;
import app.network.ErrorHandler;
import app.network.JsonResponseObserver;
import app.network.RetrofitClient;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.util.ArtLog;
import app.util.OssUploader;

import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.base.BaseServices;
import com.calmefen.www.app.mvp.entity.OOSPhotoEntity;
import com.calmefen.www.app.mvp.entity.PhotoAddResponseEntity;
import com.calmefen.www.app.retrofit.BaseRetrofitResponse;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import java.io.Serializable;

import api.AccountApi;
import api.PhotoApi;

public class HeadIconUpServices extends BaseServices {
    /**
     * Holds the entity from the latest start; each chain takes its own reference through
     * Observable.just, so a later start does not change an upload already running.
     */
    private UploadEntity uploadEntity;

    /**
     * Uploads the entity's local path and returns the uploader's result; it runs inside map, on
     * the IO thread chosen by subscribeOn.
     */
    private static OOSPhotoEntity toOosPhoto(UploadEntity input) throws Throwable {
        return OssUploader.uploadImage(input.getPath());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing cancels any upload or request still in flight, since this service adds its one
        // subscription to disposables.
        disposables.dispose();
        // The broadcast carries no extras; receivers only learn that the service has ended.
        Intent i = new Intent();
        i.setAction("changed_enter");
        sendBroadcast(i);
        ArtLog.logError("释放了资源 ");
    }

    @Override
    public IBinder onBind(Intent intent) {

        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Android can pass a null intent when it restarts a service; in that case nothing is
        // uploaded.
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId);
        } else {
            // The extra must be present, because Observable.just rejects null in RxJava 3.
            uploadEntity = (UploadEntity) intent.getSerializableExtra("uploadhead");

            disposables.add(Observable.just(uploadEntity)
                    .subscribeOn(Schedulers.io())
                    .map(upload -> toOosPhoto(upload))
                    .filter(photo -> photo != null)
                    .flatMap(new Function<OOSPhotoEntity, ObservableSource<BaseRetrofitResponse<PhotoAddResponseEntity>>>() {
                        @Override
                        public ObservableSource<BaseRetrofitResponse<PhotoAddResponseEntity>> apply(OOSPhotoEntity ossPhotoEntity) throws Throwable {

                            ArtLog.logStdout("上传成功");

                            ArtLog.logStdout(ossPhotoEntity.getName());

                            // The type argument is the string "3"; the remaining optional
                            // arguments are all null.
                            return RetrofitClient
                                    .create(PhotoApi.class)
                                    .addPhoto(ArtApplication.getInstance().getUser().getUid(),
                                            null,
                                            ossPhotoEntity.getName(),
                                            ossPhotoEntity.getWidth(),
                                            ossPhotoEntity.getHeight(),
                                            String.valueOf(3),null,null,null,null,null,null,null,null,null,null,null,null,null,null,null)
                                    .subscribeOn(Schedulers.io());
                        }
                    })
                    .flatMap(new Function<BaseRetrofitResponse<PhotoAddResponseEntity>, ObservableSource<String>>() {
                        @Override
                        public ObservableSource<String> apply(BaseRetrofitResponse<PhotoAddResponseEntity> photoAddResponseEntityBaseRetrofitResponse) throws Throwable {
                            // Only status "0" goes on. head_pic is set before editInfo runs, so
                            // the local user shows the new url even if editInfo later fails.
                            if (photoAddResponseEntityBaseRetrofitResponse.getStatus().equals("0")) {

                                //更新当前用户的头像地址
                                ArtApplication.getInstance().getUser().setHead_pic(photoAddResponseEntityBaseRetrofitResponse.getData().getUrl());
                                // The profile fields are read from the start intent captured by
                                // this lambda.
                                return RetrofitClient
                                        .create(AccountApi.class)
                                        .editInfo(intent.getStringExtra("introduction"),intent.getStringExtra("nickname"),
                                                intent.getStringExtra("provinceid"),intent.getStringExtra("cityid"),intent.getStringExtra("typeid"))
                                        .subscribeOn(Schedulers.io());
                            }
                            // On any other status, the code and message go to ErrorHandler.
                            // Observable.empty then emits nothing and completes, so editInfo
                            // is not called and the service still stops.
                            ErrorHandler.handleStatusCode(photoAddResponseEntityBaseRetrofitResponse.getStatus(), photoAddResponseEntityBaseRetrofitResponse.getMsg());
                            return Observable.empty();
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(this::stopSelf)
                    .subscribeWith(new JsonResponseObserver() {
                        @Override
                        public void onData(String data) {
                            // onData also stops the service; doFinally above stops it too when the
                            // chain completes, fails or is disposed.
                            stopSelf();
                        }
                    }));
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Serializable wrapper for a local image path so it can travel as an Intent extra.
     */
    public static class UploadEntity implements Serializable{

        String path;

        public UploadEntity(String p){
            this.path=p;
        }

        public String getPath() {
            return path;
        }
    }
}
