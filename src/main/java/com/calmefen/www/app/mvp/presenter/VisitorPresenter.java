/*
 * Requests visitor entries from VisitorApi.listVisitors with id, num and mode. IoMainTransformer
 * handles the threading, and the subscription is kept in the inherited disposables. onFinished,
 * onEmpty and onSuccess all call view.onLoadComplete, so the view leaves its loading state
 * whichever of them fires. onLastIndex passes the page and its sinceId cursor on, appending or
 * replacing by mode.
 */
package com.calmefen.www.app.mvp.presenter;

import api.VisitorApi;
import com.calmefen.www.app.base.BaseMVPActivity;
import mvp.BasePresenter;
import com.calmefen.www.app.mvp.entity.VisitorEntity;
import app.mvp.view.VisitorView;
import app.network.IoMainTransformer;
import app.network.ResponseObserver;
import app.network.RetrofitClient;

import java.util.List;

public class VisitorPresenter extends BasePresenter<VisitorView> {
    public VisitorPresenter(BaseMVPActivity fragment) {
    }

    public void loadVisitors(String id,String num,String mode) {
        disposables.add(RetrofitClient.create(VisitorApi.class)
                .listVisitors(id,num,mode)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<List<VisitorEntity>>() {

                    @Override
                    protected void onFinished() {
                        view.onLoadComplete();
                    }

                    @Override
                    protected void onEmpty() {
                        // The base empty handling runs before the view is told that loading is
                        // over.
                        super.onEmpty();
                        view.onLoadComplete();
                    }

                    @Override
                    public void onSuccess(List<VisitorEntity> visitors) {
                        view.onLoadComplete();
                    }

                    @Override
                    public void onLastIndex(List<VisitorEntity> visitors, String sinceId) {
                        // "0" adds the page after the visitors already shown. Any other mode, for
                        // example "1", shows it as a fresh list.
                        if (mode.equals("0")) {
                            view.showMoreVisitors(visitors, sinceId);
                        } else {
                            view.showVisitors(visitors, sinceId);
                        }
                    }
                }));
    }
}
