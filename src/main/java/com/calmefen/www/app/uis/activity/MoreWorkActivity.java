/*
 * Lists the photos returned by a photo search for the uid passed in the starting intent, with
 * pull-to-refresh paging. onCreate reads the uid and calls setupViews, which requests cursor "0"
 * and then sets up the pull listener and an ArrayAdapter backed by the photos list. Replies go to
 * showSearchPhotos, which appends, or showMoreSearchPhotos, which replaces, and both store the
 * returned cursor for the next pull-up. Tapping a row opens NewWorkDetailActivity for that photo's
 * id.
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
import com.calmefen.www.app.mvp.presenter.PhotosSearchPresenter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import app.component.ActivityInjector;
import app.util.PullToRefreshHelper;
import app.mvp.view.PhotosSearchView;

import java.util.ArrayList;
import java.util.List;

public class MoreWorkActivity extends BaseMVPActivity<PhotosSearchPresenter> implements PhotosSearchView{
	@BindView(R.id.myconern_list)
	PullToRefreshListView mListView;
	ArrayAdapter<SearchEntity.PhotosModel> adapter;
	@BindView(R.id.tv_title)
	TextView mTitleView;
	/**
	 * The adapter, the replies and the click handler all share this list; it is changed in place
	 * and never reassigned, so the ArrayAdapter keeps showing it.
	 */
	List<SearchEntity.PhotosModel> photos = new ArrayList<>();
	String userId;
	/**
	 * Position for the next pull-up; every reply overwrites it, even a null one.
	 */
	private String cursor = "0";

	/**
	 * The uid travels under "extra_uid", the key that onCreate reads back.
	 */
	public static Intent createIntent(Context context, String uid) {
		Intent it = new Intent(context, MoreWorkActivity.class);
		it.putExtra("extra_uid", uid);
		return it;
	}

	private void setupViews() {
		mTitleView.setText("更多作品");
		mTitleView.setVisibility(View.VISIBLE);
		mListView.setMode(PullToRefreshBase.Mode.BOTH);

		showLoading();

		// The first page is always requested with cursor "0", whatever the stored cursor holds.
		presenter.searchPhotos(userId, "0");
		mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				PullToRefreshHelper.updateLastUpdated(refreshView);
				// Continues from the cursor the last reply stored.
				presenter.searchPhotos(userId, cursor);
			}

			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				PullToRefreshHelper.updateLastUpdated(refreshView);
				// The rows are cleared first; showMoreSearchPhotos fills them with the cursor "0"
				// page.
				if (photos != null) {
					// Clearing and notifying empties the list on screen while the cursor "0"
					// request is in flight.
					photos.clear();
					adapter.notifyDataSetChanged();
				}

				presenter.searchPhotos(userId, "0");
			}
		});
		ListView listView = mListView.getRefreshableView();
		// A row shows the photo and its owner; the adapter holds photos itself, so the replies fill it in place.
		adapter = new ArrayAdapter<SearchEntity.PhotosModel>(this, R.layout.item_work_result, photos) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// Reuses the recycled row when one is given and inflates item_work_result only for
				// new rows.
				View row = convertView != null ? convertView : getLayoutInflater().inflate(R.layout.item_work_result, parent, false);
				((SimpleDraweeView) row.findViewById(R.id.work_url)).setImageURI(getItem(position).getUrl());
				((TextView) row.findViewById(R.id.tv_creat_name)).setText(getItem(position).getOwerName());
				return row;
			}
		};
		mListView.setAdapter(adapter);

		// Every photo opens NewWorkDetailActivity with the fixed type code "220" and the photo's
		// id.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// the list header occupies position 0
				startActivity(NewWorkDetailActivity.createIntent(getApplicationContext(), "220", photos.get(position-1).getId()));
			}
		});
	}

	/**
	 * A later page: its rows are appended when outPhotos is non-null. The cursor is taken in every case, even
	 * from a null reply.
	 */
	@Override
	public void showSearchPhotos(List<SearchEntity.PhotosModel> outPhotos, String outCursor) {
		if (outPhotos != null) {
			// The pull indicator is closed only when outPhotos is non-null; a null reply leaves it
			// open here.
			if (mListView.isRefreshing()) {
				mListView.onRefreshComplete();
			}
			photos.addAll(outPhotos);
			adapter.notifyDataSetChanged();
		}
		this.cursor = outCursor;
	}

	/**
	 * The cursor "0" page: its rows replace the list's rows rather than being appended. A null reply
	 * leaves the rows as they are.
	 */
	@Override
	public void showMoreSearchPhotos(List<SearchEntity.PhotosModel> outPhotos, String outCursor) {
		if (outPhotos != null) {
			if (mListView.isRefreshing()) {
				mListView.onRefreshComplete();
			}
			// Clearing before adding means the shown rows equal exactly this page; for 15 rows
			// shown and 10 arriving, 10 remain.
			photos.clear();
			photos.addAll(outPhotos);
			adapter.notifyDataSetChanged();
		}
		this.cursor = outCursor;

	}

	@Override
	public void showSearchPhotosEmpty() {
		// Ends the pull indicator for an empty result without touching the rows or the cursor.
		mListView.onRefreshComplete();
	}

	@Override
	protected void inject(ActivityInjector injector) {
		injector.injectMoreWorkActivity(this);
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
