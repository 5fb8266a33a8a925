/*
 * Shows a list of User rows in one of four modes, picked by the "extra_type" int in the launch
 * intent. Modes 1 and 3 page from the presenter by uid with pull-to-refresh in both directions,
 * using loadFollowing or loadUsers and a cursor that starts at "0". Modes 2 and 4 show a user list
 * handed in through the "extra_list" extra, with refreshing turned off. In the paged modes,
 * showMoreFollowers installs a new list and adapter, showFollowers appends to it, and both keep
 * the returned cursor for the next pull-up. Tapping a row opens the intent JumpUtil builds for
 * that user.
 */
package com.calmefen.www.app.uis.activity;

import app.mvp.view.FollowerView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.MyconcernListAdapter;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.User;
import com.calmefen.www.app.mvp.presenter.UserListPresenter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import app.component.ActivityInjector;
import app.util.JumpUtil;
import app.util.PullToRefreshHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyconcernActivity extends BaseMVPActivity<UserListPresenter> implements FollowerView {
    @BindView(R.id.myconern_list)
    PullToRefreshListView mListView;
    @BindView(R.id.tv_title)
    TextView mTitleView;

    @BindView(R.id.de_bg)
    RelativeLayout de_bg;
    @BindView(R.id.bg_img)
    ImageView bg_img;
    /**
     * Null until showMoreFollowers runs in modes 1 and 3. Modes 2 and 4 create it straight away.
     */
    MyconcernListAdapter adapter;
    /**
     * Read from "extra_uid", so it is null when the screen is launched through newIntentWithUsers.
     * It is sent as is in every load.
     */
    String uid;
    // 1 follows, 2 likes, 3 fans, 4 sign-ups
    int type = 1;
    /**
     * Starts empty. It is replaced by the "extra_list" list when that extra is present, and again
     * by each showMoreFollowers response. Row clicks index into it.
     */
    List<User> users = new ArrayList<>();
    private String cursor = "0";


    /**
     * Sets type and uid only. With no list extra, users starts as the empty field list.
     */
    public static Intent newIntentWithUid(Context context, int type, String uid) {
        Intent intent = new Intent(context, MyconcernActivity.class);
        intent.putExtra("extra_type", type);
        intent.putExtra("extra_uid", uid);
        return intent;
    }

    /**
     * The cast throws ClassCastException if the given List type is not Serializable. No uid is
     * sent, which fits modes 2 and 4, since they never load.
     */
    public static Intent newIntentWithUsers(Context context, int type, List<User> users) {
        Intent intent = new Intent(context, MyconcernActivity.class);
        intent.putExtra("extra_type", type);
        intent.putExtra("extra_list", (Serializable) users);
        return intent;
    }

    private void initFollowView() {
        mTitleView.setText("我的关注");
        mTitleView.setVisibility(View.VISIBLE);
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        bg_img.setImageResource(R.drawable.de_bg_guanzhu);
        // The third argument is the same "7" on every load of this screen.
        presenter.loadFollowing(uid, "0", "7");
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                PullToRefreshHelper.updateLastUpdated(refreshView);
                // Sends the cursor kept from the last response to get the next page.
                presenter.loadFollowing(uid, cursor, "7");
            }

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                PullToRefreshHelper.updateLastUpdated(refreshView);
                // The current list is cleared before the first page is asked for again.
                if (users != null) {
                    users.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                presenter.loadFollowing(uid, "0", "7");
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is offset by one: a tap reported at position 1 reads users.get(0).
                startActivity(JumpUtil.createJumpIntent(MyconcernActivity.this, users.get(position - 1).getUid(), users.get(position - 1).getType()));
            }
        });
    }

    private void initLikesView() {
        mTitleView.setText("点赞的人");
        // Hides de_bg so the list shows at once. The adapter is built here over the handed-in
        // users, because this mode never loads.
        de_bg.setVisibility(View.GONE);
        mTitleView.setVisibility(View.VISIBLE);
        adapter = new MyconcernListAdapter(this, users);
        mListView.setAdapter(adapter);
        // DISABLED allows no pulls, so this mode sets no refresh listener.
        mListView.setMode(PullToRefreshBase.Mode.DISABLED);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(JumpUtil.createJumpIntent(MyconcernActivity.this, users.get(position - 1).getUid(), users.get(position - 1).getType()));
            }
        });

    }

    /**
     * Type 3 pages like type 1 but asks loadUsers instead of loadFollowing.
     */
    private void initFansView() {
        mTitleView.setText("粉丝");
        mTitleView.setVisibility(View.VISIBLE);
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        bg_img.setImageResource(R.drawable.de_bg_fensi);
        presenter.loadUsers(uid, "0", "7");
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                PullToRefreshHelper.updateLastUpdated(refreshView);
                presenter.loadUsers(uid, cursor, "7");
            }

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                PullToRefreshHelper.updateLastUpdated(refreshView);
                if (users != null) {
                    users.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                presenter.loadUsers(uid, "0", "7");
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(JumpUtil.createJumpIntent(MyconcernActivity.this, users.get(position - 1).getUid(), users.get(position - 1).getType()));
            }
        });
    }

    /**
     * Same setup as initLikesView apart from the title: the handed-in users feed a fixed list that
     * does not refresh.
     */
    private void initSignUpView() {
        mTitleView.setText("报名的人");
        de_bg.setVisibility(View.GONE);
        mTitleView.setVisibility(View.VISIBLE);
        adapter = new MyconcernListAdapter(this, users);
        mListView.setAdapter(adapter);
        mListView.setMode(PullToRefreshBase.Mode.DISABLED);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(JumpUtil.createJumpIntent(MyconcernActivity.this, users.get(position - 1).getUid(), users.get(position - 1).getType()));
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_myconern;
    }

    @Override
    protected void inject(ActivityInjector injector) {
        injector.injectMyconcernActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing extras give type 1 and a null uid.
        type = getIntent().getIntExtra("extra_type", 1);
        uid = getIntent().getStringExtra("extra_uid");
        // newIntentWithUsers sets this extra. Without it, users stays the empty list from the
        // field.
        if (getIntent().hasExtra("extra_list")) {
            users = (List<User>) getIntent().getSerializableExtra("extra_list");
        }
        // A type outside 1 to 4 runs no init method, leaving the title and list as the layout
        // defines them.
        if (type == 1) {
            initFollowView();
        } else if (type == 2) {
            initLikesView();
        } else if (type == 3) {
            initFansView();
        } else if (type == 4) {
            initSignUpView();
        }
    }

    @OnClick(R.id.ib_title_bar_left)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_title_bar_left:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Appends to the list and adapter built by showMoreFollowers, ending a pull that is still running. The
     * cursor is stored in every case.
     */
    @Override
    public void showFollowers(List<User> followers, String cursor) {
        if (followers != null) {
            if (mListView.isRefreshing()) {
                mListView.onRefreshComplete();
            }
            // users is the list that showMoreFollowers gave the adapter, so adding to it and
            // notifying updates the rows shown. adapter must already exist here.
            users.addAll(followers);
            adapter.notifyDataSetChanged();
        }
        this.cursor = cursor;
    }

    @Override
    public void showMoreFollowers(List<User> users, String cursor) {
        // A null response is shown as an empty list rather than left null, so later appends and
        // clears still have a list.
        if (users == null) {
            users = new ArrayList<>();
        }
        if (mListView.isRefreshing()) {
            mListView.onRefreshComplete();
        }
        // Hides de_bg and shows the list whenever a response arrives, even an empty one.
        de_bg.setVisibility(View.GONE);
        mListView.setVisibility(View.VISIBLE);
        // The parameter shadows the field, hence this.users. The old list and adapter are dropped
        // for new ones.
        this.users = users;
        adapter = new MyconcernListAdapter(this, this.users);
        mListView.setAdapter(adapter);
        this.cursor = cursor;
    }

    @Override
    public void showFollowersEmpty() {
        // Only ends the pull; the current rows and the cursor stay as they were.
        mListView.onRefreshComplete();
    }
}
