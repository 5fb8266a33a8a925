/*
 * Supplies the two hooks BaseFeedPresenter declares: the hot-feed request and the observer that
 * renders its results. createFeedSource asks FeedApi.listHotFeeds for the given top16 and type.
 * createFeedObserver returns a ResponseObserver that routes each callback to HotFeedView. The
 * top16 value captured by the observer picks the layout: "0" passes recommended users and banners
 * to the view, and any other value shows only the plain list.
 */
package com.calmefen.www.app.mvp.presenter;

import api.FeedApi;
import com.calmefen.www.app.base.BaseMVPFragment;
import com.calmefen.www.app.mvp.entity.BannarEntity;
import com.calmefen.www.app.mvp.entity.FeedEntity;
import com.calmefen.www.app.mvp.entity.RecommendUser;
import com.calmefen.www.app.retrofit.BaseRetrofitResponse;
import app.mvp.view.HotFeedView;
import app.network.ResponseObserver;
import app.network.RetrofitClient;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observers.DisposableObserver;

public class FeedPresenter extends BaseFeedPresenter<HotFeedView> {

    public FeedPresenter(BaseMVPFragment fragment) {
    }

    @Override
    protected Observable<BaseRetrofitResponse<List<FeedEntity>>> createFeedSource(String top16, String type) {
        // Returned unsubscribed; the caller decides when and how it is subscribed.
        return RetrofitClient.create(FeedApi.class)
                .listHotFeeds(top16, type);
    }

    @Override
    protected DisposableObserver<BaseRetrofitResponse<List<FeedEntity>>> createFeedObserver(String top16) {
        return new ResponseObserver<List<FeedEntity>>() {
            @Override
            public void onSuccess(List<FeedEntity> values) {
                view.hideLoading();
            }

            @Override
            protected void onRecommendUsers(List<FeedEntity> values, String topFeedId,
                                            List<RecommendUser> recommendUsers) {
                // top16.equals throws if top16 is null. Example: top16 "0" calls
                // showFeedsWithUsers with the users, while "1" calls showFeedList and
                // recommendUsers is dropped.
                if (top16.equals("0")) {
                    view.showFeedsWithUsers(values, topFeedId, recommendUsers);
                } else {
                    view.showFeedList(values, topFeedId);
                }
            }

            @Override
            protected void onBanners(List<FeedEntity> values, String topFeedId,
                                     List<RecommendUser> recommendUsers,
                                     List<BannarEntity> banners) {
                // Same split as onRecommendUsers: only "0" passes users and banners on to
                // showHotFeeds, and any other value drops both.
                if (top16.equals("0")) {
                    view.showHotFeeds(values, topFeedId, recommendUsers, banners);
                } else {
                    view.showFeedList(values, topFeedId);
                }
            }

            @Override
            protected void onFinished() {
                // Clears both the loading and the progress indicator on the view.
                view.hideLoading();
                view.dismissProgress();
            }
        };
    }
}
