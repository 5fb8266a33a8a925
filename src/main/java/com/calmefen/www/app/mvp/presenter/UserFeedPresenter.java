/*
 * Handles likes and two feed lists for a CollectionView. likeWork and unlikeWork change a like on
 * the server and echo the object ids back to the view. loadFeeds and loadUserFeeds fetch favorites
 * or visitor traces for an observeId, and both feed the same showFeed and appendFeed methods. Each
 * request's subscription goes into the inherited disposables, and the view field is read inside
 * every callback.
 */
package com.calmefen.www.app.mvp.presenter;

import api.FavoriteApi;
import api.LikeApi;
import api.VisitorApi;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.FeedEntity;
import com.calmefen.www.app.mvp.entity.User;
import mvp.BasePresenter;
import app.network.IoMainTransformer;
import app.network.JsonResponseObserver;
import app.network.ResponseObserver;
import app.network.RetrofitClient;
import app.mvp.view.CollectionView;

import java.util.List;

public class UserFeedPresenter extends BasePresenter<CollectionView> {

    /**
     * The activity is not kept.
     */
    public UserFeedPresenter(BaseMVPActivity context) {
    }

    public void likeWork(String objectType, String objectId) {
        // addLike yields a User here, and it is passed to the view together with both request ids.
        disposables.add(RetrofitClient.create(LikeApi.class).addLike(objectType, objectId).compose(new IoMainTransformer<>()).subscribeWith(new ResponseObserver<User>() {

            @Override
            public void onSuccess(User data) {
                view.addLike(objectType, objectId, data);
            }
        }));
    }


    public void unlikeWork(String objectType, String objectId) {
        // removeLike fires once, from onData, with the ids captured at call time.
        disposables.add(RetrofitClient.create(LikeApi.class).cancelLike(objectType, objectId).compose(new IoMainTransformer<>()).subscribeWith(new JsonResponseObserver() {
            @Override
            public void onData(String data) {
                view.removeLike(objectType, objectId);
            }
        }));
    }

    public void loadFeeds(String observeId) {
        // showLoading runs before the request. Both onFinished and onSuccess hide loading and
        // refreshing.
        view.showLoading();
        disposables.add(RetrofitClient.create(FavoriteApi.class).listFavorites(observeId).compose(new IoMainTransformer<>()).subscribeWith(new ResponseObserver<List<FeedEntity>>() {
            @Override
            protected void onFinished() {
                view.finishRefresh();
                view.hideLoading();
            }

            @Override
            public void onSuccess(List<FeedEntity> data) {
                view.finishRefresh();
                view.hideLoading();
            }

            @Override
            public void onLastIndex(List<FeedEntity> data, String lastIndex) {
                view.finishRefresh();
                // The branch tests observeId, not a page: only exactly "0" goes to showFeed.
                // A null observeId throws here when the response arrives.
                if (observeId.equals("0")) {
                    view.showFeed(data, lastIndex);
                } else {
                    view.appendFeed(data, lastIndex);
                }
            }
        }));
    }

    /**
     * Mirrors loadFeeds but asks VisitorApi.traceVisitor for the list; the loading calls, the
     * refresh calls and the observeId "0" branching are the same.
     */
    public void loadUserFeeds(String observeId) {
        view.showLoading();
        disposables.add(RetrofitClient.create(VisitorApi.class).traceVisitor(observeId).compose(new IoMainTransformer<>()).subscribeWith(new ResponseObserver<List<FeedEntity>>() {
            // finishRefresh is called from onFinished, onSuccess and onLastIndex, so one response
            // can trigger it more than once and the view has to accept repeats.
            @Override
            protected void onFinished() {
                view.finishRefresh();
                view.hideLoading();
            }

            @Override
            public void onSuccess(List<FeedEntity> data) {
                view.finishRefresh();
                view.hideLoading();
            }

            @Override
            public void onLastIndex(List<FeedEntity> data, String lastIndex) {
                view.finishRefresh();
                // observeId "0" goes to showFeed and any other id to appendFeed; a null observeId
                // throws when the response arrives.
                if (observeId.equals("0")) {
                    view.showFeed(data, lastIndex);
                } else {
                    view.appendFeed(data, lastIndex);
                }
            }
        }));
    }

}
