/*
 * Fetches the home gift list through HomeApi and shows it on an IndexGiftView; the subscription is
 * held in the inherited disposables.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;
import mvp.BasePresenter;
import com.calmefen.www.app.mvp.entity.IndexGiftEntity;
import app.mvp.view.IndexGiftView;
import app.network.IoMainTransformer;
import app.network.ResponseObserver;
import app.network.RetrofitClient;
import api.HomeApi;

import java.util.List;

public class IndexGiftPresenter extends BasePresenter<IndexGiftView>{

    public  IndexGiftPresenter(BaseMVPActivity activity){
        super();
    }

    /**
     * Only onSuccess is overridden, so start, finish and error handling stay with
     * ResponseObserver, and no loading indicator is touched here.
     */
    public void loadIndexGifts(){
        disposables.add(RetrofitClient.create(HomeApi.class).listGifts()
                .compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<List<IndexGiftEntity>>() {
                    @Override
                    public void onSuccess(List<IndexGiftEntity> giftEntities) {
                        view.showIndexGifts(giftEntities);
                    }
                })
        );
    }
}
