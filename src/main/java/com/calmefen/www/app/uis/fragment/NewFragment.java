package com.calmefen.www.app.uis.fragment;

import com.calmefen.www.app.adapters.IndexFollowAdapterWrapper;
import com.calmefen.www.app.mvp.presenter.FeedPresenter2;

import app.component.FragmentComponent;

/**
 * Feed page driven by FeedPresenter2.
 */
public class NewFragment extends AbstractFeedFragment<FeedPresenter2> {



    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.injectNewFragment(this);
    }

    @Override
    protected void onDataReady() {
        // Wraps feedAdapter together with recommendUsers, both inherited from
        // AbstractFeedFragment.
        wrapperAdapter = new IndexFollowAdapterWrapper(getActivity(), feedAdapter, recommendUsers);
    }

}
