/*
 * Shows the goods of one promotion in a two-column staggered grid, with pull-down refresh and
 * pull-up paging, and lets each good be opened or removed. The intent's "id" selects the
 * promotion, and initViews builds the list and then asks the presenter for the page at cursor "0".
 * The presenter callbacks fill the shared goods list: showGoods appends a page, showMoreGoods
 * replaces the whole list, and hideLoading clears it while isFirstPage is set. pageCursor carries
 * each result's next cursor into the next pull-up.
 */
package com.calmefen.www.app.uis.activity;

import app.component.ActivityInjector;
import com.calmefen.www.app.mvp.presenter.GoodsPresenter;
import app.mvp.view.GoodsView;
import app.util.ToastUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.ShopSellAdapter;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.Good;
import com.calmefen.www.app.widget.PullToRefreshRecycleView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

public class PromoteDetailActivity extends BaseMVPActivity<GoodsPresenter> implements GoodsView, PullToRefreshBase.OnRefreshListener2<RecyclerView>, ShopSellAdapter.OnItemActionListener {

    /**
     * Built in code by initViews and added to the no_data container, so it has no binding.
     */
    PullToRefreshRecycleView refreshLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    RecyclerView recyclerView;
    ShopSellAdapter adapter;
    private String promoteId;
    /**
     * Null until showGoods receives a non-empty page or showMoreGoods assigns a list; onItemAction
     * and the remove callbacks index into it by adapter position.
     */
    private List<Good> goods;
    /**
     * Page size, sent to the presenter as text with every load.
     */
    protected String pageSize = "20";
    /**
     * Cursor for the next pull-up. It starts at "0" and takes each result's nextCursor, so a
     * pull-up before any result loads the first page again.
     */
    protected String pageCursor = "0";
    /**
     * Set by loadGoods when the cursor is "0", and cleared by a load with a later cursor or by
     * showMoreGoods; showGoods leaves it as it is.
     */
    boolean isFirstPage =false;

    /**
     * Each argument goes into an extra ("id", "title", "off") that initViews reads back.
     */
    public static Intent getStartIntent(Context context, String promoteId,String title,boolean isOff){
        Intent intent = new Intent(context, PromoteDetailActivity.class);
        intent.putExtra("id", promoteId);
        intent.putExtra("title", title);
        intent.putExtra("off", isOff);
        return intent;
    }

    private void initViews() {
        if (getIntent().hasExtra("title")) {
            tvTitle.setText(getIntent().getStringExtra("title"));
            tvTitle.setVisibility(View.VISIBLE);
        }

        // Without the "off" extra, the listed-goods adapter mode is used.
        Boolean isOffShelf = false;
        if (getIntent().hasExtra("off")) {
            isOffShelf = getIntent().getBooleanExtra("off", false);
        }

        refreshLayout = new PullToRefreshRecycleView(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // Insets the list by 5dp on the left and 10dp on top.
        layoutParams.setMargins(ToastUtils.dipToPixels(5), ToastUtils.dipToPixels(10), 0, 0);
        LinearLayout noData = findViewById(R.id.no_data);
        noData.addView(refreshLayout, layoutParams);
        refreshLayout.setMode(PullToRefreshRecycleView.Mode.BOTH);
        refreshLayout.setOnRefreshListener(this);

        recyclerView = refreshLayout.getRefreshableView();
        recyclerView.setBackgroundColor(getResources().getColor(R.color.white));
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // The off-shelf flag picks the adapter's last argument (2 or 0); both remove callbacks
        // delete the good at the given position through the presenter.
        if (isOffShelf) {
            adapter = new ShopSellAdapter(this, goods, this, null, (position) -> removeOffShelfGood(position), 2);
        } else {
            adapter = new ShopSellAdapter(this, goods, this, null, (position) -> removeListedGood(position), 0);
        }

        recyclerView.setAdapter(adapter);

        // Without an "id" extra, promoteId stays null and nothing loads until the user pulls.
        if (getIntent().hasExtra("id")) {
            promoteId = getIntent().getStringExtra("id");
            loadGoods("0");
        }
    }

    private void removeOffShelfGood(int position) {
        presenter.removeGood(goods.get(position).getObject_id());
    }

    private void removeListedGood(int position) {
        presenter.removeGood(goods.get(position).getObject_id());
    }


    /**
     * Only cursor "0" counts as the first page. hideLoading empties the list after such a request
     * unless its page has arrived.
     */
    private void loadGoods(String cursor) {
        if ("0".equals(cursor)) {
            isFirstPage = true;
        } else {
            isFirstPage = false;
        }
        presenter.loadGoods(promoteId, cursor, pageSize);
    }

    @Override
    public void onGoodsEmpty() {
        loadGoods("0");
    }

    @Override
    public void showGoods(List<Good> goods, String nextCursor) {
        // Ends any running pull gesture before touching the list, whatever the result.
        if (refreshLayout != null) {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.onRefreshComplete();
            }
        }
        if (goods != null && goods.size() > 0) {
            // The first non-empty page creates the list and hands it to the adapter; an empty or
            // null page leaves the list, cursor and adapter unchanged.
            if (this.goods == null) {
                this.goods = new ArrayList<>();
                adapter.setGoods(this.goods);
            }
            // Only the new range is notified: with 20 goods shown and 20 more arriving, begin is
            // 20 and items 20 to 39 are inserted.
            int begin = this.goods.size();
            this.pageCursor = nextCursor;
            this.goods.addAll(goods);

            adapter.notifyItemRangeInserted(begin, goods.size());
            recyclerView.scrollBy(0, 1);
        }
    }

    @Override
    public void showMoreGoods(List<Good> goods, String nextCursor) {
        if (refreshLayout != null) {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.onRefreshComplete();
            }
        }
        //下拉刷新时重置items
        this.goods = goods;
        isFirstPage = false;
        this.pageCursor = nextCursor;
        adapter.setGoods(goods);
    }

    @Override
    public void hideLoading() {
        if (refreshLayout != null) {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.onRefreshComplete();
            }
        }
        // When the finished request was for the first page and brought none, both the list and
        // the adapter are emptied.
        if (isFirstPage) {
            goods = null;
            adapter.setGoods(null);
        }
    }


    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        loadGoods("0");
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        // Asks for the page after the last one received, using the cursor stored by showGoods or
        // showMoreGoods.
        loadGoods(pageCursor);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_promote_detail;
    }

    @Override
    protected void inject(ActivityInjector activityInjector) {
        activityInjector.injectPromoteDetailActivity(this);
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
        // initViews reads the title view, the presenter and the no_data container, so it runs
        // after super.onCreate.
        initViews();
    }

    /**
     * Opens the detail screen for the tapped good with its object type and id; pos indexes the
     * goods list, so it has to match the adapter's row.
     */
    @Override
    public void onItemAction(int pos) {
        // 打开详情
        startActivity(NewWorkDetailActivity.createIntent(this, this.goods.get(pos).getObject_type(), this.goods.get(pos).getObject_id()));
    }


}
