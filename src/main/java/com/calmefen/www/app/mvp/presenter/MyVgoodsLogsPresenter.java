package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.MyVgoodsLogsEntity;
import app.mvp.view.MyVgoodsLogsView;
import app.network.IoMainTransformer;
import app.network.ResponseObserver;
import app.network.RetrofitClient;
import api.WalletApi;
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
        Observable<BaseRetrofitResponse<List<MyVgoodsLogsEntity>>> observable = RetrofitClient.create(WalletApi.class)
                .listUserVgoods(uid,type, formNo)
                .compose(new IoMainTransformer<>());

        disposables.add(observable.subscribeWith(new ResponseObserver<List<MyVgoodsLogsEntity>>(){

            @Override
            protected void onFinished() {
                view.hideProgress();
            }

            // The refresh ends in onFinished: ended here, before onLastIndex, a later page would
            // not be appended.
            @Override
            public void onSuccess(List<MyVgoodsLogsEntity> myVgoodsLogsEntities) {
            }

            @Override
            public void onLastIndex(List<MyVgoodsLogsEntity> listMoreDatas, String lastId) {
                // type is the cursor sent: the first page ("0") goes to showMoreVgoodsLogs, which
                // replaces the list, and any later one to showVgoodsLogs, which appends. type must
                // not be null.
                if (type.equals("0")){
                    view.showMoreVgoodsLogs(listMoreDatas,lastId);
                }else{
                    view.showVgoodsLogs(listMoreDatas,lastId);
                }
            }
        }));

    }
}
