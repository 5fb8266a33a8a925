/*
 * Loads the comments for an id through UserApi.listEvaluations and hands each page to
 * ShopCommentView. IoMainTransformer moves the request off the main thread and brings the result
 * back to it. The subscription is kept in the inherited disposables. The mode argument decides
 * whether the page is appended to the list or replaces it.
 */
package com.calmefen.www.app.mvp.presenter;

import api.UserApi;
import com.calmefen.www.app.base.BaseMVPFragment;
import mvp.BasePresenter;
import com.calmefen.www.app.mvp.entity.CommentEntity;
import app.mvp.view.ShopCommentView;
import app.network.IoMainTransformer;
import app.network.ResponseObserver;
import app.network.RetrofitClient;

import java.util.List;

public class CommentPresenter extends BasePresenter<ShopCommentView> {
    public CommentPresenter(BaseMVPFragment fragment) {
    }

    /**
     * The argument order is id then mode, the reverse of ImageTextPresenter3 and LatestFeedPresenter.
     */
    public void loadComments(String id, String mode) {
        // The Disposable from subscribeWith goes into disposables, which every request of this
        // presenter shares, so the request can be released with the presenter.
        disposables.add(RetrofitClient.create(UserApi.class)
                .listEvaluations(id,mode)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<List<CommentEntity>>() {

                    @Override
                    protected void onFinished() {
                        view.hideProgress();
                        view.hideLoading();
                    }

                    @Override
                    public void onSuccess(List<CommentEntity> commentEntities) {
                        view.hideLoading();
                    }

                    @Override
                    public void onLastIndex(List<CommentEntity> commentEntities, String sinceId) {
                        // Mode "0" appends the page and its sinceId cursor through
                        // showMoreComments. Any other value, for example "1", replaces the shown
                        // list. A null mode throws here, because equals is called on it.
                        if (mode.equals("0")) view.showMoreComments(commentEntities, sinceId);
                        else view.showComments(commentEntities, sinceId);
                    }
                }));
    }
}
