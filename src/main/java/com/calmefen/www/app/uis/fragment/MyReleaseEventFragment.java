/*
 * Shows a pull-to-refresh list of events requested from the presenter with list type "7", paged by
 * a token the presenter returns. onCreateView inflates and binds once, wires the list in initList
 * and asks for the first page with token "0". Replies arrive in showMoreEvents, which builds a new
 * adapter over the returned list and reveals the list, or in showEvents, which appends rows. Both
 * methods store the next-page token. Pull-up sends that token back, and pull-down clears the rows
 * and restarts from "0".
 */
package com.calmefen.www.app.uis.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.EventListAdapter;
import com.calmefen.www.app.base.BaseMVPFragment;
import com.calmefen.www.app.mvp.entity.EventListEntity;
import com.calmefen.www.app.mvp.presenter.MyReleaseEventPresenter;
import com.calmefen.www.app.uis.activity.EventActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import app.component.FragmentComponent;
import app.util.PullToRefreshHelper;
import app.mvp.view.EventListView;

import java.util.List;

public class MyReleaseEventFragment extends BaseMVPFragment<MyReleaseEventPresenter> implements EventListView {

    @BindView(R.id.event_pull_list)
    PullToRefreshListView event_pull_list;
    /**
     * Sent unchanged with every request this fragment makes.
     */
    private String listType = "7";
    /**
     * Next-page token from the latest reply; "0" asks for the first page and is the starting
     * value.
     */
    private String pageToken = "0";
    @BindView(R.id.re_bg)
    RelativeLayout re_bg;
    /**
     * Null until showMoreEvents assigns it, which is why the pull-down handler checks for null
     * before clearing.
     */
    private List<EventListEntity> events;
    EventListAdapter adapter;


    private void initList() {
        // BOTH turns on pull-down for reloading and pull-up for fetching the next page.
        event_pull_list.setMode(PullToRefreshBase.Mode.BOTH);
        event_pull_list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                PullToRefreshHelper.updateLastUpdated(refreshView);
                if (events != null) {
                    // Empties the visible rows first, so the first page that arrives is not
                    // appended after the stale ones.
                    events.clear();
                    adapter.notifyDataSetChanged();
                }
                loadEvents("0");
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                PullToRefreshHelper.updateLastUpdated(refreshView);
                // Uses the token saved by the last reply rather than "0", so the following page is
                // requested.
                loadEvents(pageToken);
            }
        });
        event_pull_list.getRefreshableView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Item positions are shifted by one: tapping position 1 opens the event at index
                // 0.
                startActivity(EventActivity.newIntent(getActivity(),
                        events.get(position - 1).getId()));
            }
        });
    }


    private void loadEvents(String pageToken) {
        presenter.loadEvents(listType, pageToken);
    }




    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.injectMyReleaseEventFragment(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On later calls the view built the first time is detached from its old parent and
        // returned again, with no new inflation or reload.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else{
            rootView = inflater.inflate(R.layout.activity_event_list_2, null);
            ButterKnife.bind(this, rootView);
            initList();
            // First request after the list is wired; its reply comes back through showEvents or
            // showMoreEvents.
            loadEvents("0");
        }
        return rootView;
    }


    @Override
    public void showEvents(List<EventListEntity> events, String nextPageToken) {
        // Rows are appended only while a refresh gesture is running. Otherwise only the token
        // below is updated.
        if (events != null && event_pull_list.isRefreshing()) {
            event_pull_list.onRefreshComplete();
            this.events.addAll(events);
           adapter.notifyDataSetChanged();
        }
        pageToken = nextPageToken;
    }

    @Override
    public void showMoreEvents(List<EventListEntity> events, String nextPageToken) {
        if (events != null && event_pull_list.isRefreshing()) {
            event_pull_list.onRefreshComplete();
        }
        re_bg.setVisibility(View.GONE);
        event_pull_list.setVisibility(View.VISIBLE);
        // Takes the returned list as the new backing list, replacing any earlier one together with
        // a fresh adapter.
        this.events = events;
        adapter = new EventListAdapter(getActivity(),this.events);
        event_pull_list.setAdapter(adapter);
        pageToken = nextPageToken;
    }

    @Override
    public void hideLoading() {
        // Stops the pull indicator so a gesture never stays stuck in the refreshing state.
        event_pull_list.onRefreshComplete();
    }

}
