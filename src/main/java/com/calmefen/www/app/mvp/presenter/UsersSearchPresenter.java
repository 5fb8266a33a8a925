/*
 * Searches users by text through SearchApi.searchList and shows one page of matches. The chain
 * runs the request on Schedulers.computation() and delivers callbacks on the main thread. In
 * onNext, the anonymous observer stores the user cursor from the raw response in a field. The page
 * callback then hands that cursor to the view in place of the cursor it is given.
 */
package com.calmefen.www.app.mvp.presenter;

import api.SearchApi;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.SearchEntity;
import app.mvp.view.UsersSearchView;
import app.network.ResponseObserver;
import app.network.RetrofitClient;
import com.calmefen.www.app.retrofit.BaseRetrofitResponse;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import mvp.BasePresenter;

import java.util.ArrayList;

public class UsersSearchPresenter extends BasePresenter<UsersSearchView> {

    /**
     * The activity argument is not stored.
     */
    public UsersSearchPresenter(BaseMVPActivity baseMVPActivity) {

    }

    public void searchUsers(String content, final String index) {
        disposables.add(RetrofitClient.create(SearchApi.class)
                .searchList(content,"1",index,"")
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResponseObserver<SearchEntity>() {
                    // The users' own cursor: the reply's photo cursor pages the works, not the users.
                    String userIndex;

                    @Override
                    public void onNext(BaseRetrofitResponse<SearchEntity> response) {
                        // Read before super.onNext, so any callback reached from that call already
                        // sees this response's cursor. A null response sets the field to null
                        // instead of keeping the previous value.
                        userIndex = response == null ? null : response.getUser_lastindex();
                        super.onNext(response);
                    }

                    @Override
                    protected void onFinished() {
                        view.dismissProgress();
                    }


                    @Override
                    public void onPhotoIndex(SearchEntity entity, String lastIndex, String photoIndex) {
                        ArrayList<SearchEntity.UsersModel> photoList = (ArrayList<SearchEntity.UsersModel>) entity.getUsers();
                        view.dismissProgress();
                        if (index.equals("0")) {
                            view.showMoreSearchUsers(photoList,userIndex);
                        } else {
                            view.showSearchUsers(photoList,userIndex);
                        }

                    }

                    @Override
                    public void onSuccess(SearchEntity entity) {
                        // Shows the empty state instead of a list; entity is not read here.
                        view.dismissProgress();
                        view.showSearchEmpty();
                    }

                }));
    }
}
