/*
 * Shows a pull-to-refresh list of recommended users, paged by a server cursor. onCreate builds the
 * RecyclerView and asks the presenter for the page at the stored cursor. The presenter answers
 * through showRecommendUsers, which appends rows, or showMoreRecommendUsers, which replaces the
 * whole list. The activity is its own refresh listener, so both pull directions end in loadUsers:
 * pulling down asks again from cursor "0", and pulling up continues from the cursor the last reply
 * stored. Each reply, and onLoadFinished, closes the pull indicator if it is showing.
 */
package com.calmefen.www.app.uis.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.MoreRecommendUserAdapter;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.RecommendUser;
import com.calmefen.www.app.mvp.presenter.FollowerPresenter;
import com.calmefen.www.app.widget.PullToRefreshRecycleView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import app.component.ActivityInjector;
import app.util.PullToRefreshHelper;
import app.mvp.view.RecommendUserView;

import java.util.List;

public class MoreRecommendUserActivity extends BaseMVPActivity<FollowerPresenter> implements RecommendUserView,
        PullToRefreshBase.OnRefreshListener2<RecyclerView> {
    /**
     * Passed unchanged as the third argument of every presenter request; the constructor sets it
     * to "7".
     */
    protected String recommendType;
    RecyclerView recyclerView;
    MoreRecommendUserAdapter adapter;
    /**
     * Replaced wholesale by showMoreRecommendUsers and grown by showRecommendUsers, whose
     * inserted-range notice starts at this list's old size.
     */
    private List<RecommendUser> recommendUsers;
    /**
     * Position for the next pull-up; it starts at "0" and is overwritten by each replacing reply
     * and by each non-empty appended page.
     */
    private String cursor;
    public static Intent createIntent(Context context) {
        return new Intent(context, MoreRecommendUserActivity.class);
    }

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.refreshable_recycle_view)
    PullToRefreshRecycleView refreshableRecycleView;

    /**
     * Every request passes an empty first argument and the current recommendType, so only the
     * cursor varies between calls.
     */
    private void loadUsers(String cursor) {
        presenter.loadRecommendUsers("", cursor, recommendType);
    }
    public MoreRecommendUserActivity() {
        recommendType = "7";
        cursor = "0";
    }
    @OnClick({R.id.ib_title_bar_left})
    public void onViewClicked() {
        finish();
    }
    @Override
    public void showRecommendUsers(List<RecommendUser> outRecommendUser, String outCursor) {
        // The null check covers a reply that arrives after unbind has cleared the view field.
        if(refreshableRecycleView != null && refreshableRecycleView.isRefreshing()) {
            refreshableRecycleView.onRefreshComplete();
        }
        // A null or empty page changes nothing here, so the cursor stays where it was and the next
        // pull-up asks for the same position again.
        if (outRecommendUser != null && outRecommendUser.size() > 0) {
            // Example: with 20 rows shown and 10 arriving, position is 20 and the adapter is told
            // that rows 20 to 29 were inserted, so only those rows are drawn as new.
            int position = recommendUsers.size();
            this.cursor = outCursor;
            this.recommendUsers.addAll(outRecommendUser);
            adapter.notifyItemRangeInserted(position, outRecommendUser.size());
            recyclerView.scrollBy(0, 1);
        }

    }
    @Override
    public void showMoreRecommendUsers(List<RecommendUser> outRecommendUser, String outCursor) {
        if(refreshableRecycleView != null && refreshableRecycleView.isRefreshing()) {
            refreshableRecycleView.onRefreshComplete();
        }
        // Unlike showRecommendUsers, the cursor and the list are taken even when outRecommendUser
        // is empty or null, and the adapter redraws every row.
        this.cursor = outCursor;
        this.recommendUsers = outRecommendUser;
        adapter.setUsers(this.recommendUsers);
        adapter.notifyDataSetChanged();
    }
    /**
     * Continues from the stored cursor, whereas onPullDownToRefresh always starts again from "0".
     */
    @Override
    public void onPullUpToRefresh(final PullToRefreshBase<RecyclerView> refreshView) {
        PullToRefreshHelper.updateLastUpdated(refreshView);

        loadUsers(cursor);
    }

    @Override
    protected void inject(ActivityInjector injector) {
        injector.injectMoreRecommendUserActivity(this);
    }

    @Override
    public void onLoadFinished() {
        // Ends both the loading indicator and any pull in progress, so the header does not keep
        // spinning once the request is over.
        hideLoading();
        if(refreshableRecycleView != null && refreshableRecycleView.isRefreshing()) {
            refreshableRecycleView.onRefreshComplete();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_titlebar_with_pullto_recycle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // tvTitle and refreshableRecycleView are used right after this call, so they must already
        // be bound by the time super.onCreate returns.
        super.onCreate(savedInstanceState);

        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("更多关注");

        // Mode BOTH enables pulling down and pulling up, which reach onPullDownToRefresh and
        // onPullUpToRefresh through the listener set next.
        refreshableRecycleView.setMode(PullToRefreshBase.Mode.BOTH);
        refreshableRecycleView.setOnRefreshListener(this);
        recyclerView = refreshableRecycleView.getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new MoreRecommendUserAdapter(this);
        recyclerView.setAdapter(adapter);
        // The first load uses the cursor "0" set in the constructor, which is the same page a
        // pull-down asks for.
        loadUsers(cursor);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        PullToRefreshHelper.updateLastUpdated(refreshView);

        // Restarts from "0" whatever the stored cursor is; the cursor in the reply then becomes
        // the starting point for the next pull-up.
        loadUsers("0");
    }
}
