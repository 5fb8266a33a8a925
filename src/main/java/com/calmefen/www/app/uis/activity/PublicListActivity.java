/*
 * Displays one column's entries as a paged two-column grid and fills it from SchoolPresenter
 * callbacks. onCreate requests the first page with cursor "0" and sets the title from the Intent
 * extras. showGroupResult builds the grid and adapter, which showGroups and showMoreGroups then
 * reuse. Each delivered page stores the cursor that the next pull-up sends back, and onSchoolEmpty
 * clears hasMore so that later pages no longer reach the adapter. Pulling down sets hasMore again
 * and reloads from cursor "0".
 */
package com.calmefen.www.app.uis.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.PublicListAdapter;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.FrameSetAltEntity;
import com.calmefen.www.app.mvp.entity.SchoolColumnEntity;
import com.calmefen.www.app.mvp.entity.SchoolIndexEntity;
import com.calmefen.www.app.mvp.presenter.SchoolPresenter;
import com.calmefen.www.app.widget.PullToRefreshRecycleView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import app.component.ActivityInjector;

import app.mvp.view.SchoolView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one column's items in a two-column grid with pull-to-refresh at both ends. The column
 * comes from the extras that newIntent puts in the Intent.
 */
public class PublicListActivity extends BaseMVPActivity<SchoolPresenter> implements SchoolView,
        PullToRefreshBase.OnRefreshListener2<RecyclerView>{

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ib_title_bar_left)
    ImageButton ib_title_bar_left;
    @BindView(R.id.refreshable_recycle_view)
    PullToRefreshRecycleView mpullToRec;



    /**
     * Paging cursor sent to loadSchoolList. It starts at "0" for the first request and is replaced
     * by the cursor that comes with each showGroups or showMoreGroups page. Pull-down passes a
     * literal "0" and leaves this field unchanged.
     */
    protected String lastCursor = "0";
    /**
     * Grows with each showGroups page. showMoreGroups replaces it with the presenter's list, and
     * later appends go onto that list.
     */
    private List<FrameSetAltEntity> items = new ArrayList<>();

    /**
     * Starts true. onSchoolEmpty sets it to false and pull-down sets it back to true. While it is
     * false, showGroups and showMoreGroups skip adapter.setItems.
     */
    private Boolean hasMore = true;
    private PublicListAdapter adapter;

    /**
     * The same keys are written by newIntent and read back by initViewAndLoad and both refresh
     * handlers.
     */
    private static final String EXTRA_COLUMN_ID = "col_id";
    private static final String EXTRA_COLUMN_TITLE = "title_name";

    // set by newIntent
    private static String columnTitle;
    /**
     * Set by newIntent; each instance reads its column from its own Intent extras instead.
     */
    private static String columnId;
    /**
     * Stays null until showGroupResult assigns the pull-to-refresh view's inner RecyclerView.
     * showGroups depends on it and on the adapter being set.
     */
    RecyclerView recyclerView;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_public_list;
    }

    @Override
    public void showSchoolIndex(SchoolIndexEntity schoolIndex) {

    }

    @Override
    public void onSchoolEmpty() {
        hasMore = false;
    }

    /**
     * The returned Intent carries the arguments as extras; the static fields are also filled.
     */
    public static Intent newIntent(Context context, String col_id, String titleName) {
        Intent intent = new Intent(context, PublicListActivity.class);
        intent.putExtra(EXTRA_COLUMN_ID, col_id);
        intent.putExtra(EXTRA_COLUMN_TITLE, titleName);
        columnTitle = titleName;
        columnId = col_id;

        return intent;
    }

    @Override
    public void showGroups(List<FrameSetAltEntity> groups, String lastCursor) {
        // The spinner is stopped before the empty check, so a refresh that returns no entries
        // still ends.
        if (mpullToRec != null && mpullToRec.isRefreshing()) mpullToRec.onRefreshComplete();
        if (groups != null && groups.size() > 0) {
            // The size is taken before addAll, so it is the index of the first new entry. With 10
            // entries shown and 6 arriving, position 10 is the one notified.
            int size = items.size();
            this.lastCursor = lastCursor;
            items.addAll(groups);
            if (hasMore) this.adapter.setItems(items);
            this.adapter.notifyItemInserted(size);
            this.recyclerView.scrollBy(0, 1);
        }
    }

    @Override
    public void showMoreGroups(List<FrameSetAltEntity> groups, String lastCursor) {
        if (mpullToRec != null && mpullToRec.isRefreshing()) mpullToRec.onRefreshComplete();
        this.lastCursor = lastCursor;
        // Replaces the list instead of appending to it, so the adapter is given only this
        // delivery.
        items = groups;
        if (hasMore) this.adapter.setItems(items);
    }

    @Override
    public void hideLoading() {
        if (mpullToRec != null && mpullToRec.isRefreshing()) mpullToRec.onRefreshComplete();
    }

    private void initViewAndLoad() {
        // lastCursor is still "0" here, so the first page is requested.
        presenter.loadSchoolList(getIntent().getStringExtra(EXTRA_COLUMN_ID), lastCursor);

        tv_title.setVisibility(View.VISIBLE);
        tv_title.setText(getIntent().getStringExtra(EXTRA_COLUMN_TITLE));
    }

    // loads from the current cursor
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        // Sends back the cursor of the last page received, which asks for the page after it.
        presenter.loadSchoolList(getIntent().getStringExtra(EXTRA_COLUMN_ID), lastCursor);

    }

    // reloads from the first page
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        // hasMore is cleared after an empty result, so it is set here first to let the reloaded
        // page reach the adapter again.
        hasMore = true;
        presenter.loadSchoolList(getIntent().getStringExtra(EXTRA_COLUMN_ID), "0");

    }

    @Override
    protected void inject(ActivityInjector injector) {
        injector.injectPublicListActivity(this);

    }

    @Override
    public void showSchoolColumn(SchoolColumnEntity schoolColumn) {

    }

    @Override
    public void showGroupResult(List<FrameSetAltEntity> groups, String lastCursor) {
        // BOTH turns on pull-down and pull-up, and registering this activity sends each gesture to
        // the matching refresh method.
        mpullToRec.setMode(PullToRefreshBase.Mode.BOTH);
        mpullToRec.setOnRefreshListener(this);
        recyclerView = mpullToRec.getRefreshableView();
        final GridLayoutManager manager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(manager);
        // The adapter starts with groups as passed in, while items is filled only by showGroups.
        this.adapter = new PublicListAdapter(PublicListActivity.this, groups);

        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @OnClick({R.id.ib_title_bar_left})
    public void onClick(View view) {
        // The back button is the only bound view, and it closes the screen.
        switch (view.getId()) {
            case R.id.ib_title_bar_left:
                finish();
                break;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewAndLoad();

    }

}
