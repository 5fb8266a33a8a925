/*
 * Abstract fragment showing a pull-to-refresh list of SpecialEntity items, fetched page by page
 * through SpecialPresenter. onCreateView inflates the layout once, builds the refresh view and
 * adapter, then requests the first page with cursor "0". Pulling down requests "0" again, and
 * pulling up requests from the stored lastId. The presenter answers through showMoreSpecials,
 * which replaces the list, or showSpecials, which appends to it, and both keep the returned lastId
 * as the next cursor. Subclasses supply getListType for the adapter, while the request type itself
 * comes from the fragment arguments.
 */
package com.calmefen.www.app.uis.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.SpecialListItemAdapter;
import com.calmefen.www.app.base.BaseMVPFragment;
import com.calmefen.www.app.mvp.entity.SpecialEntity;
import com.calmefen.www.app.mvp.presenter.SpecialPresenter;
import com.calmefen.www.app.uis.activity.SpecialDetailActivity;
import com.calmefen.www.app.widget.PullToRefreshRecycleView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import app.util.ToastUtils;
import app.mvp.view.SpecialView;

import java.util.List;

public abstract class AbsAuctionListFragment extends BaseMVPFragment<SpecialPresenter> implements SpecialView, PullToRefreshBase.OnRefreshListener2<RecyclerView>, SpecialListItemAdapter.OnItemClickListener {

    @BindView(R.id.mRootView)
    LinearLayout mRootGroup;
    @BindView(R.id.mIvNoDataView)
    RelativeLayout mIvNoDataView;
    /**
     * Paging cursor sent with each request; "0" asks for the first page, and later values come
     * from the presenter's responses.
     */
    protected String lastId = "0";
    private String pageSize = "10";
    private SpecialListItemAdapter adapter;
    protected List<SpecialEntity> entities;
    PullToRefreshRecycleView refreshView;
    RecyclerView recyclerView;

    /**
     * Builds the pull-to-refresh list in code and adds it to the bound root layout, so it must run
     * after ButterKnife.bind. Mode.BOTH enables both pull directions, which are routed to this
     * fragment's onPullDownToRefresh and onPullUpToRefresh.
     */
    private void initRefreshView() {
        refreshView = new PullToRefreshRecycleView(getContext());
        LinearLayout.LayoutParams imgviewParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        imgviewParams.setMargins(0, (int) ToastUtils.dipToPixelsFloat(0, getActivity()), 0, 0);
        mRootGroup.addView(refreshView, imgviewParams);

        refreshView.setMode(PullToRefreshBase.Mode.BOTH);
        refreshView.setOnRefreshListener(this);

        recyclerView = refreshView.getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The adapter wraps the entities list given here, and showMoreSpecials later hands it a
        // new list through setItems.
        adapter = new SpecialListItemAdapter(getActivity(), entities, this, getListType());
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A cached rootView is reused when the view is recreated. It is first detached from its
        // old parent because Android refuses to add a view that already has one.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.layout_empty1, null);
            ButterKnife.bind(this, rootView);
            initRefreshView();
            //网络数据请求
            loadData("0");
        }
        return rootView;
    }

    @Override
    public void showSpecials(List<SpecialEntity> contents, String lastId) {

        if (refreshView != null && refreshView.isRefreshing()) {
            refreshView.onRefreshComplete();
        }

        // Only a non-empty result is appended and advances the cursor, so after an empty page the
        // next pull-up sends the same lastId. Example: with 10 rows shown and 10 arriving, rows 10
        // to 19 are announced as inserted.
        if (contents != null && contents.size() > 0) {
            int oldSize = entities.size();
            this.lastId = lastId;
            entities.addAll(contents);
            adapter.notifyItemRangeInserted(oldSize, contents.size());
            // Nudges the list by one pixel after the insert.
            recyclerView.scrollBy(0, 1);
        }
    }

    @Override
    public void showMoreSpecials(List<SpecialEntity> contents, String lastId) {
        if (refreshView != null && refreshView.isRefreshing()) {
            refreshView.onRefreshComplete();
        }
        //绑定数据到列表中
        this.lastId = lastId;
        // Replaces the whole list rather than appending, and the fragment keeps the presenter's
        // list object as its own.
        entities = contents;
        adapter.setItems(entities);
    }

    @Override
    public void onItemClick(int position) {
        startActivity(SpecialDetailActivity.newIntent(getActivity(), entities.get(position).getId()));
    }



    //抽取子类加载数据
    abstract protected String getListType();
    /**
     * The request type is read from the "extra_list_type" argument, not from getListType. If that
     * argument is absent, no request is sent and nothing here clears an active refresh indicator.
     */
    protected void loadData(String lastId) {
        String type = getArguments().getString("extra_list_type");
        if (type != null) {
            presenter.loadSpecials(lastId, type, pageSize);
        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        loadData( this.lastId);
    }

    /**
     * Ends the refresh animation and, when asked, shows the no-data view; this method never hides
     * that view again.
     */
    @Override
    public void setRefreshEnabled(boolean noDataVisible) {
        refreshView.onRefreshComplete();
        if (noDataVisible) {
            mIvNoDataView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        loadData("0");
    }

}
