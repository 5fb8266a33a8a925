/*
 * Backs the work detail screen. It loads a work, an album or a page of comments, posts comments,
 * and toggles like, favorite and follow state, each through its own API interface from
 * RetrofitClient. Every request is composed with IoMainTransformer, added to disposables and
 * answered through WorkView methods for its outcomes. The methods are independent, and none needs
 * another to have run first.
 */
package com.calmefen.www.app.mvp.presenter;

import api.AlbumApi;
import api.CommentApi;
import api.FavoriteApi;
import api.LikeApi;
import api.MediaApi;
import api.UserApi;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.AlbumType1DetailEntity;
import com.calmefen.www.app.mvp.entity.CommentEntity;
import com.calmefen.www.app.mvp.entity.User;
import com.calmefen.www.app.mvp.entity.WorkEntity;
import mvp.BasePresenter;
import app.network.IoMainTransformer;
import app.network.JsonResponseObserver;
import app.network.ResponseObserver;
import app.network.RetrofitClient;
import app.mvp.view.WorkView;

import java.util.List;

public class WorkDetailPresenter extends BasePresenter<WorkView> {

    public WorkDetailPresenter(BaseMVPActivity context) {

    }

    public void favoriteWork(String objectType, String objectId) {
        // Sends addFavorite with an empty third argument. Only onSuccess reaches the view, through
        // onWorkFavorited; the onData body does nothing.
        disposables.add(RetrofitClient.create(FavoriteApi.class).addFavorite(objectType, objectId, "").compose(new IoMainTransformer<>()).subscribeWith(new JsonResponseObserver() {
            @Override
            public void onData(String data) {

            }

            @Override
            protected void onSuccess() {
                view.onWorkFavorited();
            }
        }));
    }

    public void likeWork(String objectType, String objectId) {
        // The User returned by LikeApi.addLike is handed straight to onWorkLiked.
        disposables.add(RetrofitClient.create(LikeApi.class).addLike(objectType, objectId).compose(new IoMainTransformer<>()).subscribeWith(new ResponseObserver<User>() {
            @Override
            public void onSuccess(User data) {
                view.onWorkLiked(data);
            }

            @Override
            public void configure() {
                // Clearing showMessage in configure applies to this like request only. Every other
                // request here keeps the observer's default setting.
                showMessage = false;
            }
        }));
    }

    public void unfavoriteWork(String objectType, String objectId) {
        // Sends cancelFavorite with an empty third argument; success reaches the view as
        // onWorkUnfavorited.
        disposables.add(RetrofitClient.create(FavoriteApi.class).cancelFavorite(objectType, objectId, "").compose(new IoMainTransformer<>()).subscribeWith(new JsonResponseObserver() {
            @Override
            public void onData(String data) {

            }

            @Override
            protected void onSuccess() {
                view.onWorkUnfavorited();
            }
        }));
    }

    public void unfollowUser(String userId) {
        // Calls UserApi.unfollowUser and reports success as hideLoading, which the detail screen
        // takes as "publisher not followed".
        disposables.add(RetrofitClient.create(UserApi.class).unfollowUser(userId).compose(new IoMainTransformer<>()).subscribeWith(new JsonResponseObserver() {
            @Override
            public void onData(String data) {

            }

            @Override
            protected void onSuccess() {
                view.hideLoading();
            }
        }));
    }

    public void unlikeWork(String objectType, String objectId) {
        // Success reaches the view once, as onWorkUnliked (onData runs just before onSuccess).
        disposables.add(RetrofitClient.create(LikeApi.class).cancelLike(objectType, objectId).compose(new IoMainTransformer<>()).subscribeWith(new JsonResponseObserver() {
            @Override
            public void onData(String data) {

            }

            @Override
            protected void onSuccess() {
                view.onWorkUnliked();
            }
        }));
    }

    public void followUser(String userId) {
        // Calls UserApi.followUser and reports success as showLoading, which the detail screen
        // takes as "publisher followed".
        disposables.add(RetrofitClient.create(UserApi.class).followUser(userId).compose(new IoMainTransformer<>()).subscribeWith(new JsonResponseObserver() {
            @Override
            public void onData(String data) {

            }

            @Override
            protected void onSuccess() {
                view.showLoading();
            }
        }));
    }

    public void loadComments(String mediaId, String typeId, String page, String limit) {
        // page and limit are strings passed to getCommentList unchanged. page is read again in
        // onLastIndex to pick the view method.
        disposables.add(RetrofitClient.create(CommentApi.class).getCommentList(mediaId, typeId, page, limit).compose(new IoMainTransformer<>()).subscribeWith(new ResponseObserver<List<CommentEntity>>() {
            @Override
            protected void onFinished() {
                // onFinished calls onAlbumEmpty after hiding the refresh whatever the result.
                // onSuccess calls it only for a null or empty list.
                view.hideRefreshing();
                view.onAlbumEmpty();
            }

            @Override
            public void onSuccess(List<CommentEntity> data) {
                view.hideRefreshing();
                // The refresh is hidden before this check, so an empty page clears the spinner and
                // then reports the empty state.
                if (data == null || data.size() == 0) {
                    view.onAlbumEmpty();
                }
            }

            @Override
            public void onLastIndex(List<CommentEntity> data, String lastIndex) {
                // page must be non-null. For example, page "0" sends the data to
                // showMoreWorkComments, and page "1" or any other value sends it to
                // showWorkComments.
                if (page.equals("0")) {
                    view.showMoreWorkComments(data, lastIndex);
                } else {
                    view.showWorkComments(data, lastIndex);
                }
            }
        }));
    }

    public void loadWorkDetail(String mediaId, String userId) {
        // Both callbacks show the work and then its embedded comments. onSuccess passes the fixed
        // "-1" as lastIndex, while onLastIndex passes the value it receives.
        disposables.add(RetrofitClient.create(MediaApi.class).getMediaInfo(mediaId, userId).compose(new IoMainTransformer<>()).subscribeWith(new ResponseObserver<WorkEntity>() {
            @Override
            public void onSuccess(WorkEntity data) {
                view.showWork(data);
                view.showMoreWorkComments(data.getComments(), "-1");
            }

            @Override
            public void onLastIndex(WorkEntity data, String lastIndex) {
                view.showWork(data);
                view.showMoreWorkComments(data.getComments(), lastIndex);
            }
        }));
    }

    public void loadAlbumDetail(String albumId) {
        // Follows the same two-path pattern as loadWorkDetail, using showAlbum and the album's
        // embedded comments.
        disposables.add(RetrofitClient.create(AlbumApi.class).getAlbumDetail(albumId).compose(new IoMainTransformer<>()).subscribeWith(new ResponseObserver<AlbumType1DetailEntity>() {
            @Override
            public void onSuccess(AlbumType1DetailEntity data) {
                view.showAlbum(data);
                view.showMoreWorkComments(data.getComments(), "-1");
            }

            @Override
            public void onLastIndex(AlbumType1DetailEntity data, String lastIndex) {
                view.showAlbum(data);
                view.showMoreWorkComments(data.getComments(), lastIndex);
            }
        }));
    }

    public void sendComment(String content, String mediaId, String publishedId, String replyId) {
        // All four strings go to addComment as given. The CommentEntity from the response goes to
        // showWorkComment, and failures get only ResponseObserver's default handling.
        disposables.add(RetrofitClient.create(CommentApi.class).addComment(content, mediaId, publishedId, replyId).compose(new IoMainTransformer<>()).subscribeWith(new ResponseObserver<CommentEntity>() {
            @Override
            public void onSuccess(CommentEntity data) {
                view.showWorkComment(data);
            }
        }));
    }
}
