/*
 * Lists the sign-ups for one event with pull-to-refresh paging and lets the user agree to or
 * refuse each one. The event id arrives in the intent built by createIntent, and onCreate reads it
 * and asks the presenter for page "0". Results come back through SignUpView: showMoreSignUps
 * installs a new list and adapter, showSignUps appends to it, and both save the cursor the next
 * pull-up uses. Agree and refuse taps from EventManageAdapter send an audit request, and
 * onSignUpAudited then reloads the list.
 */
package com.calmefen.www.app.uis.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.EventManageAdapter;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.SingUpListEntity;
import com.calmefen.www.app.mvp.presenter.SignUpListPresenter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import app.component.ActivityInjector;
import app.util.PullToRefreshHelper;
import app.mvp.view.SignUpView;

import java.util.ArrayList;
import java.util.List;

public class EventManageActivity extends BaseMVPActivity<SignUpListPresenter> implements SignUpView,EventManageAdapter.OnActionListener {
    /**
     * Fixed type value passed with every sign-up request.
     */
    private String type = "7";
    private String cursor = "0";
    /**
     * Null until showMoreSignUps runs. showSignUps, onRefuse and onAgree append to it or index
     * into it without a null check.
     */
    private List<SingUpListEntity> entities;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.singup_user)
    PullToRefreshListView singup_user;
    EventManageAdapter adapter;
    /**
     * Holds the id read in onCreate. It becomes null if the activity was started without the
     * "extra_eventid" extra.
     */
    String eventId = "";


    /**
     * The extra key here must match the one onCreate reads.
     */
    public static Intent createIntent(Context context, String id) {
        Intent intent = new Intent(context, EventManageActivity.class);
        intent.putExtra("extra_eventid", id);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_event_manage;
    }

    @Override
    protected void inject(ActivityInjector injector) {
        injector.injectEventManageActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        eventId = getIntent().getStringExtra("extra_eventid");
        initTitle();
        initPullList();
        loadSignups(eventId, cursor);
    }

    private void initTitle() {
        tv_title.setText("报名管理");
        tv_title.setVisibility(View.VISIBLE);
    }

    /**
     * The parameter shadows the cursor field, so callers pick the stored cursor or "0".
     */
    private void loadSignups(String eventid, String cursor) {
        presenter.loadSignUpList(eventid, type, cursor);
    }

    @OnClick(R.id.ib_title_bar_left)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_title_bar_left:
                finish();
                break;
        }
    }
    private void initPullList() {
        singup_user.setMode(PullToRefreshBase.Mode.BOTH);
        singup_user.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                PullToRefreshHelper.updateLastUpdated(refreshView);
                loadSignups(eventId,cursor);
            }

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                PullToRefreshHelper.updateLastUpdated(refreshView);
                // Emptying the list before reloading page "0" keeps old rows off the screen. The
                // null check covers a pull before the first result.
                if (entities != null) {
                    entities.clear();
                    adapter.notifyDataSetChanged();
                }
                loadSignups(eventId,"0");
            }
        });
    }

    @Override
    public void showSignUps(List<SingUpListEntity> singUpListEntities, String cursor) {
        // New rows are appended whenever the result is non-null, even when no pull is in progress.
        if (singUpListEntities != null) {
            if (singup_user.isRefreshing()) {
                singup_user.onRefreshComplete();
            }
            entities.addAll(singUpListEntities);
            adapter.notifyDataSetChanged();
        }
        this.cursor = cursor;
    }

    @Override
    public void showMoreSignUps(List<SingUpListEntity> singUpListEntities, String cursor) {
        if (singUpListEntities != null) {
            if (singup_user.isRefreshing()) {
                singup_user.onRefreshComplete();
            }
        }
        // A null result becomes an empty list. The activity itself is passed as the listener, so
        // adapter taps reach onAgree and onRefuse.
        entities = singUpListEntities != null ? singUpListEntities : new ArrayList<>();
        adapter = new EventManageAdapter(this, entities, this);
        singup_user.setAdapter(adapter);
        this.cursor = cursor;
    }

    @Override
    public void hideLoading() {
       // onRefreshComplete() is called only when isRefreshing() returns true.
       if (singup_user.isRefreshing()){
           singup_user.onRefreshComplete();
       }
    }

    @Override
    public void onSignUpAudited() {
        // Once a sign-up has been audited, the list is reloaded from cursor "0".
        loadSignups(eventId, "0");
    }


    @Override
    public void onRefuse(int position) {
        // The position is used directly as the index into entities. "-1" is sent here for a
        // refusal, and onAgree sends "1".
        presenter.auditSignUp(eventId, entities.get(position).getUid(), "-1");
    }

    @Override
    public void onAgree(int position) {
        presenter.auditSignUp(eventId, entities.get(position).getUid(), "1");
    }
}
