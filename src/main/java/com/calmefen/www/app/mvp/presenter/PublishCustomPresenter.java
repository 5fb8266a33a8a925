/*
 * Publishes a custom request by first uploading the selected image paths to OSS one at a time on
 * an io thread. The results become photo entries and then upload entries with full URLs. Those
 * upload entries are sent as JSON together with the title, content, cycle, cost and contact info.
 * The observer hides the loading indicator on success, on error and on a status error, and passes
 * the created record to the view. A separate method loads one custom request's details for
 * display.
 */
package com.calmefen.www.app.mvp.presenter;

import com.google.gson.Gson;
import api.CovenantApi;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.base.BaseMVPActivity;
import mvp.BasePresenter;
import com.calmefen.www.app.mvp.entity.OOSPhotoEntity;
import com.calmefen.www.app.mvp.entity.PublishCustomDetailEntity;
import com.calmefen.www.app.mvp.entity.PublishCustomEntity;
import app.mvp.view.PublishCustomView;
import app.network.IoMainTransformer;
import app.network.ResponseObserver;
import app.network.RetrofitClient;
import app.util.ArtLog;
import config.ImageConfig;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.util.OssUploader;
import app.util.ToastUtils;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import com.calmefen.www.app.retrofit.BaseRetrofitResponse;
import io.reactivex.rxjava3.core.ObservableSource;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PublishCustomPresenter extends BasePresenter<PublishCustomView> {

    public PublishCustomPresenter(BaseMVPActivity view) {
    }

    // 提交发布定制请求
    private ObservableSource<BaseRetrofitResponse<PublishCustomEntity>> buildPublishCustomRequest(List<AddPhotoEntity> images, List<UploadEntity> images1, String title, String content,
                                          String cycle, String cost, String contactInfo, List<OOSPhotoEntity> ossPhotoEntities) throws Throwable {
        // A null upload list hides the loading state, shows the "图片上传失败" toast and returns an
        // empty stream instead of a request.
        if (ossPhotoEntities == null) {
            view.hideLoading();
            ToastUtils.showClearToastOnApp("图片上传失败");
            return Observable.empty();
        }
        // Only non-null results are kept; each one gets the current user's uid and type "10", with
        // the bare upload name as its URL.
        for (int i = 0; i < ossPhotoEntities.size(); i++) {
            if (ossPhotoEntities.get(i) != null) {
                AddPhotoEntity addPhotoEntity = new AddPhotoEntity();
                addPhotoEntity.setWidth(ossPhotoEntities.get(i).getWidth());
                addPhotoEntity.setHeight(ossPhotoEntities.get(i).getHeight());
                addPhotoEntity.setUrl(ossPhotoEntities.get(i).getName());
                addPhotoEntity.setUid(ArtApplication.getInstance().getUser().getUid());
                addPhotoEntity.setType("10");
                images.add(addPhotoEntity);
            }

        }
        Gson gson = new Gson();
        // This JSON of photo entries is only logged; the request uses the upload entries built
        // below.
        String image = gson.toJson(images);
        ArtLog.logStdout(image.toString());
        // Builds one upload entry per kept photo and prefixes ImageConfig.baseUrl to the name, so
        // a name "a.jpg" becomes baseUrl followed by "a.jpg".
        for (int i = 0; i < images.size(); i++) {
            UploadEntity uploadEntity = new UploadEntity();
            uploadEntity.setWidth(images.get(i).getWidth());
            uploadEntity.setHeight(images.get(i).getHeight());
            uploadEntity.setUrl(ImageConfig.baseUrl + images.get(i).getUrl());
            images1.add(uploadEntity);
        }
        String uploadImages = gson.toJson(images1);
        ArtLog.logStdout(uploadImages);
        return RetrofitClient.create(CovenantApi.class).createCovenant(title, content, cycle, cost, contactInfo, uploadImages);
    }

    /**
     * 加载定制详情
     *
     * @param id
     */
    public void loadCustomDetail(String id) {
        // Loading is shown before the call and hidden both in onSuccess and in onFinished.
        view.showLoading();
        disposables.add(RetrofitClient.create(CovenantApi.class)
                .getCovenantDetail(id)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<PublishCustomDetailEntity>() {
                    @Override
                    public void onSuccess(PublishCustomDetailEntity publishCustomDetailEntity) {
                        view.hideLoading();
                        view.showPublishCustomDetail(publishCustomDetailEntity);
                    }

                    @Override
                    protected void onFinished() {
                        super.onFinished();
                        view.hideLoading();
                    }
                }));
    }

    public void publishCustom(String title, String content,
                              String cycle, String cost, String contactInfo, ArrayList<String> images) {
        // Fresh lists are made for each call, so entries from an earlier publish never carry over
        // into this request.
        List<AddPhotoEntity> addPhotoEntityList = new ArrayList<>();
        List<UploadEntity> uploadEntityList = new ArrayList<>();
        // With a null image list nothing is uploaded or sent, and no loading indicator is shown.
        if (images != null) {
            view.showLoading();

            disposables.add(Observable.fromIterable(images)
                    .observeOn(Schedulers.io())
                    .concatMapMaybe(path -> Maybe.fromSupplier(() -> OssUploader.uploadImage(path)))
                    .toList()
                    .flatMapObservable(ossPhotoEntities -> buildPublishCustomRequest(addPhotoEntityList,
                            uploadEntityList, title, content, cycle, cost, contactInfo, ossPhotoEntities))
                    .compose(new IoMainTransformer<>())
                    .subscribeWith(new ResponseObserver<PublishCustomEntity>() {

                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);
                            view.hideLoading();
                        }

                        @Override
                        protected void onStatusError(String message) {
                            super.onStatusError(message);
                            view.hideLoading();
                        }

                        @Override
                        protected void onStart() {
                            super.onStart();
                            // Shows loading again when the subscription starts, in addition to the
                            // call at the top of the if block.
                            view.showLoading();
                        }

                        @Override
                        public void onSuccess(PublishCustomEntity publishCustomEntity) {
                            view.hideLoading();
                            view.showPublishCustom(publishCustomEntity);
                        }
                    }));

        }
    }

    /**
     * Photo entry with user and type, used to collect the upload results before they are reduced
     * to UploadEntity.
     */
    public static class AddPhotoEntity implements Serializable {
        String height;
        String type;
        String uid;
        String url;
        String width;

        public String getHeight() {
            return this.height;
        }

        public String getType() {
            return this.type;
        }

        public String getUid() {
            return this.uid;
        }

        public String getUrl() {
            return this.url;
        }

        public String getWidth() {
            return this.width;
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
     * Entry that is actually sent: the image size plus its full URL.
     */
    public static class UploadEntity implements Serializable {
        String height;
        String url;
        String width;

        public String getHeight() {
            return this.height;
        }

        public String getUrl() {
            return this.url;
        }

        public String getWidth() {
            return this.width;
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
