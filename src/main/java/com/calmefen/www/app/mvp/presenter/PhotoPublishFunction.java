/*
 * An RxJava Function that stores the work's background entity and fourteen text fields when it is
 * built, then, for each uploaded OOSPhotoEntity it receives, passes those stored values plus the
 * upload result to WorkPublishPresenter.uploadPhotoUnchecked and returns that call's observable.
 * Nothing is changed between calls, so applying the same instance twice sends the same field
 * values.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.mvp.entity.BgMoudleEntity;
import com.calmefen.www.app.mvp.entity.OOSPhotoEntity;
import com.calmefen.www.app.mvp.entity.PhotoAddResponseEntity;
import com.calmefen.www.app.retrofit.BaseRetrofitResponse;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * Second stage of WorkPublishPresenter.publishFromPath: once the work's image is uploaded, adds
 * the photo (PhotoApi.addPhoto) with the work's details.
 */
class PhotoPublishFunction implements Function<OOSPhotoEntity, ObservableSource<BaseRetrofitResponse<PhotoAddResponseEntity>>> {
    /**
     * All fifteen fields are final and set only in the constructor, so every apply sends the
     * values captured at construction.
     */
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

    /**
     * Arguments are stored exactly as given, with no null checks, so a null here is passed on to
     * uploadPhotoUnchecked as null.
     */
    PhotoPublishFunction(BgMoudleEntity bgButton, String name, String desc, String category, String style, String tag, String size, String price, String material, String color, String height, String year, String custom, String export, String notice) {
        this.bgButton = bgButton;
        this.name = name;
        this.desc = desc;
        this.category = category;
        this.style = style;
        this.tag = tag;
        this.size = size;
        this.price = price;
        this.material = material;
        this.color = color;
        this.height = height;
        this.year = year;
        this.custom = custom;
        this.export = export;
        this.notice = notice;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ObservableSource<BaseRetrofitResponse<PhotoAddResponseEntity>> apply(OOSPhotoEntity uploaded) {
        // The argument order must match uploadPhotoUnchecked's parameter list; fourteen of these
        // values are Strings, so swapping two of them would still compile but send each value in
        // the other's place.
        return WorkPublishPresenter.uploadPhotoUnchecked(bgButton, name, desc, category, style, tag, size, price,
                material, color, height, year, custom, export, notice, uploaded);
    }
}
