/*
 * Shows photo search results in a two-column pull-to-refresh grid, paged through SearchPresenter.
 * The first onCreateView reads the keyword and loads page "0"; pull down reloads "0", and pull up
 * loads nextPage. The SearchNewView callbacks share photos, adapter and nextPage. showSearchNew
 * rebuilds the grid, showSearchNewMore appends to it, and hideLoading ends the refresh.
 */
package com.calmefen.www.app.uis.fragment;

import app.mvp.view.SearchNewView;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.MoreWorkListAdapter;
import com.calmefen.www.app.base.BaseMVPFragment;
import com.calmefen.www.app.mvp.entity.SearchNewEntity;
import com.calmefen.www.app.mvp.presenter.SearchPresenter;
import com.calmefen.www.app.uis.activity.SearchNewActivity;
import app.util.PullToRefreshHelper;
import app.component.FragmentComponent;
import com.calmefen.www.app.widget.PullToRefreshRecycleView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.List;

public class SearchWorkFragment extends BaseMVPFragment<SearchPresenter> implements SearchNewView {

    private List<SearchNewEntity.PhotosBean> photos;
    private MoreWorkListAdapter adapter;
    /**
     * String page values go to the presenter unchanged; nextPage starts at "0" and is what the
     * next pull-up asks for.
     */
    private String keyword, pageSize = "6", nextPage = "0";

    @BindView(R.id.event_pull_list)
    PullToRefreshRecycleView event_pull_list;
    @BindView(R.id.re_bg)
    RelativeLayout re_bg;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the cached root after removing it from its old parent, since a view cannot have
        // two parents. Binding, keyword setup and the first load happen only when the root is
        // first inflated.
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
        // The fixed "220" is this tab's second argument; the article and user tabs pass other
        // values.
        presenter.search(keyword, "220", pageSize, page);
    }

    /**
     * 加载页面
     * **/
    @Override
    public void showSearchNew(SearchNewEntity searchNewEntity, String nextPage) {
        // The refresh animation is ended before the emptiness check, so here an empty first page
        // also stops it.
        if (searchNewEntity != null && event_pull_list.isRefreshing()) {
            event_pull_list.onRefreshComplete();
        }
        // An empty first page shows re_bg, empties the previous photos, restarts nextPage at "0"
        // and returns. The adapter is kept.
        if(searchNewEntity.getPhotos().size()==0) {
            re_bg.setVisibility(View.VISIBLE);
            if(photos != null){
                photos.clear();
                adapter.notifyDataSetChanged();
            }
            this.nextPage = "0";
            return;
        }
        re_bg.setVisibility(View.GONE);
        // photos keeps the entity's list and the adapter is built on that same list, which
        // showSearchNewMore extends.
        photos = searchNewEntity.getPhotos();
        this.nextPage = nextPage;
        RecyclerView recyclerView = event_pull_list.getRefreshableView();
        recyclerView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Two columns fill each row left to right, so for example 6 photos make 3 rows.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        adapter = new MoreWorkListAdapter(getActivity(), photos);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 加载完成后要执行的方法
     * **/
    @Override
    public void hideLoading() {
        // photos stays null until a non-empty first page arrives, so the empty background shows
        // only before any results; the refresh is always ended.
        if(photos == null){
            re_bg.setVisibility(View.VISIBLE);
        }
        event_pull_list.onRefreshComplete();
    }

    @Override
    protected void inject(FragmentComponent component) {
        component.injectSearchWorkFragment(this);
    }

    /**
     * Only the keyword and a page "0" request change here; the grid and nextPage wait for the
     * response.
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
        // Appends only while refreshing and needs photos from an earlier showSearchNew. Example:
        // with 6 shown and 6 returned, lastCount is 6, photos grows to 12 and positions 6 to 11
        // are inserted.
        if(searchNewEntity!=null && event_pull_list.isRefreshing()) {
            int lastCount = photos.size();
            photos.addAll(searchNewEntity.getPhotos());
            adapter.notifyItemRangeInserted(lastCount, searchNewEntity.getPhotos().size());
            event_pull_list.getRefreshableView().scrollBy(0, 100);
            event_pull_list.onRefreshComplete();
        }
        // Takes the new value whether or not items were appended.
        this.nextPage = nextPage;
    }
}
