/*
 * Loads one page of comments for a target through CommentApi and hands it to a CommentListView.
 * The request passes through IoMainTransformer, and the subscription is held in the inherited
 * disposables. The cursor the caller sends picks the view method: a lastIndex of "0" goes to
 * showComments and any other value goes to appendComments. Loading is hidden from both onFinished
 * and onSuccess.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;
import mvp.BasePresenter;
import com.calmefen.www.app.mvp.entity.CommentEntity;
import app.mvp.view.CommentListView;
import app.network.IoMainTransformer;
import app.network.ResponseObserver;
import app.network.RetrofitClient;
import api.CommentApi;

import java.util.List;

public class CommentListPresenter extends BasePresenter<CommentListView>{


    /**
     * The activity argument is not kept; the presenter reaches its screen only through the
     * inherited view field.
     */
    public  CommentListPresenter(BaseMVPActivity activity){
        super();
    }

    /**
     * lastIndex is sent to getCommentList and also captured by the observer, so it must not be
     * null, because onLastIndex calls equals on it.
     */
    public void loadComments(String typeId, String targetId, final String lastIndex, String page){
        disposables.add(RetrofitClient.create(CommentApi.class).getCommentList(typeId,targetId,lastIndex,page)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<List<CommentEntity>>() {
                    @Override
                    protected void onFinished() {
                        view.hideLoading();
                    }

                    @Override
                    public void onSuccess(List<CommentEntity> comments) {
                        view.hideLoading();

                    }

                    @Override
                    public void onLastIndex(List<CommentEntity> comments, String newIndex) {
                        // The test uses the cursor this call sent, not the reply's newIndex. For
                        // example, a first call with "0" goes to showComments, and if the caller
                        // then passes the returned newIndex "20", that reply goes to
                        // appendComments.
                        if(lastIndex.equals("0")){
                            view.showComments(comments,newIndex);
                        }else{
                            view.appendComments(comments,newIndex);
                        }
                    }
                })
        );
    }
}
