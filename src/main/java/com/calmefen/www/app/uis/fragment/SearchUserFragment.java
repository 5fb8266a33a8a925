/*
 * Lists user search results in a pull-to-refresh view, paged through SearchPresenter. On first
 * creation the keyword comes from the arguments and page "0" is requested; a pull down reloads "0"
 * and a pull up loads nextPage. The SearchNewView callbacks share users, adapter and nextPage.
 * showSearchNew starts a fresh list and adapter, showSearchNewMore extends them, and hideLoading
 * stops the refresh.
 */
package com.calmefen.www.app.uis.fragment;

import app.mvp.view.SearchNewView;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.MoreUserListAdapter;
import com.calmefen.www.app.base.BaseMVPFragment;
import com.calmefen.www.app.mvp.entity.SearchNewEntity;
import com.calmefen.www.app.mvp.presenter.SearchPresenter;
import com.calmefen.www.app.uis.activity.SearchNewActivity;
import app.util.PullToRefreshHelper;
import app.component.FragmentComponent;
import com.calmefen.www.app.widget.PullToRefreshRecycleView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.List;

/**
 * 搜索用户
 */

public class SearchUserFragment extends BaseMVPFragment<SearchPresenter> implements SearchNewView {

    /**
     * Holds the list taken from the latest non-empty first page; null until one arrives.
     */
    private List<SearchNewEntity.UsersBean> users;
    private MoreUserListAdapter adapter;

    @BindView(R.id.event_pull_list)
    PullToRefreshRecycleView event_pull_list;
    @BindView(R.id.re_bg)
    RelativeLayout re_bg;

    /**
     * Pages are strings passed straight to the presenter; nextPage starts at "0" and feeds the
     * next pull-up.
     */
    private String keyword, pageSize = "6", nextPage = "0";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cached root is detached from any previous parent before being returned again,
        // because Android refuses to add a view that already has a parent. Only the first call
        // inflates, binds, reads the keyword and loads.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.list_in_viewpaper, null);
            ButterKnife.bind(this, rootView);
            keyword = getArguments().getString(SearchNewActivity.EXTRA_WORDS);
            setupRefresh();
            loadPage("0");
        }
        return rootView;
    }

    private void setupRefresh(){
        event_pull_list.setMode(PullToRefreshBase.Mode.BOTH);
        event_pull_list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                PullToRefreshHelper.updateLastUpdated(refreshView);
                loadPage(nextPage);
            }

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                PullToRefreshHelper.updateLastUpdated(refreshView);
                loadPage("0");
            }
        });
    }

    /**
     * 加载页面
     * **/
    private void loadPage(String page){
        // "100" is this tab's fixed second argument; the article and work tabs pass different
        // values.
        presenter.search(keyword, "100", pageSize, page);
    }

    /**
     * 加载页面
     * **/
    @Override
    public void showSearchNew(SearchNewEntity searchNewEntity, String nextPage) {
        // An empty first page shows re_bg, empties any earlier list, restarts nextPage at "0" and
        // returns.
        if(searchNewEntity.getUsers().size()==0){
            re_bg.setVisibility(View.VISIBLE);
            if(users != null){
                users.clear();
                adapter.notifyDataSetChanged();
            }
            this.nextPage = "0";
            return;
        }
        if(event_pull_list.isRefreshing()) {
            event_pull_list.onRefreshComplete();
        }
        re_bg.setVisibility(View.GONE);
        // The adapter receives the same list object stored in users, which showSearchNewMore later
        // grows in place.
        users = searchNewEntity.getUsers();
        this.nextPage = nextPage;
        RecyclerView recyclerView = event_pull_list.getRefreshableView();
        recyclerView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MoreUserListAdapter(getActivity(), users);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 加载完成后要执行的方法
     * **/
    @Override
    public void hideLoading() {
        // Shows the empty background only if no user list was ever received, then always ends the
        // refresh.
        if(users == null){
            re_bg.setVisibility(View.VISIBLE);
        }
        event_pull_list.onRefreshComplete();
    }

    @Override
    protected void inject(FragmentComponent component) {
        component.injectSearchUserFragment(this);
    }

    /**
     * Starts a fresh first-page request; the current list and nextPage are replaced only when a
     * response arrives.
     */
    public void setKeyword(String keyword){
        this.keyword = keyword;
        loadPage("0");
    }

    /**
     * 加载数据
     * **/
    @Override
    public void showSearchNewMore(SearchNewEntity searchNewEntity, String nextPage) {
        re_bg.setVisibility(View.GONE);
        // Appending happens only during an active refresh and requires users to be set. Example:
        // with 6 users shown and 6 more returned, lastCount is 6, users becomes 12 and items 6 to
        // 11 are reported inserted.
        if(searchNewEntity!=null && event_pull_list.isRefreshing()) {
            int lastCount = users.size();
            users.addAll(searchNewEntity.getUsers());
            adapter.notifyItemRangeInserted(lastCount, searchNewEntity.getUsers().size());
            event_pull_list.getRefreshableView().scrollBy(0, 100);
            event_pull_list.onRefreshComplete();
        }
        // Updated even if the append branch was skipped.
        this.nextPage = nextPage;
    }

}
