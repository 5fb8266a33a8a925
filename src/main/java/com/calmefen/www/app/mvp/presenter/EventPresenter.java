/*
 * Drives an event screen's network calls against EventApi and reports to a CommentView: posting
 * comments, signing up, loading paged comments and loading the event itself. Every request is
 * composed with IoMainTransformer, and its subscription is added to the inherited disposables
 * collection. Loading indicators are shown and hidden through the view from inside the observer
 * callbacks. Comment pages reach the view through onLastIndex rather than onSuccess.
 */
package com.calmefen.www.app.mvp.presenter;

import api.EventApi;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.CommentEntity;
import com.calmefen.www.app.mvp.entity.EventEntity;
import app.mvp.view.CommentView;
import app.network.IoMainTransformer;
import app.network.JsonResponseObserver;
import app.network.ResponseObserver;
import app.network.RetrofitClient;

import java.util.List;

import mvp.BasePresenter;

public class EventPresenter extends BasePresenter<CommentView> {
    public EventPresenter(BaseMVPActivity activity) {
    }


    /**
     * 发布评论
     */
    public void postComment(String eventId, String content, String parentId) {
        // The CommentEntity returned by the server goes straight to view.showComment; parentId is
        // forwarded unchanged to commentEvent.
        disposables.add(RetrofitClient.create(EventApi.class).commentEvent(eventId, content, parentId).compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<CommentEntity>() {
                    @Override
                    public void onSuccess(CommentEntity s) {
                        view.showComment(s);
                    }
                }));
    }

    public void signUpEvent(String eventId, String payInfo) {
        // The String-typed transformer matches the raw response that JsonResponseObserver
        // consumes.
        disposables.add(RetrofitClient.create(EventApi.class).signUpEvent(eventId, payInfo).compose(new IoMainTransformer<String>())
                .subscribeWith(new JsonResponseObserver() {
                    // The view is told once the server has accepted the sign-up; the body passed
                    // to onData is ignored.
                    @Override
                    protected void onSuccess() {
                        view.showSignedUp();
                    }

                    @Override
                    public void onData(String s) {

                    }
                }));
    }

    public void loadComments(String eventId, String lastIndex, String pageSize) {
        // lastIndex and pageSize are passed to listEventComments as given; the observer below also
        // captures lastIndex to pick the view method.
        disposables.add(RetrofitClient.create(EventApi.class).listEventComments(eventId, lastIndex, pageSize).compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<List<CommentEntity>>() {
                    @Override
                    protected void onFinished() {
                        // Refreshing is stopped from onFinished. The list itself is delivered only
                        // by onLastIndex, together with its page string.
                        view.stopRefreshing();
                    }

                    @Override
                    public void onSuccess(List<CommentEntity> commentEntities) {
                        view.hideLoading();
                    }

                    @Override
                    public void onLastIndex(List<CommentEntity> commentEntities, String page) {
                        // lastIndex must not be null, since equals is called on it. "0" routes to
                        // showMoreComments; any other value routes to showComments.
                        if (lastIndex.equals("0")) {
                            view.showMoreComments(commentEntities, page);
                        } else {
                            view.showComments(commentEntities, page);
                        }
                    }
                }));
    }

    public void loadEvent(String eventId) {
        // The loading indicator is raised before subscribing; hideLoading is then called from both
        // onFinished and onSuccess.
        view.showLoading();
        disposables.add(RetrofitClient.create(EventApi.class).getEventInfo(eventId).compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<EventEntity>() {
                    @Override
                    protected void onFinished() {
                        view.hideLoading();
                    }

                    @Override
                    public void onSuccess(EventEntity o) {
                        view.hideLoading();
                        view.showEvent(o);
                    }
                }));
    }
}
