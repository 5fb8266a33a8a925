/*
 * Runs the second stage of a multi-image publish. It receives the uploaded images, turns them into
 * two JSON payloads, uploads the cover image at path, and hands the result to PhotoUploadStep,
 * which posts the frame to PhotoApi. WorkPublishPresenter.publishPhotos builds it with every form
 * field and two empty lists. apply fills those lists, so calling apply twice on one instance would
 * repeat their entries. The presenter reference gives the failure path access to its view.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.retrofit.BaseRetrofitResponse;
import com.calmefen.www.app.mvp.entity.PhotoAddResponseEntity;
import com.google.gson.Gson;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.mvp.entity.BgMoudleEntity;
import com.calmefen.www.app.mvp.entity.OOSPhotoEntity;

import java.util.List;

import io.reactivex.rxjava3.schedulers.Schedulers;
import config.ImageConfig;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.util.ArtLog;
import app.util.OssUploader;
import app.util.ToastUtils;

class PhotoUploadCallback implements Function<List<OOSPhotoEntity>, ObservableSource<BaseRetrofitResponse<PhotoAddResponseEntity>>> {
    /**
     * apply adds one AddPhotoEntity to this list for each non-null uploaded photo. The list is a
     * raw type, so later reads cast each element back to AddPhotoEntity.
     */
    final List addPhotos;
    /**
     * Built from addPhotos as UploadEntity copies whose url has ImageConfig.baseUrl in front. It
     * is serialized into the JSON that travels with the frame request.
     */
    final List uploadPhotos;
    final String path;
    final BgMoudleEntity bgButton;
    final String name;
    final String desc;
    final String category;
    final String style;
    final String tag;
    final String size;
    final String price;
    final String material;
    final String color;
    final String height;
    final String year;
    final String custom;
    final String export;
    final String notice;
    final String palette;
    final String auc_date;
    final WorkPublishPresenter workPublishPresenter;

    PhotoUploadCallback(WorkPublishPresenter presenter, List addPhotos, List uploadPhotos, String path, BgMoudleEntity bgButton, String name, String desc, String category, String style, String tag, String size, String price, String material, String color, String height, String year, String custom, String export, String notice, String palette, String auc_date) {
        this.workPublishPresenter = presenter;
        this.addPhotos=addPhotos;
        this.uploadPhotos=uploadPhotos;
        this.path=path;
        this.bgButton=bgButton;
        this.name=name;
        this.desc=desc;
        this.category=category;
        this.style=style;
        this.tag=tag;
        this.size=size;
        this.price=price;
        this.material=material;
        this.color=color;
        this.height=height;
        this.year=year;
        this.custom=custom;
        this.export=export;
        this.notice=notice;
        this.palette=palette;
        this.auc_date=auc_date;
    }

    @Override
    public ObservableSource<BaseRetrofitResponse<PhotoAddResponseEntity>> apply(List<OOSPhotoEntity> photos) throws Throwable {
        // A null list ends the chain with no request. Progress is hidden, the failure toast is
        // shown, and Observable.empty completes without emitting a response.
        if (photos == null){
            workPublishPresenter.view.hideProgress();
            ToastUtils.showClearToastOnApp("图片上传失败");
            return Observable.empty();
        }
        for (int i = 0; i < photos.size(); i++) {
            // Null entries are skipped. The uploads already leave out failed images, so addPhotos
            // can be shorter than imgList and indexes no longer line up with it.
            if (photos.get(i)==null) continue;
            WorkPublishPresenter.AddPhotoEntity photoEntity = new WorkPublishPresenter.AddPhotoEntity();
            photoEntity.setWidth(photos.get(i).getWidth());
            photoEntity.setHeight(photos.get(i).getHeight());
            photoEntity.setUrl(photos.get(i).getName());
            photoEntity.setUid(ArtApplication.getInstance().getUser().getUid());
            photoEntity.setType("10");
            addPhotos.add(photoEntity);
        }
        Gson gson = new Gson();
        String json = gson.toJson(addPhotos);
        ArtLog.logStdout(json);
        for (int i = 0; i < addPhotos.size(); i++) {
            WorkPublishPresenter.UploadEntity uploadEntity = new WorkPublishPresenter.UploadEntity();
            uploadEntity.setWidth(((WorkPublishPresenter.AddPhotoEntity) addPhotos.get(i)).getWidth());
            uploadEntity.setHeight(((WorkPublishPresenter.AddPhotoEntity) addPhotos.get(i)).getHeight());
            // For example, an upload named abc.jpg becomes ImageConfig.baseUrl followed by abc.jpg
            // here, while addPhotos keeps the bare name.
            uploadEntity.setUrl(ImageConfig.baseUrl+((WorkPublishPresenter.AddPhotoEntity) addPhotos.get(i)).getUrl());
            uploadPhotos.add( uploadEntity);
        }
        // Only jsonArray, built from uploadPhotos, is passed on to PhotoUploadStep. json, built
        // from addPhotos, is only written to the log.
        String jsonArray = gson.toJson(uploadPhotos);
        ArtLog.logStdout(json);
        // The cover image at path is uploaded on an io thread. observeOn then switches to the main
        // thread before PhotoUploadStep builds the request.
        return Observable.just(path)
                .subscribeOn(Schedulers.io())
                .map(new Function<String, OOSPhotoEntity>() {
                    @Override
                    public OOSPhotoEntity apply(String s) throws Throwable {
                        return OssUploader.uploadImage(s);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new PhotoUploadStep(this, jsonArray));
    }
}
