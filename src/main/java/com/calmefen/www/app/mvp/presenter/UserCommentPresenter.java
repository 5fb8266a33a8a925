/*
 * Loads one page of a user's comments for a tab, using a page size and a cursor, and feeds the
 * list to a UserCommentView. The request goes through MessageApi, joins the inherited disposables,
 * and uses IoMainTransformer.
 */
package com.calmefen.www.app.mvp.presenter;

import api.MessageApi;
import com.calmefen.www.app.base.BaseMVPActivity;
import mvp.BasePresenter;
import com.calmefen.www.app.mvp.entity.CommentSendEntity;
import app.mvp.view.UserCommentView;
import app.network.IoMainTransformer;
import app.network.ResponseObserver;
import app.network.RetrofitClient;

import java.util.List;

/**
 * The class Comment presenter.
 */
public class UserCommentPresenter extends BasePresenter<UserCommentView> {


    public UserCommentPresenter(BaseMVPActivity activity) {

    }

    /**
     * The arguments reach getComments in the order received: uid, tab, pageSize, pageCursor.
     */
    public void loadComments(String uid,String tab, String pageSize, String pageCursor) {
        // The server reply comes back as a list. onSuccess passes it to finishLoading, and
        // onLastIndex passes it to showComments together with the index.
        disposables.add(RetrofitClient.create(MessageApi.class)
                .getComments(uid,tab,pageSize, pageCursor)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<List<CommentSendEntity>>() {

                    @Override
                    public void onSuccess(List<CommentSendEntity> data) {
                        view.finishLoading(data);
                    }

                    @Override
                    public void onLastIndex(List<CommentSendEntity> data, String lastIndex) {
                        // super.onLastIndex runs first, so whatever ResponseObserver does there
                        // happens before showComments.
                        super.onLastIndex(data, lastIndex);
                        view.showComments(data,lastIndex);
                    }
                }));
    }
}
