/*
 * Sends bid and auction-detail requests through the AuctionApi Retrofit service and reports the
 * results to an AuctionOfferView. Each subscription goes into the disposables inherited from
 * BasePresenter, and each callback uses the inherited view field.
 */
package com.calmefen.www.app.mvp.presenter;

import api.AuctionApi;
import mvp.BasePresenter;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.AuctionInfoEntity;
import app.network.IoMainTransformer;
import app.network.JsonResponseObserver;
import app.network.ResponseObserver;
import app.network.RetrofitClient;
import app.mvp.view.AuctionOfferView;

public class AuctionPresenter3 extends BasePresenter<AuctionOfferView> {

  /**
   * The activity argument is not stored. The presenter uses only its inherited state.
   */
  public AuctionPresenter3(BaseMVPActivity activity) {

  }

  /**
   * onOfferEmpty is called once the server has accepted the bid; the response body is ignored.
   */
  public void submitBid(String auctionId, String price) {
    disposables.add(RetrofitClient.create(AuctionApi.class)
        .joinAuction(auctionId, price)
        .compose(new IoMainTransformer<>())
        .subscribeWith(new JsonResponseObserver() {
          @Override public void onData(String string) {
            view.onOfferEmpty();
          }
        }));
  }

  public void loadAuctionInfo(String auctionId) {
    // The progress indicator is shown before the request starts.
    view.showProgress();
    disposables.add(RetrofitClient.create(AuctionApi.class)
        .getAuctionInfo(auctionId)
        .compose(new IoMainTransformer<>())
        .subscribeWith(new ResponseObserver<AuctionInfoEntity>() {
          // hideProgress is called both here and in onSuccess, so it may run more than once for
          // one request. The view must accept repeated calls.
          @Override protected void onFinished() {
            view.hideProgress();
          }

          @Override public void onSuccess(AuctionInfoEntity auctionInfoEntity) {
            view.hideProgress();
            view.showAuctionOffer(auctionInfoEntity);
          }
        }));
  }
}
