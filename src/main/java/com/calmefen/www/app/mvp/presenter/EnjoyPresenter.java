/*
 * Drives a user's feed screen: paged feed items, the user's profile, favorites, likes, follows,
 * deletions and photo upload. Each public method builds one Retrofit request and schedules it with
 * IoMainTransformer or explicit schedulers. It then adds the subscription to the inherited
 * disposables. Results go back through an EnjoyView. Favorite, unfavorite, follow, unfollow and
 * deletes update the view in onStart, while like, profile and feed loads update it from response
 * callbacks. Every feed list drops items whose objectType is "260" before it reaches the view.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.retrofit.BaseRetrofitResponse;
import api.AlbumApi;
import api.FavoriteApi;
import api.LikeApi;
import api.MediaApi;
import api.PhotoApi;
import api.UserApi;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.EnjoyEntity;
import com.calmefen.www.app.mvp.entity.OOSPhotoEntity;
import com.calmefen.www.app.mvp.entity.PhotoAddResponseEntity;
import com.calmefen.www.app.mvp.entity.User;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import mvp.BasePresenter;
import app.network.IoMainTransformer;
import app.network.JsonResponseObserver;
import app.network.ResponseObserver;
import app.network.RetrofitClient;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.util.OssUploader;
import app.util.PreferenceUtils;
import app.mvp.view.EnjoyView;
import app.mvp.view.PhotoAddResponseView;

import java.util.ArrayList;
import java.util.List;

public class EnjoyPresenter extends BasePresenter<EnjoyView> {
    /**
     * Shared UserApi used by the profile and feed loads; the other methods create their API with
     * RetrofitClient.create on each call.
     */
    private UserApi api = RetrofitClient.create(UserApi.class);

    /**
     * The activity argument is not stored; view comes from BasePresenter and must be set before
     * callbacks run.
     */
    public EnjoyPresenter(BaseMVPActivity activity) {
    }

    /**
     * 添加喜欢
     */
    public void addFavorite(EnjoyEntity enjoy, int position) {
        // The favorite flag becomes "1" and the row at position is redrawn in onStart. The third
        // request argument is always an empty string, and onData leaves the body unused.
        disposables.add(
                RetrofitClient.create(FavoriteApi.class)
                        .addFavorite(enjoy.getObjectType(), enjoy.getObjectId(), "")
                        .compose(new IoMainTransformer<>())
                        .subscribeWith(new JsonResponseObserver() {
                            @Override
                            protected void onStart() {
                                enjoy.setIsFavorite("1");
                                view.showEnjoy(enjoy, position);
                            }

                            @Override
                            public void onData(String data) {

                            }
                        })
        );
    }

    /**
     * 点赞
     */
    public void likeEnjoy(EnjoyEntity enjoy, int position) {
        disposables.add(
                RetrofitClient.create(LikeApi.class)
                        .addLike(enjoy.getObjectType(), enjoy.getObjectId())
                        .compose(new IoMainTransformer<>())
                        .subscribeWith(new ResponseObserver<User>() {
                            @Override
                            public void onSuccess(User data) {
                                enjoy.setIsLike("1");
                                // The count string is parsed, incremented and written back, so
                                // "12" becomes "13", before the row is redrawn. getLikeNumber must
                                // hold a decimal integer, or Integer.valueOf throws
                                // NumberFormatException.
                                int likeCnt = Integer.valueOf(enjoy.getLikeNumber());
                                likeCnt++;
                                enjoy.setLikeNumber(likeCnt + "");
                                view.showEnjoy(enjoy, position);
                            }
                        })
        );
    }

    /**
     * 取消喜欢
     */
    public void removeFavorite(EnjoyEntity enjoy, int position) {
        // Mirror of addFavorite: isFavorite becomes "0" in onStart and the row at position is
        // redrawn.
        disposables.add(
                RetrofitClient.create(FavoriteApi.class)
                        .cancelFavorite(enjoy.getObjectType(), enjoy.getObjectId(), "")
                        .compose(new IoMainTransformer<>())
                        .subscribeWith(new JsonResponseObserver() {
                            @Override
                            protected void onStart() {
                                enjoy.setIsFavorite("0");
                                view.showEnjoy(enjoy, position);
                            }

                            @Override
                            public void onData(String data) {

                            }
                        })
        );
    }

    /**
     * 取消关注
     */
    public void unfollowUser(String userId) {
        disposables.add(
                RetrofitClient.create(UserApi.class)
                        .unfollowUser(userId)
                        .compose(new IoMainTransformer<>())
                        .subscribeWith(new JsonResponseObserver() {
                            // The view only gets showUnfollowed, at subscription. The response body
                            // is ignored.
                            @Override
                            protected void onStart() {
                                view.showUnfollowed();
                            }

                            @Override
                            public void onData(String data) {

                            }
                        })
        );
    }

    /**
     * 取消点赞
     */
    public void removeLike(EnjoyEntity enjoy, int position) {
        // The row is updated twice. onStart clears isLike without touching the count. onData
        // clears it again and lowers the count by one, so "12" becomes "11". The same integer rule
        // as in likeEnjoy applies.
        disposables.add(
                RetrofitClient.create(LikeApi.class)
                        .cancelLike(enjoy.getObjectType(), enjoy.getObjectId())
                        .compose(new IoMainTransformer<>())
                        .subscribeWith(new JsonResponseObserver() {
                            @Override
                            public void onData(String data) {
                                enjoy.setIsLike("0");
                                int likeCnt = Integer.valueOf(enjoy.getLikeNumber());
                                likeCnt--;
                                enjoy.setLikeNumber(likeCnt + "");
                                view.showEnjoy(enjoy, position);
                            }

                            @Override
                            protected void onStart() {
                                enjoy.setIsLike("0");
                                view.showEnjoy(enjoy, position);
                            }
                        })
        );

    }

    /**
     * 删除照片
     */
    public void deleteAlbum(String albumId, int position) {
        // The row at position is removed from the view in onStart, and the deleteAlbum response
        // body is not used.
        disposables.add(
                RetrofitClient.create(AlbumApi.class)
                        .deleteAlbum(albumId)
                        .compose(new IoMainTransformer<>())
                        .subscribeWith(new JsonResponseObserver() {
                            @Override
                            protected void onStart() {
                                view.removeEnjoy(position);
                            }

                            @Override
                            public void onData(String data) {

                            }
                        })
        );
    }

    /**
     * 删除照片withCode
     */
    public void deleteMedia(String objectType, String objectId, int position) {
        disposables.add(
                RetrofitClient.create(MediaApi.class)
                        .deleteMedia(objectType, objectId)
                        .compose(new IoMainTransformer<>())
                        .subscribeWith(new JsonResponseObserver() {
                            @Override
                            protected void onStart() {
                                // Same as deleteAlbum but deletes through MediaApi, using objectType
                                // together with objectId.
                                view.removeEnjoy(position);
                            }

                            @Override
                            public void onData(String data) {

                            }
                        })
        );
    }

    public void followUser(String userId) {
        disposables.add(
                RetrofitClient.create(UserApi.class)
                        .followUser(userId)
                        .compose(new IoMainTransformer<>())
                        .subscribeWith(new JsonResponseObserver() {
                            @Override
                            protected void onStart() {
                                // showFollowed runs at subscription, not after followUser answers.
                                view.showFollowed();
                            }

                            @Override
                            public void onData(String data) {

                            }
                        })
        );
    }

    /**
     * 获取用户信息
     */
    public void loadUserProfile(String uid) {
        disposables.add(
                api.getUserProfile(uid)
                        .compose(new IoMainTransformer<>())
                        .subscribeWith(new ResponseObserver<User>() {
                            @Override
                            public void onSuccess(User data) {
                                // When the loaded profile belongs to the logged-in user, the
                                // in-memory user is replaced and saved under the "user" preference
                                // key. isLoggedIn is tested first, so getUser is only read for a
                                // logged-in session.
                                if (ArtApplication.getInstance().isLoggedIn() && ArtApplication.getInstance().getUser().getUid().equals(data.getUid())) {
                                    ArtApplication.getInstance().setUser(data);
                                    PreferenceUtils.putObject(ArtApplication.getInstance(), "user", data);
                                }

                                view.showEnjoyUser(data);
                                // The profile's feeds are filtered like the paged lists. onSuccess
                                // passes "-1" as the last index to showMoreEnjoys, while
                                // onLastIndex below passes the received lastIndex.
                                List<EnjoyEntity> enjoyEntities = new ArrayList<>();
                                for (int i = 0; i < data.getFeeds().size(); i++) {
                                    if(!data.getFeeds().get(i).getObjectType().equals("260"))
                                        enjoyEntities.add(data.getFeeds().get(i));
                                }
                                view.showMoreEnjoys(enjoyEntities, "-1");
                            }

                            @Override
                            public void onLastIndex(User data, String lastIndex) {
                                if (ArtApplication.getInstance().isLoggedIn() && ArtApplication.getInstance().getUser().getUid().equals(data.getUid())) {
                                    ArtApplication.getInstance().setUser(data);
                                    PreferenceUtils.putObject(ArtApplication.getInstance(), "user", data);
                                }
                                view.showEnjoyUser(data);
                                List<EnjoyEntity> enjoyEntities = new ArrayList<>();
                                for (int i = 0; i < data.getFeeds().size(); i++) {
                                    if(!data.getFeeds().get(i).getObjectType().equals("260"))
                                        enjoyEntities.add(data.getFeeds().get(i));
                                }
                                view.showMoreEnjoys(enjoyEntities, lastIndex);
                            }
                        })
        );
    }

    /**
     * Requests pages of 5. lastId must be non-null. "0" (the first page) goes to showMoreEnjoys,
     * which replaces the list; any other id goes to showEnjoys, which appends to it.
     */
    public void loadEnjoyList(String uid, String lastId) {
        disposables.add(
                api.listFeedPage(uid, lastId, "5")
                        .compose(new IoMainTransformer<>())
                        .subscribeWith(new ResponseObserver<List<EnjoyEntity>>() {
                            @Override
                            protected void onFinished() {
                                view.hideProgress();
                            }

                            @Override
                            public void onSuccess(List<EnjoyEntity> data) {
                                // onSuccess only hides the loading indicator; feed items reach the
                                // view only through onLastIndex.
                                view.hideEnjoyLoading();
                            }

                            @Override
                            public void onLastIndex(List<EnjoyEntity> data, String lastIndex) {
                                // Items with objectType "260" are dropped, so a page of five
                                // holding two such items passes three on, together with lastIndex
                                // for the next request. Each item's objectType must be non-null.
                                List<EnjoyEntity> enjoyEntities = new ArrayList<>();
                                for (int i = 0; i < data.size(); i++) {
                                    if(!data.get(i).getObjectType().equals("260"))
                                        enjoyEntities.add(data.get(i));
                                }
                                if (lastId.equals("0")) {
                                    view.showMoreEnjoys(enjoyEntities, lastIndex);
                                } else {
                                    view.showEnjoys(enjoyEntities, lastIndex);
                                }
                            }
                        })
        );

    }

    /**
     * Same paging and "260" filter as loadEnjoyList, with fromType and objectType passed through.
     * hideEnjoyLoading runs in onFinished as well as onSuccess.
     */
    public void loadUserFeed(String uid, String lastId, String fromType, String objectType){
        disposables.add(
                api.listUserFeed(uid, lastId, "5", fromType, objectType)
                        .compose(new IoMainTransformer<>())
                        .subscribeWith(new ResponseObserver<List<EnjoyEntity>>() {
                            @Override
                            protected void onFinished() {
                                view.hideProgress();
                                view.hideEnjoyLoading();
                            }

                            @Override
                            public void onSuccess(List<EnjoyEntity> data) {
                                view.hideEnjoyLoading();
                            }

                            @Override
                            public void onLastIndex(List<EnjoyEntity> data, String lastIndex) {
                                List<EnjoyEntity> enjoyEntities = new ArrayList<>();
                                for (int i = 0; i < data.size(); i++) {
                                    if(!data.get(i).getObjectType().equals("260"))
                                        enjoyEntities.add(data.get(i));
                                }
                                if (lastId.equals("0")) {
                                    view.showMoreEnjoys(enjoyEntities, lastIndex);
                                } else {
                                    view.showEnjoys(enjoyEntities, lastIndex);
                                }
                            }
                        })
        );
    }

    /**
     * Sends digMedia with code and islike unchanged. The progress shown here is hidden again in
     * onStart, which then calls showEnjoyEmpty; the response body is not used.
     */
    public void subscribeUser(String code, String islike) {
        view.showProgress();
        disposables.add(
                RetrofitClient.create(MediaApi.class)
                        .digMedia(code, islike)
                        .compose(new IoMainTransformer<>())
                        .subscribeWith(new JsonResponseObserver() {
                            @Override
                            protected void onStart() {
                                view.hideProgress();

                                view.showEnjoyEmpty();
                            }

                            @Override
                            public void onData(String data) {

                            }
                        })
        );
    }

    /**
     * Uploads the local image through OssUploader and returns the resulting entity. Any exception
     * is printed and rethrown wrapped in RuntimeException, which fromCallable turns into an error
     * event for the upload chain.
     */
    private static OOSPhotoEntity parseOosPhoto(String imagePath) throws Exception {
        OOSPhotoEntity entity;
        try {
            entity = OssUploader.uploadImage(imagePath);
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }

        return entity;
    }

    /**
     * Upload with type 5, whose successful result goes to onPhotoAdded.
     */
    public void uploadPhoto(String imagePath) {
        uploadPhotoOfType(imagePath, 5);
    }

    /**
     * Two steps run in order. First the image is uploaded on an io thread. Then addPhoto is called
     * with the uploaded name, width and height, the logged-in uid, the type as a string and null
     * for every other argument, and its result is observed on the main thread. On success, type 5
     * calls onPhotoAdded. Type 13 calls showPhotoAddResponse only when the view also implements
     * PhotoAddResponseView, and any other type only hides progress.
     */
    public void uploadPhotoOfType(String imagePath, int type) {
        view.showProgress();

        Observable observable = Observable.fromCallable(() -> parseOosPhoto(imagePath))
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<OOSPhotoEntity, ObservableSource<BaseRetrofitResponse<PhotoAddResponseEntity>>>() {
                    @Override
                    public ObservableSource<BaseRetrofitResponse<PhotoAddResponseEntity>> apply(OOSPhotoEntity data) throws Throwable {
                        // The uid is read here, after the upload step emits, so a logged-in user
                        // is needed at that point, not only when the call starts.
                        return RetrofitClient.create(PhotoApi.class)
                                .addPhoto(ArtApplication.getInstance().getUser().getUid(),
                                        null, data.getName(), data.getWidth(), data.getHeight(),
                                        "" + type, null, null, null, null, null, null, null, null, null, null, null,
                                        null, null, null, null)
                                .observeOn(AndroidSchedulers.mainThread());
                    }
                });

        // The raw Observable makes subscribeWith return an erased Observer type, so the cast
        // restores the observer type that disposables.add accepts.
        disposables.add((ResponseObserver<?>) observable.subscribeWith(new ResponseObserver<PhotoAddResponseEntity>() {
            @Override
            protected void onFinished() {
                view.hideProgress();
            }

            @Override
            public void onSuccess(PhotoAddResponseEntity data) {
                view.hideProgress();

                if (5 == type) {
                    view.onPhotoAdded(data);
                } else if (13 == type && view instanceof PhotoAddResponseView) {
                    ((PhotoAddResponseView) view).showPhotoAddResponse(data);
                }
            }
        }));
    }
}
