/*
 * Loads pages of wallet history from WalletApi in three variants: listAccountLogs filtered by
 * range, listIncomeLogs, and listRefundLogs. All three use the same observer shape. onFinished
 * dismisses the progress, onSuccess hides loading, and onLastIndex hands the page to the view.
 * Each subscription goes through IoMainTransformer and is added to the inherited disposables.
 */
package com.calmefen.www.app.mvp.presenter;

import api.WalletApi;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.WalletBillEntity;
import app.mvp.view.WalletBillView;
import app.network.IoMainTransformer;
import app.network.ResponseObserver;
import app.network.RetrofitClient;
import mvp.BasePresenter;

import java.util.List;

public class WalletBillPresenter extends BasePresenter<WalletBillView> {

    /**
     * The activity argument is not stored.
     */
    public WalletBillPresenter(BaseMVPActivity baseMVPActivity) {

    }

    /**
     * range is passed straight to listAccountLogs between userId and index, with no check or
     * conversion here.
     */
    public void loadWalletBillsByRange(String userId, String range, final String index) {
        disposables.add(RetrofitClient.create(WalletApi.class)
                .listAccountLogs(userId, range, index)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<List<WalletBillEntity>>() {

                    @Override
                    protected void onFinished() {
                        view.dismissProgress();
                    }

                    @Override
                    public void onSuccess(List<WalletBillEntity> walletBillEntityList) {
                        view.hideLoading();
                    }

                    @Override
                    public void onLastIndex(List<WalletBillEntity> walletBillEntityList, String lastIndex) {
                        // Index "0" (the first page) goes to showWalletBills and any other index
                        // to showMoreWalletBills. The list and lastIndex reach the view unchanged.
                        if (index.equals("0")) {
                            view.showWalletBills(walletBillEntityList, lastIndex);
                        } else {
                            view.showMoreWalletBills(walletBillEntityList, lastIndex);
                        }
                    }
                }));
    }

    /**
     * Same observer as loadWalletBillsByRange, but it calls listIncomeLogs and sends no range.
     */
    public void loadWalletBills(String userId, final String index) {
        disposables.add(RetrofitClient.create(WalletApi.class)
                .listIncomeLogs(userId, index)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<List<WalletBillEntity>>() {

                    @Override
                    protected void onFinished() {
                        view.dismissProgress();
                    }

                    @Override
                    public void onSuccess(List<WalletBillEntity> walletBillEntityList) {
                        view.hideLoading();
                    }

                    @Override
                    public void onLastIndex(List<WalletBillEntity> walletBillEntityList, String lastIndex) {
                        // index is captured per call, so each reply branches on the index its own
                        // request sent, even if another page request has started since.
                        if (index.equals("0")) {
                            view.showWalletBills(walletBillEntityList, lastIndex);
                        } else {
                            view.showMoreWalletBills(walletBillEntityList, lastIndex);
                        }
                    }
                }));
    }

    /**
     * Takes only userId and index and calls listRefundLogs; the observer matches the other two
     * methods.
     */
    public void loadWalletBillsByType(String userId, final String index) {
        disposables.add(RetrofitClient.create(WalletApi.class)
                .listRefundLogs(userId, index)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<List<WalletBillEntity>>() {

                    @Override
                    protected void onFinished() {
                        view.dismissProgress();
                    }

                    @Override
                    public void onSuccess(List<WalletBillEntity> walletBillEntityList) {
                        view.hideLoading();
                    }

                    @Override
                    public void onLastIndex(List<WalletBillEntity> walletBillEntityList, String lastIndex) {
                        // As in the other two methods, "0" goes to showWalletBills and any other
                        // index goes to showMoreWalletBills, with the list passed unchanged.
                        if (index.equals("0")) {
                            view.showWalletBills(walletBillEntityList, lastIndex);
                        } else {
                            view.showMoreWalletBills(walletBillEntityList, lastIndex);
                        }
                    }
                }));
    }
}
