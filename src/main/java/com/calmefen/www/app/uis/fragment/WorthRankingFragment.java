/*
 * Shows a shop ranking list that reloads on pull-down. The root view is inflated and bound once.
 * initViews then puts a pull-to-refresh list under mRootGroup, and the first load starts at once
 * with the spinner showing. ShopRankPresenter delivers each result to showShopRanks, which builds
 * a new adapter for any non-null list. A click on an item opens the detail screen of that ranked
 * entry.
 */
package com.calmefen.www.app.uis.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.WorthRankingAdapter;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.base.BaseMVPFragment;
import app.component.FragmentComponent;
import com.calmefen.www.app.mvp.entity.ShopRankEntity;
import com.calmefen.www.app.mvp.presenter.ShopRankPresenter;
import app.mvp.view.ShopRankView;
import com.calmefen.www.app.uis.activity.NewWorkDetailActivity;
import app.util.PullToRefreshHelper;
import com.calmefen.www.app.widget.ListDividerDecoration;
import com.calmefen.www.app.widget.PullToRefreshRecycleView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.List;

public class WorthRankingFragment extends BaseMVPFragment<ShopRankPresenter> implements ShopRankView, WorthRankingAdapter.RankingClickListener {


    @BindView(R.id.view_group)
    ViewGroup mRootGroup;
    /**
     * Built in code and added to mRootGroup, so it is not bound from the layout.
     */
    private PullToRefreshRecycleView refreshLayout;
    RecyclerView recyclerView;

    private WorthRankingAdapter adapter;

    /**
     * The list last handed to the adapter. onItemClick indexes into it, so it matches what the
     * adapter shows.
     */
    private List<ShopRankEntity> rankList;

    private void initViews() {
        refreshLayout = new PullToRefreshRecycleView(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mRootGroup.addView(refreshLayout, params);
        // Pull-down only: there is no paging, and each refresh requests the whole ranking again.
        refreshLayout.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        refreshLayout.setOnRefreshListener(base -> onRefresh(base));
        recyclerView = refreshLayout.getRefreshableView();
        ListDividerDecoration decoration = new ListDividerDecoration(LinearLayoutManager.VERTICAL)
                .setSize((int) (20 * ArtApplication.screenDensity)).setColor(getResources().getColor(R.color.white));//分割线
        recyclerView.addItemDecoration(decoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    /**
     * Runs on each pull-down. It passes the pull view to PullToRefreshHelper.updateLastUpdated,
     * then requests the ranking again.
     */
    private void onRefresh(PullToRefreshBase refreshView) {
        PullToRefreshHelper.updateLastUpdated(refreshView);
        loadRankData();
    }


    private void loadRankData() {
        presenter.loadShopRank();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView); // 需要先清除已经存在的rootView，否则会报错
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_art_item, null);
            ButterKnife.bind(this, rootView);
            initViews();
            // Shows the spinner for the first load, and showShopRanks stops it when the result
            // arrives.
            refreshLayout.setRefreshing();
            loadRankData();
        }
        return rootView;
    }

    @Override
    public void showShopRanks(List<ShopRankEntity> shopRanks) {
        // The spinner stops for any result. A null result keeps the current list and adapter.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.onRefreshComplete();
        }
        if (shopRanks == null) {
            return;
        }
        rankList = shopRanks;
        // Each result gets a new adapter instead of updating the old one, so rankList and the
        // adapter always hold the same list.
        adapter = new WorthRankingAdapter(getActivity(), rankList, this);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.injectWorthRankingFragment(this);
    }

    @Override
    public void onItemClick(int position) {
        // The position comes from the adapter, so it indexes rankList, the list that adapter was
        // built with.
        startActivity(NewWorkDetailActivity.createIntent(getActivity(), rankList.get(position).getObjectType(), rankList.get(position).getObjectId()));
    }
}
