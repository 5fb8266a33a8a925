/*
 * Sends a report about an object as a background job, using the ReportParmEntity in the
 * "extra_entity" extra. When the entity has an image path, the image is uploaded through
 * OssUploader, registered with addPhoto, and its width, height and url are sent as a JSON string
 * with the report. Without a path, the report goes out straight away with a null image argument.
 * Both branches stop the service from onData and from onFinished, and each subscription is kept in
 * disposables.
 */
package com.calmefen.www.app.services;

import android.content.Intent;
import android.os.IBinder;

import io.reactivex.rxjava3.functions.Function;
import app.network.ErrorHandler;
import app.network.IoMainTransformer;
import app.network.JsonResponseObserver;
import app.network.RetrofitClient;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.util.ArtLog;
import app.util.OssUploader;
import app.util.StringUtils;

import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.base.BaseServices;
import com.calmefen.www.app.mvp.entity.OOSPhotoEntity;
import com.calmefen.www.app.mvp.entity.PhotoAddResponseEntity;
import com.calmefen.www.app.retrofit.BaseRetrofitResponse;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import java.io.Serializable;

import api.FeedbackApi;
import api.PhotoApi;

public class ReporterUploadServices extends BaseServices {

    /**
     * Replaced by each start's extra, so a later start overwrites it; the image branch copies it
     * into current before the asynchronous work.
     */
    private ReportParmEntity report;

    /**
     * Hands imageUrl to the uploader as the file to send, so at this point that field holds a
     * local path.
     */
    private static OOSPhotoEntity toOosPhoto(ReportParmEntity input) throws Throwable {
        return OssUploader.uploadImage(input.getImageUrl());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        report = (ReportParmEntity) intent.getSerializableExtra("extra_entity");
        // With no entity in the extra, this start makes no request.
        if (report!=null) {

            //首先判断有没有包含图片文件，如果包含图片文件，先上传文件，再将url和uid传入举报的接口上进行上传。如果没有图片仅上传文字文件即可。
            //content内容为文字描述，以string类型上传
            //图片的url，以及宽高信息，以json文本格式上传
            if (StringUtils.isNotEmpty(report.getImageUrl())) {
                // The lambdas read current instead of report, because by the time the report
                // request is built report may hold a later start's entity.
                final ReportParmEntity current = report;
                disposables.add(Observable.just(report)
                        .subscribeOn(Schedulers.io())
                        .map(entity -> toOosPhoto(entity))
                        .filter(photo -> photo != null)
                        .flatMap(new Function<OOSPhotoEntity, ObservableSource<BaseRetrofitResponse<PhotoAddResponseEntity>>>() {
                            @Override
                            public ObservableSource<BaseRetrofitResponse<PhotoAddResponseEntity>> apply(OOSPhotoEntity ossPhotoEntity) throws Throwable {
                                ArtLog.logError("上传成功");
                                // The type argument is the string "99"; the remaining optional
                                // arguments are null.
                                return RetrofitClient
                                        .create(PhotoApi.class)
                                        .addPhoto(ArtApplication.getInstance().getUser().getUid(),
                                                null,
                                                ossPhotoEntity.getName(),
                                                ossPhotoEntity.getWidth(),
                                                ossPhotoEntity.getHeight(),
                                                String.valueOf(99),null,null,null,null,null,null,null,null,null,null,null,null,null,null,null)
                                        .subscribeOn(Schedulers.io());
                            }
                        })
                        .flatMap(new Function<BaseRetrofitResponse<PhotoAddResponseEntity>, ObservableSource<String>>() {
                            @Override
                            public ObservableSource<String> apply(BaseRetrofitResponse<PhotoAddResponseEntity> photoAddResponseEntityBaseRetrofitResponse) throws Throwable {
                                // Status "0" is the only success case; the response data supplies
                                // the registered image's width, height and url.
                                if (photoAddResponseEntityBaseRetrofitResponse.getStatus().equals("0")) {

                                    //将entity转变为string
                                    PhotoAddResponseEntity e = photoAddResponseEntityBaseRetrofitResponse.getData();
                                    // Builds the image object by hand with the keys width, height
                                    // and url in that order; the url is a JSON string.
                                    StringBuilder stringBuilder = new StringBuilder();
                                    // Example: width 800, height 600 and url a.jpg give
                                    // {"width":800,"height":600,"url":"a.jpg"}; width and height
                                    // are appended unquoted and the url is inserted as is, without
                                    // escaping.
                                    stringBuilder.append("{");
                                    stringBuilder.append("\"width\":");
                                    stringBuilder.append(e.getWidth());
                                    stringBuilder.append(",");
                                    stringBuilder.append("\"height\":");

                                    stringBuilder.append(e.getHeight());
                                    stringBuilder.append(",");
                                    stringBuilder.append("\"url\":\"");
                                    stringBuilder.append(e.getUrl());
                                    stringBuilder.append("\"}");

                                    ArtLog.logError(stringBuilder.toString());

                                    // The arguments are objectId, type, content and the image
                                    // string. They are read from the report this command started
                                    // with.
                                    return RetrofitClient
                                            .create(FeedbackApi.class)
                                            .report(current.getObjectId(),
                                                    current.getType(),
                                                    current.getContent(),
                                                    stringBuilder.toString())
                                            .subscribeOn(Schedulers.io());


                                }
                                // The status and message go to ErrorHandler before the empty
                                // result is returned.
                                ErrorHandler.handleStatusCode(photoAddResponseEntityBaseRetrofitResponse.getStatus(), photoAddResponseEntityBaseRetrofitResponse.getMsg());
                                // Observable.empty emits nothing and completes, so this
                                // branch sends no report and the service still stops.
                                return Observable.empty();
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new JsonResponseObserver() {
                            @Override
                            protected void onStart() {
                                // Only logs, then defers to the base observer.
                                ArtLog.logError("okok");
                                super.onStart();
                            }

                            @Override
                            protected void onFinished() {
                                super.onFinished();
                                // The service stops once the report call finishes; onData below
                                // stops it as well.
                                stopSelf();

                            }
                            @Override
                            public void onData(String data) {

                                stopSelf();
                            }

                        }));

            } else {

                // No image path: the report is sent at once with null as the image string.
                disposables.add(RetrofitClient.create(FeedbackApi.class).report(report.getObjectId(),
                        report.getType(),
                        report.getContent(),
                        null)
                        .compose(new IoMainTransformer<>()).subscribeWith(new JsonResponseObserver() {
                            @Override
                            protected void onStart() {
                                ArtLog.logError("okok");
                                super.onStart();
                            }

                            @Override
                            protected void onFinished() {
                                super.onFinished();
                                // Same stopping rule as the image branch: onFinished and onData
                                // both call stopSelf.
                                stopSelf();

                            }
                            @Override
                            public void onData(String data) {

                                stopSelf();
                            }

                        }));


            }

        }
        return super.onStartCommand(intent, flags, startId);
    }





    /**
     * Serializable so it can travel as the "extra_entity" Intent extra; content, objectId and type
     * go to the report call unchanged, while imageUrl only chooses and feeds the upload branch.
     */
    public static class ReportParmEntity implements Serializable{
        private String content;
        private String imageUrl;
        private String objectId;
        private String type;

        public String getContent() {
            return content;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getObjectId() {
            return objectId;
        }

        public String getType() {
            return type;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setObjectId(String objectId) {
            this.objectId = objectId;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Returns null, so the service cannot be bound.
     */
    @Override
    public IBinder onBind(Intent intent) {

        return null;
    }
}
