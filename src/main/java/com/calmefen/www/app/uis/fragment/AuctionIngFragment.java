/*
 * Fragment showing auctions of one status in a two-column grid, loaded page by page through
 * AuctionListPresenter with list type "6". The status comes from the constructor and is sent with
 * every request, together with the lastId cursor. showMoreAuctions installs a fresh list, grid and
 * adapter, while showAuctions appends to that list during a pull. Both store the returned lastId
 * for the next pull-up.
 */
package com.calmefen.www.app.uis.fragment;

import android.annotation.SuppressLint;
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
import com.calmefen.www.app.adapters.AuctionListAdapter;
import com.calmefen.www.app.base.BaseMVPFragment;
import com.calmefen.www.app.mvp.entity.AuctionEntity;
import com.calmefen.www.app.mvp.presenter.AuctionListPresenter;
import com.calmefen.www.app.widget.PullToRefreshRecycleView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import app.component.FragmentComponent;
import app.util.PullToRefreshHelper;
import app.mvp.view.AuctionView;

import java.util.List;

/**
 * @describe：拍卖正在进行
 */

public class AuctionIngFragment extends BaseMVPFragment<AuctionListPresenter> implements AuctionView {
	@BindView(R.id.event_pull_list)
	PullToRefreshRecycleView event_pull_list;
	private String listType = "6";
	private String lastId = "0";
	private String status="0";
	AuctionListAdapter adapter;
	private List<AuctionEntity> entities;
	@BindView(R.id.re_bg)
	RelativeLayout re_bg;

	/**
	 * Lets callers choose the status; lint's ValidFragment check is suppressed. When Android
	 * re-creates the fragment it uses the no-argument constructor, which leaves status at "0".
	 */
	@SuppressLint("ValidFragment")
	public AuctionIngFragment(String status) {
		this.status=status;
	}

	private void initRefresh() {
		event_pull_list.setMode(PullToRefreshBase.Mode.BOTH);
		event_pull_list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
			@Override
			public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
				PullToRefreshHelper.updateLastUpdated(refreshView);
				loadData(lastId);
			}
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
				PullToRefreshHelper.updateLastUpdated(refreshView);
				// Pull-down empties the current rows before reloading from "0". The null check
				// covers a pull that happens before the first showMoreAuctions has created the
				// list and adapter.
				if (entities != null) {
					entities.clear();
					adapter.notifyDataSetChanged();
				}
				loadData("0");
			}
		});
	}

	private void loadData(String lastId){
		presenter.loadAuctions(status, listType, lastId);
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
			ButterKnife.bind(this, rootView);
			initRefresh();
			// lastId is still "0" at this point, so this loads the first page.
			loadData(lastId);
		}
		return rootView;
	}


	@Override
	public void showAuctions(List<AuctionEntity> contents, String lastId) {
		// Rows are appended only while a pull is in progress, although lastId is updated below in
		// every case. Example: with 10 rows shown and 10 arriving, rows 10 to 19 are inserted and
		// the list scrolls by 100 px.
		if (contents != null && event_pull_list.isRefreshing()) {
			int oldSize = entities.size();
			entities.addAll(contents);
			adapter.notifyItemRangeInserted(oldSize, contents.size());
			event_pull_list.getRefreshableView().scrollBy(0, 100);
			event_pull_list.onRefreshComplete();
		}
		this.lastId = lastId;
	}

	@Override
	public void showMoreAuctions(List<AuctionEntity> contents, String lastId) {

		if(contents!=null){

			if (event_pull_list.isRefreshing()) {
				event_pull_list.onRefreshComplete();
			}
		}
		// Each call hides the background view and rebuilds the list's layout params, two-column
		// grid manager and adapter, so any appended rows give way to contents.
		re_bg.setVisibility(View.GONE);
		entities = contents;
		RecyclerView recyclerView=event_pull_list.getRefreshableView();
		recyclerView.setLayoutParams(new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT));
		recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),2));
		adapter=new AuctionListAdapter(getActivity(), entities);
		recyclerView.setAdapter(adapter);

		this.lastId = lastId;
	}

	@Override
	public void hideLoading() {
		// Ends the pull-to-refresh animation without touching the rows.
		event_pull_list.onRefreshComplete();
	}


	@Override
	protected void inject(FragmentComponent fragmentComponent) {
		fragmentComponent.injectAuctionIngFragment(this);
	}

	public AuctionIngFragment() {
	}
}
