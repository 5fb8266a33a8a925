/*
 * Supplies the latest-feed request and its observer to BaseFeedPresenter. createFeedSource builds
 * the FeedApi.listLatestFeeds call. createFeedObserver builds a ResponseObserver that drives
 * FeedDetailView and hides the loading and progress indicators in onFinished. The anonymous
 * observer captures mode, so each observer stays tied to the mode it was created with.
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
import io.reactivex.rxjava3.observers.DisposableObserver;

import java.util.List;

public class LatestFeedPresenter extends BaseFeedPresenter<FeedDetailView> {
    public LatestFeedPresenter(BaseMVPFragment fragment) {
    }

    @Override
    protected Observable<BaseRetrofitResponse<List<FeedEntity>>> createFeedSource(String mode, String id) {
        return RetrofitClient.create(FeedApi.class).listLatestFeeds(mode, id);
    }

    @Override
    protected DisposableObserver<BaseRetrofitResponse<List<FeedEntity>>> createFeedObserver(String mode) {
        return new ResponseObserver<List<FeedEntity>>() {
            @Override
            protected void onFinished() {
                view.hideLoading();
                view.hideProgress();
            }

            @Override
            protected void onRecommendUsers(List<FeedEntity> feeds, String cursor, List<RecommendUser> users) {

                // With mode "0" the view gets the feeds together with the recommended users and
                // the cursor. Other modes show only the feeds and the cursor, and the users are
                // dropped.
                if (mode.equals("0")) {
                    view.showFeedsWithUsers(feeds, cursor, users);
                }
                else view.showFeedList(feeds, cursor);
            }

            @Override
            protected void onBanners(List<FeedEntity> feeds, String cursor, List<RecommendUser> users, List<BannarEntity> banners) {
                // Only delegates to the base handling, so banners are not passed to the view by
                // this presenter.
                super.onBanners(feeds, cursor, users, banners);
            }

            @Override
            public void onSuccess(List<FeedEntity> feedEntities) {
                view.hideLoading();
            }
        };
    }
}
