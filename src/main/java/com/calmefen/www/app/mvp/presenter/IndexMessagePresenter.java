/*
 * Fetches the index message summary from UcenterApi with no arguments and passes the parsed
 * IndexMessageEntity to IndexMessageView.onMessageEntityLoaded. The subscription is added to the
 * inherited disposables, and IoMainTransformer decides the threads.
 */
package com.calmefen.www.app.mvp.presenter;

import api.UcenterApi;
import com.calmefen.www.app.base.BaseMVPFragment;
import mvp.BasePresenter;
import com.calmefen.www.app.mvp.entity.IndexMessageEntity;
import app.mvp.view.IndexMessageView;
import app.network.IoMainTransformer;
import app.network.ResponseObserver;
import app.network.RetrofitClient;

/**
 * The class Index message presenter.
 */
public class IndexMessagePresenter extends BasePresenter<IndexMessageView> {


    /**
     * Instantiates a new Index message presenter.
     *
     * @param fragment the fragment
     */
    public IndexMessagePresenter(BaseMVPFragment fragment) {

    }

    /**
     * Load index messages.
     */
    public void loadIndexMessages() {
        // Only onSuccess is overridden, so this presenter hides no loading indicator, and other
        // outcomes fall to ResponseObserver's own handling.
        disposables.add(RetrofitClient.create(UcenterApi.class)
                .getIndexMessage()
                .compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<IndexMessageEntity>() {

                    @Override
                    public void onSuccess(IndexMessageEntity messages) {
                        view.onMessageEntityLoaded(messages);
                    }
                }));
    }
}
