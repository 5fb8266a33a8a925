/*
 * Drives an auction and order list screen for an AuctionInfoView. Each public method builds an API
 * interface through RetrofitClient, composes the call with IoMainTransformer, subscribes a
 * ResponseObserver and adds the resulting subscription to the inherited disposables. Results reach
 * the screen only through the inherited view field, so that field must be non-null whenever a
 * callback runs. The calls are independent, and none reads state left by another.
 */
package com.calmefen.www.app.mvp.presenter;

import api.AuctionApi;
import api.OrderApi;
import api.ToolsApi;
import com.calmefen.www.app.base.BaseMVPFragment;
import com.calmefen.www.app.mvp.entity.AuctionInfoEntity;
import com.calmefen.www.app.mvp.entity.ExpressCompanyEntity;
import com.calmefen.www.app.mvp.entity.OrderReceiveData;
import com.calmefen.www.app.mvp.entity.OrderSendData;
import mvp.BasePresenter;
import app.network.IoMainTransformer;
import app.network.ResponseObserver;
import app.network.RetrofitClient;
import app.mvp.view.AuctionInfoView;

import java.util.List;

public class AuctionOrderListPresenter extends BasePresenter<AuctionInfoView> {

    /**
     * The fragment is accepted but not stored, so the presenter keeps no reference to it.
     */
    public AuctionOrderListPresenter(BaseMVPFragment context) {
    }

    /**
     * type is not sent to the server; it is only handed back unchanged with the company list to
     * showExpressCompanies.
     */
    public void loadExpressCompanies(int type) {
        disposables.add(RetrofitClient.create(ToolsApi.class).getExpresses().compose(new IoMainTransformer<>()).subscribeWith(new ResponseObserver<List<ExpressCompanyEntity>>() {
            @Override
            public void onSuccess(List<ExpressCompanyEntity> data) {
                view.showExpressCompanies(data, type);
            }
        }));
    }

    /**
     * The four strings go to getAuctionList in this order, and page is read again when the
     * response arrives.
     */
    public void loadAuctions(String typeId, String state, String page, String limit) {
        disposables.add(RetrofitClient.create(AuctionApi.class).getAuctionList(typeId, state, page, limit).compose(new IoMainTransformer<>()).subscribeWith(new ResponseObserver<List<AuctionInfoEntity>>() {
            // onFinished and onSuccess both call hideLoading, so one request can hide loading
            // twice and the view has to accept the repeat.
            @Override
            protected void onFinished() {
                view.stopRefreshing();
                view.hideLoading();
            }

            @Override
            public void onSuccess(List<AuctionInfoEntity> data) {
                view.hideLoading();
            }

            @Override
            public void onLastIndex(List<AuctionInfoEntity> data, String lastIndex) {
                // page "0" goes to showMoreAuctionInfos, and any other value, such as "1", goes to
                // showAuctionInfos, each with the lastIndex the observer supplies; a null page
                // throws here.
                if (page.equals("0")) {
                    view.showMoreAuctionInfos(data, lastIndex);
                } else {
                    view.showAuctionInfos(data, lastIndex);
                }
            }
        }));
    }

    /**
     * tradeNum, expressName and expressId go to sendOrder in that order; the OrderSendData reply
     * is dropped and only tradeNum reaches onOrderShipped.
     */
    public void shipOrder(String tradeNum, String expressName, String expressId) {
        disposables.add(RetrofitClient.create(OrderApi.class).sendOrder(tradeNum, expressName, expressId).compose(new IoMainTransformer<>()).subscribeWith(new ResponseObserver<OrderSendData>() {
            @Override
            public void onSuccess(OrderSendData data) {
                view.onOrderShipped(tradeNum);
            }
        }));
    }

    /**
     * signOrder always gets the fixed string "1" as its second argument; the reply goes to
     * showOrderReceive together with the same tradeNum.
     */
    public void receiveOrder(String tradeNum) {
        disposables.add(RetrofitClient.create(OrderApi.class).signOrder(tradeNum, "1").compose(new IoMainTransformer<>()).subscribeWith(new ResponseObserver<OrderReceiveData>() {
            @Override
            public void onSuccess(OrderReceiveData data) {
                view.showOrderReceive(tradeNum, data);
            }
        }));
    }

    /**
     * Fetches one auction by id and passes it to showAuctionInfo; no loading or refresh state is
     * changed here.
     */
    public void loadAuctionDetail(String id) {
        disposables.add(RetrofitClient.create(AuctionApi.class).getAuctionInfo(id).compose(new IoMainTransformer<>()).subscribeWith(new ResponseObserver<AuctionInfoEntity>() {
            @Override
            public void onSuccess(AuctionInfoEntity data) {
                view.showAuctionInfo(data);
            }
        }));
    }

}
