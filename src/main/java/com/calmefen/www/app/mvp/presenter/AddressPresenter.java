/*
 * Saves a new address and loads the province and city list for an AddressView. Each method builds
 * an AddressApi call with RetrofitClient, applies IoMainTransformer and adds the subscription to
 * the inherited disposables. Only the success result is passed to the view. Errors get
 * ResponseObserver's default handling, since no error callback is overridden.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.AddressEntity;
import com.calmefen.www.app.mvp.entity.ProvinceCityEntity;
import app.mvp.view.AddressView;
import app.network.IoMainTransformer;
import app.network.ResponseObserver;
import app.network.RetrofitClient;
import api.AddressApi;
import com.calmefen.www.app.retrofit.BaseRetrofitResponse;
import io.reactivex.rxjava3.core.Observable;
import mvp.BasePresenter;

import java.util.List;

public class AddressPresenter extends BasePresenter<AddressView>{
    /**
     * The activity argument is not stored; view and disposables are inherited fields.
     */
    public AddressPresenter(BaseMVPActivity activity) {

    }

    /**
     * The five arguments go to addAddress in the same order, and the saved AddressEntity is shown
     * with showAddress. No progress is shown or hidden here.
     */
    public void saveAddress(String name, String phone, String province, String city ,String detail){
        Observable<BaseRetrofitResponse<AddressEntity>> observable = RetrofitClient.create(AddressApi.class)
                .addAddress(name, phone, province, city, detail)
                .compose(new IoMainTransformer<>());

        disposables.add(observable.subscribeWith(new ResponseObserver<AddressEntity>(){

                    @Override
                    public void onSuccess(AddressEntity addressEntity) {

                        view.showAddress(addressEntity);

                    }
                })
        );
    }

    /**
     * The whole list from getAreas goes to showProvinces unchanged.
     */
    public void loadProvinceCities(){
        Observable<BaseRetrofitResponse<List<ProvinceCityEntity>>> observable = RetrofitClient.create(AddressApi.class)
                .getAreas()
                .compose(new IoMainTransformer<>());

        disposables.add(observable.subscribeWith(new ResponseObserver<List<ProvinceCityEntity>>(){
            @Override
            public void onSuccess(List<ProvinceCityEntity> addressEntities) {
                view.showProvinces(addressEntities);
            }
        }));
    }
}
