/*
 * Adds photos to an existing album from a background service. Each start reads the photo list and
 * the album id from its intent and requests the album detail. Only when that status is "0" does it
 * upload every local image through OssUploader. The uploaded results become one JSON list of photo
 * records, which is sent to batchAddPhotos. When the whole chain completes the service stops
 * itself, and onDestroy disposes the inherited disposables.
 */
package com.calmefen.www.app.services;

import android.content.Intent;
import android.os.IBinder;

import api.AlbumApi;
import api.PhotoApi;

import io.reactivex.rxjava3.functions.Function;
import app.network.ErrorHandler;
import app.network.IoMainTransformer;
import app.network.JsonResponseObserver;
import app.network.RetrofitClient;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.util.ArtLog;
import app.util.OssUploader;

import com.google.gson.Gson;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.base.BaseServices;
import com.calmefen.www.app.mvp.entity.AlbumAddPhotoEntity;
import com.calmefen.www.app.mvp.entity.AlbumType1DetailEntity;
import com.calmefen.www.app.mvp.entity.OOSPhotoEntity;
import com.calmefen.www.app.retrofit.BaseRetrofitResponse;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * description: 后台上传
 */
public class ArtAlbumEditServices extends BaseServices {

    /**
     * Set from the intent on each start. The second stage uses a copy taken at that start as the
     * object_id of every added photo.
     */
    private String albumId;
    /**
     * Set to the album detail when the first request succeeds.
     */
    private AlbumType1DetailEntity album;

    @Override public void onDestroy() {

        super.onDestroy();
        disposables.dispose();

        ArtLog.logError("释放了资源  ");
    }

    /**
     * Returns null, so the service can be started but not bound.
     */
    @Override public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * With a null intent nothing starts, and the call only passes through to super.onStartCommand.
     */
    @Override public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            // Unchecked cast of the list put into the intent. If the extra is missing this is
            // null, Observable.fromIterable then ends the chain with an error, and the onComplete
            // below is not reached.
            List<UploadEntity> uploadPhotos = (List<UploadEntity>) intent.getSerializableExtra("uploadphotos");
            albumId = intent.getStringExtra("albumid");
            final String batchAlbumId = albumId;
            RetrofitClient.create(AlbumApi.class)
                          .getAlbumDetail(albumId)
                          .compose(new IoMainTransformer<>())
                          .flatMap(new Function<BaseRetrofitResponse<AlbumType1DetailEntity>, Observable<List<OOSPhotoEntity>>>() {
                              @Override
                              public Observable<List<OOSPhotoEntity>> apply(
                                  BaseRetrofitResponse<AlbumType1DetailEntity> response)
                                  throws Throwable {
                                  // Status "0" is treated as success. Any other status goes to
                                  // ErrorHandler, and the chain continues with Observable.empty().
                                  // That emits nothing and completes, so onComplete and
                                  // stopSelf are still reached.
                                  if (response.getStatus().equals("0")) {
                                      album = response.getData();
                                      // Each upload runs on the io scheduler. The sequence from
                                      // the request is copied onto the result so each photo keeps
                                      // its position; an upload that returns null is left out.
                                      // toList waits for all uploads and emits them as one list.
                                      return Observable.fromIterable(uploadPhotos).observeOn(Schedulers.io()).concatMapMaybe(entity -> Maybe.fromSupplier(() -> {
                                          // fromSupplier defers the upload until concatMapMaybe
                                          // subscribes, and concatMapMaybe waits for each one to
                                          // finish, so images upload one at a time in list order.
                                          OOSPhotoEntity oosPhotoEntity = OssUploader.uploadImage(entity.getPath());
                                          if (oosPhotoEntity != null)
                                              oosPhotoEntity.setSequence(entity.getSequence());
                                            // A null return makes the Maybe complete empty, which
                                            // is how a failed upload is dropped from the list.
                                            return oosPhotoEntity;
                                      })).toList().toObservable();
                                  } else {
                                      ErrorHandler.handleStatusCode(response.getStatus(), response.getMsg());
                                  }
                                  // Reached only after a status other than "0".
                                  return Observable.empty();
                              }
                          })
                          .flatMap(new Function<List<OOSPhotoEntity>, ObservableSource<String>>() {
                              @Override
                              public ObservableSource<String> apply(List<OOSPhotoEntity> list) throws Throwable {
                                  // Turns each uploaded image into a record for batchAddPhotos.
                                  // The list from toList holds no nulls, so there is one record
                                  // per successful upload. For example, three paths with one
                                  // failed upload give two records, and each keeps its original
                                  // sequence.
                                  List<AlbumAddPhotoEntity> photoEntities = new ArrayList<> ();
                                  for (int i = 0; i < list.size(); i++) {
                                      if (list.get(i) != null) {
                                          AlbumAddPhotoEntity addPhotoEntity = new AlbumAddPhotoEntity();
                                          addPhotoEntity.setObject_id(batchAlbumId);
                                          addPhotoEntity.setWidth(list.get(i).getWidth());
                                          addPhotoEntity.setHeight(list.get(i).getHeight());
                                          addPhotoEntity.setUrl(list.get(i).getName());
                                          addPhotoEntity.setSequence(list.get(i).getSequence());
                                          // The uid is read from the user held by the application
                                          // instance at the moment the records are built.
                                          addPhotoEntity.setUid(ArtApplication.getInstance().getUser().getUid());
                                          addPhotoEntity.setType("2");
                                          photoEntities.add(addPhotoEntity);
                                      }
                                  }

                                  // If every upload failed the list is empty, and "[]" is still
                                  // sent to batchAddPhotos.
                                  String json = new Gson().toJson(photoEntities);
                                  ArtLog.logError("json是   " + json);
                                  // The strings this request emits go to onData, which ignores
                                  // them.
                                  return RetrofitClient.create(PhotoApi.class)
                                                       .batchAddPhotos(json);
                              }
                          })
                          .compose(new IoMainTransformer<>())
                          .subscribe(new JsonResponseObserver() {
                              @Override
                              public void onData(String data) {

                              }
                              @Override
                              public void onComplete() {
                                  super.onComplete();

                                  // stopSelf() takes no start id, so it stops the service even if
                                  // a later start is still uploading.
                                  stopSelf();
                              }
                          });
        }
        return super.onStartCommand(intent, flags, startId);
    }


    /**
     * Serializable so that a list of them can travel in the "uploadphotos" extra. path names the
     * local file to upload, and sequence is copied onto its upload result.
     */
    public static class UploadEntity implements Serializable {
        public UploadEntity(String sequence, String path) {
            this.sequence = sequence;
            this.path = path;
        }

        String sequence;
        String path;

        public String getPath() {
            return path;
        }

        public String getSequence() {
            return sequence;
        }
    }

}
