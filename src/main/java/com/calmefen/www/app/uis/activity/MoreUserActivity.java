package com.calmefen.www.app.uis.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.MoreUserListAdapter;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.SearchEntity;
import com.calmefen.www.app.mvp.presenter.UsersSearchPresenter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import app.component.ActivityInjector;
import app.util.JumpUtil;
import app.util.PullToRefreshHelper;
import app.mvp.view.UsersSearchView;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged user search for the uid passed in "extra_uid". Cursor "0" is the first page.
 */
public class MoreUserActivity extends BaseMVPActivity<UsersSearchPresenter> implements UsersSearchView {
	@BindView(R.id.myconern_list)
	PullToRefreshListView mListView;
	MoreUserListAdapter adapter;
	@BindView(R.id.tv_title)
	TextView mTitleView;
	List<SearchEntity.UsersModel> users = new ArrayList<>();
	String userId;
	private String cursor = "0";

	/**
	 * The uid travels under "extra_uid", which onCreate reads back.
	 */
	public static Intent createIntent(Context context, String uid) {
		Intent it = new Intent(context, MoreUserActivity.class);
		it.putExtra("extra_uid", uid);
		return it;
	}

	private void setupViews() {
		mTitleView.setText("更多用户");
		mTitleView.setVisibility(View.VISIBLE);
		mListView.setMode(PullToRefreshBase.Mode.BOTH);

		showLoading();

		// The first page is requested before the refresh listener is attached.
		presenter.searchUsers(userId, "0");
		mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				// Continues from the cursor taken from the last reply.
				PullToRefreshHelper.updateLastUpdated(refreshView);
				presenter.searchUsers(userId, cursor);
			}

			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				PullToRefreshHelper.updateLastUpdated(refreshView);
				// Clearing first lets showSearchUsers append the cursor "0" page to an empty list.
				if (users != null) {
					users.clear();
				}

				presenter.searchUsers(userId, "0");
			}
		});
		ListView listView = mListView.getRefreshableView();

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// the list header occupies position 0
				startActivity(JumpUtil.createJumpIntent(MoreUserActivity.this, users.get(position - 1).getUid(), users.get(position - 1).getType()));
			}
		});
	}

	/**
	 * Rows are appended only when outUsers is non-null and isRefreshing() returns true. The cursor is taken
	 * in every case, even from a null reply.
	 */
	@Override
	public void showSearchUsers(List<SearchEntity.UsersModel> outUsers, String outCursor) {
		if (outUsers != null) {
			if (mListView.isRefreshing()) {
				mListView.onRefreshComplete();
				users.addAll(outUsers);
				adapter.notifyDataSetChanged();
			}
		}
		this.cursor = outCursor;
	}

	/**
	 * Replaces the list reference with the reply rather than appending. A null reply is stored as
	 * given.
	 */
	@Override
	public void showMoreSearchUsers(List<SearchEntity.UsersModel> outUsers, String outCursor) {
		if (outUsers != null) {
			if (mListView.isRefreshing()) {
				mListView.onRefreshComplete();
			}
		}
		this.users = outUsers;
		this.cursor = outCursor;

	}

	@Override
	public void showSearchEmpty() {
		mListView.onRefreshComplete();
	}

	@Override
	protected void inject(ActivityInjector injector) {
		injector.injectMoreUserActivity(this);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_myconern;
	}

	@OnClick({R.id.ib_title_bar_left})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.ib_title_bar_left:
				finish();
				break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// userId must be read before setupViews, which sends the first request with it.
		userId = getIntent().getStringExtra("extra_uid");
		setupViews();
	}
}
