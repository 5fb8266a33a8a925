package com.calmefen.www.app.mvp.presenter;

import api.AddressApi;
import api.EventApi;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.ProvinceCityEntity;
import mvp.BasePresenter;
import app.network.IoMainTransformer;
import app.network.JsonResponseObserver;
import app.network.ResponseObserver;
import app.network.RetrofitClient;
import app.mvp.view.ProvinceView;

import java.util.List;

/**
 * Presenter for the province list and address submission. The constructor ignores its context.
 */
public class AddressPresenter3 extends BasePresenter<ProvinceView> {

    public AddressPresenter3(BaseMVPActivity context) {
    }

    public void submitAddress(String consignee, String province, String city, String area, String detail, String phone, String text) {
        // The seven fields go to EventApi.publishEvent in parameter order, so reordering them
        // changes what is sent. Both onData and onSuccess call showProvinceEmpty.
        disposables.add(RetrofitClient.create(EventApi.class).publishEvent(consignee, province, city, area, detail, phone, text).compose(new IoMainTransformer<>()).subscribeWith(new JsonResponseObserver() {
            @Override
            public void onData(String data) {
                view.showProvinceEmpty();
            }

            @Override
            protected void onSuccess() {
                view.showProvinceEmpty();
            }
        }));
    }

    public void loadProvinces() {
        disposables.add(RetrofitClient.create(AddressApi.class).getAreas().compose(new IoMainTransformer<>()).subscribeWith(new ResponseObserver<List<ProvinceCityEntity>>() {
            @Override
            public void onSuccess(List<ProvinceCityEntity> data) {
                view.showProvinceList(data);
            }
        }));
    }

}
