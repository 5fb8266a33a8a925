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
 * Presenter for the province list and event submission. The constructor ignores its context.
 */
public class ReleaseEventPresenter extends BasePresenter<ProvinceView> {

    public ReleaseEventPresenter(BaseMVPActivity context) {
    }

    public void publishEvent(String title, String startDate, String endDate, String province, String city, String payment, String content) {
        // The seven fields go to EventApi.publishEvent in parameter order, so reordering them
        // changes what is sent. Both onData and onSuccess call onEventPublished.
        disposables.add(RetrofitClient.create(EventApi.class).publishEvent(title, startDate, endDate, province, city, payment, content).compose(new IoMainTransformer<>()).subscribeWith(new JsonResponseObserver() {
            @Override
            public void onData(String data) {
                view.onEventPublished();
            }

            @Override
            protected void onSuccess() {
                view.onEventPublished();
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
