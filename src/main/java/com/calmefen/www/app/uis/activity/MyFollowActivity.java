/*
 * Lists users in a pull-to-refresh list for the uid given in the "extra_uid" extra, and lets a row
 * be unfollowed. The presenter loads pages by page id: the first load and pull-down ask for "0",
 * pull-up asks for nextPageId, and results come back through showMoreUsers, showUsers or
 * showUsersEmpty. An unfollow request for a row arrives as a broadcast and is confirmed in a
 * dialog. It is then sent to the presenter, and onUserUnfollowed removes the row at the stored
 * index.
 */
package com.calmefen.www.app.uis.activity;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;


import butterknife.BindView;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.MyFollowListAdapter;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.User;
import com.calmefen.www.app.mvp.presenter.MyFollowPresenter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import app.component.ActivityInjector;
import app.util.PullToRefreshHelper;
import app.mvp.view.UserListView;

import java.util.ArrayList;
import java.util.List;

public class MyFollowActivity extends BaseMVPActivity<MyFollowPresenter> implements UserListView {
    @BindView(R.id.de_bg)
    RelativeLayout de_bg;
    @BindView(R.id.myconern_list)
    PullToRefreshListView mListView;

    @BindView(R.id.tv_title)
    TextView mTitleView;
    /**
     * The list the adapter shows. showMoreUsers replaces it, while showUsers, onPullDownToRefresh
     * and onUserUnfollowed change it in place.
     */
    List<User>      users = new ArrayList<>();
    MyFollowListAdapter adapter;
    /**
     * Page id passed on the next onPullUpToRefresh load. "0" requests the first page, as onPullDownToRefresh and the initial load
     * do.
     */
    private String          nextPageId = "0";
    String uid;
    /**
     * Registered in onCreate and unregistered in onDestroy; it turns row broadcasts into the
     * cancel dialog.
     */
    FollowReceiver receiver = new FollowReceiver();
    /**
     * Row index confirmed in the cancel dialog. onUserUnfollowed removes the user at this index.
     */
    int position;

    @Override
    protected void inject(ActivityInjector injector) {
        injector.injectMyFollowActivity(this);
    }
    @Override
    public void showUsers(List<User> records, String pageId) {
        // Records are appended only when mListView.isRefreshing() is true. nextPageId is updated either way.
        if (records != null && mListView.isRefreshing()) {
            mListView.onRefreshComplete();
            users.addAll(records);
            adapter.notifyDataSetChanged();
        }

        nextPageId = pageId;
    }

    /**
     * Replaces rather than appends: users becomes records itself, or an empty list when records is
     * null, and a new adapter is set, so the previous rows go. de_bg is hidden in every case.
     */
    @Override
    public void showMoreUsers(List<User> records, String pageId) {
        if (records != null) {
            if (mListView.isRefreshing()) {
                mListView.onRefreshComplete();
            }
        }
        de_bg.setVisibility(View.GONE);
        users = records != null ? records : new ArrayList<>();
        adapter = new MyFollowListAdapter(this, users);
        mListView.setAdapter(adapter);
        nextPageId = pageId;

    }

    /**
     * Only stops the refresh indicator; the rows already shown stay.
     */
    @Override
    public void showUsersEmpty() {
        mListView.onRefreshComplete();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_myconern;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // May be null when the extra is absent; it is passed unchanged to every loadUsers call.
        uid = getIntent().getStringExtra("extra_uid");
        initListView();
        registerFollowReceiver();
    }

    private void initListView() {
        mTitleView.setText("我的关注");
        mTitleView.setVisibility(View.VISIBLE);
        // BOTH enables pull-down and pull-up, which the two listener methods below handle.
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        /**
         * “0”表示首页数据
         */
        presenter.loadUsers(uid, "0", "7");
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            // onPullUpToRefresh continues loading from nextPageId.
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                PullToRefreshHelper.updateLastUpdated(refreshView);
                presenter.loadUsers(uid, nextPageId, "7");
            }

            // onPullDownToRefresh empties users before reloading from "0", so the first page is not added onto old
            // rows.
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                PullToRefreshHelper.updateLastUpdated(refreshView);
                if (users != null) {
                    users.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                presenter.loadUsers(uid,"0", "7");

            }

        });
    }
    @OnClick({R.id.ib_title_bar_left})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_title_bar_left:
                this.finish();
                break;
        }
    }

    private void showCancelFollowDialog(final int position) {
        // position is the row index from the broadcast; users.get(position) is read only when the
        // user confirms.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("取消关注当前用户?");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                presenter.unfollowUser(users.get(position).getUid());
                // Stored for onUserUnfollowed, which removes by this index.
                MyFollowActivity.this.position = position;
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Removes by the index stored at confirmation. For example, confirming row 2 of five removes
     * the third user and leaves four.
     */
    @Override
    public void onUserUnfollowed() {
        users.remove(position);
        adapter.notifyDataSetChanged();
    }

    class FollowReceiver extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only this action with a "postion" extra opens the dialog. hasExtra is checked first,
            // so the 0 default of getIntExtra is never used.
            if(intent.getAction().equals("myfollowlistadapter") && intent.hasExtra("postion")){
                int position = intent.getIntExtra("postion",0);
                showCancelFollowDialog(position);
            }
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerFollowReceiver in onCreate, so the receiver stops along with the
        // activity.
        unregisterReceiver(receiver);
    }
    public void registerFollowReceiver(){
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("myfollowlistadapter");
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from this app.
        registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }
}
