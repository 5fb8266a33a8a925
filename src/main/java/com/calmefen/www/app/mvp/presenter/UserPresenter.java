/*
 * Each method sends one request through RetrofitClient and adds the subscription to the inherited
 * disposables. The like calls use IoMainTransformer, while loadPhotos sets the io scheduler and
 * the Android main thread itself. unlikeWork reads its response through JsonResponseObserver
 * instead of a typed ResponseObserver. loadPhotos chooses between the first and second stage by
 * page number.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPFragment;
import com.calmefen.www.app.mvp.entity.TwoStageEntity;
import com.calmefen.www.app.mvp.entity.User;
import app.mvp.view.TwoStageView;
import app.network.IoMainTransformer;
import app.network.JsonResponseObserver;
import app.network.ResponseObserver;
import app.network.RetrofitClient;
import api.LikeApi;
import api.PhotoApi;
import mvp.BasePresenter;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * Likes and unlikes works, and lists photos, for a TwoStageView.
 */
public class UserPresenter extends BasePresenter<TwoStageView> {
    /**
     * The fragment is not kept; view comes from BasePresenter.
     */
    public UserPresenter(BaseMVPFragment fragment) {

    }

    /**
     * Sends LikeApi.addLike with objectType and objectId. The User from the response goes to
     * onWorkLiked.
     */
    public void likeWork(String objectType, String objectId) {
        disposables.add(RetrofitClient.create(LikeApi.class).addLike(objectType, objectId)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<User>() {
                    @Override
                    public void onSuccess(User user) {
                        view.onWorkLiked(user);
                    }
                }));
    }

    /**
     * Sends LikeApi.cancelLike with objectType and objectId. onWorkUnliked fires once the server has
     * taken the like off.
     */
    public void unlikeWork(String objectType, String objectId) {
        disposables.add(RetrofitClient.create(LikeApi.class).cancelLike(objectType, objectId)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new JsonResponseObserver() {
                    @Override
                    public void onData(String message) {
                        view.onWorkUnliked();
                    }
                }));
    }

    /**
     * All seventeen filters are passed to listPhotos in the same order. pageNo is read again in
     * onLastIndex, so it must be non-null.
     */
    public void loadPhotos(String keyword, String primaryHues, String typeId, String minSize,
                                    String maxSize, String maxPrice, String minPrice, String spendTimeStart, String spendTimeEnd,
                                    String hueRange, String saturation, String sort, String picTimeStart, String picTimeEnd,
                                    String kind, String pageNo, String majorResKind) {

        // The request runs on the io scheduler and callbacks arrive on the Android main thread, so
        // the view calls below are made on the UI thread.
        disposables.add(RetrofitClient.create(PhotoApi.class).listPhotos(keyword, primaryHues, typeId, minSize, maxSize,
                maxPrice, minPrice, spendTimeStart, spendTimeEnd, hueRange, saturation, sort,
                picTimeStart, picTimeEnd, kind, pageNo, majorResKind)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResponseObserver<TwoStageEntity>() {
                    @Override
                    protected void onFinished() {
                        view.hideProgress();
                    }

                    @Override
                    public void onSuccess(TwoStageEntity twoStageEntity) {
                        // Only progress is hidden here; the entity reaches the view from
                        // onLastIndex.
                        view.hideProgress();
                    }

                    @Override
                    public void onLastIndex(TwoStageEntity twoStageEntity, String formNo) {
                        // A pageNo of "0" shows the first stage and any other value shows the
                        // second, with formNo passed through. For example, pageNo "2" calls
                        // showSecondStage.
                        if (pageNo.equals("0")) {
                            view.showFirstStage(twoStageEntity, formNo);
                        } else {
                            view.showSecondStage(twoStageEntity, formNo);
                        }
                    }
                }));
    }
}
