/*
 * Shows a pull-to-refresh list of recommended users for one category, loaded page by page through
 * the injected presenter. onCreateView builds the views once and sends the first request at offset
 * "0". The presenter answers through showRecommendsWithUsers, which replaces the adapter data, or
 * through showRecommends, which appends a page. Every request uses the shared nextPage and
 * filterName: pull-down and filter changes restart at "0", and pull-up sends the token saved from
 * the last non-empty reply.
 */
package com.calmefen.www.app.uis.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.IndexArtistAdapter;
import com.calmefen.www.app.base.BaseMVPFragment;
import com.calmefen.www.app.mvp.entity.RecommendUser;
import com.calmefen.www.app.mvp.presenter.RecommendUserPresenter;
import com.calmefen.www.app.widget.PullToRefreshRecycleView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import app.component.FragmentComponent;
import app.util.PreferenceUtils;
import app.mvp.view.RecommendView;

import java.util.List;

public class ArtistListFragment extends BaseMVPFragment<RecommendUserPresenter> implements RecommendView, PullToRefreshBase.OnRefreshListener2<RecyclerView> {

    /**
     * Category id sent with every presenter request.
     */
    protected String categoryId = "7";
    RecyclerView recyclerView;
    private List<RecommendUser> artists;
    private IndexArtistAdapter adapter;

    /**
     * Offset token for the next pull-up, where "0" marks the first page; hideLoading treats that
     * value as nothing loaded yet.
     */
    protected String nextPage = "0";
    /**
     * Active filter name, or null when no filter applies.
     */
    private String filterName = null;

    PullToRefreshRecycleView refreshView;

    private void initView() {
        // The refresh view is created in code and added to rootView, so rootView must be a
        // ViewGroup or the cast below throws ClassCastException.
        refreshView = new PullToRefreshRecycleView(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        ((ViewGroup) rootView).addView(refreshView, params);

        // BOTH enables pull-down and pull-up, which call back into onPullDownToRefresh and
        // onPullUpToRefresh on this fragment.
        refreshView.setMode(PullToRefreshBase.Mode.BOTH);
        refreshView.setOnRefreshListener(this);

        recyclerView = refreshView.getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Writes -1 under this key each time the views are built.
        PreferenceUtils.putInt(getContext(), "radioButton_position", -1);


        // Filter picks made in the adapter come back to onFilterSelected.
        adapter = new IndexArtistAdapter(getActivity(), filterName -> onFilterSelected(filterName));
        recyclerView.setAdapter(adapter);
        //解决更新某一个item，默认刷新动画的问题
        recyclerView.setItemAnimator(null);

    }


    private void onFilterSelected(String filterName) {
        // The "全部" label clears the filter, so later requests go out with a null filter name.
        if ("全部".equals(filterName))
            this.filterName = null;
        else
            this.filterName = filterName;
        // Resets paging so a later pull-up continues from the first page of the new filter rather
        // than from the old offset.
        nextPage = "0";
        requestArtists("0", this.filterName);
    }

    private void requestArtists(String offset, String filterName) {
        presenter.loadRecommendUsers(offset, categoryId, filterName);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // A reused rootView is detached from its former parent first, because a View that has a
        // parent cannot be added to another container; the views and data are kept and no new
        // request is made.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            // First creation inflates, binds and builds the list, then requests page "0"; initView
            // must run before the request so the adapter exists when the reply arrives.
            rootView = inflater.inflate(R.layout.empty_layout, container, false);
            ButterKnife.bind(this, rootView);
            initView();
            requestArtists("0", filterName);
        }
        return rootView;

    }

    @Override
    public void showRecommends(List<RecommendUser> recommendUsers, String nextPage) {
        if (refreshView != null && refreshView.isRefreshing()) {
            refreshView.onRefreshComplete();
        }

        // Null or empty pages leave nextPage unchanged, so the next pull-up repeats the same
        // offset. Example: with 20 artists held and 10 returned, the list grows to 30 and the
        // adapter is told of 10 items inserted starting at position 21.
        if (recommendUsers != null && recommendUsers.size() > 0) {
            int size = artists.size();
            this.nextPage = nextPage;
            artists.addAll(recommendUsers);
            adapter.notifyItemRangeInserted(size + 1, recommendUsers.size());
            recyclerView.scrollBy(0, 1);
        }
    }

    @Override
    public void showRecommendsWithUsers(List<RecommendUser> artists, String nextPage, List<RecommendUser> rightUsers) {
        if (refreshView != null && refreshView.isRefreshing()) {
            refreshView.onRefreshComplete();
        }

        // Replaces the list that later showRecommends calls append to, along with the paging
        // token; rightUsers go only to the adapter.
        this.artists = artists;
        this.nextPage = nextPage;
        adapter.updateData(artists, rightUsers);
    }

    @Override
    public void hideLoading() {
        // While still on the first page, the adapter is cleared with nulls before the refresh
        // indicator is stopped.
        if (nextPage.equals("0")) {
            adapter.updateData(null, null);
        }
        refreshView.onRefreshComplete();
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.injectArtistListFragment(this);
    }

    // Loads the next page
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> pullToRefreshBase) {
        requestArtists(nextPage, filterName);
    }

    // Reloads from the first page
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> pullToRefreshBase) {
        requestArtists("0", filterName);
    }
}
