/*
 * Likes and unlikes works through LikeApi and loads filtered photo pages through PhotoApi for a
 * StageView. Like results come back as a User, and unlike replies as raw JSON text. The photo
 * pages reach the view only through onLastIndex, split on whether page is "0". Every subscription
 * goes into the inherited disposables.
 */
package com.calmefen.www.app.mvp.presenter;

import api.LikeApi;
import api.PhotoApi;
import com.calmefen.www.app.base.BaseMVPFragment;
import com.calmefen.www.app.mvp.entity.TwoStageEntity;
import com.calmefen.www.app.mvp.entity.User;
import mvp.BasePresenter;
import app.network.IoMainTransformer;
import app.network.JsonResponseObserver;
import app.network.ResponseObserver;
import app.network.RetrofitClient;
import app.mvp.view.StageView;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class TwoStagePresenter extends BasePresenter<StageView> {

    public TwoStagePresenter(BaseMVPFragment mFragment) {
    }

    /**
     * Passes objectType and objectId to addLike and hands the returned User to onWorkLiked.
     */
    public void likeWork(String objectType, String objectId) {

        // Uses a typed ResponseObserver, so only a parsed User reaches the view; no loading state
        // is touched.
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
     * Both callbacks call onWorkUnliked, so the view may get it twice for one request and must
     * tolerate that.
     */
    public void unlikeWork(String objectType, String objectId) {

        // The reply is read as a String, hence IoMainTransformer<String> paired with
        // JsonResponseObserver.
        disposables.add(RetrofitClient.create(LikeApi.class).cancelLike(objectType,objectId)
                .compose(new IoMainTransformer<String>())
                .subscribeWith(new JsonResponseObserver() {
                    @Override
                    public void onData(String data) {
                        view.onWorkUnliked();
                    }

                    @Override
                    protected void onResult() {

                        view.onWorkUnliked();
                    }

                }));
    }

    /**
     * Seventeen string filters, forwarded to listPhotos in exactly this order, so any change to
     * the parameter order must match PhotoApi.listPhotos.
     */
    public void loadPhotos(String isEnable,
                           String carouselStyle, String switchIntervalTime, String startFlag, String asideRest, String asideFineness, String gewai, String gewaiText, String color, String artStyle, String specialClasses,
                               String price, String pageSize, String deNime, String material, String page, String sort) {
        // Threads are set directly instead of through IoMainTransformer, so the callbacks run on
        // the Android main thread.
        disposables.add(RetrofitClient.create(PhotoApi.class).listPhotos(isEnable, carouselStyle, switchIntervalTime,
                startFlag, asideRest, asideFineness, gewai, gewaiText, color, artStyle, specialClasses,
                price, pageSize, deNime, material, page, sort)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResponseObserver<TwoStageEntity>() {
                    @Override
                    protected void onFinished() {
                        view.hideLoading();
                    }

                    @Override
                    public void onSuccess(TwoStageEntity twoStageEntity) {
                        // This only hides loading, while the entity and its cursor reach the view
                        // through onLastIndex.
                        view.hideLoading();
                    }

                    @Override
                    public void onLastIndex(TwoStageEntity twoStageEntity, String lastIndex) {
                        // Compares the captured page string: exactly "0" calls showStageOne, and
                        // any other value calls showStageTwo. page must not be null.
                        if (page.equals("0")) {
                            view.showStageOne(twoStageEntity, lastIndex);
                        } else {
                            view.showStageTwo(twoStageEntity, lastIndex);
                        }
                    }
                }));
    }
}
