/*
 * Loads one page of an auction's events through EventApi.listEvents and hands the list and its
 * cursor to an EventListView. The request runs through IoMainTransformer, and its subscription is
 * added to the inherited disposables. onSuccess only clears loading, while onLastIndex delivers
 * the data, so the view gets its list from onLastIndex alone.
 */
package com.calmefen.www.app.mvp.presenter;

import api.EventApi;
import com.calmefen.www.app.base.BaseMVPFragment;
import com.calmefen.www.app.mvp.entity.EventListEntity;
import mvp.BasePresenter;
import app.network.IoMainTransformer;
import app.network.ResponseObserver;
import app.network.RetrofitClient;
import app.mvp.view.EventListView;

import java.util.List;

public class EventListPresenter extends BasePresenter<EventListView> {

    public EventListPresenter(BaseMVPFragment mFragment) {
    }

    public void loadEventList(String auctionId, String page) {
        // listEvents takes page first and auctionId second, the reverse of this method's
        // parameters.
        disposables.add(RetrofitClient.create(EventApi.class).listEvents(page, auctionId)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<List<EventListEntity>>() {
                    @Override
                    protected void onFinished() {
                        view.hideLoading();
                    }

                    @Override
                    public void onSuccess(List<EventListEntity> result) {
                        view.hideLoading();
                    }

                    @Override
                    public void onLastIndex(List<EventListEntity> result, String lastIndex) {
                        // The branch uses the page value captured from the call, compared as a
                        // string, so only exactly "0" takes the first branch; "00" or " 0" go to
                        // showEvents, and page must not be null.
                        if (page.equals("0")) {
                            view.showMoreEvents(result, lastIndex);
                        } else {
                            view.showEvents(result, lastIndex);
                        }
                    }
                }));
    }
}
