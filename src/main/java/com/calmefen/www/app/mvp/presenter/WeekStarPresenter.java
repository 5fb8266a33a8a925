/*
 * Requests the week-star ranking from RankApi and shows it in a WeekStarView. The request joins
 * the inherited disposables and runs through IoMainTransformer.
 */
package com.calmefen.www.app.mvp.presenter;

import api.RankApi;
import com.calmefen.www.app.base.BaseMVPFragment;
import mvp.BasePresenter;
import com.calmefen.www.app.mvp.entity.WeekStarEntity;
import app.mvp.view.WeekStarView;
import app.network.IoMainTransformer;
import app.network.ResponseObserver;
import app.network.RetrofitClient;

import java.util.List;

/**
 * The class Week star presenter.
 */
public class WeekStarPresenter extends BasePresenter<WeekStarView> {


    /**
     * Instantiates a new Week star presenter.
     *
     * @param fragment the fragment
     */
    public WeekStarPresenter(BaseMVPFragment fragment) {

    }

    /**
     * Load week stars.
     */
    public void loadWeekStars() {
        // Both onSuccess and onLastIndex end in showWeekStars with the same list shape. In the
        // onLastIndex path, the lastIndex value is not passed to the view.
        disposables.add(RetrofitClient.create(RankApi.class)
                .getWeekStarRank()
                .compose(new IoMainTransformer<>())
                .subscribeWith(new ResponseObserver<List<WeekStarEntity>>() {

                    @Override
                    public void onSuccess(List<WeekStarEntity> weekStars) {
                        view.showWeekStars(weekStars);
                    }

                    @Override
                    public void onLastIndex(List<WeekStarEntity> weekStars, String lastIndex) {
                        view.showWeekStars(weekStars);
                    }
                }));
    }
}
