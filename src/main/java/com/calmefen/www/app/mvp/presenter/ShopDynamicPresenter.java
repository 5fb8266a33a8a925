/*
 * Presenter that loads pages of EnjoyEntity for a user through UserApi, deletes albums or media,
 * and sends a digMedia request. Every request goes through RetrofitClient with IoMainTransformer,
 * and each subscription is added to the inherited disposables. Loads drop entries of object type
 * "260" and choose between onFeedLoaded and onFeedAppended by whether the requested index is "0".
 * Deletions update the view from onStart rather than from the reply.
 */
package com.calmefen.www.app.mvp.presenter;

import api.AlbumApi;
import api.MediaApi;
import api.StoreApi;
import api.UserApi;
import com.calmefen.www.app.base.BaseMVPFragment;
import com.calmefen.www.app.mvp.entity.EnjoyEntity;
import app.mvp.view.ShopDynamicView;
import app.network.IoMainTransformer;
import app.network.JsonResponseObserver;
import app.network.ResponseObserver;
import app.network.RetrofitClient;
import mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class ShopDynamicPresenter extends BasePresenter<ShopDynamicView> {

    /**
     * The fragment is not kept; view comes from BasePresenter.
     */
    public ShopDynamicPresenter(BaseMVPFragment fragment) {

    }

    /**
     * Sends deleteAlbum for id. The view hears about it only through onItemRemoved(position) from
     * onStart, and the response body is ignored.
     */
    public void deleteAlbum(String id, int position) {


        disposables.add(RetrofitClient.create(AlbumApi.class)
                .deleteAlbum(id)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new JsonResponseObserver() {
                    @Override
                    public void onData(String data) {

                    }

                    @Override
                    protected void onStart() {
                        view.onItemRemoved(position);
                    }
                }));

    }

    /**
     * Same pattern as deleteAlbum, but sends deleteMedia with the object type and id.
     */
    public void deleteMedia(String objectType,String objectId, int position) {

        disposables.add(RetrofitClient.create(MediaApi.class)
                .deleteMedia(objectType,objectId)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new JsonResponseObserver() {
                    @Override
                    public void onData(String data) {

                    }

                    @Override
                    protected void onStart() {
                        view.onItemRemoved(position);
                    }
                }));

    }


    public void loadEnjoyList(String userId, final String index) {

        // The third argument is the fixed string "5" on every call. index is whatever the caller
        // supplies, and "0" selects onFeedLoaded below.
        disposables.add(RetrofitClient.create(UserApi.class)
                .listFeedPage(userId, index, "5")
                .compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<List<EnjoyEntity>>() {
                    @Override
                    protected void onFinished() {
                        view.dismissProgress();
                    }

                    @Override
                    public void onSuccess(List<EnjoyEntity> enjoyEntityList) {
                        view.hideLoading();
                    }


                    @Override
                    public void onLastIndex(List<EnjoyEntity> enjoyEntityList, String lastIndex) {
                        // Leave out entries of object type "260"
                        List<EnjoyEntity> enjoyList = new ArrayList<>();
                        // Order is kept: for object types ["100", "260", "300"], the view gets two
                        // entries, the first and the third. An empty reply, or one made only of
                        // "260" entries, still reaches the view as an empty list.
                        for (int i = 0; i < enjoyEntityList.size(); i++) {
                            if (!enjoyEntityList.get(i).getObjectType().equals("260")){
                                enjoyList.add(enjoyEntityList.get(i));
                            }
                        }
                        // Filtering happens before this branch, so both view methods get the
                        // filtered list while lastIndex passes through unchanged. Index "0" goes
                        // to onFeedLoaded; any other index goes to onFeedAppended.
                        if (index.equals("0")) {
                            view.onFeedLoaded(enjoyList, lastIndex);
                        } else {
                            view.onFeedAppended(enjoyList, lastIndex);
                        }
                    }
                }));
    }

    /**
     * Uses the same filter and the same "0" branching as loadEnjoyList, but calls listUserFeed,
     * which also sends userName and city along with the fixed "5".
     */
    public void loadEnjoyListPaged(String userId, final String index, String userName, String city) {
        disposables.add(RetrofitClient.create(UserApi.class)
                .listUserFeed(userId, index, "5", userName, city)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<List<EnjoyEntity>>() {

                    @Override
                    protected void onFinished() {
                        // Unlike loadEnjoyList, onFinished here also hides loading, so both states
                        // are cleared from this one hook as well as from onSuccess.
                        view.dismissProgress();
                        view.hideLoading();
                    }

                    @Override
                    public void onSuccess(List<EnjoyEntity> enjoyEntityList) {
                        view.hideLoading();
                    }

                    @Override
                    public void onLastIndex(List<EnjoyEntity> enjoyEntityList, String lastIndex) {
                        // Builds a new list, so the response list itself is left unmodified.
                        List<EnjoyEntity> enjoyList = new ArrayList<>();
                        for (int i = 0; i < enjoyEntityList.size(); i++) {
                            if (!enjoyEntityList.get(i).getObjectType().equals("260")){
                                enjoyList.add(enjoyEntityList.get(i));
                            }
                        }
                        if (index.equals("0")) {
                            view.onFeedLoaded(enjoyList, lastIndex);
                        } else {
                            view.onFeedAppended(enjoyList, lastIndex);
                        }
                    }
                }));
    }

    /**
     * showLoading runs before the request is built; onFinished is the only hook that clears the
     * progress and refresh state.
     */
    public void setTop(String objectType, String objectId) {
        view.showLoading();
        disposables.add(RetrofitClient.create(StoreApi.class)
                .digMedia(objectType, objectId)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new JsonResponseObserver() {
                    @Override
                    protected void onFinished() {
                        // Progress and refreshing are cleared together because showLoading was
                        // called before the request and no other callback here touches the view.
                        view.dismissProgress();
                        view.stopRefreshing();
                    }

                    @Override
                    public void onData(String data) {

                    }
                }));
    }

}
