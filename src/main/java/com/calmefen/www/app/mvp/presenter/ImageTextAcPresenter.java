/*
 * Publishes an image-and-text note. Each item's local picture is uploaded to OSS in list order on
 * an io thread, and each item becomes an AddEntity holding the image size, upload name and text.
 * The collected list is serialised to JSON and sent with the title to the article call. On success
 * the saved draft is removed and the view is told the note is complete.
 */
package com.calmefen.www.app.mvp.presenter;

import com.google.gson.Gson;
import api.ArticleApi;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.base.BaseMVPActivity;
import mvp.BasePresenter;
import com.calmefen.www.app.mvp.entity.ImageTextItemEntitiy;
import com.calmefen.www.app.mvp.entity.OOSPhotoEntity;
import app.mvp.view.CompleteView;
import app.network.IoMainTransformer;
import app.network.JsonResponseObserver;
import app.network.RetrofitClient;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.util.OssUploader;
import app.util.PreferenceUtils;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

public class ImageTextAcPresenter extends BasePresenter<CompleteView> {

    public ImageTextAcPresenter(BaseMVPActivity activity) {
    }

    /**
     * Runs the upload synchronously on the calling io thread; when it yields null, the Image keeps
     * its null fields, which Gson writes as an empty object.
     */
    private static AddEntity toAddEntity(ImageTextItemEntitiy entitiy) throws Throwable {
        OOSPhotoEntity ossPhotoEntity = OssUploader.uploadImage(entitiy.getLocalPath());
        AddEntity addEntity = new AddEntity();
        Image image = new Image();
        if (ossPhotoEntity != null) {
            image.setWidth(ossPhotoEntity.getWidth());
            image.setHeight(ossPhotoEntity.getHeight());
            // The URL here is the bare upload name, without a base prefix.
            image.setUrl(ossPhotoEntity.getName());
        }

        addEntity.setImage(image);
        addEntity.setText(entitiy.getTxt());
        return addEntity;
    }

    private static ObservableSource<String> buildImageTextRequest(String title, List<AddEntity> data) throws Throwable {
        Gson gson = new Gson();
        // An item whose picture did not upload is sent without its empty "image" member.
        String json = gson.toJson(data).replace("\"image\":{},", "").replace("\"image\":{}", "");

        // The first item's image URL is sent as a separate argument; with an empty list get(0)
        // throws and the error reaches the observer.
        return RetrofitClient.create(ArticleApi.class)
                .addArticle(title, json, data.get(0).getImage().getUrl());
    }

    public void publishImageText(String noteTitle, LinkedList<ImageTextItemEntitiy> data) {
        // toList waits for every upload, so the request is built only after all items are mapped,
        // and they keep their original order.
        disposables.add(Observable.fromIterable(data)
                .observeOn(Schedulers.io())
                .map(ImageTextAcPresenter::toAddEntity)
                .toList()
                .flatMapObservable(imageTexts -> buildImageTextRequest(noteTitle, imageTexts))
                .compose(new IoMainTransformer<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new JsonResponseObserver() {
                    @Override
                    protected void onSuccess() {
                        // Once the server has taken the note, removes the draft stored under
                        // "sp_key_image_text_note" before notifying the view.
                        PreferenceUtils.remove("sp_key_image_text_note", ArtApplication.getInstance());
                        view.onComplete();
                    }

                    @Override
                    public void onData(String s) {

                    }
                }));
    }

    /**
     * One note item as sent to the server: an optional image and its text.
     */
    public static class AddEntity implements Serializable {
        Image image;
        String text;

        public Image getImage() {
            return this.image;
        }

        public String getText() {
            return this.text;
        }

        public void setImage(Image image) {
            this.image = image;
        }

        public void setText(String str) {
            this.text = str;
        }
    }

    /**
     * Uploaded picture size and name, all kept as strings.
     */
    public static class Image implements Serializable {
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
