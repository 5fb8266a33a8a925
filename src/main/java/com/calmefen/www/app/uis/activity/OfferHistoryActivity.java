/*
 * Shows the offer history for the id passed in the "ac_id" extra, loaded through the injected
 * presenter into a pull-to-refresh list. The first load and each pull-down ask for page "0";
 * pull-up asks again with the last offer id saved from the previous reply. Results come back
 * through showOfferUsers or showMoreOfferUsers, which both save the returned lastOfferId. The
 * adapter uses the same offerList object, so the list is changed in place and then
 * notifyDataSetChanged updates the screen.
 */
package com.calmefen.www.app.uis.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.OfferHistoryAdapter;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.OfferUserEntity;
import com.calmefen.www.app.mvp.presenter.OfferUserPresenter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import app.component.ActivityInjector;
import app.mvp.view.OfferUserView;

import java.util.ArrayList;
import java.util.List;

public class OfferHistoryActivity extends BaseMVPActivity<OfferUserPresenter> implements OfferUserView, PullToRefreshBase.OnRefreshListener2 {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.offer_list)
    PullToRefreshListView offer_list;

    /**
     * The adapter holds this same list, so it must be cleared and refilled, never reassigned.
     */
    List<OfferUserEntity> offerList = new ArrayList<>();
    private OfferHistoryAdapter adapter;
    /**
     * Replaced in onCreate by the "ac_id" extra.
     */
    private String acId = "0";
    /**
     * Paging cursor sent by pull-up; "0" is the value used for a fresh first page.
     */
    private String lastOfferId = "0";


    @Override
    protected void inject(ActivityInjector activityInjector) {
        activityInjector.injectOfferHistoryActivity(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        acId = getIntent().getStringExtra("ac_id");
        initViews();
        showLoading();
        loadOffers("0");
    }

    private void initViews() {
        tv_title.setText("出价历史");
        tv_title.setVisibility(View.VISIBLE);
        offer_list.setOnRefreshListener(this);
        // Mode.BOTH turns on both pull-down and pull-up, which call the two OnRefreshListener2
        // methods below.
        offer_list.setMode(PullToRefreshBase.Mode.BOTH);
    }

    private void loadOffers(String last) {
        presenter.loadOfferUsers(acId, last);
    }

    @Override
    public void showOfferUsers(List<OfferUserEntity> offerUserEntityList, String lastOfferId) {
        // The list is replaced whenever a list is received. lastOfferId is updated regardless.
        if(offerUserEntityList != null) {
            // Stops the pull-refresh indicator only when a list actually arrived.
            if(offer_list.isRefreshing()) {
                offer_list.onRefreshComplete();
            }
            this.offerList.clear();
            this.offerList.addAll(offerUserEntityList);
            bindAdapter();
        }
        this.lastOfferId = lastOfferId;
    }

    @Override
    public void showMoreOfferUsers(List<OfferUserEntity> offerUserEntityList, String lastOfferId) {
        if(offerUserEntityList != null && offer_list.isRefreshing()) {
            offer_list.onRefreshComplete();
        }
        // Each call adds the received rows to the existing list, so earlier rows stay in view.
        if(offerUserEntityList != null) {
            this.offerList.addAll(offerUserEntityList);
        }
        bindAdapter();
        this.lastOfferId = lastOfferId;
    }

    /**
     * Creates the adapter on the first call and gives it offerList; later calls only notify it,
     * which works because both sides share one list.
     */
    private void bindAdapter() {
        if(adapter == null) {
            adapter = new OfferHistoryAdapter(this, offerList);
            offer_list.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void hideLoading() {
        // Only stops the pull-refresh indicator when one is showing.
        if(offer_list.isRefreshing()) {
            offer_list.onRefreshComplete();
        }
    }

    @OnClick(R.id.ib_title_bar_left)
    public void close() {
        finish();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Pull-down always starts over from "0", so the reply replaces the whole list.
        loadOffers("0");
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Sends the saved cursor; for example, if the last reply gave lastOfferId "57", this calls
        // loadOfferUsers(acId, "57").
        loadOffers(lastOfferId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_offerhistory;
    }
}
