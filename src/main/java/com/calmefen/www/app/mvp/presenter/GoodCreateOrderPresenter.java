/*
 * Drives the goods order screen with three independent requests: goods detail, the default
 * shipping address and order creation. Each one runs through IoMainTransformer, is tracked in the
 * shared disposables container, and passes its parsed result to one OrderView method. The class
 * keeps no state between calls, so the screen decides their order, for example loading detail and
 * address before calling createOrder.
 */
package com.calmefen.www.app.mvp.presenter;

import api.AddressApi;
import api.GoodsApi;
import api.OrderApi;
import mvp.BasePresenter;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.AddressEntity;
import com.calmefen.www.app.mvp.entity.GoodDetailEntity;
import com.calmefen.www.app.mvp.entity.OrderEntity;
import app.network.IoMainTransformer;
import app.network.ResponseObserver;
import app.network.RetrofitClient;
import app.mvp.view.OrderView;

public class GoodCreateOrderPresenter extends BasePresenter<OrderView> {


    public GoodCreateOrderPresenter(BaseMVPActivity activity) {
    }


    /**
     * The nine values are passed positionally to OrderApi.createOrder in the order written here.
     * Swapping any two strings compiles but sends wrong fields.
     */
    public void createOrder(String type, String targetId, String offerId
            , String couponId, String addressId, String message
            ,String contact_name,String contact_phone,String payment) {
        disposables.add(RetrofitClient.create(OrderApi.class)
                .createOrder(type, targetId,offerId,couponId,addressId,
                        message,contact_name,contact_phone,payment)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<OrderEntity>() {

                    @Override
                    public void onSuccess(OrderEntity data) {
                        view.showOrder(data);
                    }
                }));
    }

    /**
     * Fetches the user's default address for the order form.
     */
    public void loadDefaultAddress() {
        disposables.add(RetrofitClient.create(AddressApi.class)
                .getDefaultAddress()
                .compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<AddressEntity>() {

                    @Override
                    protected void onStatusError(String msg) {
                        // A status error still runs the base handling, then clears the address on
                        // the view with null so the form can show that no address is set.
                        super.onStatusError(msg);
                         view.showOrderAddress(null);
                    }

                    @Override
                    protected void onEmpty() {
                    }

                    @Override
                    public void onSuccess(AddressEntity entity) {
                        view.showOrderAddress(entity);
                    }
                }));
    }


    /**
     * The item id is passed through unchanged, and the parsed detail goes to showGoodDetail.
     */
    public void loadGoodDetail(String itemId) {
        disposables.add(RetrofitClient.create(GoodsApi.class)
                .getGoodDetail(itemId)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<GoodDetailEntity>() {

                    @Override
                    public void onSuccess(GoodDetailEntity data) {
                        view.showGoodDetail(data);
                    }


                }));
    }

}
