/*
 * Shows a live-course page with two two-column grids, one for current lives and one for trailers.
 * Both are filled from the single LiveEntity that the presenter hands to onLiveLoaded. Every load
 * goes through loadLives, which sends the fixed courseType with a cursor. The title bar's right
 * text opens live creation, the more link opens LivePreActivity, and the back button finishes the
 * activity.
 */
package com.calmefen.www.app.uis.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.CourseListAdapter;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.LiveEntity;
import com.calmefen.www.app.mvp.presenter.LivePresenter;
import app.component.ActivityInjector;
import app.mvp.view.LiveView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class LiveActivity extends BaseMVPActivity<LivePresenter> implements LiveView, PullToRefreshBase.OnRefreshListener2<RecyclerView> {

    /**
     * Sent unchanged with every loadLive request.
     */
    protected String courseType = "7";
    /**
     * Cursor that onPullUpToRefresh passes to loadLives.
     */
    protected String lastId = "0";
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rv_advance)
    RecyclerView rvAdvance;
    @BindView(R.id.rv_living1)
    RecyclerView mRecyleView;
    private CourseListAdapter liveAdapter;
    private CourseListAdapter trailerAdapter;

    public static Intent newIntent(Context context) {
        return new Intent(context, LiveActivity.class);
    }

    @Override
    protected void inject(ActivityInjector activityInjector) {
        activityInjector.injectLiveActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.acitivity_live;
    }

    private void initRecyclerViews() {
        mRecyleView.setLayoutManager(new GridLayoutManager(this, 2));
        // Item animations are turned off for both grids, so setCourses redraws without animating
        // rows.
        mRecyleView.setItemAnimator(null);
        liveAdapter = new CourseListAdapter(this, 1);
        mRecyleView.setAdapter(liveAdapter);

        rvAdvance.setLayoutManager(new GridLayoutManager(this, 2));
        rvAdvance.setItemAnimator(null);
        trailerAdapter = new CourseListAdapter(this);
        rvAdvance.setAdapter(trailerAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvTitle.setText("直播");
        tvRight.setText("创建直播");
        tvTitle.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.VISIBLE);
        // Wired by hand with a method reference rather than through @OnClick, so the binding class
        // holds no listener for tv_right.
        tvRight.setOnClickListener(this::openCreateLive);
        initRecyclerViews();
        loadLives("0");
    }

    private void openCreateLive(View view) {
        startActivity(LivingCreateActivity.newIntent(this));
    }

    @OnClick(R.id.tv_live_more)
    public void onViewClicked1() {
        startActivity(LivePreActivity.newIntent(this));
    }

    @Override
    public void onLiveLoaded(LiveEntity courseListEntity) {
        // Both adapters are refilled from the same response, so one load updates both grids
        // together.
        liveAdapter.setCourses(courseListEntity.getLives());
        trailerAdapter.setCourses(courseListEntity.getTrailer());
    }

    @Override
    public void onLiveLoadFailed() {

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        // Pull down restarts from cursor "0" rather than from lastId.
        loadLives("0");
    }

    /**
     * The parameter is named cursor, so it does not shadow the lastId field.
     */
    private void loadLives(String cursor) {
        presenter.loadLive(courseType, cursor);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        loadLives(lastId);
    }

    @OnClick({R.id.ib_title_bar_left})
    public void onViewClicked() {
        finish();
    }
}
