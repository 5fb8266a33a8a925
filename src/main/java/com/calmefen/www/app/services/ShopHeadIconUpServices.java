/*
 * Updates the store's details as a background job, optionally uploading a new picture first. A
 * single flatMap on the IO thread uploads the path from the UploadEntity, or falls back to the
 * "picurl" extra, then calls updateStore with the "uploadhead" extra, the chosen url and the
 * "description" extra. The service stops when the chain ends. onDestroy disposes pending work and
 * broadcasts the "changed_enter" action.
 */
package com.calmefen.www.app.services;

import android.content.Intent;
import android.os.IBinder;

import io.reactivex.rxjava3.functions.Function;
import app.network.JsonResponseObserver;
import app.network.RetrofitClient;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.util.ArtLog;
import app.util.OssUploader;

import com.calmefen.www.app.base.BaseServices;
import com.calmefen.www.app.mvp.entity.OOSPhotoEntity;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import java.io.Serializable;

import api.StoreApi;

public class ShopHeadIconUpServices extends BaseServices {

    private UploadEntity uploadEntity;

    /**
     * Returns null, so the service can only be started.
     */
    @Override
    public IBinder onBind(Intent intent) {

        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Android can pass a null intent when it restarts a service; no update is sent then.
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId);
        } else {
            // The UploadEntity is read from the extra named "provinceid"; if it is absent the
            // upload is skipped.
            uploadEntity = (UploadEntity) intent.getSerializableExtra("provinceid");

            //头像为Null时不进行图片的上传流程，直接使用intent中传入的picurl地址
            final UploadEntity entity = uploadEntity;
            // The intent is non-null in this branch, so Observable.just always emits it and the
            // flatMap runs.
            disposables.add(Observable.just(intent)
                    .subscribeOn(Schedulers.io())
                    .flatMap(new Function<Intent, ObservableSource<String>>() {
                        @Override
                        public ObservableSource<String> apply(Intent startIntent) throws Throwable {
                            OOSPhotoEntity ossPhotoEntity = null;
                            if (entity!=null){
                                ossPhotoEntity = OssUploader.uploadImage(entity.getPath());
                            }
                            // Example: with no entity and no "picurl" extra, url ends up as the
                            // empty string; after a successful upload it is the object name and
                            // "picurl" is not read.
                            String url;
                            if (ossPhotoEntity!=null) {
                                url = ossPhotoEntity.getName();
                                ArtLog.logStdout("上传成功");
                                ArtLog.logStdout(ossPhotoEntity.getName());
                            } else {
                                url=intent.getStringExtra("picurl");
                                if (url==null){
                                    url="";
                                }
                            }

                            ArtLog.logError("要上传的接口的数据是   "+url+"");

                            // The request is also subscribed on the IO scheduler; its result is
                            // passed to the main thread below.
                            return RetrofitClient.create(StoreApi.class)
                                    .updateStore(intent.getStringExtra("uploadhead"),
                                            url,
                                            intent.getStringExtra("description"))
                                    .subscribeOn(Schedulers.io());
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(this::stopSelf)
                    .subscribeWith(new JsonResponseObserver() {
                        @Override
                        public void onData(String data) {
                            // onData stops the service; doFinally above stops it again on
                            // completion, error or dispose.
                            stopSelf();
                        }
                    }));

        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Serializable wrapper for a local image path so it can be put in an Intent extra.
     */
    public static class UploadEntity implements Serializable {

        String path;

        public UploadEntity(String p) {
            this.path = p;
        }

        public String getPath() {
            return path;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing cancels an upload or update still running; the broadcast that follows tells
        // receivers the service has ended.
        disposables.dispose();
        Intent i = new Intent();
        i.setAction("changed_enter");
        sendBroadcast(i);
        ArtLog.logError("释放了资源 ");
    }
}
