/*
 * Loads one of three rank lists for a RankView. loadRankList picks the RankApi call from the type
 * string and runs it through IoMainTransformer. It keeps the subscription in the inherited
 * disposables and passes the list to showRanks.
 */
package com.calmefen.www.app.mvp.presenter;

import com.calmefen.www.app.base.BaseMVPFragment;
import com.calmefen.www.app.mvp.entity.RankEntity;
import app.mvp.view.RankView;
import app.network.IoMainTransformer;
import app.network.ResponseObserver;
import app.network.RetrofitClient;
import api.RankApi;
import com.calmefen.www.app.retrofit.BaseRetrofitResponse;
import io.reactivex.rxjava3.core.Observable;
import mvp.BasePresenter;

import java.util.List;

public class RankPresenter extends BasePresenter<RankView> {
    public RankPresenter(BaseMVPFragment fragment) {

    }

    /**
     * type must be non-null, since equals is called on it.
     */
    public void loadRankList(String type) {
        Observable<BaseRetrofitResponse<List<RankEntity>>> observable = null;
        if (type.equals("rank_influence")) {
            observable = RetrofitClient.create(RankApi.class)
                    .getRank();
        } else if (type.equals("rank_sales")) {
            observable = RetrofitClient.create(RankApi.class)
                    .getSalesRank();
        } else if (type.equals("rank_fans")) {
            observable = RetrofitClient.create(RankApi.class)
                    .getFansRank();
        }

        // Any type other than rank_influence, rank_sales or rank_fans leaves observable null, so
        // nothing is sent and the view is not told. For example, "rank_new" returns here.
        if (observable == null) return;
        disposables.add(observable.compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<List<RankEntity>>() {
                    @Override
                    public void onSuccess(List<RankEntity> rankEntityList) {
                        view.showRanks(rankEntityList);
                    }
                }));
    }
}
