/*
 * Runs as a started service. Each start command reads its own extras and adds one upload pipeline
 * to the shared disposables. A null intent or a missing photo list adds nothing, and a completed
 * batch request stops the service.
 */
package com.calmefen.www.app.services;

import android.content.Intent;
import android.os.IBinder;

import com.google.gson.Gson;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.base.BaseServices;
import com.calmefen.www.app.mvp.entity.OOSPhotoEntity;

import api.PhotoApi;

import app.network.IoMainTransformer;
import app.network.JsonResponseObserver;
import app.network.RetrofitClient;

import io.reactivex.rxjava3.functions.Function;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.util.OssUploader;

/**
 * Uploads the images listed in the "uploadphotos" extra, then registers those uploaded with the
 * album from "album_id" in one batch request.
 */
public class WorkWallUploadServices extends BaseServices {

    /**
     * Returning null means the service cannot be bound and is used only through start commands.
     */
    @Override
    public IBinder onBind(Intent intent) {

        return null;
    }

    /**
     * Runs synchronously on the io thread. It copies the caller's sequence onto the result so each
     * batch entry keeps its place in the order.
     */
    private static OOSPhotoEntity toOosPhoto(UploadEntity it) throws Throwable {
        OOSPhotoEntity uploaded = OssUploader.uploadImage(it.getPath());
        if (uploaded != null) {
            uploaded.setSequence(it.getSequence());
        }
        return uploaded;
    }



    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if(intent!=null){
            // The extra must be a serializable List of UploadEntity; a missing extra gives null,
            // and then no upload starts.
            List<UploadEntity> entities=(List<UploadEntity>)intent.getSerializableExtra("uploadphotos");
            // albumId is copied into every batch entry as is, even when it is null.
            String albumId=intent.getStringExtra("album_id");
            if(entities!=null){
                // Uploads run one after another on the io scheduler; an upload that returns null is
                // left out. toList waits for all of them before the single batch call.
                Disposable alldisposable= Observable.fromIterable(entities).observeOn(Schedulers.io())
                        .concatMapMaybe(entity -> Maybe.fromSupplier(() -> toOosPhoto(entity)))
                        .toList()
                        .flatMapObservable(new Function<List<OOSPhotoEntity>, ObservableSource<String>>() {
                            @Override
                            public ObservableSource<String> apply(List<OOSPhotoEntity> list) throws Throwable {
                                List<AddPhotoEntity> evs = new ArrayList<>();
                                // Entries are built in upload order with a fixed type of "2". The
                                // user's uid is read for each entry, so getUser() must return a
                                // user at this point.
                                for (int i = 0; i < list.size(); i++) {
                                    if (list.get(i) != null) {
                                        AddPhotoEntity ev = new AddPhotoEntity();
                                        ev.setAlbumid(albumId);
                                        ev.setWidth(list.get(i).getWidth());
                                        ev.setHeight(list.get(i).getHeight());
                                        // The url field receives the uploaded object's name, not a
                                        // full address.
                                        ev.setUrl(list.get(i).getName());
                                        ev.setSequence(list.get(i).getSequence());
                                        ev.setUid(ArtApplication.getInstance().getUser().getUid());
                                        ev.setType("2");
                                        evs.add(ev);
                                    }


                                }

                                // The whole list becomes one JSON array in a single request. Two
                                // uploads give "[{...},{...}]", keyed by the AddPhotoEntity field
                                // names albumid, height, sequence, type, uid, url and width.
                                String jsonData = new Gson().toJson(evs);
                                return RetrofitClient.create(PhotoApi.class).batchAddPhotos(jsonData);
                            }
                        })
                        .compose(new IoMainTransformer<>())
                        .subscribeWith(new JsonResponseObserver<String>() {
                            @Override
                            public void onData(String t) {

                            }

                            // stopSelf is called only from this completion callback.
                            @Override
                            public void onComplete() {
                                super.onComplete();
                                stopSelf();
                            }
                        });
                // Added to the shared disposables, so each start command adds another entry.
                disposables.add(alldisposable);
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Serializable so that a list of these can be passed as an intent extra.
     */
    public static class UploadEntity implements Serializable {

        String sequence;
        String path;

        public UploadEntity(String sequence, String path) {
            this.sequence = sequence;
            this.path = path;
        }

        public String getPath() {
            return path;
        }

        public String getSequence() {
            return sequence;
        }
    }

    /**
     * Gson turns one entry of the batch request into JSON from its field names; every value is a
     * String.
     */
    public static class AddPhotoEntity implements Serializable {

        String albumid;

        public String getAlbumid() {
            return albumid;
        }

        String height;
        String sequence;
        String type;
        String uid;
        String url;
        String width;

        public String getHeight() {
            return height;
        }

        public String getSequence() {
            return sequence;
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

        public void setAlbumid(String albumid) {
            this.albumid = albumid;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public void setSequence(String sequence) {
            this.sequence = sequence;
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

}
