/*
 * Fragment listing ArtListEntity rows for one RecommendArtTag, each with follow and unfollow
 * actions. onCreateView reads the tag from the arguments, builds the pull-to-refresh list and asks
 * ArticlePresenter for the first page with cursor "0". Later pulls send either "0" or the stored
 * lastId, together with the tag id and list type "7". A follow or unfollow click records the row
 * position and calls the presenter. The presenter's LoadingView callbacks then update that row:
 * showLoading marks it unfollowed and hideLoading marks it followed.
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
import com.calmefen.www.app.adapters.ArtListItemAdapter;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.base.BaseMVPFragment;
import com.calmefen.www.app.mvp.entity.ArtListEntity;
import com.calmefen.www.app.mvp.entity.RecommendArtTag;
import com.calmefen.www.app.mvp.presenter.ArticlePresenter;
import com.calmefen.www.app.widget.ListDividerDecoration;
import com.calmefen.www.app.widget.PullToRefreshRecycleView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import app.component.FragmentComponent;
import app.util.PullToRefreshHelper;
import app.mvp.view.LoadingView;

import java.util.List;

public class ArtListItemFragment extends BaseMVPFragment<ArticlePresenter> implements LoadingView, ArtListItemAdapter.OnFollowListener {
	@BindView(R.id.view_group) ViewGroup mRootGroup;
	private ArtListItemAdapter adapter;
	private RecommendArtTag tag;
	protected String listType = "7";
	protected String lastId = "0";
	private List<ArtListEntity> items;//加载的数据
	/**
	 * Row index saved by onFollow or onUnfollow and read by showLoading and hideLoading. The
	 * initial -1 is not a valid index, so those callbacks rely on a click having set it first.
	 */
	private int position=-1;//点击的索引，更新关注用

	private RecyclerView recyclerView;
	private PullToRefreshRecycleView refreshView;

	private void initRecyclerView() {
		refreshView = new PullToRefreshRecycleView(getContext());
		LinearLayout.LayoutParams imgviewParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		mRootGroup.addView(refreshView, imgviewParams);

		refreshView.setMode(PullToRefreshBase.Mode.BOTH);
		// Both pull directions stamp the last-updated label through PullToRefreshHelper before
		// loading.
		refreshView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
			@Override
			public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
				PullToRefreshHelper.updateLastUpdated(refreshView);
				loadData( lastId);
			}
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
				PullToRefreshHelper.updateLastUpdated(refreshView);
				loadData("0");
			}
		});

		recyclerView = refreshView.getRefreshableView();
		//需要设置样式
		ListDividerDecoration decoration = new ListDividerDecoration(1).setSize((int) (10 * ArtApplication.screenDensity))
				.setColor(getResources().getColor(R.color.default_background));
		// The gap between rows is 10 scaled by screen density, for example 20 px at density 2.0.
		recyclerView.addItemDecoration(decoration);
		recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		adapter = new ArtListItemAdapter(getActivity());
		adapter.setFollowListener(this);
		adapter.setItemClickListener(new ArtListItemAdapter.OnRootClickListener() {
			@Override
			public void onRootClick(int position) {
			}
		});
		recyclerView.setAdapter(adapter);
		recyclerView.setItemAnimator(new DefaultItemAnimator());
	}

	private void loadData(String lastId){
		// Dereferences tag, so it can only run after onCreateView has read the tag from the
		// arguments.
		presenter.loadPlaceholder(tag.getId(), lastId, listType);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		if (rootView != null) {
			ViewGroup parent = (ViewGroup) rootView.getParent();
			if (parent != null) {
				parent.removeView(rootView);
			}
		} else {
			rootView = inflater.inflate(R.layout.fragment_art_item, null);
			// The tag is read before initRecyclerView and loadData run, because loadData needs its
			// id.
			tag = (RecommendArtTag) getArguments().getSerializable("extra_tag_arts");
			ButterKnife.bind(this, rootView);
			initRecyclerView();
			loadData("0");
		}
		return rootView;
	}

	@Override
	public void onFollow(String id,int position) {
		showProgressDialog();
		// The position is kept so the later presenter callback knows which row to change.
		this.position=position;
		presenter.followUser(id);
	}

	@Override
	public void onUnfollow(String id,int position) {
		showProgressDialog();
		this.position=position;
		presenter.unfollowUser(id);
	}

	@Override
	protected void inject(FragmentComponent fragmentComponent) {
		fragmentComponent.injectArtListItemFragment(this);
	}

	//关注状态变化
	@Override
	public void showLoading() {
		// Marks the saved row unfollowed and lowers its fan count by one, so "12" becomes "11".
		// The count is parsed as an int, and a non-numeric value throws NumberFormatException.
		hideRefreshing();
		items.get(position).setIsFollowed("0");
		int number=Integer.parseInt(items.get(position).getFans_number())-1;
		items.get(position).setFans_number(""+number);
		adapter.notifyItemChanged(position);
	}
	@Override
	public void hideLoading() {
		hideRefreshing();
		// Mirror of showLoading: marks the row followed and raises the count, so "12" becomes
		// "13", then redraws only that row.
		items.get(position).setIsFollowed("1");
		int number=Integer.parseInt(items.get(position).getFans_number())+1;
		items.get(position).setFans_number(""+number);
		adapter.notifyItemChanged(position);
	}

	@Override
	public void hideRefreshing() {
		// Besides the base behavior, stops an active pull-to-refresh animation. The null check
		// covers calls made before initRecyclerView.
		super.hideRefreshing();
		if (refreshView != null && refreshView.isRefreshing()) {
			refreshView.onRefreshComplete();
		}
	}
}
