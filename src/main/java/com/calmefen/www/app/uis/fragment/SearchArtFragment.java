/*
 * Lists article search results in a pull-to-refresh view and pages through them with
 * SearchPresenter. The first onCreateView reads the keyword and requests page "0"; pulling down
 * asks for "0" again, and pulling up asks for nextPage. Results come back through the
 * SearchNewView callbacks, which share articles, adapter and nextPage. showSearchNew replaces the
 * list and adapter, showSearchNewMore appends to them, and hideLoading ends the refresh.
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
import com.calmefen.www.app.adapters.MoreArtListAdapter;
import com.calmefen.www.app.base.BaseMVPFragment;
import com.calmefen.www.app.mvp.entity.SearchNewEntity;
import com.calmefen.www.app.mvp.presenter.SearchPresenter;
import com.calmefen.www.app.uis.activity.SearchNewActivity;
import app.util.PullToRefreshHelper;
import app.component.FragmentComponent;
import com.calmefen.www.app.widget.PullToRefreshRecycleView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.List;

public class SearchArtFragment extends BaseMVPFragment<SearchPresenter> implements SearchNewView {

    private List<SearchNewEntity.ArticlesBean> articles;
    private MoreArtListAdapter adapter;
    /**
     * Page values stay strings and go to the presenter unchanged; nextPage is the page the next
     * pull-up requests.
     */
    private String keyword, pageSize = "6", nextPage = "0";

    @BindView(R.id.event_pull_list)
    PullToRefreshRecycleView event_pull_list;
    @BindView(R.id.re_bg)
    RelativeLayout re_bg;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A cached rootView still attached to an old parent is removed from it first, since a view
        // can have only one parent. Setup and the first load run only on the first inflation.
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
        // The fixed second argument "300" sets this tab apart from the user and work tabs, which
        // pass other values to the same call.
        presenter.search(keyword, "300", pageSize, page);
    }

    /**
     * 加载首页的显示
     * ***/
    @Override
    public void showSearchNew(SearchNewEntity searchNewEntity, String nextPage) {
        // An empty first page shows re_bg, empties the old list, restarts nextPage at "0" and
        // returns. The adapter is kept.
        if(searchNewEntity.getArticles().size()==0){
            re_bg.setVisibility(View.VISIBLE);
            if(articles != null){
                articles.clear();
                adapter.notifyDataSetChanged();
            }
            this.nextPage = "0";
            return;
        }
        if(event_pull_list.isRefreshing()) {
            event_pull_list.onRefreshComplete();
        }
        re_bg.setVisibility(View.GONE);
        // articles keeps the entity's list and the new adapter is built on it, so
        // showSearchNewMore can append to articles and notify this adapter.
        articles = searchNewEntity.getArticles();
        this.nextPage = nextPage;
        RecyclerView recyclerView = event_pull_list.getRefreshableView();
        recyclerView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MoreArtListAdapter(getActivity(), articles);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 加载完成后要执行的方法
     * **/
    @Override
    public void hideLoading() {
        // articles is null until a non-empty first page arrives, so the empty background appears
        // only when nothing has been listed yet; the refresh animation is ended in every case.
        if(articles == null){
            re_bg.setVisibility(View.VISIBLE);
        }
        event_pull_list.onRefreshComplete();
    }

    @Override
    protected void inject(FragmentComponent component) {
        component.injectSearchArtFragment(this);
    }

    /**
     * nextPage and the shown list stay as they are until a response reaches one of the callbacks.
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
        // Appends only while the pull view is refreshing, and needs articles from an earlier
        // showSearchNew. Example: 6 shown and 6 returned gives lastCount 6, a list of 12 and an
        // insert of positions 6 to 11, after which the list is shifted 100 pixels.
        if(searchNewEntity!=null && event_pull_list.isRefreshing()) {
            int lastCount = articles.size();
            articles.addAll(searchNewEntity.getArticles());
            adapter.notifyItemRangeInserted(lastCount, searchNewEntity.getArticles().size());
            event_pull_list.getRefreshableView().scrollBy(0, 100);
            event_pull_list.onRefreshComplete();
        }
        // nextPage takes the new value even when nothing was appended.
        this.nextPage = nextPage;
    }

}
