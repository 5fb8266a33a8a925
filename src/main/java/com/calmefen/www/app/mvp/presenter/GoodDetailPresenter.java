/*
 * Handles a goods detail screen for a GoodDetailCommentView: loading the goods detail, adding
 * comments, and following or unfollowing a user. Each call goes through its own Retrofit API and
 * IoMainTransformer, with the subscription kept in the inherited disposables. The detail response
 * also carries the first comment list, so one request fills both the detail and the comment
 * sections.
 */
package com.calmefen.www.app.mvp.presenter;

import api.CommentApi;
import api.GoodsApi;
import api.UserApi;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.CommentEntity;
import com.calmefen.www.app.mvp.entity.GoodDetailEntity;
import app.mvp.view.GoodDetailCommentView;
import app.network.IoMainTransformer;
import app.network.JsonResponseObserver;
import app.network.ResponseObserver;
import app.network.RetrofitClient;

import mvp.BasePresenter;

public class GoodDetailPresenter extends BasePresenter<GoodDetailCommentView> {
    public GoodDetailPresenter(BaseMVPActivity activity) {
    }

    public void addComment(String goodId, String comment, String image, String parentId) {
        // image and parentId are forwarded to addComment unchanged; the comment returned by the
        // server is handed to showCommentItem.
        disposables.add(RetrofitClient.create(CommentApi.class).addComment(goodId, comment, image, parentId)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<CommentEntity>() {
                    @Override
                    public void onSuccess(CommentEntity o) {
                        view.showCommentItem(o);
                    }
                }));
    }


    public void unfollowUser(String userId) {
        // Only the onStart hook touches the view. onData ignores the response, so the view is not
        // told when the unfollow completes.
        disposables.add(RetrofitClient.create(UserApi.class).unfollowUser(userId).compose(new IoMainTransformer<String>())
                .subscribeWith(new JsonResponseObserver() {
                    @Override
                    protected void onStart() {
                        view.showLoading();
                    }

                    @Override
                    public void onData(String s) {

                    }
                }));
    }

    public void followUser(String userId) {
        // As with unfollowUser, the view is touched only in onStart and the response body is
        // dropped.
        disposables.add(RetrofitClient.create(UserApi.class).followUser(userId).compose(new IoMainTransformer<String>())
                .subscribeWith(new JsonResponseObserver() {
                    @Override
                    protected void onStart() {
                        view.hideLoading();
                    }

                    @Override
                    public void onData(String s) {

                    }
                }));
    }

    public void loadGoodDetail(String goodId) {
        disposables.add(RetrofitClient.create(GoodsApi.class).getGoodDetail(goodId).compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<GoodDetailEntity>() {
                    @Override
                    public void onSuccess(GoodDetailEntity goodDetailEntity) {
                        view.showGoodDetailComment(goodDetailEntity);
                        // The comments embedded in the same detail entity are shown with the fixed
                        // page string "-1" instead of coming from a separate comment request.
                        view.showCommentList(goodDetailEntity.getComments(), "-1");
                    }
                }));
    }
}
