/*
 * Shows the week-star list in a pull-to-refresh RecyclerView that refreshes only by pulling down.
 * The view is built once in onCreateView, which also makes the first loadWeekStars request. The
 * presenter answers through showWeekStars, which stops the refresh spinner and installs a new
 * adapter for the received list. A pull goes through onRefresh, which passes the pulled view to
 * PullToRefreshHelper before asking the presenter again.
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
import com.calmefen.www.app.adapters.WeekStarListAdapter;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.base.BaseMVPFragment;
import com.calmefen.www.app.mvp.entity.WeekStarEntity;
import com.calmefen.www.app.mvp.presenter.WeekStarPresenter;
import com.calmefen.www.app.widget.ListDividerDecoration;
import com.calmefen.www.app.widget.PullToRefreshRecycleView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import app.component.FragmentComponent;
import app.util.PullToRefreshHelper;
import app.mvp.view.WeekStarView;

import java.util.List;

public class WeekStarFragment extends BaseMVPFragment<WeekStarPresenter> implements WeekStarView {

    private List<WeekStarEntity> weekStars;
    private PullToRefreshRecycleView refreshLayout;
    @BindView(R.id.view_group)
    ViewGroup mRootGroup;

    RecyclerView recyclerView;
    WeekStarListAdapter weekStarAdapter;


    private void setupRefreshList() {
        refreshLayout = new PullToRefreshRecycleView(getContext());

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        mRootGroup.addView(refreshLayout, params);
        refreshLayout.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // The listener does not end the refresh itself; the spinner stops only when showWeekStars
        // later receives a non-null list.
        refreshLayout.setOnRefreshListener(refreshView -> onRefresh(refreshView));

        recyclerView = refreshLayout.getRefreshableView();
        // 20 dp converted to pixels; at density 2.0 the white divider is 40 px.
        final int space = (int) (ArtApplication.screenDensity * 20);
        ListDividerDecoration divider = new ListDividerDecoration(1).setSize(space)
                .setColor(getResources().getColor(R.color.white));
        recyclerView.addItemDecoration(divider);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    private void onRefresh(PullToRefreshBase refreshView) {
        // The helper updates the pulled view before the reload is requested; the reload's result
        // arrives asynchronously in showWeekStars.
        PullToRefreshHelper.updateLastUpdated(refreshView);
        loadWeekStars();
    }


    private void loadWeekStars() {
        presenter.loadWeekStars();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            // The inflated root is cached, so the list setup and the first load run once per
            // fragment instance.
            rootView = inflater.inflate(R.layout.fragment_art_item, null);
            ButterKnife.bind(this, rootView);
            setupRefreshList();
            loadWeekStars();
        }
        return rootView;
    }

    @Override
    public void showWeekStars(List<WeekStarEntity> weekStars) {
        // A null list leaves the spinner running, yet the adapter below is still rebuilt with it.
        if (weekStars != null && refreshLayout.isRefreshing()) {
            refreshLayout.onRefreshComplete();
        }
        this.weekStars = weekStars;
        // Each answer creates a fresh adapter instead of updating the old one, so the list always
        // shows only the latest result.
        weekStarAdapter = new WeekStarListAdapter(getActivity(), this, this.weekStars);
        recyclerView.setAdapter(weekStarAdapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    protected void inject(FragmentComponent component) {
        component.injectWeekStarFragment(this);
    }
}
