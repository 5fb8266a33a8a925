/*
 * Shows a pull-to-refresh list of image-text articles in category "7", loaded page by page through
 * the injected presenter. onCreate sets up the list and requests the first page with lastId "0".
 * Pulling down requests from "0" again, and pulling up requests the page after the stored lastId.
 * The presenter answers through showImageTexts, showMoreImageTexts or stopRefresh, each of which
 * ends the pull spinner. Tapping a row opens ImageTextShowActivity for that item's id.
 */
package com.calmefen.www.app.uis.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.ArticleListAdapter;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.ImageTextEntity;
import com.calmefen.www.app.mvp.presenter.ImageTextPresenter2;
import com.calmefen.www.app.widget.PullToRefreshRecycleView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import app.component.ActivityInjector;
import app.mvp.view.ImageTextView;

import java.util.List;

public class ArticleListActivity extends BaseMVPActivity<ImageTextPresenter2> implements ImageTextView,PullToRefreshBase.OnRefreshListener2<RecyclerView>, ArticleListAdapter.ItemClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.refreshable_recycle_view)
    PullToRefreshRecycleView mpullToRec;
    RecyclerView recyclerView;
    private ArticleListAdapter adapter;
    /**
     * Category sent with every request; it is fixed for this screen.
     */
    private String category = "7";
    /**
     * Paging cursor taken from the most recent response; "0" means start from the beginning.
     */
    private String lastId = "0";
    private List<ImageTextEntity> items;

    public static Intent newIntent(Context context) {
        return new Intent(context, ArticleListActivity.class);
    }

    private void initView(){
        tvTitle.setText("艺术头条");
        tvTitle.setVisibility(View.VISIBLE);

        // BOTH enables pull-down and pull-up, which map to onPullDownToRefresh and
        // onPullUpToRefresh.
        mpullToRec.setMode(PullToRefreshBase.Mode.BOTH);
        mpullToRec.setOnRefreshListener(this);
        // The layout manager, adapter and animator go on the inner RecyclerView, not on the
        // pull-to-refresh wrapper.
        recyclerView = mpullToRec.getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ArticleListAdapter(this,this );
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    private void loadData(String lastId) {
        presenter.loadImageTexts(lastId,category);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_titlebar_with_pullto_recycle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        loadData("0");
    }

    @Override
    protected void inject(ActivityInjector injector) {
        injector.injectArticleListActivity(this);
    }

    @Override
    public void showImageTexts(List<ImageTextEntity> imageTextEntities, String lastId) {
        // The spinner is stopped first, so it ends even when the response is empty.
        if (mpullToRec != null && mpullToRec.isRefreshing()) {
            mpullToRec.onRefreshComplete();
        }
        // A null or empty response leaves the list and lastId unchanged.
        if (imageTextEntities != null && imageTextEntities.size() > 0) {
            // Row count before appending, e.g. 10 when ten rows are shown, so the new rows start
            // at that position.
            int lastPosition = items.size();
            this.lastId = lastId;
            items.addAll(imageTextEntities);
            adapter.setItems(items);
            adapter.notifyItemInserted(lastPosition);
            recyclerView.scrollBy(0, 1);
        }
    }

    @Override
    public void showMoreImageTexts(List<ImageTextEntity> imageTextEntities, String lastId) {
        if (mpullToRec != null && mpullToRec.isRefreshing()) {
            mpullToRec.onRefreshComplete();
        }
        this.lastId = lastId;
        // Replaces the whole list with the response instead of appending to it.
        this.items = imageTextEntities;
        adapter.setItems(items);
    }

    @Override
    public void onItemClick(int position) {
        // position indexes items, the same list last handed to the adapter.
        startActivity(ImageTextShowActivity.createIntent(this, items.get(position).getId()));
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        loadData("0");
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        loadData(lastId);
    }

    @Override
    public void stopRefresh() {
        // Ends both the loading indicator and the pull spinner.
        hideLoading();
        if (mpullToRec != null && mpullToRec.isRefreshing()){
            mpullToRec.onRefreshComplete();
        }
    }

    @OnClick(R.id.ib_title_bar_left)
    public void onClick() {
        finish();
    }
}
