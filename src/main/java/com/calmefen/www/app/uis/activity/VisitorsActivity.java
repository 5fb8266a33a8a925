/*
 * Lists visit records for one object, identified by an id and type from the launching intent, in a
 * pull-to-refresh RecyclerView. onCreate reads the extras, builds the list and asks the presenter
 * for the first page with cursor "0". Pulling down asks again from "0"; pulling up asks from the
 * stored pageCursor. The presenter answers through the VisitorView methods: showVisitors appends a
 * page and notifies only the inserted range, showMoreVisitors replaces the list wholesale, and
 * both stop the refresh spinner and store the next cursor.
 */
package com.calmefen.www.app.uis.activity;

import app.mvp.view.VisitorView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.VisitorLogAdapter;
import com.calmefen.www.app.base.BaseMVPActivity;
import app.component.ActivityInjector;
import com.calmefen.www.app.mvp.entity.VisitorEntity;
import com.calmefen.www.app.mvp.presenter.VisitorPresenter;
import com.calmefen.www.app.widget.PullToRefreshRecycleView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.List;
import androidx.recyclerview.widget.DefaultItemAnimator;

public class VisitorsActivity extends BaseMVPActivity<VisitorPresenter> implements VisitorView{
    /**
     * The extra keys must match the ones onCreate reads.
     */
    public static Intent newIntent(Context context, String objectId, String objectType) {
        final Intent intent = new Intent(context, VisitorsActivity.class);
        intent.putExtra("extra_object_id",objectId);
        intent.putExtra("extra_object_type",objectType);
        return intent;
    }

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.pull_recycle)
    PullToRefreshRecycleView mpullToRec;
    private RecyclerView recyclerView;
    private String objectId;
    private String objectType;

    private VisitorLogAdapter adapter;
    /**
     * The list handed to the adapter: showMoreVisitors replaces it, and showVisitors appends to it
     * in place.
     */
    private List<VisitorEntity> visitorList;

    /**
     * Cursor for the next page. "0" asks for the start, and each non-empty response overwrites it
     * with its nextCursor.
     */
    private String pageCursor="0";

    @OnClick(R.id.ib_title_bar_left)
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ib_title_bar_left:
                finish();
                break;
        }
    }

    private void setupViews() {
        tvTitle.setText("访客记录");
        tvTitle.setVisibility(View.VISIBLE);

        // BOTH turns on both gestures: pull down reloads from "0", and pull up continues from
        // pageCursor.
        mpullToRec.setMode(PullToRefreshBase.Mode.BOTH);
        mpullToRec.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                loadVisitors(pageCursor);
            }

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                loadVisitors("0");
            }
        });
        recyclerView = mpullToRec.getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        //加上动画
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new VisitorLogAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showVisitors(List<VisitorEntity> visitors, String nextCursor) {


        // The spinner is stopped before the empty check, so an empty page still ends the refresh.
        if (mpullToRec != null && mpullToRec.isRefreshing()) {
            mpullToRec.onRefreshComplete();
        }

        // A null or empty page returns here and leaves pageCursor unchanged, so the next pull-up
        // asks with the same cursor.
        if(!(visitors != null && visitors.size() > 0)){
            return;
        }

        // Worked example: with 20 rows shown and 10 arriving, firstNewRow is 20 and rows 20 to 29
        // are reported as inserted.
        int firstNewRow = visitorList.size();

        this.pageCursor = nextCursor;
        visitorList.addAll(visitors);
        adapter.setVisitorsQuietly(visitorList);
        // The range notification tells the RecyclerView which rows are new, so DefaultItemAnimator
        // animates only those rows.
        adapter.notifyItemRangeInserted(firstNewRow, visitors.size());
        recyclerView.scrollBy(0,1);

    }

    @Override
    public void showMoreVisitors(List<VisitorEntity> visitors, String nextCursor) {
        if (mpullToRec != null && mpullToRec.isRefreshing()) {
            mpullToRec.onRefreshComplete();
        }
        this.pageCursor = nextCursor;
        // The presenter's list object itself becomes visitorList, so later calls to showVisitors
        // append to that same list.
        this.visitorList = visitors;
        adapter.setVisitors(visitorList);
    }


    @Override
    protected void inject(ActivityInjector injector) {
        injector.injectVisitorsActivity(this);
    }

    @Override
    public void onLoadComplete() {
        hideLoading();
        if (mpullToRec != null && mpullToRec.isRefreshing()) {
            mpullToRec.onRefreshComplete();
        }
    }

    /**
     * The cursor string, named count here, goes to the presenter with objectId and objectType.
     * Results come back later through the show methods.
     */
    protected void loadVisitors(String count) {

        presenter.loadVisitors(objectId, objectType,count);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        objectId = getIntent().getStringExtra("extra_object_id");
        objectType = getIntent().getStringExtra("extra_object_type");
        setupViews();
        loadVisitors("0");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_visitors;
    }
}
