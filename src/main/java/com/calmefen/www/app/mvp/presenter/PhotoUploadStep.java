/*
 * Runs the last stage of the multi-image publish. Given the uploaded cover image, it calls
 * PhotoApi.addPhotoFrame with the form fields held by the PhotoUploadCallback plus the gallery
 * JSON. The request is composed with IoMainTransformer.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.retrofit.BaseRetrofitResponse;
import com.calmefen.www.app.mvp.entity.PhotoAddResponseEntity;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.mvp.entity.OOSPhotoEntity;

import api.PhotoApi;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.core.ObservableSource;
import app.network.IoMainTransformer;
import app.network.RetrofitClient;
import app.util.ToastUtils;

class PhotoUploadStep implements Function<OOSPhotoEntity, ObservableSource<BaseRetrofitResponse<PhotoAddResponseEntity>>> {
    final PhotoUploadCallback filesUploadApiCall;
    /**
     * JSON array of UploadEntity objects built by PhotoUploadCallback. It becomes the last
     * argument of addPhotoFrame.
     */
    final String jsonArray;

    PhotoUploadStep(PhotoUploadCallback cb, String str) {
        this.filesUploadApiCall=cb;
        this.jsonArray=str;
    }

    @Override
    public ObservableSource<BaseRetrofitResponse<PhotoAddResponseEntity>> apply(OOSPhotoEntity photo) throws Throwable {
        if (photo == null){
            filesUploadApiCall.workPublishPresenter.view.hideProgress();
            ToastUtils.showClearToastOnApp("图片上传失败");
            return null;
        }
        // Arguments are positional and must match addPhotoFrame. The two empty strings and the
        // fixed "1" sit at set places between the form fields. The uid is read from ArtApplication
        // when the request is built.
        return RetrofitClient.create(PhotoApi.class).addPhotoFrame(ArtApplication.getInstance().getUser().getUid(),filesUploadApiCall.bgButton.getBg_id(), photo.getName(), photo.getWidth(), photo.getHeight(), filesUploadApiCall.name, filesUploadApiCall.desc, filesUploadApiCall.category, filesUploadApiCall.style, filesUploadApiCall.tag, filesUploadApiCall.size, filesUploadApiCall.price, "", "", filesUploadApiCall.material, filesUploadApiCall.color, filesUploadApiCall.height, filesUploadApiCall.year, filesUploadApiCall.custom, filesUploadApiCall.export, filesUploadApiCall.notice, filesUploadApiCall.palette, "1", filesUploadApiCall.auc_date, jsonArray)
                .compose(new IoMainTransformer<>());
    }
}
