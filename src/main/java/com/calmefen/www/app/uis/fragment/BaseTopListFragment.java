/*
 * Abstract base for rank lists shown in a pull-to-refresh list. A subclass supplies the rank type
 * through getRankType, and that value drives both the presenter request and the adapter. The view
 * is inflated once, after which the list is wired and the first load is requested. The presenter
 * answers through showRanks, which installs a new adapter each time. Tapping an item opens an
 * intent that JumpUtil builds from the tapped entry.
 */
package com.calmefen.www.app.uis.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.PriceListAdapter;
import com.calmefen.www.app.base.BaseMVPFragment;
import com.calmefen.www.app.mvp.entity.RankEntity;
import com.calmefen.www.app.mvp.presenter.RankPresenter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import app.util.JumpUtil;
import app.util.PullToRefreshHelper;
import app.mvp.view.RankView;

import java.util.List;

public abstract class BaseTopListFragment extends BaseMVPFragment<RankPresenter> implements RankView {

    @BindView(R.id.event_pull_list)
    PullToRefreshListView event_pull_list;
    /**
     * Replaced on each showRanks call; a pull-down clears it in place before reloading.
     */
    private List<RankEntity> rankList;
    PriceListAdapter priceAdapter;

    private void initPullList() {
        // Only pulling from the start is enabled, so onPullDownToRefresh is the handler a user
        // gesture reaches.
        event_pull_list.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        event_pull_list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                PullToRefreshHelper.updateLastUpdated(refreshView);
                loadRanks();
            }

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                PullToRefreshHelper.updateLastUpdated(refreshView);
                // Clearing first empties the visible list while the request runs; the list is null
                // until the first result arrives, so the clear is skipped then.
                if (rankList != null) {
                    rankList.clear();
                    priceAdapter.notifyDataSetChanged();
                }
                loadRanks();
            }

        });
        event_pull_list.getRefreshableView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BaseTopListFragment.this.startActivity(JumpUtil.createJumpIntent(BaseTopListFragment.this.getActivity(),
                    rankList.get(position-1).getUid(), rankList.get((int)id).getType()));
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A kept root view is detached from its old parent and reused without wiring the list
        // again or reloading.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.list_in_viewpaper2, null);
            ButterKnife.bind(this, rootView);
            initPullList();
            loadRanks();
        }

        return rootView;
    }

    @Override
    public void showRanks(List<RankEntity> ranks) {
        // Ends the refresh indicator only when a result arrives during a refresh; the adapter is
        // replaced either way.
        if ((ranks != null) && event_pull_list.isRefreshing()) {
            event_pull_list.onRefreshComplete();
        }
        rankList = ranks;
        priceAdapter = new PriceListAdapter(getActivity(), rankList, getRankType());
        event_pull_list.setAdapter(priceAdapter);
    }


    /**
     * Every load reads getRankType at call time.
     */
    protected void loadRanks() {
        presenter.loadRankList(getRankType());
    }

    /**
     * The rank type string, passed to both the presenter and PriceListAdapter.
     */
    protected abstract String getRankType();
}
