/*
 * Displays a list of EnjoyEntity items, passed in the intent under extra_feed_work_list, in a
 * vertical RecyclerView through ProfileFeedWorkAdapter. Rows are separated by a white
 * ListDividerDecoration, and a back button closes the screen.
 */
package com.calmefen.www.app.uis.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.ProfileFeedWorkAdapter;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.base.BaseActivity;
import com.calmefen.www.app.mvp.entity.EnjoyEntity;
import com.calmefen.www.app.widget.ListDividerDecoration;

import java.util.List;

public class ProfileWorkFeedActivity extends BaseActivity {
	private List<EnjoyEntity> workFeedList;
	private ProfileFeedWorkAdapter adapter;
	@BindView(R.id.tv_title)
	TextView mTitleView;
	@BindView(R.id.recycler_view)
	RecyclerView mRecyleView;

	private void initRecyclerView() {
		mTitleView.setText(R.string.profile_work_feed);
		// The size is 8 density-independent pixels turned into pixels, so on a density-3.0 screen
		// it is 8 × 3.0 = 24 px, and the int cast drops any fraction.
		ListDividerDecoration decoration = new ListDividerDecoration(1)
				.setSize((int) (ArtApplication.screenDensity * 8.0F))
				.setColor(getResources().getColor(R.color.white));
		mRecyleView.addItemDecoration(decoration);
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		mRecyleView.setLayoutManager(layoutManager);
		// The adapter receives the list read in onCreate, so that read must come first.
		adapter = new ProfileFeedWorkAdapter(this, workFeedList);
		mRecyleView.setAdapter(adapter);
		mRecyleView.setItemAnimator(new DefaultItemAnimator());
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The cast is unchecked, and a missing extra gives null, which is passed to the adapter as
		// is.
		workFeedList = (List<EnjoyEntity>) getIntent().getSerializableExtra(
				"extra_feed_work_list");
		initRecyclerView();
	}
	@OnClick(R.id.ib_title_bar_left)
	public void back() {
		this.finish();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_titlebar_with_recycleview;
	}

}
