/*
 * Pull-to-refresh list of courses whose kind comes from the "course_type" argument. "type_preview"
 * shows a two-column grid loaded with loadTrailers, and "type_course" shows a single column loaded
 * with loadStreams. Loads start at cursor "0". onCoursesRefreshed replaces the list and
 * onCoursesAppended adds a non-empty page; both end a running pull animation. A
 * "living_status_changed" string posted on RxBus clears the adapter and reloads from the start.
 */
package com.calmefen.www.app.uis.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.CourseListAdapter;
import com.calmefen.www.app.base.BaseMVPFragment;
import com.calmefen.www.app.mvp.entity.CourseEntity;
import com.calmefen.www.app.mvp.presenter.CoursePresenter;
import com.calmefen.www.app.widget.PullToRefreshRecycleView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.List;

import app.component.FragmentComponent;
import app.util.RxBus;
import app.mvp.view.CourseListView;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class CourseListFragment extends BaseMVPFragment<CoursePresenter>
        implements CourseListView, PullToRefreshBase.OnRefreshListener2<RecyclerView> {
    RecyclerView recyclerView;
    PullToRefreshRecycleView refreshView;

    private CourseListAdapter adapter;


    /**
     * Read once from the arguments. A missing bundle fails at once, and a missing key fails when
     * initRecyclerView compares the value.
     */
    private String courseType;
    private List<CourseEntity> courses;

    /**
     * Sent unchanged with every course request.
     */
    protected String feedType = "7";

    protected String cursor = "0";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            // The inflated root itself is the container for the refresh view, so the root of
            // layout_empty must be a ViewGroup.
            rootView = inflater.inflate(R.layout.layout_empty, null);
            ButterKnife.bind(this, rootView);
            courseType = getArguments().getString("course_type");
            initRecyclerView();
            loadCourses("0");
            // Subscribed only on first creation, so a reused view does not add another listener.
            subscribeRefresh();
        }
        return rootView;
    }

    private void subscribeRefresh() {
        // Receives every String posted on RxBus, on the main thread because the handler touches
        // the adapter. onLivingStatusChanged ignores all other strings.
        disposables.add(RxBus.getInstance().toObservable(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLivingStatusChanged)
        );
    }

    private void onLivingStatusChanged(String s) throws Throwable {
        if (s.equals("living_status_changed")) {
            // Clears the shown courses before requesting the first page again.
            adapter.clear();
            loadCourses("0");
        }
    }

    private void initRecyclerView() {
        refreshView = new PullToRefreshRecycleView(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        ((ViewGroup) rootView).addView(refreshView, params);
        refreshView.setMode(PullToRefreshBase.Mode.BOTH);
        refreshView.setOnRefreshListener(this);
        recyclerView = refreshView.getRefreshableView();
        // Linear by default; the preview type swaps in a two-column grid.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (courseType.equals("type_preview")) {
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        }
        adapter = new CourseListAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        // Item animations are turned off.
        recyclerView.setItemAnimator(null);
    }

    private void loadCourses(String cursor) {
        // A type other than the two handled sends no request, and a null type makes the switch
        // throw NullPointerException.
        switch (courseType) {
            case "type_preview":
                presenter.loadTrailers(cursor, feedType);
                break;
            case "type_course":
                presenter.loadStreams(cursor, feedType);
                break;
        }
    }

    @Override
    public void onCoursesRefreshed(List<CourseEntity> entities, String cursor) {
        if (refreshView != null && refreshView.isRefreshing()) {
            refreshView.onRefreshComplete();
        }
        // Replaces the list and cursor wholesale, as for a first page.
        this.cursor = cursor;
        this.courses = entities;
        adapter.setCourses(courses);
    }

    @Override
    public void onCoursesAppended(List<CourseEntity> entities, String cursor) {
        if (refreshView != null && refreshView.isRefreshing()) {
            refreshView.onRefreshComplete();
        }
        if (entities != null && entities.size() > 0) {
            // Expects courses to have been set by onCoursesRefreshed. An empty or null page leaves
            // the list and cursor unchanged.
            int insertIndex = courses.size();
            this.cursor = cursor;
            courses.addAll(entities);
            adapter.setCourses(courses);
            adapter.notifyItemInserted(insertIndex);
            recyclerView.scrollBy(0, 1);
        }
    }

    @Override
    public void onRefreshComplete() {
        if (refreshView != null && refreshView.isRefreshing()) {
            refreshView.onRefreshComplete();
        }
    }

    @Override
    protected void inject(FragmentComponent component) {
        component.injectCourseListFragment(this);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        // Continues from the saved cursor; onPullDownToRefresh restarts at "0".
        loadCourses(cursor);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        loadCourses("0");
    }
}
