/*
 * Loads one page of the event list for an EventListView. loadEventList sends listEvents through
 * IoMainTransformer and keeps the subscription in the inherited disposables. The observer ends
 * progress in onFinished and hides loading in onSuccess. In onLastIndex it uses pageNum to choose
 * whether the page replaces or extends the shown list.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.EventListEntity;
import app.mvp.view.EventListView;
import app.network.IoMainTransformer;
import app.network.ResponseObserver;
import app.network.RetrofitClient;
import api.EventApi;
import com.calmefen.www.app.retrofit.BaseRetrofitResponse;
import io.reactivex.rxjava3.core.Observable;
import mvp.BasePresenter;

import java.util.List;

public class EventListPresenter2 extends BasePresenter<EventListView> {
    public EventListPresenter2(BaseMVPActivity activity) {

    }

    /**
     * listEvents receives pageNum first and type second, the reverse of this method's parameter
     * order.
     */
    public void loadEventList(String type, String pageNum) {
        Observable<BaseRetrofitResponse<List<EventListEntity>>> observable = RetrofitClient.create(EventApi.class)
                .listEvents(pageNum, type)
                .compose(new IoMainTransformer<>());

        disposables.add(observable.subscribeWith(new ResponseObserver<List<EventListEntity>>() {

                    @Override
                    protected void onFinished() {
                        view.hideProgress();
                    }

                    @Override
                    public void onSuccess(List<EventListEntity> eventListEntities) {
                        // Only the loading indicator is hidden here; the list itself reaches the
                        // view through onLastIndex.
                        view.hideLoading();
                    }

                    @Override
                    public void onLastIndex(List<EventListEntity> listMoreDatas, String lastId) {
                        // A pageNum of "0" replaces the list (showMoreEvents), and any other page
                        // is appended (showEvents). lastId is passed through unchanged. pageNum
                        // must not be null.
                        if (pageNum.equals("0")) {
                            view.showMoreEvents(listMoreDatas, lastId);
                        } else {
                            view.showEvents(listMoreDatas, lastId);
                        }
                    }
                })
        );
    }
}
