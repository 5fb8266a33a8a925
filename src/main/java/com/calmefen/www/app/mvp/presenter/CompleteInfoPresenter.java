/*
 * Saves the user's profile details (nickname, sex and avatar) through AccountApi.improveInfo and
 * tells the view when it succeeds. uploadAvatar chooses one of two paths from the avatar string. A
 * remote or empty avatar is sent directly with blank width and height. Any other value is treated
 * as a local file: it is uploaded through OssUploader, and the returned entity goes to
 * uploadOosPhoto, which sends the uploaded name and size. Both paths hide the loading indicator in
 * onFinished, and both store their subscription in the shared disposables container.
 */
package com.calmefen.www.app.mvp.presenter;

import android.annotation.SuppressLint;

import api.AccountApi;
import mvp.BasePresenter;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.OOSPhotoEntity;
import com.calmefen.www.app.uis.activity.CompleteInfoActivity;
import config.ImageConfig;
import app.network.IoMainTransformer;
import app.network.JsonResponseObserver;
import app.network.RetrofitClient;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.util.ArtLog;
import app.util.OssUploader;
import app.mvp.view.CompleteInfoView;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.Disposable;

public class CompleteInfoPresenter extends BasePresenter<CompleteInfoView> {

    public CompleteInfoPresenter(BaseMVPActivity activity) {
        // The cast means the constructor accepts only a CompleteInfoActivity at runtime. Passing
        // any other BaseMVPActivity subclass throws ClassCastException.
        CompleteInfoActivity completeInfoActivity = (CompleteInfoActivity) activity;
    }

    /**
     * Builds the second step of the upload path. It sends the uploaded object's name, width and
     * height in place of a raw avatar string. A null entity becomes an error Observable carrying
     * the message, so the chain ends in the observer's onError rather than in a request.
     */
    private static ObservableSource<String> uploadOosPhoto(String nickName, String sex, OOSPhotoEntity entity) throws Throwable {
        if (entity != null) {
            return RetrofitClient.create(AccountApi.class)
                    .improveInfo(ArtApplication.getInstance().getUser().getUid(), nickName, sex, entity.getName(),
                            entity.getWidth(), entity.getHeight())
                    .compose(new IoMainTransformer<>());
        }
        return Observable.error(new Exception("OOSPhotoEntity is null"));
    }

    @SuppressLint("CheckResult")
    public void uploadAvatar(String nickName, String sex, String avatar) {
        ArtLog.logError("5555555555555");
        // A null avatar becomes "", so the trim and startsWith calls below cannot throw, and it
        // takes the direct path.
        String newAvatar = avatar == null ? "" : avatar;
        // Remote or empty avatars are sent as they are; local files are uploaded first.
        if (newAvatar.trim().startsWith("http://img.example") || newAvatar.trim().startsWith(ImageConfig.imagePrefix) || newAvatar.equals("")) {
            disposables.add(
                    RetrofitClient.create(AccountApi.class)
                            .improveInfo(ArtApplication.getInstance().getUser().getUid(), nickName, sex,
                                    newAvatar, "", "")
                            .compose(new IoMainTransformer<>())
                            .subscribeWith(new JsonResponseObserver() {

                                @Override
                                protected void onFinished() {
                                    view.hideLoading();
                                }

                                @Override
                                public void onData(String obj) {
                                    view.onCompleteSuccess();
                                }



                            }));
        } else {
            // The upload starts on Schedulers.io(), so it runs on that scheduler rather than the
            // caller's thread. The follow-up improveInfo request then has IoMainTransformer
            // applied inside uploadOosPhoto.
            Disposable disposable = Observable.just(newAvatar).subscribeOn(Schedulers.io())
                    .map(OssUploader::uploadImage)
                    .flatMap(entity -> uploadOosPhoto(nickName, sex, entity))
                    .subscribeWith(new JsonResponseObserver() {
                        @Override
                        public void onNext(String s) {
                            super.onNext(s);
                        }

                        @Override
                        protected void onFinished() {
                            view.hideLoading();
                        }

                        @Override
                        public void onData(String obj) {
                            view.onCompleteSuccess();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }


                    });
            // The disposable is stored after subscribing, so the upload and the request can be
            // cancelled together with the presenter's other work.
            disposables.add(disposable);
        }
    }
}
