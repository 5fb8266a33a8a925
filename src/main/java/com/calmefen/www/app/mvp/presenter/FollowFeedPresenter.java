/*
 * Supplies the two hooks that BaseFeedPresenter.loadFeed subscribes together. The request is
 * FeedApi.listMyFeeds(userId, type), and the observer routes each ResponseObserver callback to
 * FeedDetailView. The observer captures the type argument, which decides whether recommended users
 * are shown alongside the feeds.
 */
package com.calmefen.www.app.mvp.presenter;

import api.FeedApi;
import com.calmefen.www.app.base.BaseMVPFragment;
import com.calmefen.www.app.mvp.entity.BannarEntity;
import com.calmefen.www.app.mvp.entity.FeedEntity;
import com.calmefen.www.app.mvp.entity.RecommendUser;
import app.mvp.view.FeedDetailView;
import app.network.ResponseObserver;
import app.network.RetrofitClient;
import com.calmefen.www.app.retrofit.BaseRetrofitResponse;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import io.reactivex.rxjava3.observers.DisposableObserver;

public class FollowFeedPresenter extends BaseFeedPresenter<FeedDetailView> {

    /**
     * The fragment is not stored. The constructor takes it only so FollowFeedPresenterFactory
     * can build this class from a fragment provider.
     */
    public FollowFeedPresenter(BaseMVPFragment fragment) {

    }

    @Override
    protected Observable<BaseRetrofitResponse<List<FeedEntity>>> createFeedSource(String userId, String type) {

        return RetrofitClient.create(FeedApi.class)
                .listMyFeeds(userId, type);
    }

    @Override
    protected DisposableObserver<BaseRetrofitResponse<List<FeedEntity>>> createFeedObserver(final String type) {

        return new ResponseObserver<List<FeedEntity>>() {
            @Override
            protected void onFinished() {
                view.dismissProgress();
            }

            @Override

            protected void onRecommendUsers(List<FeedEntity> feedEntityList, String lastIndex, List<RecommendUser> recommendUsers) {
                // Only the exact string "0" shows the feeds together with recommended users. For
                // any other type, such as "1", the users are dropped and only the feed list and
                // lastIndex reach the view.
                if (type.equals("0")) {
                    view.showFeedsWithUsers(feedEntityList, lastIndex, recommendUsers);
                } else {
                    view.showFeedList(feedEntityList, lastIndex);
                }
            }



            @Override
            protected void onBanners(List<FeedEntity> feedEntityList, String lastIndex, List<RecommendUser> recommendUsers, List<BannarEntity> banners) {
                // Adds no view handling of its own, so whatever ResponseObserver does with banners
                // applies unchanged.
                super.onBanners(feedEntityList, lastIndex, recommendUsers, banners);
            }

            @Override
            protected void onRecommendUsersOnly(List<FeedEntity> feedEntityList, List<RecommendUser> recommendUsers) {
                // This callback carries no lastIndex, so the literal "0" is passed in its place
                // whatever the type.
                view.showFeedsWithUsers(feedEntityList, "0", recommendUsers);
            }

            @Override
            public void onSuccess(List<FeedEntity> feedEntityList) {
                // The list is not passed to the view here; the view receives feeds only from the
                // callbacks above.
                view.hideLoading();
            }
        };
    }
}
