/*
 * Loads one page of the sign-ups for the user uid through EventApi.listMySignUps and passes the
 * events and last index to an EventListView. onSuccess calls hideLoading without checking the
 * data. onFinished calls dismissLoading, and onLastIndex chooses the view method from the captured
 * page.
 */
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

import io.reactivex.rxjava3.disposables.Disposable;

public class MySignupEventPresenter extends BasePresenter<EventListView> {

    public MySignupEventPresenter(BaseMVPFragment fragment) {
    }

    public void loadEventList(String uid, final String page) {
        // The arguments reach listMySignUps as page then uid, the reverse of this method's
        // parameter order.
        Disposable disposable = RetrofitClient.create(EventApi.class)
                .listMySignUps(page, uid)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<List<EventListEntity>>() {
                    @Override
                    protected void onFinished() {
                        view.dismissLoading();
                    }

                    @Override
                    public void onSuccess(List<EventListEntity> data) {
                        view.hideLoading();
                    }

                    @Override
                    public void onLastIndex(List<EventListEntity> values, String lastIndex) {
                        // Example: page "0" goes to showMoreEvents and any other page, such as
                        // "3", to showEvents; a null page throws.
                        if (page.equals("0")) {
                            view.showMoreEvents(values, lastIndex);
                        } else {
                            view.showEvents(values, lastIndex);
                        }
                    }
                });
        disposables.add(disposable);
    }
}
