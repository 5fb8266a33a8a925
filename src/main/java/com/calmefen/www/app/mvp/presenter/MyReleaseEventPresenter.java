package com.calmefen.www.app.mvp.presenter;

import api.EventApi;
import com.calmefen.www.app.base.BaseMVPFragment;
import com.calmefen.www.app.mvp.entity.EventListEntity;
import mvp.BasePresenter;
import app.mvp.view.EventListView;
import app.network.IoMainTransformer;
import app.network.ResponseObserver;
import app.network.RetrofitClient;

import java.util.List;

/**
 * Loads the events the user has published (EventApi.listMyEvents) into an EventListView.
 */
public class MyReleaseEventPresenter extends BasePresenter<EventListView> {

    public MyReleaseEventPresenter(BaseMVPFragment fragment) {
    }

    /**
     * page is the cursor ("0" for the first page) and pageSize the number of events per page. The
     * first page replaces the list (showMoreEvents), later pages are appended (showEvents).
     */
    public void loadEvents(String pageSize, String page) {
        disposables.add(RetrofitClient.create(EventApi.class)
                .listMyEvents(page, pageSize)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<List<EventListEntity>>() {
                    @Override
                    protected void onFinished() {
                        view.hideLoading();
                    }

                    @Override
                    public void onSuccess(List<EventListEntity> events) {
                    }

                    @Override
                    public void onLastIndex(List<EventListEntity> events, String lastIndex) {
                        if ("0".equals(page)) {
                            view.showMoreEvents(events, lastIndex);
                        } else {
                            view.showEvents(events, lastIndex);
                        }
                    }
                }));
    }
}
