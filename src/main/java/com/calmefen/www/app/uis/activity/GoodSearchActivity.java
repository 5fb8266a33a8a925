/*
 * Shows search results for a keyword and user id in a two-column staggered grid with
 * pull-to-refresh, and opens a detail screen when an item is picked. onCreate reads both extras,
 * builds the grid and adapter once, then asks the presenter for page "0". The presenter answers
 * through FavoriteGoodView: showMoreFavoriteGoods hands a fresh list to the adapter, and
 * showFavoriteGoods appends a later page to that list, so it relies on the former having run.
 * pageCursor holds the next-page value from the last response.
 */
package com.calmefen.www.app.uis.activity;

import app.mvp.view.FavoriteGoodView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.ShopSellAdapter;
import com.calmefen.www.app.base.BaseMVPActivity;
import app.component.ActivityInjector;
import com.calmefen.www.app.mvp.entity.Good;
import com.calmefen.www.app.mvp.presenter.GoodListPresenter;
import com.calmefen.www.app.widget.PullToRefreshRecycleView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.List;

public class GoodSearchActivity extends BaseMVPActivity<GoodListPresenter> implements FavoriteGoodView, PullToRefreshBase.OnRefreshListener2<RecyclerView>, ShopSellAdapter.OnItemActionListener {
    @BindView(R.id.mResultPull)
    PullToRefreshRecycleView mpullToRec;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * onCreate reads these two keys. If the screen is started another way, both stay null and are
     * passed to the presenter as null.
     */
    public static Intent newIntent(Context context, String words, String uid) {
        Intent intent = new Intent(context, GoodSearchActivity.class);
        intent.putExtra("extra_words", words);
        intent.putExtra("extra_uid", uid);
        return intent;
    }

    private String uid;
    private String words;

    private ShopSellAdapter adapter;

    RecyclerView recyclerView;
    private String pageCursor = "0";
    /**
     * Stays null until showMoreFavoriteGoods sets it. The adapter therefore starts with no list,
     * and showFavoriteGoods must not arrive first.
     */
    private List<Good> goods;

    private void setupViews() {
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("搜索结果");
        mpullToRec.setMode(PullToRefreshBase.Mode.BOTH);
        mpullToRec.setOnRefreshListener(this);
        recyclerView = mpullToRec.getRefreshableView();
        // Two vertical columns whose items may have different heights.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL));
        adapter = new ShopSellAdapter(this, goods, this);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void showFavoriteGoods(List<Good> goods, String mPager) {
        if (mpullToRec != null && mpullToRec.isRefreshing()) {
            mpullToRec.onRefreshComplete();
        }
        if (goods != null && goods.size() > 0) {
            // New rows go after the existing ones: 8 shown plus 4 new gives
            // notifyItemRangeInserted(8, 4).
            int start = this.goods.size();
            // Here the cursor moves only when the page has items; an empty page leaves it
            // unchanged.
            pageCursor = mPager;
            this.goods.addAll(goods);

            adapter.notifyItemRangeInserted(start, goods.size());
            recyclerView.scrollBy(0, 1);
        }
    }

    @Override
    public void showMoreFavoriteGoods(List<Good> goods, String mPager) {
        if (mpullToRec != null && mpullToRec.isRefreshing()) {
            mpullToRec.onRefreshComplete();
        }
        pageCursor = mPager;
        // Replaces the whole list, so a pull-down drops the pages loaded before.
        this.goods = goods;
        adapter.setGoods(this.goods);
    }

    @Override
    public void hideLoading() {
        // Ends the refresh indicator without first checking isRefreshing.
        mpullToRec.onRefreshComplete();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        searchGoods(pageCursor);
    }

    @Override
    protected void inject(ActivityInjector activityInjector) {
        activityInjector.injectGoodSearchActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_good_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        uid = getIntent().getStringExtra("extra_uid");
        words = getIntent().getStringExtra("extra_words");
        setupViews();
        searchGoods("0");
    }
    @OnClick(R.id.ib_title_bar_left)
    public void onViewClicked() {
        this.finish();
    }

    /**
     * pageCursor here is the parameter: "0" for a reload, or the stored cursor for the next page.
     */
    protected void searchGoods(String pageCursor) {
        presenter.loadGoodList(words, uid, pageCursor);
    }

    @Override
    public void onItemAction(int position) {
        // Position is used as an index into goods, so it must match the adapter's row order. The
        // item's object type and id choose the detail screen.
        this.startActivity(NewWorkDetailActivity.createIntent(this, goods.get(position).getObject_type(), goods.get(position).getObject_id()));
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        searchGoods("0");
    }
}
