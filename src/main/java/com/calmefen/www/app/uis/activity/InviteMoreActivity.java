/*
 * Shows a paged, pull-to-refresh list of invited friends. onCreate sets up the list and requests
 * with cursor "0"; a pull down also sends "0", and a pull up sends the stored lastId. The
 * presenter answers through onUsersLoaded, which replaces the whole list, or onMoreUsersLoaded,
 * which appends a page. Both callbacks end any running refresh, and onLoadFailed only ends it.
 */
package com.calmefen.www.app.uis.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.MoreInviteAdapter;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.User;
import com.calmefen.www.app.mvp.presenter.InviteMorePresenter;
import app.mvp.view.InviteMoreView;
import app.component.ActivityInjector;
import com.calmefen.www.app.widget.PullToRefreshRecycleView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.List;

public class InviteMoreActivity extends BaseMVPActivity<InviteMorePresenter> implements InviteMoreView, PullToRefreshBase.OnRefreshListener2<RecyclerView> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Not bound by ButterKnife. initView takes it from the pull-to-refresh wrapper, so it is null
     * before that call.
     */
    RecyclerView recyclerView;

    @BindView(R.id.mIdPullToRefreshRecycleView)
    PullToRefreshRecycleView mIdPullToRefreshRecycleView;
    private MoreInviteAdapter adapter;
    /**
     * Backing list handed to the adapter; onUsersLoaded replaces it and onMoreUsersLoaded grows it
     * in place.
     */
    private List<User> users;

    /**
     * Paging cursor sent on pull up; pull down always sends "0" instead.
     */
    protected String lastId = "0";


    public static Intent newIntent(Context context) {
        return new Intent(context, InviteMoreActivity.class);
    }

    @Override
    protected void inject(ActivityInjector activityInjector) {
        activityInjector.injectInviteMoreActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_more;
    }

    private void initView() {
        tvTitle.setText("好友列表");
        tvTitle.setVisibility(View.VISIBLE);
        // BOTH enables pull down and pull up, which arrive at onPullDownToRefresh and
        // onPullUpToRefresh.
        mIdPullToRefreshRecycleView.setMode(PullToRefreshBase.Mode.BOTH);
        mIdPullToRefreshRecycleView.setOnRefreshListener(this);
        recyclerView=mIdPullToRefreshRecycleView.getRefreshableView();
        adapter = new MoreInviteAdapter(this);
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        loadData(lastId);
    }

    private void loadData(String lastId){
        presenter.getInviteUsers(lastId);
    }

    @Override
    public void onMoreUsersLoaded(List<User> users, String lastid) {
        if (mIdPullToRefreshRecycleView != null && mIdPullToRefreshRecycleView.isRefreshing()) {
            mIdPullToRefreshRecycleView.onRefreshComplete();
        }
        // A null or empty page leaves lastId and the list untouched, so the next pull up repeats
        // the same cursor.
        if (users != null && users.size() > 0) {
            // Insertion starts at the old size. With 10 users held and 5 arriving, posi is 10 and
            // rows 10 to 14 are announced. This needs this.users to have been set by
            // onUsersLoaded.
            int posi = this.users.size();
            lastId = lastid;
            this.users.addAll(users);
            adapter.setUsersQuietly(this.users);
            // Only the new range is announced, so existing rows keep their positions and views.
            adapter.notifyItemRangeInserted(posi, users.size());
            recyclerView.scrollBy(0, 1);
        }
    }

    @Override
    public void onUsersLoaded(List<User> users, String lastId) {
        if (mIdPullToRefreshRecycleView != null && mIdPullToRefreshRecycleView.isRefreshing()) {
            mIdPullToRefreshRecycleView.onRefreshComplete();
        }
        // Unlike the append path, the cursor and the list are replaced even when the new list is
        // empty.
        this.lastId = lastId;
        this.users = users;
        adapter.setUsers(this.users);
    }

    @Override
    public void onLoadFailed() {
        // Has no null check, unlike the success callbacks, so it assumes the wrapper is still
        // bound.
        mIdPullToRefreshRecycleView.onRefreshComplete();
    }

    @OnClick({R.id.ib_title_bar_left})
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        loadData("0");
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        loadData(lastId);
    }
}
