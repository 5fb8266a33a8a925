package app.mvp.view;

import com.calmefen.www.app.mvp.entity.WalletSummaryEntity;

import mvp.BaseView;

/**
 * One summary entity per call; no list, empty or loading callback here.
 */
public interface WalletSummaryView extends BaseView{

        void showWalletSummary(WalletSummaryEntity walletSummaryMap);
}
