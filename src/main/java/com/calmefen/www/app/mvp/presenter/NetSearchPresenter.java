/*
 * Fetches search conditions through SearchApi.getSearchCondition and shows the resulting
 * NetSearchConditionEntity on a NetSearchView. The two public methods build the same chain and
 * differ only in the argument: loadNetSearchCondition passes null, and loadNetSearchConditionFor
 * passes the caller's tag. Each subscription goes into the inherited disposables, and only
 * onSuccess is overridden.
 */
package com.calmefen.www.app.mvp.presenter;

import api.SearchApi;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.NetSearchConditionEntity;
import mvp.BasePresenter;
import app.mvp.view.NetSearchView;
import app.network.IoMainTransformer;
import app.network.ResponseObserver;
import app.network.RetrofitClient;

import io.reactivex.rxjava3.disposables.Disposable;

public class NetSearchPresenter extends BasePresenter<NetSearchView> {

    public NetSearchPresenter(BaseMVPActivity context) {
    }

    public void loadNetSearchCondition() {
        Disposable disposable = RetrofitClient.create(SearchApi.class)
                .getSearchCondition(null)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<NetSearchConditionEntity>() {
                    @Override
                    public void onSuccess(NetSearchConditionEntity data) {
                        view.showNetSearchCondition(data);
                    }
                });
        disposables.add(disposable);
    }

    public void loadNetSearchConditionFor(String tag) {
        Disposable disposable = RetrofitClient.create(SearchApi.class)
                .getSearchCondition(tag)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<NetSearchConditionEntity>() {
                    @Override
                    public void onSuccess(NetSearchConditionEntity data) {
                        // Both methods share this callback body, so the view cannot tell which
                        // call produced the data.
                        view.showNetSearchCondition(data);
                    }
                });
        disposables.add(disposable);
    }
}
