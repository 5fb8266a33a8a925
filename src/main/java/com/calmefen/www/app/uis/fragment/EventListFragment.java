/*
 * Shows a pull-to-refresh list of events, loaded page by page through EventListPresenter for one
 * fixed category. onCreateView builds the list once: it wires pull-down to reload from page "0"
 * and pull-up to load the page token kept in nextPage, then starts the first load. Results come
 * back through the EventListView callbacks. showMoreEvents replaces the list and its adapter,
 * showEvents appends to the current list, and hideLoading ends the refresh when there is nothing
 * more to show.
 */
package com.calmefen.www.app.uis.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.EventListAdapter;
import com.calmefen.www.app.base.BaseMVPFragment;
import com.calmefen.www.app.mvp.entity.EventListEntity;
import com.calmefen.www.app.mvp.presenter.EventListPresenter;
import com.calmefen.www.app.uis.activity.EventActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import app.component.FragmentComponent;
import app.util.PullToRefreshHelper;
import app.util.ToastUtils;
import app.mvp.view.EventListView;

import java.util.List;

public class EventListFragment extends BaseMVPFragment<EventListPresenter> implements EventListView {


    @BindView(R.id.event_pull_list)
    PullToRefreshListView event_pull_list;


    private List<EventListEntity> events;
    private String categoryId = "7";
    /**
     * Holds the page token from the last response, which is sent on the next pull-up; it starts at
     * "0", the same value used for a fresh load.
     */
    private String nextPage = "0";
    EventListAdapter adapter;

    private void setupPullList() {
        event_pull_list.setMode(PullToRefreshBase.Mode.BOTH);
        event_pull_list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                PullToRefreshHelper.updateLastUpdated(refreshView);
                loadEvents(nextPage);
            }

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                PullToRefreshHelper.updateLastUpdated(refreshView);
                // Clearing first empties the screen before the reload. events stays null until
                // showMoreEvents has run, so the check avoids touching a missing list or adapter.
                if (events != null) {
                    events.clear();
                    adapter.notifyDataSetChanged();
                }
                loadEvents("0");
            }
        });


        event_pull_list.getRefreshableView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row positions are one higher than indexes into events, so row 1 opens
                // events.get(0).
                startActivity(EventActivity.newIntent(getActivity(),events.get(position - 1).getId()));
            }
        });

    }


    private void loadEvents(String page) {
        // presenter is supplied by the injection done in inject.
        presenter.loadEventList(categoryId, page);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView != null) {
            //缓存的rootView需要判断是否已经被加过parent，
            //如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_pull_list, null);
            ButterKnife.bind(this, rootView);
            setupPullList();
            loadEvents("0");
        }

        return rootView;

    }

    @Override
    public void showEvents(List<EventListEntity> events, String nextPage) {
        // Relies on events and adapter having already been set by showMoreEvents. New items are
        // appended only while a refresh is in progress, but nextPage is updated in every case.
        if (events != null && event_pull_list.isRefreshing()) {
            event_pull_list.onRefreshComplete();
            this.events.addAll(events);
            adapter.notifyDataSetChanged();
        }

        this.nextPage = nextPage;

    }

    @Override
    public void showMoreEvents(List<EventListEntity> events, String nextPage) {
        if (events != null && event_pull_list.isRefreshing()) {
            event_pull_list.onRefreshComplete();
        }
        // Replaces the list with the given one and builds a fresh adapter over it, so later
        // appends in showEvents go into this list.
        this.events = events;
        adapter = new EventListAdapter(getActivity(), this.events);
        event_pull_list.setAdapter(adapter);
        this.nextPage = nextPage;

    }

    @Override
    public void hideLoading() {
        event_pull_list.onRefreshComplete();
        ToastUtils.showClearToast(getActivity(), "暂无更多活动~");
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.injectEventListFragment(this);
    }

}
