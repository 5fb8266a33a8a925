/*
 * Creates a new album and fills it with photos from a background service. Each start reads the
 * photo list, title and tag id from its intent and calls createAlbum. Only on status "0" does it
 * upload every local image through OssUploader and send the results to batchAddPhotos. Each record
 * points at the id of the album just created. The service stops itself when the chain completes,
 * and onDestroy disposes the inherited disposables.
 */
package com.calmefen.www.app.services;

import android.content.Intent;
import android.os.IBinder;

import api.AlbumApi;
import api.PhotoApi;

import io.reactivex.rxjava3.functions.Function;
import app.network.IoMainTransformer;
import app.network.JsonResponseObserver;
import app.network.RetrofitClient;
import app.network.ErrorHandler;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.util.ArtLog;
import app.util.OssUploader;

import com.google.gson.Gson;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.base.BaseServices;
import com.calmefen.www.app.mvp.entity.AlbumAddPhotoEntity;
import com.calmefen.www.app.mvp.entity.AlbumCreateEdEntity;
import com.calmefen.www.app.mvp.entity.OOSPhotoEntity;
import com.calmefen.www.app.retrofit.BaseRetrofitResponse;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * description: 后台上传
 */
public class ArtAlbumUploadServices extends BaseServices {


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

    @Override public int onStartCommand(Intent intent, int flags, int startId) {
        // With a null intent no work starts, and super.onStartCommand is returned directly.
        if (intent != null) {
            // Unchecked cast. A missing extra leaves this null, and fromIterable then fails the
            // chain with an error instead of completing.
            List<UploadEntity> uploadPhotos = (List<UploadEntity>) intent.getSerializableExtra("uploadphotos");
            String title = intent.getStringExtra("title");
            String tagId = intent.getStringExtra("tag_id");
            // Written by the first stage and read by the second, which needs the new album id from
            // it. Each start keeps its own, so uploads started close together stay apart.
            final AlbumCreateEdEntity[] album = new AlbumCreateEdEntity[1];
            // The literal arguments after the title are sent unchanged on every call. Only title
            // and tagId come from the intent.
            RetrofitClient.create(AlbumApi.class)
                          .createAlbum(title, "2", "", "0", "", "", "", "", tagId)
                          .compose(new IoMainTransformer<>())
                          .flatMap(new Function<BaseRetrofitResponse<AlbumCreateEdEntity>, Observable<List<OOSPhotoEntity>>>() {
                              @Override
                              public Observable<List<OOSPhotoEntity>> apply(
                                  BaseRetrofitResponse<AlbumCreateEdEntity> response)
                                  throws Throwable {
                                  // Status "0" is treated as success. Otherwise ErrorHandler runs
                                  // and Observable.empty() emits nothing and completes, so
                                  // stopSelf is still reached.
                                  if (response.getStatus().equals("0")) {
                                      // Stored before any upload starts. The second flatMap only
                                      // runs on the list emitted from this branch, so album[0] is
                                      // always set when that flatMap reads it.
                                      album[0] = response.getData();
                                      // Uploads run on the io scheduler. Each result keeps the
                                      // sequence of its request, an upload that returns null is
                                      // left out, and toList emits once every upload is done.
                                      return Observable.fromIterable(uploadPhotos).observeOn(Schedulers.io()).concatMapMaybe(entity -> Maybe.fromSupplier(() -> {
                                          OOSPhotoEntity oosPhotoEntity = OssUploader.uploadImage(entity.getPath());
                                          if (oosPhotoEntity != null)
                                              oosPhotoEntity.setSequence(entity.getSequence());
                                            // Returning null makes the Maybe complete empty, which
                                            // drops that image from toList's result.
                                            return oosPhotoEntity;
                                      })).toList().toObservable();
                                  } else {
                                      ErrorHandler.handleStatusCode(response.getStatus(), response.getMsg());
                                  }
                                  // Reached only when the status is not "0".
                                  return Observable.empty();
                              }
                          })
                          .flatMap(new Function<List<OOSPhotoEntity>, Observable<String>>() {
                              @Override
                              public Observable<String> apply(List<OOSPhotoEntity> list) throws Throwable {
                                  // Builds one record per successful upload, in upload order. For
                                  // example, four paths with one failed upload give three records,
                                  // each with the sequence of its request.
                                  List<AlbumAddPhotoEntity> photoEntities = new ArrayList<> ();
                                  for (int i = 0; i < list.size(); i++) {
                                      if (list.get(i) != null) {
                                          AlbumAddPhotoEntity addPhotoEntity = new AlbumAddPhotoEntity();
                                          // Every record points at the id that createAlbum
                                          // returned for this start.
                                          addPhotoEntity.setObject_id(album[0].getAlbumId());
                                          addPhotoEntity.setWidth(list.get(i).getWidth());
                                          addPhotoEntity.setHeight(list.get(i).getHeight());
                                          addPhotoEntity.setUrl(list.get(i).getName());
                                          addPhotoEntity.setSequence(list.get(i).getSequence());
                                          // The uid is read from the user held by the application
                                          // instance when the records are built.
                                          addPhotoEntity.setUid(ArtApplication.getInstance().getUser().getUid());
                                          addPhotoEntity.setType("2");
                                          photoEntities.add(addPhotoEntity);
                                      }
                                  }

                                  // With no successful uploads the JSON is "[]", and it is still
                                  // sent.
                                  String json = new Gson().toJson(photoEntities);
                                  ArtLog.logError("json是   " + json);
                                  return RetrofitClient.create(PhotoApi.class)
                                                       .batchAddPhotos(json);
                              }
                          })
                          .compose(new IoMainTransformer<>())
                          .subscribe(new JsonResponseObserver() {
                              // Response data is ignored; only completion matters here.
                              @Override public void onData(String data) {
                              }
                              @Override public void onComplete() {
                                  super.onComplete();
                                  // stopSelf() without a start id stops the service even while
                                  // another start is still uploading.
                                  stopSelf();
                              }
                          });
        }
        return super.onStartCommand(intent, flags, startId);
    }


    /**
     * Serializable so that a list of them can be passed in the "uploadphotos" extra. path is the
     * local image, and sequence is carried onto its upload result.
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
