/*
 * Sends edits to a media item through MediaApi.editMedia and asks the view to reload when the
 * request succeeds. Only the no-argument success callback triggers the reload.
 */
package com.calmefen.www.app.mvp.presenter;

import api.MediaApi;
import mvp.BasePresenter;
import com.calmefen.www.app.base.BaseMVPActivity;
import app.network.IoMainTransformer;
import app.network.JsonResponseObserver;
import app.network.RetrofitClient;
import app.mvp.view.ReloadView;

public class SubmitPresenter extends BasePresenter<ReloadView> {

    public SubmitPresenter(BaseMVPActivity activity) {

    }


    public void submit(String mediaId, String imgUrl, String content,
                       String location,String point,String original ) {
        // The six strings go to editMedia positionally, in the order given; no values are checked
        // here.
        disposables.add(RetrofitClient.create(MediaApi.class)
                .editMedia(mediaId, imgUrl,content,location,point,original)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new JsonResponseObserver() {

                    @Override
                    protected void onSuccess() {
                        view.onReload();
                    }

                    @Override
                    public void onData(String obj) {
                    }


                }));
    }


}
