package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.MyVgoodsLogsEntity;
import app.mvp.view.MyVgoodsLogsView;
import app.network.IoMainTransformer;
import app.network.ResponseObserver;
import app.network.RetrofitClient;
import api.WalletApi2;
import com.calmefen.www.app.retrofit.BaseRetrofitResponse;
import io.reactivex.rxjava3.core.Observable;
import mvp.BasePresenter;

import java.util.List;

/**
 * Results reach the view only through onLastIndex, which also carries the id for the next request.
 * The activity argument is not stored.
 */
public class MyVgoodsLogsPresenter extends BasePresenter<MyVgoodsLogsView> {
    public MyVgoodsLogsPresenter(BaseMVPActivity activity) {

    }

    public void loadMyVgoodsLogs(String uid, String type, String formNo){
        Observable<BaseRetrofitResponse<List<MyVgoodsLogsEntity>>> observable = RetrofitClient.create(WalletApi2.class)
                .listUserVgoods(uid,type, formNo)
                .compose(new IoMainTransformer<>());

        disposables.add(observable.subscribeWith(new ResponseObserver<List<MyVgoodsLogsEntity>>(){

            @Override
            protected void onFinished() {
                view.hideProgress();
            }

            @Override
            public void onSuccess(List<MyVgoodsLogsEntity> myVgoodsLogsEntities) {
                view.hideLoading();
            }

            @Override
            public void onLastIndex(List<MyVgoodsLogsEntity> listMoreDatas, String lastId) {
                // A type of "0" goes to showVgoodsLogs and any other value goes to
                // showMoreVgoodsLogs. type must not be null.
                if (type.equals("0")){
                    view.showVgoodsLogs(listMoreDatas,lastId);
                }else{
                    view.showMoreVgoodsLogs(listMoreDatas,lastId);
                }
            }
        }));

    }
}
