/*
 * Loads pages of special auctions for a SpecialView, sending the display width and height along
 * with the cursor. A lastIndex of "0" sends the items to showMoreSpecials and enables refresh. Any
 * other cursor sends them to showSpecials and disables refresh. onFinished and onSuccess both set
 * the refresh flag by the same rule, and loading is dismissed only on finish.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPFragment;
import mvp.BasePresenter;
import com.calmefen.www.app.mvp.entity.SpecialEntity;
import app.mvp.view.SpecialView;
import app.network.IoMainTransformer;
import app.network.ResponseObserver;
import app.network.RetrofitClient;
import api.SpecialAuctionApi;

import java.util.List;

public class SpecialPresenter extends BasePresenter<SpecialView> {

    /**
     * Takes a fragment instead of an activity; the argument is not kept.
     */
    public  SpecialPresenter(BaseMVPFragment fragment){
        super();
     }

    /**
     * The API receives width, then lastIndex, then height, not the parameter order. lastIndex must
     * not be null, because three callbacks call equals on it.
     */
    public void loadSpecials(final String lastIndex,String width,String height){
        disposables.add(RetrofitClient.create(SpecialAuctionApi.class).getSpecialList(width, lastIndex, height)
                .compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<List<SpecialEntity>>() {
                    @Override
                    protected void onFinished() {
                        // This method never shows loading itself; it only dismisses it here.
                        view.dismissLoading();

                        if(lastIndex.equals("0")){
                            view.setRefreshEnabled(true);
                        }else{
                            view.setRefreshEnabled(false);
                        }
                    }

                    @Override
                    public void onSuccess(List<SpecialEntity> specialAuctions) {
                        if(lastIndex.equals("0")){
                            view.setRefreshEnabled(true);
                        }else{
                            view.setRefreshEnabled(false);
                        }
                    }

                    @Override
                    public void onLastIndex(List<SpecialEntity> specialAuctions, String newIndex) {

                        // For example, lastIndex "0" goes to showMoreSpecials and "12" goes to
                        // showSpecials, each with the reply's newIndex.
                        if(lastIndex.equals("0")){
                            view.showMoreSpecials(specialAuctions,newIndex);
                        }else{
                            view.showSpecials(specialAuctions,newIndex);
                        }
                    }
                })
        );
    }
}
