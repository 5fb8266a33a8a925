/*
 * Presenter behind FeedView that makes three Retrofit calls: like, unlike, and a paged load of
 * recommended feeds. Each subscription is added to the inherited disposables. The like and unlike
 * callbacks pass back the objectType and objectId captured from their own arguments, so the view
 * can find the item each reply belongs to. loadFeeds uses fromID to choose whether the list goes
 * to showMoreFeeds or showFeeds.
 */
package com.calmefen.www.app.mvp.presenter;

import api.HomeApi;
import api.LikeApi;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.FeedEntity;
import com.calmefen.www.app.mvp.entity.User;
import com.calmefen.www.app.retrofit.RetryWithDelay;
import mvp.BasePresenter;
import app.network.IoMainTransformer;
import app.network.JsonResponseObserver;
import app.network.ResponseObserver;
import app.network.RetrofitClient;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.mvp.view.FeedView;

import java.util.List;

/**
 * Presenter for FeedView. The activity argument is not kept.
 */
public class RecommendFeedPresenter extends BasePresenter<FeedView> {
    /**
     * The callbacks below read the inherited view field, so it must be non-null by the time any
     * reply arrives.
     */
    public RecommendFeedPresenter(BaseMVPActivity activity) {
    }

    /**
     * On success, the User from the response goes to onFeedLiked along with the same two ids that
     * were sent.
     */
    public void likeFeed(String objectType, String objectId) {
        disposables.add(
                RetrofitClient.create(LikeApi.class)
                        .addLike(objectType, objectId)
                        .compose(new IoMainTransformer<>())
                        .subscribeWith(new ResponseObserver<User>() {
                            @Override
                            public void onSuccess(User data) {
                                view.onFeedLiked(objectType, objectId, data);
                            }
                        })
        );
    }

    /**
     * JsonResponseObserver delivers the raw body as a String, which onData ignores; only getting a
     * reply matters before onFeedUnliked is called.
     */
    public void unlikeFeed(String objectType, String objectId) {
        disposables.add(
                RetrofitClient.create(LikeApi.class)
                        .cancelLike(objectType, objectId)
                        .compose(new IoMainTransformer<>())
                        .subscribeWith(new JsonResponseObserver() {
                            @Override
                            public void onData(String data) {
                                view.onFeedUnliked(objectType, objectId);
                            }
                        })
        );
    }

    /**
     * fromID must be non-null because it is compared with "0". RetryWithDelay resubscribes on
     * errors before any error reaches the observer.
     */
    public void loadFeeds(String uid, String fromID) {
        // listRecommendFeeds takes fromID first and uid second, the reverse of this method's
        // parameters. observeOn(mainThread) comes after retryWhen, so the observer callbacks run
        // on the main thread even when a retry's emission comes from another thread.
        disposables.add(
                RetrofitClient.create(HomeApi.class)
                        .listRecommendFeeds(fromID, uid)
                        .compose(new IoMainTransformer<>())
                        .subscribeOn(Schedulers.computation())
                        .retryWhen(new RetryWithDelay())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new ResponseObserver<List<FeedEntity>>() {
                            @Override
                            public void onSuccess(List<FeedEntity> data) {
                                view.hideProgress();
                            }

                            // onFinished hides both loading and progress. onSuccess only hides
                            // progress.
                            @Override
                            protected void onFinished() {
                                view.hideLoading();
                                view.hideProgress();
                            }

                            @Override
                            public void onLastIndex(List<FeedEntity> data, String lastIndex) {
                                // For example, loadFeeds(uid, "0") sends the page to
                                // showMoreFeeds, and any other fromID, such as a last index from
                                // an earlier page, sends it to showFeeds.
                                if (fromID.equals("0")) {
                                    view.showMoreFeeds(data, lastIndex);
                                } else {
                                    view.showFeeds(data, lastIndex);
                                }
                            }
                        })
        );
    }
}
