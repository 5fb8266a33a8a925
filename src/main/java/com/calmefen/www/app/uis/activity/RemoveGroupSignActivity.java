/*
 * Shows the sign-up users passed in the launching intent as a tickable, non-refreshing list and,
 * on confirm, sends the ticked users' uids to the presenter as one bracketed, comma-separated
 * string. The users list is shared with the adapter: onFollowClick flips a row's selected flag and
 * redraws, and onClick later reads the same flags.
 */
package com.calmefen.www.app.uis.activity;

import app.component.ActivityInjector;
import app.mvp.view.RemoveGroupSignView;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.RemoveAdapter;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.CchatEntity;
import com.calmefen.www.app.mvp.presenter.RemoveGroupSignPresenter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user tick members of a group and sends the ticked ids to the presenter. onSignUsersRemoved is
 * the success callback: it broadcasts "remove_success" and closes the screen.
 */
public class RemoveGroupSignActivity extends BaseMVPActivity<RemoveGroupSignPresenter> implements RemoveGroupSignView,RemoveAdapter.OnFollowClickListener{
	@BindView(R.id.tv_title)TextView mTitleView;
	@BindView(R.id.myconern_list)PullToRefreshListView mListView;
	@BindView(R.id.tv_right)TextView tv_right;
	RemoveAdapter adapter;
	/**
	 * Replaced in onCreate by the extras_users extra; if that extra is absent, the field becomes
	 * null.
	 */
	List<CchatEntity.SignupUserBean> users  = new ArrayList<CchatEntity.SignupUserBean>();
	String groupId;
	@Override
	protected void inject(ActivityInjector injector) {
		injector.injectRemoveGroupSignActivity(this);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_myconern;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		groupId = getIntent().getStringExtra("extras_groupid");
		String im_group_id = getIntent().getStringExtra("im_group_id");
		users =(List<CchatEntity.SignupUserBean>) getIntent().getSerializableExtra("extras_users");
		initViews();
	}

	private void initViews() {
		mTitleView.setText("移除成员");
		mTitleView.setVisibility(View.VISIBLE);
		tv_right.setText("确定");
		tv_right.setVisibility(View.VISIBLE);
		mListView.setMode(PullToRefreshBase.Mode.DISABLED);
		// The adapter is given this same list object, so the flag changes made in onFollowClick
		// are what the confirm button reads.
		adapter = new RemoveAdapter(getApplicationContext(), users,this);
		mListView.setAdapter(adapter);
	}
	@OnClick(value = {R.id.ib_title_bar_left,R.id.tv_right})
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ib_title_bar_left:
			finish();
			break;
		case R.id.tv_right:
			// Each ticked uid is appended with a leading comma, and the first comma is then cut:
			// uids 12 and 34 give "[,12,34]" and then "[12,34]". With none ticked the string is
			// "[]", indexOf returns -1, and the presenter is still called with "[]".
			StringBuilder s = new StringBuilder();
			List<String> userId = new ArrayList<String>();
			s.append("[");
			for (int i = 0; i < users.size(); i++) {
				if(users.get(i).isselected()){
					s.append(","+users.get(i).getUid());
					userId.add(users.get(i).getUid());
				}
			}
			String result =s.append("]").toString();
			// drop the comma before the first id
			int index = result.indexOf(",");
			String allUserId = index >= 0 ? result.substring(0, index)+result.substring(index+1) : result;			presenter.removeSignUsers(groupId,allUserId );
			break;

		default:
			break;
		}
	}

	@Override
	public void onFollowClick(int position) {
		// Toggles the flag of the tapped row; position indexes users directly, so adapter rows
		// must stay in list order.
		if(users.get(position).isselected()){
			users.get(position).setIsselected(false);
		}else{
			users.get(position).setIsselected(true);

		}
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onSignUsersRemoved() {
		Intent intent = new Intent();
		intent.setAction("remove_success");
		sendBroadcast(intent);
		finish();
	}
}
