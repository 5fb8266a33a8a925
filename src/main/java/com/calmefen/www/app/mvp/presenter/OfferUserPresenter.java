/*
 * Loads a page of auction offer records for one work and shows it on an OfferUserView. Every
 * request sends a fixed third argument of "7" after the work id and cursor. A lastIndex of "0"
 * sends the page to showOfferUsers, and any other value sends it to showMoreOfferUsers.
 * dismissLoading is called from onFinished, onSuccess and onLastIndex, so the view must accept
 * repeated calls.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;
import mvp.BasePresenter;
import com.calmefen.www.app.mvp.entity.OfferUserEntity;
import app.mvp.view.OfferUserView;
import app.network.IoMainTransformer;
import app.network.ResponseObserver;
import app.network.RetrofitClient;
import api.AuctionApi;

import java.util.List;

public class OfferUserPresenter extends BasePresenter<OfferUserView>{

    public  OfferUserPresenter(BaseMVPActivity activity){
        super();
    }

    /**
     * lastIndex must not be null, because onLastIndex calls equals on it.
     */
    public void loadOfferUsers(String workId, final String lastIndex){
        disposables.add(RetrofitClient.create(AuctionApi.class).getAuctionLogs(workId,lastIndex,"7")
                .compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<List<OfferUserEntity>>() {
                    @Override
                    protected void onFinished() {
                        view.dismissLoading();
                    }

                    @Override
                    public void onSuccess(List<OfferUserEntity> offerUserEntities) {
                        view.hideLoading();
                        view.dismissLoading();
                    }

                    @Override
                    public void onLastIndex(List<OfferUserEntity> offerUserEntities, String newIndex) {
                        // The branch tests the cursor this request sent, so a call with "0"
                        // reaches showOfferUsers whatever newIndex comes back, for example "15".
                        if(lastIndex.equals("0")){
                            view.showOfferUsers(offerUserEntities,newIndex);
                        }else{
                            view.showMoreOfferUsers(offerUserEntities,newIndex);
                        }
                        // Loading is dismissed only after the page has been handed to the view.
                        view.dismissLoading();
                    }
                })
        );
    }
}
