/*
 * Submits an identity verification from a background service. The ID card photo paths and honor
 * photo paths from the intent are merged into one list and uploaded in order. The successful
 * uploads go to batchAddPhotos as type "4" records. From that observer's onSuccess they are split
 * back into an ID card group and an honor group, using a count kept during the first stage. Both
 * groups are then sent as JSON, with the name, company and phone, to addAuth, and the service
 * stops when that request completes.
 */
package com.calmefen.www.app.services;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.IBinder;

import api.AccountApi;
import api.PhotoApi;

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

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * description: 后台上传
 */
public class AuthenicationServices extends BaseServices {

    /**
     * Returns null, so the service can only be started.
     */
    @Override public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * A null intent starts nothing.
     */
    @Override public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {

            // Both list extras must be present. If either is missing, addAll below throws before
            // any upload starts.
            List<String> extra_idcard_photos = (List<String>) intent.getSerializableExtra(
                "extra_idcard_photos");

            List<String> extra_honor_photos = (List<String>) intent.getSerializableExtra(
                "extra_honor_photos");

            String true_name = intent.getStringExtra("true_name");
            String company = intent.getStringExtra("company");
            String mphone = intent.getStringExtra("mphone");

            // Filled during the first stage and read again in onSuccess to build the two groups.
            List<AddPhotoEntity> photoEntities = new ArrayList<> ();
            // How many of the two ID card photos uploaded, so a failed one moves no honor photo
            // into the ID card group.
            int[] idCardCount = {0};

            List<UploadEntity> firstPhotos = new ArrayList<> ();
            List<UploadEntity> otherPhotos = new ArrayList<> ();
            // Appends the honor paths to the ID card list from the intent, so indexes 0 and 1 are
            // counted as ID card photos below.
            extra_idcard_photos.addAll(extra_honor_photos);
            // The accumulator runs on the io scheduler and uploads one path at a time in list
            // order. Every result, null or not, is added, so the indexes stay aligned with the
            // paths.
            disposables.add(
                // collect keeps a failed upload's null at its index (an Rx item may not be null).
                Observable.fromIterable(extra_idcard_photos).observeOn(Schedulers.io())
                          .collect(ArrayList<OOSPhotoEntity>::new, (list, path) -> list.add(OssUploader.uploadImage(path)))
                          .flatMapObservable(new Function<List<OOSPhotoEntity>, ObservableSource<String>>() {
                              @Override @SuppressLint("CheckResult")
                              public ObservableSource<String> apply(List<OOSPhotoEntity> list) throws Throwable {
                                  for (int i = 0; i < list.size(); i++) {
                                      // Failed uploads are skipped here but still counted by the
                                      // index, which is why the ID card count is kept separately.
                                      if (list.get(i) != null) {
                                          AddPhotoEntity entity = new AddPhotoEntity();
                                          entity.setWidth(list.get(i).getWidth());
                                          entity.setHeight(list.get(i).getHeight());
                                          entity.setUrl(list.get(i).getName());
                                          entity.setUid(ArtApplication.getInstance().getUser().getUid());
                                          // Every record in this batch is sent with type "4".
                                          entity.setType("4");
                                          photoEntities.add(entity);
                                          // For example, paths [card1, card2, honor1, honor2] with
                                          // card2 failing give three records and a count of 1, so
                                          // only card1 ends up in the ID card group.
                                          if (i < 2) {
                                              idCardCount[0]++;
                                          }
                                      }
                                  }

                                  Gson gson = new Gson();
                                  String json = gson.toJson(photoEntities);
                                  ArtLog.logStdout(json);
                                  // All the merged records are sent in a single request.
                                  return RetrofitClient.create(PhotoApi.class).batchAddPhotos(json);
                              }
                          })
                          .compose(new IoMainTransformer<> ())
                          .subscribeWith(new JsonResponseObserver() {
                              @Override
                              protected void onSuccess() {
                                  // The addAuth request is built only from this callback, after
                                  // the batch add.
                                  super.onSuccess();
                                  // the first idCardCount photos are the id card photos, the rest are honor photos
                                  for (int i = 0; i < photoEntities.size(); i++) {
                                      UploadEntity entity = new UploadEntity();
                                      entity.setWidth(photoEntities.get(i).getWidth());
                                      entity.setHeight(photoEntities.get(i).getHeight());
                                      entity.setUrl(photoEntities.get(i).getUrl());
                                      // The index runs over photoEntities, which has no null
                                      // uploads.
                                      if (i < idCardCount[0]) {
                                          firstPhotos.add(entity);
                                      } else {
                                          otherPhotos.add(entity);
                                      }
                                  }
                                  Gson gson = new Gson();
                                  // Each group becomes its own JSON array, and an empty group
                                  // gives "[]".
                                  String idCardPhotosJson = gson.toJson(firstPhotos);
                                  String honorPhotosJson = gson.toJson(otherPhotos);
                                  ArtLog.logStdout(idCardPhotosJson);
                                  ArtLog.logError(honorPhotosJson);
                                  // Added to the service's disposables, reached through the outer
                                  // instance from inside the observer.
                                  AuthenicationServices.this.disposables.add(
                                      RetrofitClient.create(AccountApi.class)
                                                    .addAuth(true_name, company, mphone, idCardPhotosJson, honorPhotosJson)
                                                    .compose(new IoMainTransformer<> ())
                                                    .subscribeWith(new JsonResponseObserver() {
                                                        @Override
                                                        public void onData(String data) {
                                                        }
                                                        @Override public void onComplete() {
                                                            super.onComplete();

                                                            // The service stops only once addAuth completes, not
                                                            // after the batch add.
                                                            stopSelf();
                                                        }
                                                    }));

                              }

                              // Response data of the batch add is ignored.
                              @Override
                              public void onData(String data) {

                              }

                              @Override
                              public void onPrepare() {
                                  super.onPrepare();
                                  //取消toast
                                  showMessage = false;
                              }
                          }));
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * A record sent to batchAddPhotos. Gson writes its fields under their names: height, type,
     * uid, url and width.
     */
    public static class  AddPhotoEntity implements  Serializable {

        String height;
        String type;
        String uid;

        String url;
        String width;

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
     * An entry of the two addAuth groups, carrying only width, height and url.
     */
    public  static  class UploadEntity  implements  Serializable {

        public String getHeight() {
            return height;
        }

        public String getUrl() {
            return url;
        }

        public String getWidth() {
            return width;
        }

        String height;
        String url;
        String width;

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
