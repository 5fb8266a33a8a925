/*
 * Shows a pull-to-refresh list of goods for the category id passed in the intent, filled page by
 * page through the presenter. onCreate reads the id, sets the title, points both refresh
 * directions at this activity and asks for the first page. The presenter answers through
 * GoodListView: showMoreGoodList builds the list, layout manager and adapter from a fresh result,
 * and showGoodList appends a later page to that same list, so it must come after. pageCursor
 * carries the server's next-page value from one response to the next pull-up.
 */
package com.calmefen.www.app.uis.activity;

import app.mvp.view.GoodListView;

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
import com.calmefen.www.app.adapters.StationeryAdapter;
import com.calmefen.www.app.base.BaseMVPActivity;
import app.component.ActivityInjector;
import com.calmefen.www.app.mvp.entity.Good;
import com.calmefen.www.app.mvp.presenter.GoodsPresenter2;
import app.util.ToastUtils;
import com.calmefen.www.app.widget.PullToRefreshRecycleView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.List;

public class GoodListActivity extends BaseMVPActivity<GoodsPresenter2> implements PullToRefreshBase.OnRefreshListener2<RecyclerView>, GoodListView {
    @BindView(R.id.tv_title)
    TextView title;

    @BindView(R.id.rv_list)
    PullToRefreshRecycleView rv_list;

    private StationeryAdapter adapter;

    RecyclerView recyclerView;
    /**
     * Created in showMoreGoodList; showGoodList appends to this list and to the adapter, and
     * throws a NullPointerException if it runs first.
     */
    List<Good> goods;

    private String tid;
    /**
     * Sent unchanged with every request; nothing in this class changes it.
     */
    private String sortField = "7";
    /**
     * Next-page cursor from the last response. Pull-up sends it, while pull-down always sends "0".
     */
    private String pageCursor = "0";

    @Override
    protected int getLayoutId() {
        return R.layout.acitivity_goodlist;
    }

    @Override
    protected void inject(ActivityInjector activityInjector) {
        activityInjector.injectGoodListActivity(this);
    }

    /**
     * onCreate reads the category id from the extra_tid key set here, so callers should start the
     * screen through this intent.
     */
    public static Intent newIntent(Context context, String tid) {
        Intent intent = new Intent(context, GoodListActivity.class);
        intent.putExtra("extra_tid", tid);
        return intent;
    }

    /**
     * The parameter shadows the field, so pull-down can ask for "0" without overwriting the stored
     * cursor.
     */
    private void loadGoods(String pageCursor) {
        presenter.loadGoods(tid, pageCursor, sortField);
    }

    @Override
    public void showGoodList(List<Good> goods, String mPagers) {
        // The cursor is stored even when the page is empty, so the next pull-up asks past it.
        pageCursor = mPagers;
        if (rv_list != null && rv_list.isRefreshing()) {
            rv_list.onRefreshComplete();
        }
        if (goods != null && goods.size() > 0) {
            // New rows go after the current last item: with 10 shown and 5 new,
            // notifyItemRangeInserted(10, 5) animates only the new rows.
            int start = this.goods.size();
            pageCursor = mPagers;
            this.goods.addAll(goods);
            adapter.notifyItemRangeInserted(start, goods.size());
            recyclerView.scrollBy(0, 1);
        }
    }

    @Override
    public void showMoreGoodList(List<Good> goods, String mPagers) {
        if (rv_list != null && rv_list.isRefreshing()) {
            rv_list.onRefreshComplete();
        }
        // Each call replaces the list and builds a new adapter, so earlier rows are dropped, not
        // merged.
        pageCursor = mPagers;
        this.goods = goods;
        recyclerView = rv_list.getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new StationeryAdapter(this.goods, this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void hideLoading() {
        // Stops the spinner if a refresh is showing, then tells the user that no goods were found.
        if (rv_list != null && rv_list.isRefreshing()) {
            rv_list.onRefreshComplete();
        }
        ToastUtils.showClearToastOnApp("暂无商品信息！");
    }

    @OnClick(R.id.ib_title_bar_left)
    void onClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().hasExtra("extra_tid")) {
            tid = getIntent().getStringExtra("extra_tid");
        }
        // A missing extra leaves tid null, and switching on a null String throws. Null is
        // therefore mapped to "", which matches no case and keeps the title text from the layout.
        switch (tid == null ? "" : tid) {
            case "12":
                title.setText("笔");
                break;
            case "13":
                title.setText("墨");
                break;
            case "14":
                title.setText("纸");
                break;
            case "15":
                title.setText("砚");
                break;
        }
        title.setVisibility(View.VISIBLE);

        // BOTH lets pull-down reload from "0" and pull-up fetch the page at pageCursor.
        rv_list.setMode(PullToRefreshBase.Mode.BOTH);
        rv_list.setOnRefreshListener(this);
        loadGoods("0");
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        loadGoods("0");
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        loadGoods(pageCursor);
    }

}
