/*
 * Loads a page of WorkEntity items from HomeApi.listHomeWorks for the given main type, order type,
 * label, index and user. It keeps only works whose background is set and passes them with
 * lastIndex to the view. Progress is dismissed from each of onFinished, onEmpty and onSuccess, so
 * any of these callbacks clears it. Each subscription is added to the inherited disposables.
 */
package com.calmefen.www.app.mvp.presenter;

import api.HomeApi;
import com.calmefen.www.app.base.BaseMVPFragment;
import com.calmefen.www.app.mvp.entity.WorkEntity;
import app.mvp.view.WorkListView;
import app.network.ResponseObserver;
import app.network.RetrofitClient;
import app.util.ArtLog;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class WorkPresenter extends BasePresenter<WorkListView> {

    /**
     * The fragment argument is not stored.
     */
    public WorkPresenter(BaseMVPFragment fragment) {

    }

    public void loadWorks(String mainType, String orderType, String labelId, final String index, String userId) {
        ArtLog.logError("22222222222222222222222222222222");
        // This chain sets its own schedulers instead of IoMainTransformer: the request runs on
        // Schedulers.computation() and callbacks run on the main thread.
        disposables.add(RetrofitClient.create(HomeApi.class)
                .listHomeWorks(mainType, orderType, labelId, index,userId)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResponseObserver<List<WorkEntity>>() {

                    @Override
                    protected void onFinished() {
                        view.dismissProgress();
                    }

                    @Override
                    protected void onEmpty() {
                        // super.onEmpty() runs first, so ResponseObserver's own empty handling is
                        // kept before the progress is dismissed.
                        super.onEmpty();
                        view.dismissProgress();
                    }

                    @Override
                    public void onSuccess(List<WorkEntity> entityList) {
                        view.dismissProgress();
                    }

                    @Override
                    public void onLastIndex(List<WorkEntity> entityList, String lastIndex) {
                        // Keep only works that have a background
                        List<WorkEntity> entities = new ArrayList<>();
                        // For three works whose backgrounds are set, null and set, the view gets
                        // two entries in their original order. An empty result reaches the view as
                        // an empty list.
                        for (int i = 0; i < entityList.size(); i++) {
                            if (entityList.get(i).getBg() != null){
                                entities.add(entityList.get(i));
                            }
                        }
                        if (index.equals("0")) {
                            view.showMoreWorkList(entities, lastIndex);
                        } else {
                            view.showWorkList(entities, lastIndex);
                        }
                    }
                }));
    }
}
