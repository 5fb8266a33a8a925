/*
 * Hot-feed screen on AbstractFeedFragment: showHotFeeds stores the banners and passes feeds and
 * users to the base class, and onDataReady wraps the feed adapter with the recommended users and
 * those banners.
 */
package com.calmefen.www.app.uis.fragment;

import com.calmefen.www.app.adapters.HotFeedWrapperAdapter;
import com.calmefen.www.app.mvp.entity.BannarEntity;
import com.calmefen.www.app.mvp.entity.FeedEntity;
import com.calmefen.www.app.mvp.entity.RecommendUser;
import com.calmefen.www.app.mvp.presenter.FeedPresenter;

import java.util.List;

import app.component.FragmentComponent;
import app.mvp.view.HotFeedView;

public class HotFeedFragment extends AbstractFeedFragment<FeedPresenter> implements HotFeedView {


    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.injectHotFeedFragment(this);
    }

    @Override
    protected void onDataReady() {
        wrapperAdapter = new HotFeedWrapperAdapter(getActivity(), feedAdapter, this.recommendUsers, bannerList);
    }

    /**
     * Banners from the latest showHotFeeds call; null until that call runs, and read when
     * onDataReady builds the wrapper.
     */
    List<BannarEntity> bannerList;

    @Override
    public void showHotFeeds(List<FeedEntity> feeds, String orderField, List<RecommendUser> recommendUsers, List<BannarEntity> bannerList) {
        this.bannerList = bannerList;
        super.showFeedsWithUsers(feeds, orderField, recommendUsers);
    }
}
