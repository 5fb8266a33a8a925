package com.calmefen.www.app.mvp.presenter;

import api.LikeApi;
import com.calmefen.www.app.mvp.entity.FeedEntity;
import com.calmefen.www.app.mvp.entity.User;
import app.mvp.view.FeedDetailView;
import app.network.IoMainTransformer;
import app.network.JsonResponseObserver;
import app.network.ResponseObserver;
import app.network.RetrofitClient;
import com.calmefen.www.app.retrofit.BaseRetrofitResponse;
import com.calmefen.www.app.retrofit.RetryWithDelay;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import mvp.BasePresenter;

import java.util.List;
import io.reactivex.rxjava3.observers.DisposableObserver;

/**
 * Shared feed logic. Subclasses choose the request and the observer for loadFeed, and both receive
 * the same type string.
 */
public abstract class BaseFeedPresenter<V extends FeedDetailView> extends BasePresenter<V> {

    /**
     * Sends addLike(objectType, objectId) and passes both arguments back with the returned User.
     */
    public void likeFeed(String objectType, String objectId) {

        disposables.add(RetrofitClient.create(LikeApi.class)
                .addLike(objectType, objectId)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<User>() {
                    @Override
                    public void onSuccess(User user) {
                        view.onFeedLiked(objectType, objectId, user);
                    }
                }));
    }

    /**
     * Sends cancelLike; once the server has cancelled it, the view gets onFeedUnliked.
     */
    public void unlikeFeed(String objectType, String objectId) {

        disposables.add(RetrofitClient.create(LikeApi.class)
                .cancelLike(objectType, objectId)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new JsonResponseObserver() {
                    @Override
                    public void onData(String data) {
                        view.onFeedUnliked(objectType,objectId);
                    }
                }));

    }

    /**
     * After the transformer, the chain is re-pinned to Schedulers.io() and then to the main
     * thread. Since observeOn comes after retryWhen, callbacks from a retried subscription still
     * arrive on the main thread.
     */
    public void loadFeed(String userId, String type) {

        disposables.add(createFeedSource(userId, type)
                .compose(new IoMainTransformer<>())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(createFeedObserver(type)));

    }


    /**
     * Must return a new request for the given user and type; loadFeed adds the threading and
     * retry.
     */
    protected abstract Observable<BaseRetrofitResponse<List<FeedEntity>>> createFeedSource(String userId, String type);

    /**
     * Receives the same type as createFeedSource, so the handling can depend on it.
     */
    protected abstract DisposableObserver<BaseRetrofitResponse<List<FeedEntity>>> createFeedObserver(String type);
}
