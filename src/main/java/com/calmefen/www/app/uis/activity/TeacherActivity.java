/*
 * Shows teacher items in a two-column grid that can be refreshed from the top or extended from the
 * bottom. onCreate asks the presenter for the first page with cursor "0". showTopProducts builds
 * the grid and adapter, showProducts appends a page and moves the cursor, and showMoreProducts
 * replaces the whole list and cursor. Pull-down asks again from "0" and pull-up sends the stored
 * lastId. The cursor and the teachers list are therefore the state that requests and callbacks
 * share.
 */
package com.calmefen.www.app.uis.activity;

import app.mvp.view.ProductListView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.SchoolIndexTeacherAdapter;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.ProductEntity;
import com.calmefen.www.app.mvp.presenter.RecordListPresenter;
import com.calmefen.www.app.widget.PullToRefreshRecycleView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import app.component.ActivityInjector;

import java.util.List;

public class TeacherActivity extends BaseMVPActivity<RecordListPresenter> implements
        ProductListView,PullToRefreshBase.OnRefreshListener2<RecyclerView> {
    /**
     * Not bound from the layout; showTopProducts fills it from mpullToRec, so it stays null until
     * then.
     */
    RecyclerView recyclerView;
    @BindView(R.id.refreshable_recycle_view)
    PullToRefreshRecycleView mpullToRec;
    private SchoolIndexTeacherAdapter teacherAdapter;
    private List<ProductEntity>teachers;
    /**
     * Cursor sent on pull-up; "0" asks from the start.
     */
    private String lastId = "0";
    @BindView(R.id.tv_title)
    TextView tv_title;
    public static Intent newIntent(Context context) {
        return new Intent(context, TeacherActivity.class);
    }

    private void initTitle() {
        tv_title.setText("名师讲堂");
        tv_title.setVisibility(View.VISIBLE);
    }
    @Override
    public void showProducts(List<ProductEntity> recordEntities, String lastId) {
        if (mpullToRec != null && mpullToRec.isRefreshing()) {
            mpullToRec.onRefreshComplete();
        }
        // A null or empty page leaves the cursor and list alone, so the next pull-up resends the
        // same cursor.
        if (recordEntities != null && recordEntities.size() > 0) {
            // The old size is taken before appending so the insert is reported at the first new
            // position. For example, 10 items plus 5 new ones gives notifyItemInserted(10).
            int startIndex = teachers.size();
            this.lastId = lastId;
            teachers.addAll(recordEntities);
            teacherAdapter.setItems(teachers);
            teacherAdapter.notifyItemInserted(startIndex);
            // Scrolls the grid down by one pixel once the new items are in.
            recyclerView.scrollBy(0, 1);
        }
    }
    @Override
    public void hideLoading() {
        if (mpullToRec != null && mpullToRec.isRefreshing()) {
            mpullToRec.onRefreshComplete();
        }
    }

    @OnClick(R.id.ib_title_bar_left)
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ib_title_bar_left:
                this.finish();
                break;
        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {

        // Asks for the page after the stored cursor.
        presenter.loadTeachers(lastId);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        // Restarts from "0" without changing lastId; only a callback that receives rows updates
        // it.
        presenter.loadTeachers("0");
    }

    @Override
    protected void inject(ActivityInjector injector) {
        injector.injectTeacherActivity(this);
    }

    @Override
    public void showMoreProducts(List<ProductEntity> products, String lastId) {
        if (mpullToRec != null && mpullToRec.isRefreshing()) {
            mpullToRec.onRefreshComplete();
        }
        // Replaces both the cursor and the list reference outright, even with an empty list, then
        // rebinds the adapter.
        this.lastId = lastId;
        teachers=products;
        teacherAdapter.setItems(teachers);
    }

    /**
     * Builds the grid, adapter and refresh listener, once (the presenter calls it for every page).
     * It must run before showProducts or showMoreProducts, which use the adapter it creates.
     */
    @Override
    public void showTopProducts(List<ProductEntity> products) {
        // The adapter doubles as the built flag, so once it exists the products passed in are
        // ignored.
        if (teacherAdapter != null) return;
        teachers=products;
        // BOTH enables pull-down and pull-up, each routed to this activity's OnRefreshListener2
        // methods.
        mpullToRec.setMode(PullToRefreshBase.Mode.BOTH);
        mpullToRec.setOnRefreshListener(this);
        recyclerView = mpullToRec.getRefreshableView();
        recyclerView.setLayoutManager(new GridLayoutManager(this,2));
        teacherAdapter=new SchoolIndexTeacherAdapter(this,teachers,true);
        recyclerView.setAdapter(teacherAdapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle();
        // lastId still holds "0" here, so this is the first-page request.
        presenter.loadTeachers(lastId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_school_teacher;
    }
}
