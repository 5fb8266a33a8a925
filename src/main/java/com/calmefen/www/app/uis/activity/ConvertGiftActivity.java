/*
 * Shows a paged gift list that can be pulled down to reload or pulled up to load more. onCreate
 * and pull-down both ask the presenter for page "0". The presenter answers through showGifts,
 * which replaces the list, or appendGifts, which adds a page, and the next page id for pull-up is
 * saved along the way. finishRefresh only stops the refresh spinner and leaves the list as it is.
 */
package com.calmefen.www.app.uis.activity;

import app.mvp.view.ConvertGiftView;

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
import com.calmefen.www.app.adapters.ConvertGiftAdapter;
import com.calmefen.www.app.base.BaseMVPActivity;
import app.component.ActivityInjector;
import com.calmefen.www.app.mvp.entity.ConversionGigtEntity$DataBean;
import com.calmefen.www.app.mvp.presenter.ConversionPresenter;
import com.calmefen.www.app.widget.PullToRefreshRecycleView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.List;

public class ConvertGiftActivity extends BaseMVPActivity<ConversionPresenter> implements ConvertGiftView, PullToRefreshBase.OnRefreshListener2<RecyclerView> {

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.refreshable_recycle_view)
    PullToRefreshRecycleView mpullToRec;

    /**
     * The inner list of the pull-to-refresh wrapper, taken in initView.
     */
    RecyclerView recyclerView;
    private ConvertGiftAdapter giftAdapter;
    /**
     * The list last passed to showGifts. appendGifts adds to it in place, so it needs showGifts to
     * have run first.
     */
    private List<ConversionGigtEntity$DataBean> giftList;

    /**
     * Page cursor sent on the next pull-up.
     */
    protected String nextPageId = "0";
    /**
     * Category given to the adapter before any page arrives. showGifts replaces it.
     */
    private String categoryId = "coid";

    public static Intent createIntent(final Context context) {
        return new Intent(context, ConvertGiftActivity.class);
    }

    private void initView() {
        tv_title.setText("兑换礼物");
        tv_title.setVisibility(View.VISIBLE);
        // Mode.BOTH turns on both pull directions, which feed onPullDownToRefresh and
        // onPullUpToRefresh.
        mpullToRec.setMode(PullToRefreshBase.Mode.BOTH);
        mpullToRec.setOnRefreshListener(this);
        recyclerView = mpullToRec.getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        giftAdapter = new ConvertGiftAdapter(this, categoryId);
        recyclerView.setAdapter(giftAdapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void showGifts(List<ConversionGigtEntity$DataBean> entities, String nextId, String categoryId) {
        // Replies also arrive outside a pull, so the spinner is stopped only if one is running.
        if (mpullToRec != null && mpullToRec.isRefreshing()) {
            mpullToRec.onRefreshComplete();
        }
        this.nextPageId = nextId;
        this.giftList = entities;
        this.categoryId = categoryId;
        giftAdapter.updateGifts(entities, categoryId);
    }

    @Override
    public void finishRefresh() {
        if (mpullToRec != null && mpullToRec.isRefreshing()) {
            mpullToRec.onRefreshComplete();
        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        presenter.loadConversionGifts(nextPageId);
    }

    @Override
    protected void inject(ActivityInjector injector) {
        injector.injectConvertGiftActivity(this);
    }

    @OnClick({R.id.ib_title_bar_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_title_bar_left:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        presenter.loadConversionGifts("0");
    }

    @Override
    public void appendGifts(List<ConversionGigtEntity$DataBean> entities, String nextId, String categoryId) {
        if (mpullToRec != null && mpullToRec.isRefreshing()) {
            mpullToRec.onRefreshComplete();
        }
        // A null or empty page leaves the list and nextPageId as they are, so the next pull-up
        // asks for the same page again.
        if (entities != null && entities.size() > 0) {
            // Old size before the append. With 10 gifts shown and 5 arriving, previous is 10,
            // where the new rows begin.
            int previous = giftList.size();
            this.nextPageId = nextId;
            giftList.addAll(entities);
            giftAdapter.updateGifts(giftList, categoryId);
            giftAdapter.notifyItemInserted(previous);
            recyclerView.scrollBy(0, 1);
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        //刷新只返回第一页
        presenter.loadConversionGifts("0");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_convert_gift;
    }
}
