/*
 * Loads and reviews the sign-ups for an event through EventApi, reporting to a SignUpView.
 * auditSignUp sends an event id, an application id and a status, and tells the view once the
 * server has accepted them. loadSignUpList fetches one page, filters it by status and hands the
 * result to the view with the server's last index. Both calls run through IoMainTransformer and
 * join the inherited disposables.
 */
package com.calmefen.www.app.mvp.presenter;

import api.EventApi;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.SingUpListEntity;
import app.mvp.view.SignUpView;
import app.network.IoMainTransformer;
import app.network.JsonResponseObserver;
import app.network.ResponseObserver;
import app.network.RetrofitClient;

import mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class SignUpListPresenter extends BasePresenter<SignUpView> {

    public SignUpListPresenter(BaseMVPActivity activity) {
    }

    public void auditSignUp(String event_id, String apply_id, String status) {
        disposables.add(RetrofitClient.create(EventApi.class)
                .approveSignUp(event_id, apply_id, status)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new JsonResponseObserver() {
                    @Override
                    public void onData(String data) {
                        view.onSignUpAudited();
                    }
                }));
    }

    public void loadSignUpList(String event_id, String page, final String type) {
        // listSignUps takes type before page, the reverse of this method's own parameter order.
        disposables.add(RetrofitClient.create(EventApi.class)
                .listSignUps(event_id, type, page)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<List<SingUpListEntity>>() {
                    @Override
                    public void onSuccess(List<SingUpListEntity> signUpListEntities) {
                        // Two different indicators are cleared here: onSuccess hides the loading
                        // view and onFinished hides the progress view.
                        view.hideLoading();
                    }

                    @Override
                    protected void onFinished() {
                        view.hideProgress();
                    }

                    @Override
                    public void onLastIndex(List<SingUpListEntity> signUpListEntities, String last_index) {
                        // Keep only entries whose status is "0"
                        List<SingUpListEntity> list = new ArrayList<>();
                        // For example, statuses "0", "1", "0" leave a list of the first and third
                        // entries, in their original order. If no entry matches, the view still
                        // receives an empty list and the last index.
                        for (int i = 0; i < signUpListEntities.size(); i++) {
                            if (signUpListEntities.get(i).getStatus().equals("0")) {
                                list.add(signUpListEntities.get(i));
                            }
                        }
                        if (type.equals("0")) {
                            view.showMoreSignUps(list, last_index);
                        } else {
                            view.showSignUps(list, last_index);
                        }
                    }
                }));
    }

}
