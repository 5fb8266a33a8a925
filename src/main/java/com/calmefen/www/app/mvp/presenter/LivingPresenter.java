/*
 * Drives a live-stream screen through LivingCreateView: createLiving chains an image upload into
 * stream creation, while loadLivingInfo, startLiving and stopLiving each make one StreamApi call.
 * Every method calls showLoading before subscribing and hides it from both onFinished and the
 * success callback, and every subscription is added to the inherited disposables so it is tracked
 * with the presenter.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.retrofit.BaseRetrofitResponse;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.EmptyEntity;
import com.calmefen.www.app.mvp.entity.OOSPhotoEntity;
import com.calmefen.www.app.mvp.entity.PhotoInfoEntity;

import api.StreamApi;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import mvp.BasePresenter;
import app.network.IoMainTransformer;
import app.network.JsonResponseObserver;
import app.network.ResponseObserver;
import app.network.RetrofitClient;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.util.OssUploader;
import app.util.ToastUtils;
import app.mvp.view.LivingCreateView;

/**
 * Presenter for creating and running a live stream, backed by StreamApi calls.
 */
public class LivingPresenter extends BasePresenter<LivingCreateView> {
    /**
     * The activity is not kept; all work goes through the inherited view and disposables.
     */
    public LivingPresenter(BaseMVPActivity activity) {
    }

    /**
     * Uploads the image at path, then calls createStream with the uploaded object's name only.
     * Width and height are not sent.
     */
    public void createLiving(String title, String startTime, String desc, String path) {
        // Shown before the upload starts, so the indicator covers both the upload and the
        // createStream call.
        view.showLoading();
        // Observable.just(path) with subscribeOn(Schedulers.io()) runs the upload off the main
        // thread; the stream emits one value, so there is exactly one upload and at most one
        // createStream request.
        disposables.add(Observable.just(path)
                .subscribeOn(Schedulers.io())
                .map(new Function<String, OOSPhotoEntity>() {
                    @Override
                    public OOSPhotoEntity apply(String s) throws Throwable {
                        // Blocking upload on the io thread; its returned entity supplies the
                        // object name sent to createStream.
                        return OssUploader.uploadImage(s);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<OOSPhotoEntity, ObservableSource<BaseRetrofitResponse<EmptyEntity>>>() {
                    @Override
                    public ObservableSource<BaseRetrofitResponse<EmptyEntity>> apply(OOSPhotoEntity uploadEntity) throws Throwable {
                        // Runs on the main thread because of the observeOn above. A null upload
                        // hides the progress and shows a toast.
                        if (uploadEntity == null){
                            view.hideLoading();
                            ToastUtils.showClearToastOnApp("图片上传失败");
                            return Observable.empty();
                        }
                        // The inner request gets its own IoMainTransformer, so the network call
                        // runs on io even though this flatMap body runs on the main thread.
                        return RetrofitClient.create(StreamApi.class).createStream(title, startTime, desc, uploadEntity.getName())
                                .compose(new IoMainTransformer<>());
                    }
                })
                .subscribeWith(new ResponseObserver<EmptyEntity>() {
                    // Calls super before hiding the loading indicator so whatever ResponseObserver
                    // does on finish still runs.
                    @Override
                    protected void onFinished() {
                        super.onFinished();
                        view.hideLoading();
                    }

                    // hideLoading comes before onSubmitSuccess, so the view's success handling
                    // sees the indicator already hidden.
                    @Override
                    public void onSuccess(EmptyEntity detail) {
                        view.hideLoading();
                        view.onSubmitSuccess(detail);
                    }
                }));
    }

    /**
     * The detail is shown only through onSuccess. onFinished only clears the progress.
     */
    public void loadLivingInfo(String sp_id) {
        // sp_id is passed to getStreamInfo unchanged and is not validated here.
        view.showLoading();
        disposables.add(RetrofitClient.create(StreamApi.class).getStreamInfo(sp_id)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<PhotoInfoEntity>() {
                    @Override
                    protected void onFinished() {
                        super.onFinished();
                        view.hideLoading();
                    }

                    @Override
                    public void onSuccess(PhotoInfoEntity detail) {
                        view.hideLoading();
                        view.onPhotoInfoLoaded(detail);

                    }
                }));
    }

    /**
     * Issues startStream. onLivingStarted fires from onData once the response arrives,
     * and onData ignores the body.
     */
    public void startLiving(String sp_id) {
        // sp_id goes to startStream unchanged; the loading indicator stays until onFinished or
        // onData runs.
        view.showLoading();
        disposables.add(RetrofitClient.create(StreamApi.class).startStream(sp_id)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new JsonResponseObserver() {
                    @Override
                    protected void onFinished() {
                        super.onFinished();
                        view.hideLoading();
                    }

                    @Override
                    public void onData(String data) {
                        // Hidden before onLivingStarted, matching the order used by the other
                        // success callbacks in this class.
                        view.hideLoading();
                        view.onLivingStarted();
                    }
                }));
    }

    /**
     * Issues stopStream. onLivingStopped fires from onData once the response arrives,
     * and onData ignores the body.
     */
    public void stopLiving(String sp_id) {
        // Mirrors startLiving with stopStream; the two share the same loading and callback
        // handling, differing only in the endpoint and the view method called.
        view.showLoading();
        disposables.add(RetrofitClient.create(StreamApi.class).stopStream(sp_id)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new JsonResponseObserver() {
                    @Override
                    protected void onFinished() {
                        super.onFinished();
                        view.hideLoading();
                    }

                    @Override
                    public void onData(String data) {
                        view.hideLoading();
                        view.onLivingStopped();
                    }
                }));
    }
}
