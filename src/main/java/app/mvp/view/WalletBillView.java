package app.mvp.view;

import com.calmefen.www.app.mvp.entity.WalletBillEntity;

import java.util.List;

import mvp.BaseView;

/**
 * Same list, more-list and hideLoading trio as other paged views, for bills.
 */
public interface WalletBillView extends BaseView{

        void showWalletBills(List<WalletBillEntity> walletBills,String type);

        void showMoreWalletBills(List<WalletBillEntity> walletBills,String type);

        void hideLoading();
}
