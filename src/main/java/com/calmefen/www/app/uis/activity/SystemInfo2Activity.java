/*
 * Shows a paged list of system messages with a total count. onCreate asks the presenter for the
 * first page with cursor "0", and initViews builds the list. The presenter answers through
 * onListLoaded, which replaces the rows, stores the returned last id and enables pull-up. Each
 * pull-up then sends the stored id, so onMoreLoaded can append the next page. lastId and entities
 * are the paging state that the request side and both callbacks share.
 */
package com.calmefen.www.app.uis.activity;

import app.mvp.view.SystemInfoView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.SystemInfoAdapter;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.SystemInfoEntity;
import com.calmefen.www.app.mvp.presenter.SystemInfoPresenter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import app.component.ActivityInjector;
import app.util.PullToRefreshHelper;

import java.util.List;

public class SystemInfo2Activity extends BaseMVPActivity<SystemInfoPresenter> implements SystemInfoView,
        PullToRefreshBase.OnRefreshListener2 {
    /**
     * Paging cursor. "0" asks for the first page, and every callback that keeps new rows stores
     * the id the presenter returned, which the next pull-up sends.
     */
    private String lastId = "0";
    @BindView(R.id.tv_title)
    TextView mTitleView;
    @BindView(R.id.refresh_view)
    PullToRefreshListView mRefreshView;
    @BindView(R.id.news_total)
    TextView news_total;
    private SystemInfoAdapter adapter;
    /**
     * Rows behind the adapter. onListLoaded replaces this reference and onMoreLoaded appends to it
     * in place.
     */
    private List<SystemInfoEntity> entities;
    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, SystemInfo2Activity.class);
        return intent;
    }
    private void requestFirstPage() {

       requestSystemInfo("0");
    }
    private void initViews() {
        mTitleView.setText("系统消息");
        mTitleView.setVisibility(View.VISIBLE);
        // Refresh gestures stay off until the first page arrives. onListLoaded then switches to
        // PULL_FROM_END, so only pulling from the bottom can load more.
        mRefreshView.setMode(PullToRefreshBase.Mode.DISABLED);
        mRefreshView.setOnRefreshListener(this);
        // entities may still be null at this point; onListLoaded later hands the adapter the real
        // list through setItems.
        adapter=new SystemInfoAdapter(this,entities);
       mRefreshView.setAdapter(adapter);
        mRefreshView.getRefreshableView().setDividerHeight(1);
    }
    /**
     * First page and later pages both go through here and differ only in the cursor passed on; the
     * first argument is fixed for every request.
     */
    private void requestSystemInfo(String lastId) {
        presenter.loadSystemInfo("15", lastId);
    }

    @Override
    public void onListLoaded(List<SystemInfoEntity> followEntries, String lastId, String total) {
        // Ends the spinner only when one is showing, because the first load starts without any
        // pull gesture.
        if (mRefreshView != null && mRefreshView.isRefreshing()) {
            mRefreshView.onRefreshComplete();
        }
        // For example, total "12" makes the header read 全部系统消息(12)：.
        news_total.setText("全部系统消息("+total+")：");
        // Cursor and rows are replaced even when the page is empty, so a new first page resets
        // both.
        this.lastId = lastId;
        entities = followEntries;
        // The size test passes for every non-null list, so any non-null first page, an empty one
        // included, turns on pull-up loading.
        if (followEntries != null && followEntries.size() >= 0) {
            mRefreshView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        }
        adapter.setItems(entities);

    }

    @Override
    public void onMoreLoaded(List<SystemInfoEntity> followEntries, String lastId) {
        if (mRefreshView != null && mRefreshView.isRefreshing()) {
            mRefreshView.onRefreshComplete();
        }
        // A null or empty page keeps the old cursor and rows, so the next pull-up resends the same
        // request.
        if (followEntries != null && followEntries.size() > 0) {
            this.lastId = lastId;
            // Appends in place to the list that onListLoaded stored, so that callback must have
            // delivered a non-null list first.
            entities.addAll(followEntries);
            adapter.setItems(entities);
        }

    }

    @Override
    public void stopRefreshing() {
        // Unlike the two list callbacks, this ends the refresh without checking whether one is in
        // progress.
        mRefreshView.onRefreshComplete();
    }

    @Override
    protected void inject(ActivityInjector injector) {
        injector.injectSystemInfo2Activity(this);
    }
    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Lets PullToRefreshHelper update the pulled view, then requests the page after the stored
        // cursor.
        PullToRefreshHelper.updateLastUpdated( refreshView );
        requestSystemInfo(lastId);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Pull-down loads nothing, and under PULL_FROM_END no gesture reaches it.
        PullToRefreshHelper.updateLastUpdated( refreshView );
    }
    @OnClick({R.id.ib_title_bar_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_title_bar_left:
                finish();
                break;

        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestFirstPage();
        initViews();
    }
    // The back key is consumed and closes the screen with the back animation; other keys pass on.
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(R.anim.back_in_anim, R.anim.back_out_anim);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_system_info;
    }
}
