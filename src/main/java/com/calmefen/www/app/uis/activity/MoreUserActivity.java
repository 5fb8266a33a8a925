/*
 * Lists the users returned by a user search for the uid passed in the starting intent, with
 * pull-to-refresh paging. onCreate reads the uid and calls setupViews, which requests cursor "0"
 * and then sets up the pull listener and an ArrayAdapter backed by the users list. The presenter's
 * replies go to showSearchUsers, which appends, or showMoreSearchUsers, which replaces. Both store
 * the returned cursor, which the next pull-up sends. Tapping a row opens the jump screen for that
 * user's uid and type.
 */
package com.calmefen.www.app.uis.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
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

public class MoreUserActivity extends BaseMVPActivity<UsersSearchPresenter> implements UsersSearchView {
	@BindView(R.id.myconern_list)
	PullToRefreshListView mListView;
	ArrayAdapter<SearchEntity.UsersModel> adapter;
	@BindView(R.id.tv_title)
	TextView mTitleView;
	/**
	 * The adapter, the replies and the click handler all share this list; it is changed in place
	 * and never reassigned, so the ArrayAdapter keeps showing it.
	 */
	List<SearchEntity.UsersModel> users = new ArrayList<>();
	String userId;
	/**
	 * Position for the next pull-up; every reply overwrites it, even a null one.
	 */
	private String cursor = "0";

	/**
	 * The uid travels under "extra_uid", the key that onCreate reads back.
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

		presenter.searchUsers(userId, "0");
		mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				PullToRefreshHelper.updateLastUpdated(refreshView);
				// Continues from the cursor the last reply stored.
				presenter.searchUsers(userId, cursor);
			}

			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				PullToRefreshHelper.updateLastUpdated(refreshView);
				// The rows are cleared first; showMoreSearchUsers fills them with the cursor "0" page.
				if (users != null) {
					users.clear();
					adapter.notifyDataSetChanged();
				}

				presenter.searchUsers(userId, "0");
			}
		});
		ListView listView = mListView.getRefreshableView();
		// A row shows the user's head and nickname; the adapter holds users itself, so the replies fill it in place.
		adapter = new ArrayAdapter<SearchEntity.UsersModel>(this, R.layout.item_user_result, users) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// Reuses the recycled row when one is given and inflates item_user_result only for
				// new rows.
				View row = convertView != null ? convertView : getLayoutInflater().inflate(R.layout.item_user_result, parent, false);
				((SimpleDraweeView) row.findViewById(R.id.user_url)).setImageURI(getItem(position).getHead_pic());
				((TextView) row.findViewById(R.id.tv_nickname)).setText(getItem(position).getNickname());
				return row;
			}
		};
		mListView.setAdapter(adapter);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// the list header occupies position 0
				startActivity(JumpUtil.createJumpIntent(MoreUserActivity.this, users.get(position - 1).getUid(), users.get(position - 1).getType()));
			}
		});
	}

	/**
	 * A later page: its rows are appended when outUsers is non-null. The cursor is taken in every case, even
	 * from a null reply.
	 */
	@Override
	public void showSearchUsers(List<SearchEntity.UsersModel> outUsers, String outCursor) {
		if (outUsers != null) {
			// The pull indicator is closed only when outUsers is non-null; a null reply leaves it
			// open here.
			if (mListView.isRefreshing()) {
				mListView.onRefreshComplete();
			}
			users.addAll(outUsers);
			adapter.notifyDataSetChanged();
		}
		this.cursor = outCursor;
	}

	/**
	 * The cursor "0" page: its rows replace the list's rows rather than being appended. A null reply
	 * leaves the rows as they are.
	 */
	@Override
	public void showMoreSearchUsers(List<SearchEntity.UsersModel> outUsers, String outCursor) {
		if (outUsers != null) {
			if (mListView.isRefreshing()) {
				mListView.onRefreshComplete();
			}
			users.clear();
			users.addAll(outUsers);
			adapter.notifyDataSetChanged();
		}
		this.cursor = outCursor;

	}

	@Override
	public void showSearchEmpty() {
		// Ends the pull indicator for an empty result without touching the rows or the cursor.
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
		// Only the left title button is bound to this handler; for that id the activity finishes.
		switch (view.getId()) {
			case R.id.ib_title_bar_left:
				finish();
				break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// userId must be read before setupViews, because its first request sends userId.
		userId = getIntent().getStringExtra("extra_uid");
		setupViews();
	}
}
