/*
 * Serves the order screen for works and albums rather than goods. It can load the default address,
 * a work's media info or an album's detail, and it can create an order without a SKU. Each request
 * runs through IoMainTransformer, joins the shared disposables container and passes its parsed
 * entity to one OrderCreateView method. No state is kept between calls, so the screen chooses
 * which loads to make and supplies the ids for createOrderDetail.
 */
package com.calmefen.www.app.mvp.presenter;

import api.AddressApi;
import api.AlbumApi;
import api.MediaApi;
import api.OrderApi;
import mvp.BasePresenter;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.AddressEntity;
import com.calmefen.www.app.mvp.entity.AlbumType1DetailEntity;
import com.calmefen.www.app.mvp.entity.OrderEntity;
import com.calmefen.www.app.mvp.entity.WorkEntity;
import app.network.IoMainTransformer;
import app.network.ResponseObserver;
import app.network.RetrofitClient;
import app.mvp.view.OrderCreateView;

public class OrderCreatePresenter extends BasePresenter<OrderCreateView> {


    public OrderCreatePresenter(BaseMVPActivity activity) {
    }


    /**
     * Values go to createOrderWithoutSku in the same positional order. Unlike
     * GoodCreateOrderPresenter.createOrder, no contact name or phone is sent, and remark takes the message
     * slot.
     */
    public void createOrderDetail(String type, String id, String offerId, String couponId, String addressId
            , String remark, String payment) {
        // The order entity goes to onOrderCreated only on success; failures are left to
        // ResponseObserver's own handling.
        disposables.add(RetrofitClient.create(OrderApi.class)
                .createOrderWithoutSku(type, id, offerId, couponId, addressId, remark, payment)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<OrderEntity>() {

                    @Override
                    public void onSuccess(OrderEntity data) {
                        view.onOrderCreated(data);
                    }
                }));
    }

    /**
     * Loads the default delivery address for this order form.
     */
    public void loadAddress() {
        disposables.add(RetrofitClient.create(AddressApi.class)
                .getDefaultAddress()
                .compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<AddressEntity>() {

                    @Override
                    protected void onStatusError(String status) {
                        // After the base status handling, the view gets null so it can show that
                        // no address is chosen.
                        super.onStatusError(status);
                        view.onAddressSelected(null);
                    }

                    @Override
                    public void onSuccess(AddressEntity entity) {
                        view.onAddressSelected(entity);
                    }

                    @Override
                    protected void onEmpty() {
                    }


                }));
    }

    /**
     * Fetches a work's media info for the given user. Both success callbacks below show the work.
     */
    public void loadWork(String workId, String userId) {
        disposables.add(RetrofitClient.create(MediaApi.class)
                .getMediaInfo(workId, userId)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<WorkEntity>() {

                    @Override
                    public void onSuccess(WorkEntity data) {
                        view.showWork(data);
                    }

                    @Override
                    public void onLastIndex(WorkEntity entity, String id) {
                        view.showWork(entity);
                    }
                }));
    }


    /**
     * Loads album detail for the order screen. Either callback ends in showAlbum.
     */
    public void loadAlbumDetail(String albumId) {
        disposables.add(RetrofitClient.create(AlbumApi.class)
                .getAlbumDetail(albumId)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<AlbumType1DetailEntity>() {

                    @Override
                    public void onSuccess(AlbumType1DetailEntity data) {
                        view.showAlbum(data);
                    }

                    @Override
                    public void onLastIndex(AlbumType1DetailEntity entity, String lastIndex) {
                        view.showAlbum(entity);
                    }
                }));
    }

}
