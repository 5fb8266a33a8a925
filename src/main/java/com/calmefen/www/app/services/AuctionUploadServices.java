/*
 * Publishes an auction from a background service. Each start reads the auction fields, local photo
 * paths, an optional video and cover, and an optional linked Good from the intent. It uploads the
 * video, then each photo, then the cover, builds a JSON list of image entries, and sends that list
 * with the other fields to createAuction. onSuccess finishes ReleaseAuctionActivity and stops the
 * service, while onFinished broadcasts "auction_error" and stops it. The fields videoUrl and good
 * are written during a start and read by later steps of the same chain, so a second start
 * overwrites them.
 */
package com.calmefen.www.app.services;

import android.content.Intent;
import android.os.IBinder;

import api.AuctionApi;

import io.reactivex.rxjava3.functions.Function;
import app.network.IoMainTransformer;
import app.network.JsonResponseObserver;
import app.network.RetrofitClient;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.util.ActivityStack;
import app.util.ArtLog;
import app.util.OssUploader;
import app.util.StringUtils;
import app.video.VideoUploader;

import com.google.gson.Gson;
import com.calmefen.www.app.base.BaseServices;
import com.calmefen.www.app.mvp.entity.Good;
import com.calmefen.www.app.mvp.entity.OOSPhotoEntity;
import com.calmefen.www.app.uis.activity.ReleaseAuctionActivity;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * description: 后台拍卖上传
 */
public class AuctionUploadServices extends BaseServices {

    /**
     * The uploaded video URL, or null when there is no video. It is set before any photo is
     * uploaded and passed as the video argument of createAuction.
     */
    public String videoUrl;
    /**
     * The linked Good from the "object" extra, or null. When set, it adds one image entry and
     * selects which createAuction call is made.
     */
    private Good good;

    /**
     * Returns early, starting nothing, when the intent or its photo list is missing.
     */
    @Override public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId);
        }

        // Unchecked cast to a list of local photo paths.
        ArrayList<String> uploadPhotos = (ArrayList<String>) intent.getSerializableExtra("uploadphotos");
        if (uploadPhotos == null) {
            return super.onStartCommand(intent, flags, startId);
        }

        String title = intent.getStringExtra("title");
        String initialPrice = intent.getStringExtra("initial_price");
        String upRange = intent.getStringExtra("up_range");
        String cautionMoney = intent.getStringExtra("cautionMoney");
        String startTime = intent.getStringExtra("startTime");
        String endTime = intent.getStringExtra("endTime");
        String year = intent.getStringExtra("year");
        String tagIds = intent.getStringExtra("tag_ids");
        String width = intent.getStringExtra("width");
        String height = intent.getStringExtra("height");
        String material = intent.getStringExtra("material");
        String description = intent.getStringExtra("description");
        String videoPath = intent.getStringExtra("videoPath");
        String videoCover = intent.getStringExtra("video_cover");
        String actionType = intent.getStringExtra("action_type");

        String postPrice = intent.getStringExtra("post_price");
        // getSerializableExtra is read only when the extra exists. Otherwise good is cleared to
        // null for this start.
        this.good = intent.hasExtra("object") ? (Good) intent.getSerializableExtra("object") : null;

        // Filled by the first map and passed on as the same list. The second map's parameter of
        // the same name therefore refers to this list.
        List<UploadEntity> entities = new ArrayList<> ();
        ArtLog.logError("视频地址是  " + videoPath);

        // Without a video the path is "" (Observable.just rejects null). resolveVideoPath must
        // return non-null, or map stops the stream with an error.
        disposables.add(Observable.just(StringUtils.isNotEmpty(videoPath) ? videoPath : "").observeOn(Schedulers.io())
                                       .map(AuctionUploadServices::resolveVideoPath)//视频上传
                                       .flatMap(new Function<String, Observable<String>>() {
                                           @Override
                                           public Observable<String> apply(String path) throws Throwable {
                                               // The "" used when there is no video becomes null
                                               // here, so createAuction gets null rather than an
                                               // empty string.
                                               videoUrl = StringUtils.isNotEmpty(path) ? path : null;
                                               // Switches from the single video item to one item
                                               // per photo path.
                                               return Observable.fromIterable(uploadPhotos).observeOn(Schedulers.io());
                                           }
                                       })
                                       .concatMap(photo -> {
                                           // concatMap runs one upload at a time in list order. A
                                           // null result becomes an empty Observable, so a failed
                                           // photo is dropped and the stream does not fail.
                                           OOSPhotoEntity photoEntity = OssUploader.uploadImage(photo);
                                           return photoEntity == null ? Observable.<OOSPhotoEntity>empty() : Observable.just(photoEntity);
                                       })
                                       .toList()
                                       .map(new Function<List<OOSPhotoEntity>, List<UploadEntity>> () {
                                           @Override
                                           public List<UploadEntity> apply(List<OOSPhotoEntity> list) throws Throwable {
                                               // Runs once, on the list toList emits after the last
                                               // upload.
                                               for (int i = 0; i < list.size(); i++) {
                                                   if (list.get(i) != null) {
                                                       // Each photo entry keeps the default isVideo of "0",
                                                       // and its uploaded name becomes the url.
                                                       UploadEntity entity = new UploadEntity();
                                                       entity.setWidth(list.get(i).getWidth());
                                                       entity.setHeight(list.get(i).getHeight());
                                                       entity.setUrl(list.get(i).getName());
                                                       entities.add(entity);
                                                   }
                                               }
                                               return entities;
                                           }
                                       })
                                       .map(new Function<List<UploadEntity>, List<UploadEntity>>() {
                                           @Override
                                           public List<UploadEntity> apply(
                                               List<UploadEntity> entities) throws Throwable {
                                               // The cover is uploaded after all the photos, so its
                                               // entry comes after theirs and is marked isVideo
                                               // "1". For example, three photos, a cover and a Good
                                               // give five entries: the photos, then the cover,
                                               // then the Good. A failed cover upload adds no
                                               // entry.
                                               if (StringUtils.isNotEmpty(videoCover)) {
                                                   new OssUploader();
                                                   OOSPhotoEntity oosPhotoEntity = OssUploader.uploadImage(videoCover);
                                                   if (oosPhotoEntity != null) {
                                                       UploadEntity uploadEntity = new UploadEntity();
                                                       uploadEntity.setWidth(oosPhotoEntity.getWidth());
                                                       uploadEntity.setHeight(oosPhotoEntity.getHeight());
                                                       uploadEntity.setUrl(oosPhotoEntity.getName());
                                                       uploadEntity.setIsvideo("1");
                                                       entities.add(uploadEntity);
                                                   }
                                               }

                                               // The Good's image is not uploaded again; its
                                               // existing width, height and url are used.
                                               if (good != null) {
                                                   UploadEntity uploadEntity = new UploadEntity();
                                                   uploadEntity.setWidth(good.getWidth());
                                                   uploadEntity.setHeight(good.getHeight());
                                                   uploadEntity.setUrl(good.getUrl());
                                                   entities.add(uploadEntity);
                                               }
                                               return entities;
                                           }
                                       })
                                       .flatMapObservable(
                                                    new Function<List<UploadEntity>, ObservableSource<String>>() {

                                           // Turns the single list into the createAuction request,
                                           // whose emissions reach the observer below.
                                           @Override
                                           public ObservableSource<String> apply(List<UploadEntity> list) {
                                               Gson gson = new Gson();
                                               // Gson writes each entry's fields under their field
                                               // names, so the JSON keys are height, url, isVideo
                                               // and width.
                                               String json = gson.toJson(list);


                                               // The "sid" extra is checked first: with it, sid is
                                               // sent and both object arguments are null. Only
                                               // without it does a Good supply its object type and
                                               // id, and with neither all three are null. A Good
                                               // still adds its image entry even when "sid" is
                                               // chosen.
                                               if (intent.hasExtra("sid")) {
                                                   return RetrofitClient.create(AuctionApi.class)
                                                                        .createAuction(title, initialPrice, upRange, cautionMoney, startTime,
                                                                            endTime, year, tagIds, width, height, material, description, json, videoUrl
                                                                            , actionType, null, null, postPrice, intent.getStringExtra("sid"))
                                                                        .compose(new IoMainTransformer<> ());

                                               } else if (good != null) {
                                                   return RetrofitClient.create(AuctionApi.class)
                                                                        .createAuction(title, initialPrice, upRange, cautionMoney, startTime,
                                                                            endTime, year, tagIds, width, height, material, description, json, videoUrl
                                                                            , actionType, good.getObject_type(), good.getObject_id(), postPrice,
                                                                            null)
                                                                        .compose(new IoMainTransformer<> ());
                                               } else {
                                                   return RetrofitClient.create(AuctionApi.class)
                                                                        .createAuction(title, initialPrice, upRange, cautionMoney, startTime,
                                                                            endTime, year, tagIds, width, height, material, description, json, videoUrl
                                                                            , actionType, null, null, postPrice, null)
                                                                        .compose(new IoMainTransformer<> ());
                                               }
                                           }
                                       })
                                       .subscribeWith(new JsonResponseObserver() {
                                           @Override
                                           public void onData(String s) {

                                           }

                                           @Override
                                           protected void onSuccess() {
                                               super.onSuccess();
                                               // Closes ReleaseAuctionActivity through
                                               // ActivityStack before the service stops.
                                               ActivityStack.getInstance()
                                                            .finishActivity(ReleaseAuctionActivity.class);
                                               stopSelf();
                                           }

                                           @Override protected void onFinished() {
                                               super.onFinished();
                                               ArtLog.logStdout("haveError");
                                               // This local intent shadows the method's parameter.
                                               // It only carries the "auction_error" action for the
                                               // broadcast.
                                               Intent intent = new Intent();
                                               intent.setAction("auction_error");
                                               sendBroadcast(intent);
                                               stopSelf();
                                           }
                                       }));
        return super.onStartCommand(intent, flags, startId);
    }



    /**
     * Returns null, so the service cannot be bound.
     */
    @Override public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * One image entry of the auction's JSON list. Gson uses the field names as its keys.
     */
    public static class UploadEntity implements Serializable {
        public String getHeight() {
            return height;
        }

        public String getUrl() {
            return url;
        }

        String height;
        String url;
        /**
         * Stays "0" for photo and Good entries; only the video cover sets it to "1".
         */
        String isVideo = "0";

        public String getWidth() {
            return width;
        }

        String width;

        public void setHeight(String height) {
            this.height = height;
        }

        public void setIsvideo(String s) {
            this.isVideo = s;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setWidth(String width) {
            this.width = width;
        }
    }

    /**
     * Uploads the video file and returns the value used as videoUrl ("" without a video). An
     * exception or a failed upload here ends the stream before any photo is uploaded.
     */
    private static String resolveVideoPath(String path) throws Throwable {
        // A path that StringUtils treats as empty returns "" without any upload.
        if (!StringUtils.isNotEmpty(path)) {
            return "";
        }
        VideoUploader uploader = new VideoUploader();
        // A new VideoUploader is made on each call, and its result is returned as is.
        return uploader.uploadVideo(path);
    }
}
