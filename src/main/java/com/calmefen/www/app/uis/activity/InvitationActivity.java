/*
 * Lists users page by page so that some can be ticked and invited into a group chat. onCreate
 * reads uid, groupId, chatId and the already signed-up users from intent extras before initViews()
 * starts the first load. Of the two presenter callbacks, onUsersLoaded replaces the list and
 * adapter and onMoreUsersLoaded appends to them, and both store the returned cursor that the next
 * pull-up sends. The adapter's onFollowClick callback toggles a user's selection, and 确定 sends the
 * selected ids. On success, onInviteSuccess broadcasts invitation_success and closes the screen.
 */
package com.calmefen.www.app.uis.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.InvitationAdapter;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.CchatEntity;
import com.calmefen.www.app.mvp.entity.User;
import com.calmefen.www.app.mvp.presenter.InvitationPresenter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import app.component.ActivityInjector;
import app.util.PullToRefreshHelper;
import app.mvp.view.InvitationView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择用户并邀请加入群组
 */
public class InvitationActivity extends BaseMVPActivity<InvitationPresenter> implements InvitationView, InvitationAdapter.FollowListener {
    @BindView(R.id.tv_title)
    TextView mTitleView;
    @BindView(R.id.myconern_list)
    PullToRefreshListView mListView;
    @BindView(R.id.tv_right)
    TextView tv_right;
    String uid;
    String groupId;
    String chatId;
    InvitationAdapter adapter;
    List<User> userList = new ArrayList<>();
    List<CchatEntity.SignupUserBean> signupUsers = new ArrayList<>();
    /**
     * Paging position sent on pull-up. It starts at "0", the same value the first-page loads pass,
     * and each load callback overwrites it.
     */
    private String cursor = "0";

    private void initViews() {
        mTitleView.setText("添加成员");
        mTitleView.setVisibility(View.VISIBLE);
        tv_right.setText("确定");
        tv_right.setVisibility(View.VISIBLE);
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        // The first page is requested before the refresh listener is attached, so the initial load
        // does not go through the pull-down path.
        presenter.loadUsers(uid, "0", "7");
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            // 加载下一页
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                PullToRefreshHelper.updateLastUpdated(refreshView);
                presenter.loadUsers(uid, cursor, "7");
            }

            // 清空列表后重新加载第一页
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                PullToRefreshHelper.updateLastUpdated(refreshView);
                // Clears the old rows at once so that stale users are not shown while the first
                // page reloads. If the reply arrives through onUsersLoaded, that callback then
                // replaces the list and adapter anyway.
                if (null != userList) {
                    userList.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                presenter.loadUsers(uid, "0", "7");
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_myconern;
    }

    @Override
    public void onInviteSuccess() {
        // 广播邀请成功
        Intent intent = new Intent();
        // Components listening for this action learn that the invite went through, and the screen
        // then closes.
        intent.setAction("invitation_success");
        sendBroadcast(intent);

        finish();
    }

    @Override
    public void onMoreUsersLoaded(List<User> users, String cursor) {
        // New users are appended only when the list is non-null and mListView.isRefreshing() is true. The
        // cursor is stored either way.
        if (users != null) {
            // Call onRefreshComplete when the list has been refreshed.
            if (mListView.isRefreshing()) {
                mListView.onRefreshComplete();
                userList.addAll(users);
                adapter.notifyDataSetChanged();
            }
        }
        this.cursor = cursor;
    }

    @Override
    public void onUsersLoaded(List<User> users, String cursor) {
        if (users != null) {
            // Call onRefreshComplete when the list has been refreshed.
            if (mListView.isRefreshing()) {
                mListView.onRefreshComplete();
            }
        }
        // A null result becomes an empty list, so userList is never left null here. userList is
        // the reference handed to the new adapter, and later appends and selection toggles on it
        // are followed by notifyDataSetChanged().
        userList = users != null ? users : new ArrayList<User>();
        adapter = new InvitationAdapter(this, userList, this, signupUsers);
        mListView.setAdapter(adapter);
        this.cursor = cursor;
    }

    @Override
    public void onRefreshComplete() {
        mListView.onRefreshComplete();
    }

    @Override
    public void onFollowClick(int position) {
        // Flips the selected flag of the user at position. position must index userList, or get
        // throws.
        if (userList.get(position).isselected()) {
            userList.get(position).setIsselected(false);
        } else {
            userList.get(position).setIsselected(true);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void inject(ActivityInjector injector) {
        injector.injectInvitationActivity(this);
    }

    @OnClick({R.id.ib_title_bar_left, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_title_bar_left:
                finish();
                break;
            case R.id.tv_right:
                // 确定添加会员
                StringBuilder sb = new StringBuilder();
                List<String> islect = new ArrayList<>();
                sb.append("[");
                for (int i = 0; i < userList.size(); i++) {

                    if (userList.get(i).isselected()) {
                        sb.append("," + userList.get(i).getUid());
                        islect.add(userList.get(i).getUid());
                    }

                }
                sb.append("]");
                //将所有选择的会员字符串id,传递服务器
                String uids = sb.toString();
                int spotIndex = uids.indexOf(",");
                if (spotIndex != -1) {
                    String beforeComma = uids.substring(0, spotIndex);
                    String afterComma = uids.substring(spotIndex + 1);
                    uids = beforeComma + afterComma;
                    presenter.submitForm(uids,groupId,chatId);
                }

                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uid = getIntent().getStringExtra("extras_uid");
        groupId = getIntent().getStringExtra("extras_groupid");
        chatId = getIntent().getStringExtra("extras_chatid");
        // Replaces the empty default list. onUsersLoaded hands whatever is here to each new
        // adapter, and that is null when the extra is absent.
        signupUsers = (List<CchatEntity.SignupUserBean>) getIntent().getSerializableExtra("extras_users");
        initViews();
    }
}
