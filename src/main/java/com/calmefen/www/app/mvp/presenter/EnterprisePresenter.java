/*
 * Requests one page of enterprise entries through CounselorApi.listCounselors and reports them to
 * an EnterpriseView. The subscription joins the inherited disposables and IoMainTransformer sets
 * the threading. The ResponseObserver hides loading both on finish and on success, while
 * onLastIndex chooses which view method receives the list.
 */
package com.calmefen.www.app.mvp.presenter;

import api.CounselorApi;
import com.calmefen.www.app.base.BaseMVPActivity;
import mvp.BasePresenter;
import com.calmefen.www.app.mvp.entity.EnterpriseEntity;
import app.mvp.view.EnterpriseView;
import app.network.IoMainTransformer;
import app.network.ResponseObserver;
import app.network.RetrofitClient;

import java.util.List;

public class EnterprisePresenter extends BasePresenter<EnterpriseView> {


    public EnterprisePresenter(BaseMVPActivity activity) {

    }

    /**
     * category_id is read inside onLastIndex after the reply arrives, so it must be non-null.
     */
    public void loadEnterprises(String page, String category_id) {
        // This method takes (page, category_id), but listCounselors takes them in the opposite
        // order.
        disposables.add(RetrofitClient.create(CounselorApi.class)
                .listCounselors(category_id, page)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<List<EnterpriseEntity>>() {

                    @Override
                    protected void onFinished() {
                        view.hideLoading();
                    }

                    @Override
                    public void onSuccess(List<EnterpriseEntity> enterpriseList) {
                        view.hideLoading();
                    }

                    @Override
                    public void onLastIndex(List<EnterpriseEntity> enterpriseList, String lastIndex) {
                        // The branch tests category_id, not page: a category of "0" calls
                        // showMoreEnterprises and one such as "5" calls showEnterprises, whatever
                        // the page.
                        if (category_id.equals("0")) {
                            view.showMoreEnterprises(enterpriseList,lastIndex);
                        } else {
                            view.showEnterprises(enterpriseList,lastIndex);
                        }
                    }
                }));
    }
}
