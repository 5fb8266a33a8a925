package com.calmefen.www.app.uis.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.ShopCommentAdapter;
import com.calmefen.www.app.base.BaseMVPFragment;
import com.calmefen.www.app.mvp.entity.CommentEntity;
import com.calmefen.www.app.mvp.presenter.CommentPresenter;
import com.calmefen.www.app.widget.PullToRefreshRecycleView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

import app.component.FragmentComponent;
import app.mvp.view.ShopCommentView;
import app.util.PullToRefreshHelper;

/**
 * All the reviews a shop has received (the shop's uid comes in the "extra_uid" argument), paged:
 * pulling down reloads from the first page, pulling up asks for the next one.
 */
public class ShopCommentFragment extends BaseMVPFragment<CommentPresenter> implements ShopCommentView,
        PullToRefreshBase.OnRefreshListener2<RecyclerView> {

    private PullToRefreshRecycleView refreshView;
    private View emptyView;
    private ShopCommentAdapter adapter;
    private final List<CommentEntity> comments = new ArrayList<>();
    private String uid;
    /**
     * Cursor for the next page, from the last reply; "0" asks for the first page.
     */
    private String nextPage = "0";

    @Override
    protected void inject(FragmentComponent component) {
        component.injectShopCommentFragment(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.list_in_viewpaper, null);
            emptyView = rootView.findViewById(R.id.re_bg);
            refreshView = rootView.findViewById(R.id.event_pull_list);
            refreshView.setMode(PullToRefreshBase.Mode.BOTH);
            refreshView.setOnRefreshListener(this);
            RecyclerView recyclerView = refreshView.getRefreshableView();
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            adapter = new ShopCommentAdapter(getActivity(), comments);
            recyclerView.setAdapter(adapter);
            uid = getArguments() == null ? null : getArguments().getString("extra_uid");
            presenter.loadComments(uid, "0");
        }
        return rootView;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        PullToRefreshHelper.updateLastUpdated(refreshView);
        presenter.loadComments(uid, "0");
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        PullToRefreshHelper.updateLastUpdated(refreshView);
        presenter.loadComments(uid, nextPage);
    }

    /**
     * The first page: replaces the list.
     */
    @Override
    public void showMoreComments(List<CommentEntity> page, String nextIndex) {
        comments.clear();
        if (page != null) {
            comments.addAll(page);
        }
        nextPage = nextIndex;
        adapter.notifyDataSetChanged();
        emptyView.setVisibility(comments.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * A later page: appended to the list.
     */
    @Override
    public void showComments(List<CommentEntity> page, String nextIndex) {
        if (page != null && !page.isEmpty()) {
            int start = comments.size();
            comments.addAll(page);
            adapter.notifyItemRangeInserted(start, page.size());
        }
        nextPage = nextIndex;
    }

    @Override
    public void hideLoading() {
        if (refreshView != null && refreshView.isRefreshing()) {
            refreshView.onRefreshComplete();
        }
    }

    @Override
    public void hideProgress() {
        hideLoading();
    }
}
