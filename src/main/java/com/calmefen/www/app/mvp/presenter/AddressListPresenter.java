/*
 * Sends address-book requests to the server through AddressApi and reports the outcomes to an
 * AddressListView. Every request follows one pattern: create the API, run it through
 * IoMainTransformer, subscribe, and add the subscription to the inherited disposables. The delete
 * and set-default calls hand the caller's list position back to the view unchanged. That lets the
 * view update the right row without the presenter keeping a list of its own.
 */
package com.calmefen.www.app.mvp.presenter;

import api.AddressApi;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.AddressEntity;
import app.mvp.view.AddressListView;
import app.network.IoMainTransformer;
import app.network.JsonResponseObserver;
import app.network.ResponseObserver;
import app.network.RetrofitClient;

import mvp.BasePresenter;

import java.util.List;

public class AddressListPresenter extends BasePresenter<AddressListView> {

    public AddressListPresenter(BaseMVPActivity activity) {

    }

    public void deleteAddress(String address_id, final int position) {
        disposables.add(RetrofitClient.create(AddressApi.class)
                .deleteAddress(address_id)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new JsonResponseObserver() {
                    @Override
                    public void onData(String data) {
                        // The view learns of the deletion once the server has deleted the address.
                        view.onDeleteAddress(position);
                    }
                }));
    }

    public void loadAddresses() {
        disposables.add(RetrofitClient.create(AddressApi.class)
                .getAddressList()
                .compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<List<AddressEntity>>() {
                    @Override
                    public void onSuccess(List<AddressEntity> addressEntities) {
                        // The list arrives as parsed entities through onSuccess. The delete and
                        // default calls use only the raw onData callback, and their string
                        // argument is not read.
                        view.showAddresses(addressEntities);
                    }
                }));
    }

    /**
     * Same position rule as deleteAddress, and the view is told once the server has set the default.
     */
    public void setDefaultAddress(String address_id, final int position) {
        disposables.add(RetrofitClient.create(AddressApi.class)
                .setDefaultAddress(address_id)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new JsonResponseObserver() {
                    @Override
                    public void onData(String data) {
                        view.onSelectAddress(position);
                    }
                }));
    }

}
