/*
 * Loads the list of areas and saves a province, city, district and address, reporting to a
 * PersonalView. loadProvinces fetches the areas from AddressApi and hands them to the view.
 * saveAddress sends the chosen values through AccountApi.editInfo and reports success with
 * onProfileSaved. Both requests run through IoMainTransformer and join the inherited disposables.
 */
package com.calmefen.www.app.mvp.presenter;

import api.AccountApi;
import api.AddressApi;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.ProvinceCityEntity;
import app.mvp.view.PersonalView;
import app.network.IoMainTransformer;
import app.network.JsonResponseObserver;
import app.network.ResponseObserver;
import app.network.RetrofitClient;

import mvp.BasePresenter;

import java.util.List;

public class ProvinceCityPresenter extends BasePresenter<PersonalView> {

    public ProvinceCityPresenter(BaseMVPActivity activity) {
    }

    public void loadProvinces() {
        disposables.add(RetrofitClient.create(AddressApi.class)
                .getAreas()
                .compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<List<ProvinceCityEntity>>() {
                    @Override
                    public void onSuccess(List<ProvinceCityEntity> cityEntities) {
                        view.onProvincesLoaded(cityEntities);
                    }
                }));
    }

    public void saveAddress(String province, String city, String district, String address, String id) {
        // Loading is shown before the request. Both the status error path and onFinished hide it
        // again.
        view.showLoading();
        // editInfo takes the address first and the province, city and district after it, which
        // differs from this method's own parameter order. Matching the arguments to this method's
        // order would send the street address as the province.
        disposables.add(RetrofitClient.create(AccountApi.class)
                .editInfo(address, province, city, district, id)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new JsonResponseObserver() {

                    @Override
                    protected void onStatusError(String msg_result) {
                        // The base status-error handling runs before the indicator is hidden.
                        super.onStatusError(msg_result);
                        view.hideLoading();
                    }

                    @Override
                    protected void onFinished() {
                        super.onFinished();
                        // The view is told of success in onData, once the server has answered.
                        view.hideLoading();
                    }

                    @Override
                    public void onData(String extra) {
                        view.onProfileSaved();
                    }
                }));
    }
}
