/*
 * Shows one class's items filtered by tag, with a horizontal tag strip above a two-column
 * pull-to-refresh grid. initViews builds the tags, starting with a synthetic "all" tag that
 * carries the intent's tid, and loads the first page for it. showGroupResult builds the grid and
 * its adapter, showGroups appends a page and showMoreGroups replaces the list; these last two
 * touch the adapter only while needsRefresh is true. selectedTagId and pageCursor carry the
 * current tag and the next cursor into every tag click and pull.
 */
package com.calmefen.www.app.uis.activity;

import app.component.ActivityInjector;
import com.calmefen.www.app.mvp.presenter.SchoolPresenter;
import app.mvp.view.SchoolView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.PublicClassTwoTitleAdapter;
import com.calmefen.www.app.adapters.PublicListAdapter;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.FrameSetAltEntity;
import com.calmefen.www.app.mvp.entity.HomeTagsEntity;
import com.calmefen.www.app.mvp.entity.SchoolColumnEntity;
import com.calmefen.www.app.mvp.entity.SchoolIndexEntity;
import com.calmefen.www.app.widget.PullToRefreshRecycleView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

public class PublicClassHeadDetailActivity extends BaseMVPActivity<SchoolPresenter> implements SchoolView, PublicClassTwoTitleAdapter.ItemClickListener, PullToRefreshBase.OnRefreshListener2<RecyclerView> {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rc_twotitle)
    RecyclerView rc_twotitle;
    @BindView(R.id.refreshable_recycle_view)
    PullToRefreshRecycleView mpullToRec;
    RecyclerView listView;
    private PublicClassTwoTitleAdapter tagAdapter;

    /**
     * Created only in showGroupResult, so showGroups and showMoreGroups expect that callback to
     * have run first.
     */
    private PublicListAdapter listAdapter;
    /**
     * Holds the shown items. showGroups appends to it, while a tag click, showGroupResult and
     * showMoreGroups replace it.
     */
    private List<FrameSetAltEntity> items = new ArrayList<>();
    /**
     * Index 0 is always the synthetic "all" tag added by initViews; onItemClick indexes this list
     * by its position in the tag strip.
     */
    private List<HomeTagsEntity.TagsBeanX.TagsBean> tags;
    private String selectedTagId;  //当前选择的标签id
    /**
     * Next-page cursor. A tag click resets it to "0"; each non-empty showGroups page and every
     * showMoreGroups result set it.
     */
    protected String pageCursor = "0";
    /**
     * Starts true. onSchoolEmpty sets it false and selecting a tag sets it back to true.
     */
    private Boolean needsRefresh = true;
    /**
     * Both come from the intent in initViews; className also sets the title and picks the matching
     * tag group.
     */
    String className, tid;

    /**
     * Static. initViews sets it from this activity's intent, falling back to the value from the
     * latest getStartIntent call in this process, or 0 if no such call was made.
     */
    public static int columnType;


    public PublicClassHeadDetailActivity() {
        this.tags = new ArrayList<>();
    }

    /**
     * Besides filling the extras, this writes columnTypes into the static columnType before the
     * activity starts.
     */
    public static Intent getStartIntent(Context context, int columnTypes, String className, String tid) {
        Intent intent = new Intent(context, PublicClassHeadDetailActivity.class);
        intent.putExtra("extra_onclassname", className);
        intent.putExtra("PUBLIC_TID", tid);
        intent.putExtra("PUBLIC_COLUMN_TYPE", columnTypes);
        columnType = columnTypes;
        return intent;
    }

    private void initViews() {
        tv_title.setVisibility(View.VISIBLE);
        className = getIntent().getStringExtra("extra_onclassname");
        tid = getIntent().getStringExtra("PUBLIC_TID");
        // The intent value wins; the static value is used only when the extra is missing.
        columnType = getIntent().getIntExtra("PUBLIC_COLUMN_TYPE", columnType);
        tv_title.setText(className);

        //添加全部的tag
        HomeTagsEntity.TagsBeanX.TagsBean tagsBean = new HomeTagsEntity.TagsBeanX.TagsBean();
        tagsBean.setId(tid);
        tagsBean.setName("全部");
        tags.add(tagsBean);

        // Adds the tags of every home tag group whose name equals className. If nothing matches,
        // or homeTags is null or empty, only the "all" tag remains.
        if (ArtApplication.homeTags != null && ArtApplication.homeTags.size() > 0) {
            for (HomeTagsEntity.TagsBeanX tagsBeenxi : ArtApplication.homeTags) {
                if (className != null && className.equals(tagsBeenxi.getName())) {
                    tags.addAll(tagsBeenxi.getTags());
                }
            }
        }
        LinearLayoutManager mLinearLayoutManagerTags = new LinearLayoutManager(this);
        mLinearLayoutManagerTags.setOrientation(LinearLayoutManager.HORIZONTAL);
        rc_twotitle.setLayoutManager(mLinearLayoutManagerTags);

        tagAdapter = new PublicClassTwoTitleAdapter(this,columnType, className, tags, this);
        rc_twotitle.setAdapter(tagAdapter);
        // tags is never empty here, so the first load uses the "all" tag's id, which is tid, with
        // pageCursor still at "0".
        selectedTagId = tags.get(0).getId();

        presenter.loadSchoolList(selectedTagId, pageCursor);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Switching tags starts the new tag's list afresh, from "0".
        selectedTagId = tags.get(position).getId();
        pageCursor = "0";
        items = new ArrayList<>();
        needsRefresh = true;
        presenter.loadSchoolList(selectedTagId, pageCursor);

    }

    @Override
    public void onSchoolEmpty() {
        needsRefresh = false;
    }

    @Override
    public void showGroups(List<FrameSetAltEntity> frameSets, String nextCursor) {
        if (mpullToRec != null) {
            if (mpullToRec.isRefreshing()) {
                mpullToRec.onRefreshComplete();
            }
        }
        // Empty or null pages change nothing. With 10 items shown and 10 new ones, begin is 10 and
        // rows 10 to 19 are announced; if needsRefresh is false, the list still grows but the
        // adapter is not told.
        if (frameSets != null && frameSets.size() > 0) {
            int begin = this.items.size();

            this.pageCursor = nextCursor;
            this.items.addAll(frameSets);
            if (needsRefresh) {
                listAdapter.setItems(this.items);
                listAdapter.notifyItemRangeInserted(begin, frameSets.size());
            }
            listView.scrollBy(0, 1);

        }
    }

    @Override
    public void showGroupResult(List<FrameSetAltEntity> frameSets, String nextCursor) {
        // Each call resets the grid with a two-column layout, a new adapter and a fresh copy in
        // items; the refresh mode and listener are set here, not in initViews.
        mpullToRec.setMode(PullToRefreshRecycleView.Mode.BOTH);
        // 手势滑动刷新和加载更多
        mpullToRec.setOnRefreshListener(this);
        // 获取内容View
        listView = mpullToRec.getRefreshableView();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        GridLayoutManager layoutManager2 = new GridLayoutManager(this, 2);
        listView.setLayoutManager(layoutManager2);
        // 设置适配器
        this.items = new ArrayList<>();
        if (frameSets != null) {
            this.items.addAll(frameSets);
        }
        listAdapter = new PublicListAdapter(this, frameSets);
        listView.setAdapter(listAdapter);
        listView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void showMoreGroups(List<FrameSetAltEntity> frameSets, String nextCursor) {
        if (mpullToRec != null) {
            if (mpullToRec.isRefreshing()) {
                mpullToRec.onRefreshComplete();
            }
        }
        // Unlike showGroups, this replaces items with the presenter's list even when it is empty
        // or null, and always moves the cursor.
        this.pageCursor = nextCursor;
        this.items = frameSets;
        if (needsRefresh) {
            listAdapter.setItems(this.items);
        }
    }

    @Override
    public void hideLoading() {
        if (mpullToRec != null) {
            if (mpullToRec.isRefreshing()) {
                mpullToRec.onRefreshComplete();
            }
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        // Reloads from "0" without resetting pageCursor; the cursor changes only when a result
        // comes back.
        presenter.loadSchoolList(selectedTagId, "0");
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        // Continues from the cursor stored by the last result for the selected tag.
        presenter.loadSchoolList(selectedTagId, pageCursor);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publiccalss_specificdraw;
    }

    @Override
    protected void inject(ActivityInjector activityInjector) {
        activityInjector.injectPublicClassHeadDetailActivity(this);
    }

    @OnClick({R.id.ib_title_bar_left})
    public void onClick(View v) {
        if (v.getId() == R.id.ib_title_bar_left) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews needs the bound views and the presenter, so it follows super.onCreate.
        initViews();
    }


    @Override
    public void showSchoolIndex(SchoolIndexEntity index) {

    }

    @Override
    public void showSchoolColumn(SchoolColumnEntity column) {

    }
}
