/*
 * Shows a paged, pull-to-refresh list of events and opens an event's detail screen when a row is
 * tapped. onCreate asks the presenter for the first page with cursor "0". The presenter answers
 * through the EventListView callbacks: showMoreEvents replaces the backing list and adapter, and
 * showEvents appends to the existing list. Both callbacks store the returned cursor for the next
 * pull-up. Pull-down empties the list and starts again from "0", and hideLoading ends the refresh
 * when nothing more comes back.
 */
package com.calmefen.www.app.uis.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.EventListAdapter;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.EventListEntity;
import com.calmefen.www.app.mvp.presenter.EventListPresenter2;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import app.component.ActivityInjector;
import app.util.PullToRefreshHelper;
import app.util.ToastUtils;
import app.mvp.view.EventListView;

import java.util.ArrayList;
import java.util.List;

public class EventListActivity extends BaseMVPActivity<EventListPresenter2> implements EventListView {

    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.tv_right)
    TextView tv_right;

    @BindView(R.id.event_pull_list)
    PullToRefreshListView event_pull_list;
    EventListAdapter adapter;
    /**
     * Fixed type value sent with every list request.
     */
    private String type = "7";
    /**
     * Cursor for the next page. It starts at "0", each showEvents or showMoreEvents call
     * overwrites it, and a pull-up reads it.
     */
    private String cursor = "0";
    /**
     * Stays null until showMoreEvents runs. The pull-down listener checks for null, but showEvents
     * and item clicks assume the list is set.
     */
    private List<EventListEntity> entities;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_event_list;
    }

    @Override
    protected void inject(ActivityInjector injector) {
        injector.injectEventListActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar();
        initPullList();
        loadEvents(cursor);
    }

    private void initPullList() {
        // BOTH enables both pull directions, so both callbacks below can fire.
        event_pull_list.setMode(PullToRefreshBase.Mode.BOTH);
        event_pull_list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                PullToRefreshHelper.updateLastUpdated(refreshView);
                loadEvents(cursor);
            }

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                PullToRefreshHelper.updateLastUpdated(refreshView);
                // Emptying the list first means old rows are gone while page "0" reloads. The null
                // check covers a pull before any result has arrived.
                if (entities != null) {
                    entities.clear();
                    adapter.notifyDataSetChanged();
                }
                loadEvents("0");
            }
        });
        event_pull_list.getRefreshableView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is shifted by one, so a tap at list position 1 opens
                // entities.get(0).
                startActivity(EventActivity.newIntent(EventListActivity.this, entities.get(position - 1).getId()));
            }
        });
    }

    private void initTitleBar() {
        title.setText("活动");
        title.setVisibility(View.VISIBLE);
        tv_right.setText("发布");
        tv_right.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.ib_title_bar_left, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_title_bar_left:
                finish();
                break;
            case R.id.tv_right:
                startActivity(ReleaseEventActivity.newIntent(this));
                break;
        }
    }

    /**
     * The parameter shadows the cursor field, so each caller chooses between the stored cursor and
     * "0".
     */
    private void loadEvents(String cursor) {
        presenter.loadEventList(type, cursor);
    }

    @Override
    public void showEvents(List<EventListEntity> eventLists, String cursor) {
        if (eventLists != null) {
            // Rows are appended only while a pull is in progress. Otherwise the new items are not
            // added, though the cursor is still updated below.
            if (event_pull_list.isRefreshing()) {
                event_pull_list.onRefreshComplete();
                entities.addAll(eventLists);
                adapter.notifyDataSetChanged();
            }
        }
        this.cursor = cursor;
    }

    @Override
    public void showMoreEvents(List<EventListEntity> eventLists, String cursor) {
        if (eventLists != null) {
            if (event_pull_list.isRefreshing()) {
                event_pull_list.onRefreshComplete();
            }
        }
        // A null result becomes an empty list, so the adapter and later clear or addAll calls
        // always have a list to work on.
        entities = eventLists != null ? eventLists : new ArrayList<EventListEntity>();
        adapter = new EventListAdapter(EventListActivity.this, entities);
        event_pull_list.setAdapter(adapter);
        this.cursor = cursor;
    }

    @Override
    public void hideLoading() {
        event_pull_list.onRefreshComplete();
        // Ends the pull and shows a toast saying there are no more events.
        ToastUtils.showClearToast(getApplicationContext(), "暂无更多活动~");
    }
}
