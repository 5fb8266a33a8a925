/*
 * Posts a comment through CommentApi and passes the CommentEntity from the reply to a
 * CommentSubmitView. Loading is shown before the request is built and is hidden from the
 * observer's hooks. The subscription is held in the inherited disposables.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;
import mvp.BasePresenter;
import com.calmefen.www.app.mvp.entity.CommentEntity;
import app.mvp.view.CommentSubmitView;
import app.network.IoMainTransformer;
import app.network.ResponseObserver;
import app.network.RetrofitClient;
import api.CommentApi;

public class CommentSubmitPresenter extends BasePresenter<CommentSubmitView>{


    public  CommentSubmitPresenter(BaseMVPActivity activity){
        super();
    }

    /**
     * All four arguments go to addComment unchanged and in this order; none is checked here.
     */
    public void submitComment(String targetId,String parentId,String content,String replyTo){

        // Loading is shown before the request. Both onFinished and onSuccess dismiss it, so
        // hideLoading must tolerate being called twice.
        view.showLoading();

        disposables.add(RetrofitClient.create(CommentApi.class).addComment(targetId,parentId,content,replyTo)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<CommentEntity>() {
                    @Override
                    protected void onFinished() {
                        // The base ResponseObserver's finish handling runs before loading is
                        // hidden.
                        super.onFinished();
                        view.hideLoading();
                    }

                    @Override
                    public void onSuccess(CommentEntity commentEntities) {

                        view.hideLoading();
                        // The view gets the entity returned by the server, not one built from the
                        // arguments.
                        view.onCommentPosted(commentEntities);
                    }
                })
        );
    }
}
