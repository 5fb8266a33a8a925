/*
 * Feed screen whose adapter wraps the shared feed adapter and recommended users in an
 * IndexFollowAdapterWrapper.
 */
package com.calmefen.www.app.uis.fragment;

import com.calmefen.www.app.adapters.IndexFollowAdapterWrapper;
import com.calmefen.www.app.mvp.presenter.LatestFeedPresenter;

import app.component.FragmentComponent;

/**
 * Feed page driven by LatestFeedPresenter.
 */
public class NewFragment extends AbstractFeedFragment<LatestFeedPresenter> {



    /**
     * Supplies this fragment to the component so its presenter dependency is filled in.
     */
    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.injectNewFragment(this);
    }

    /**
     * Once data is ready, wraps feedAdapter with recommendUsers and stores the result in
     * wrapperAdapter.
     */
    @Override
    protected void onDataReady() {
        wrapperAdapter = new IndexFollowAdapterWrapper(getActivity(), feedAdapter, recommendUsers);
    }

}
