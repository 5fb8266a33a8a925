/*
 * Publishes a feed post with pictures as a background job. Each path in the "uploadphotos" extra
 * is uploaded through OssUploader, the results become WorkWallUploadServices.AddPhotoEntity
 * records serialized to JSON, and those records go with the title extra in a single addFeed call.
 * No separate batch photo call is made first. The service stops itself when the observer reports
 * the call finished.
 */
package com.calmefen.www.app.services;

import android.content.Intent;
import android.os.IBinder;

import io.reactivex.rxjava3.functions.Function;
import app.network.IoMainTransformer;
import app.network.JsonResponseObserver;
import app.network.RetrofitClient;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.util.OssUploader;

import com.google.gson.Gson;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.base.BaseServices;
import com.calmefen.www.app.mvp.entity.OOSPhotoEntity;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import java.util.ArrayList;
import java.util.List;

import api.FeedPublishApi;

public class DynamicUploadServices extends BaseServices {

    /**
     * Returns null, so the service can only be started, not bound.
     */
    @Override
    public IBinder onBind(Intent intent) {

        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        ArrayList<String> photoPaths = (ArrayList<String>) intent.getSerializableExtra("uploadphotos");
        String title=intent.getStringExtra("title");

        // The "uploadphotos" extra must be present, because fromIterable throws on a null list.
        // Uploads run in path order; an upload that returns null is left out. toList waits for
        // all of them.
        disposables.add(Observable.fromIterable(photoPaths)
                .observeOn(Schedulers.io())
                .concatMapMaybe(path -> Maybe.fromSupplier(() -> OssUploader.uploadImage(path)))
                .toList() //等待所有图片上传完成后一并处理
                .flatMapObservable(new Function<List<OOSPhotoEntity>, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(List<OOSPhotoEntity> ossPhotoEntities) throws Throwable {
                        // Created inside apply on the IO thread, so it holds only the photos of
                        // this start.
                        List<WorkWallUploadServices.AddPhotoEntity> addPhotoEntities = new ArrayList<>();
                        for (int i = 0; i < ossPhotoEntities.size(); i++) {

                            if (ossPhotoEntities.get(i)!=null) {

                                WorkWallUploadServices.AddPhotoEntity addPhotoEntity = new WorkWallUploadServices.AddPhotoEntity();
                                addPhotoEntity.setWidth(ossPhotoEntities.get(i).getWidth());
                                addPhotoEntity.setHeight(ossPhotoEntities.get(i).getHeight());
                                addPhotoEntity.setUrl(ossPhotoEntities.get(i).getName());
                                // Each record also carries the sequence value the uploader
                                // returned for that image.
                                addPhotoEntity.setSequence(ossPhotoEntities.get(i).getSequence());
                                addPhotoEntity.setUid(ArtApplication.getInstance().getUser().getUid());
                                // Every record gets the same type string "6".
                                addPhotoEntity.setType("6");
                                addPhotoEntities.add(addPhotoEntity);
                            }
                        }

                        String data = new Gson().toJson(addPhotoEntities);
                        // The photo JSON and the title are sent together in one request.
                        return RetrofitClient.create(FeedPublishApi.class).addFeed(data,title);
                    }
                })
                .compose(new IoMainTransformer<>())
                .subscribeWith(new JsonResponseObserver() {

                    @Override
                    protected void onFinished() {
                        super.onFinished();
                        // stopSelf() with no startId ends the service even when another start has
                        // arrived since.
                        stopSelf();

                    }

                    @Override
                    public void onData(String data) {
                    }

                }));
        return super.onStartCommand(intent, flags, startId);
    }

}
