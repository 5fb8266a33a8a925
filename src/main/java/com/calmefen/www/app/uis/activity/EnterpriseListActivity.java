/*
 * Shows a paged, pull-to-refresh list of enterprises for one fixed event type, fetched through
 * EnterprisePresenter. The list and adapter exist only once the presenter calls
 * showMoreEnterprises, which replaces them. showEnterprises appends a batch to that list. Pulling
 * down clears the rows and asks for page "0"; pulling up asks for the page in nextPageId. Each
 * response stores the returned next id for the following pull-up.
 */
package com.calmefen.www.app.uis.activity;

import app.component.ActivityInjector;
import app.mvp.view.EnterpriseView;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.EnterpriseListAdapter;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.EnterpriseEntity;
import com.calmefen.www.app.mvp.presenter.EnterprisePresenter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import app.util.PullToRefreshHelper;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseListActivity extends BaseMVPActivity<EnterprisePresenter> implements EnterpriseView{

    /**
     * Fixed for every request and passed unchanged to the presenter.
     */
    private String eventType = "7";

    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.event_pull_list)
    PullToRefreshListView event_pull_list;



    /**
     * Paging cursor. It starts at "0" and is overwritten by the nextId of each response, and
     * pull-up sends its current value.
     */
    private String nextPageId = "0";
    /**
     * Null until showMoreEnterprises first runs; it is set together with enterprises there.
     */
    EnterpriseListAdapter adapter;
    private List<EnterpriseEntity> enterprises;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_event_list;
    }

    @Override
    protected void inject(ActivityInjector injector) {
        injector.injectEnterpriseListActivity(this);
    }

    /**
     * The switch has one case, so the missing break has no effect.
     */
    @OnClick({R.id.ib_title_bar_left})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ib_title_bar_left:
                finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle();
        initPullToRefresh();
        // Runs after the refresh listener is installed and requests the first page.
        loadEnterprises("0");
    }

    private void initTitle() {
        title.setText("顾问团&博士站");
        title.setVisibility(View.VISIBLE);
    }



    private void initPullToRefresh() {

        // BOTH turns on both pull-down reload and pull-up paging.
        event_pull_list.setMode(PullToRefreshBase.Mode.BOTH);
        event_pull_list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                //加载下一页
                PullToRefreshHelper.updateLastUpdated(refreshView);
                loadEnterprises(nextPageId);
            }
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                //从第一页重新加载
                PullToRefreshHelper.updateLastUpdated(refreshView);
                // Guarded because enterprises and adapter stay null until showMoreEnterprises
                // runs. Clearing and notifying first removes stale rows before page "0" arrives.
                if(null != enterprises){
                    enterprises.clear();
                    adapter.notifyDataSetChanged();
                }
                loadEnterprises("0");
            }
        });
    }

    /**
     * The parameter shadows the field: onCreate and pull-down pass "0", and pull-up passes the
     * stored cursor.
     */
    private void loadEnterprises(String nextPageId) {
        presenter.loadEnterprises(eventType,nextPageId);
    }

    @Override
    public void showEnterprises(List<EnterpriseEntity> enterprises, String nextId) {
        // Items are appended only when the batch is non-null and event_pull_list.isRefreshing() is true.
        // nextPageId is updated either way.
        if (null !=enterprises && event_pull_list.isRefreshing()) {
            event_pull_list.onRefreshComplete();
            // Requires showMoreEnterprises to have run first, since this.enterprises and adapter
            // are only assigned there.
            this.enterprises.addAll(enterprises);
            adapter.notifyDataSetChanged();
        }
        this.nextPageId = nextId;
    }

    @Override
    public void hideLoading() {
        // Ends the refresh indicator whether or not any data arrived.
        event_pull_list.onRefreshComplete();
    }

    @Override
    public void showMoreEnterprises(List<EnterpriseEntity> enterprises, String nextId) {
        // The refresh is completed only for a non-null batch while refreshing; otherwise the
        // indicator is left for hideLoading.
        if (null !=enterprises && event_pull_list.isRefreshing()) {
            event_pull_list.onRefreshComplete();
        }
        // A null batch becomes an empty list, so later appends and the pull-down clear have a list
        // to work on. Building a new adapter drops any rows shown before.
        this.enterprises = enterprises != null ? enterprises : new ArrayList<>();
        adapter = new EnterpriseListAdapter(this,this.enterprises);
        event_pull_list.setAdapter(adapter);
        this.nextPageId = nextId;
    }


}
