/*
 * Shows a paged bill list for one wallet kind, chosen by the "ex_type" extra that createIntent
 * puts in. onCreate reads the type, sets the title and asks the presenter for the first page. The
 * presenter answers through showWalletBills, which builds the list and adapter, and answers later
 * pages through showMoreWalletBills, which appends to that same list. Each answer stores the
 * returned cursor: a pull-up sends it back to fetch the next page, and a pull-down clears the list
 * and asks again from "0".
 */
package com.calmefen.www.app.uis.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.WalletBillAdapter;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.WalletBillEntity;
import com.calmefen.www.app.mvp.presenter.WalletBillPresenter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import app.component.ActivityInjector;
import app.util.PullToRefreshHelper;
import app.util.ToastUtils;
import app.mvp.view.WalletBillView;

import java.util.ArrayList;
import java.util.List;

public class WalletBillActivity extends BaseMVPActivity<WalletBillPresenter> implements WalletBillView, PullToRefreshBase.OnRefreshListener2 {

    /**
     * The type given here is read back in onCreate under the same "ex_type" key.
     */
    public static Intent createIntent(Context context, int type) {
        Intent intent = new Intent(context, WalletBillActivity.class);
        intent.putExtra("ex_type", type);
        return intent;
    }

    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.bill_list)
    PullToRefreshListView bill_list;
    private int type = 1;//1零钱 2收入 3铜板 4退款 5保证金
    private WalletBillAdapter adapter;
    private List<WalletBillEntity> bills;
    private String category = "7";
    /**
     * Paging position from the last response; only onPullUpToRefresh sends it, while first-page
     * and pull-down requests pass "0".
     */
    private String cursor = "0";

    /**
     * A type outside 1 to 5 leaves the title text as the layout has it, but still makes the title
     * visible.
     */
    private void initTitle() {
        if (type == 1) {
            title.setText("零钱明细");
        } else if (type == 2) {
            title.setText("收入明细");
        } else if (type == 3) {
            title.setText("铜板明细");
        } else if (type == 4) {
            title.setText("退款明细");
        } else if (type == 5) {
            title.setText("保证金明细");
        }

        title.setVisibility(View.VISIBLE);
    }

    /**
     * Both modes are enabled so that a pull-down reloads and a pull-up fetches the next page.
     * Types 1 and 3 pass their own number as the range, while type 5 passes "4"; types 2 and 4 use
     * separate presenter calls that take no range.
     */
    private void loadBills() {
        bill_list.setMode(PullToRefreshBase.Mode.BOTH);
        bill_list.setOnRefreshListener(this);
        if (type == 1) {

            presenter.loadWalletBillsByRange(type + "", category, "0");
        } else if (type == 2) {

            presenter.loadWalletBills(category, "0");
        } else if (type == 3) {
            presenter.loadWalletBillsByRange(type + "", category, "0");
        } else if (type == 4) {

            presenter.loadWalletBillsByType(category, "0");
        } else if (type == 5) {
            presenter.loadWalletBillsByRange(4 + "", category, "0");
        }

    }

    @Override
    public void showMoreWalletBills(List<WalletBillEntity> bills, String cursor) {
        if (bills != null) {
            if (bill_list.isRefreshing()) {
                bill_list.onRefreshComplete();
            }
            // the presenter ends the refresh (hideLoading) before the page arrives, so the page is added whatever its state
            this.bills.addAll(bills);
            adapter.notifyDataSetChanged();
        }
        this.cursor = cursor;
    }

    @Override
    public void showWalletBills(List<WalletBillEntity> bills, String cursor) {
        if (bills != null) {
            if (bill_list.isRefreshing()) {
                bill_list.onRefreshComplete();
            }
        }
        this.bills = bills != null ? bills : new ArrayList<WalletBillEntity>();
        adapter = new WalletBillAdapter(this, this.bills);
        bill_list.setAdapter(adapter);
        this.cursor = cursor;
    }

    @Override
    public void hideLoading() {
        bill_list.onRefreshComplete();
        ToastUtils.showClearToast(getApplicationContext(), "没有更多记录了~");
    }

    @OnClick(R.id.ib_title_bar_left)
    public void onClick(View v) {
        if (v.getId() == R.id.ib_title_bar_left) {
            finish();
        }
    }

    @Override
    protected void inject(ActivityInjector activityInjector) {
        activityInjector.injectWalletBillActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // title and bill_list are used right after this returns, so they must be bound by then.
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Falls back to 1 when no type extra is present.
        type = intent.getIntExtra("ex_type", 1);
        initTitle();
        loadBills();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_walletbill;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        PullToRefreshHelper.updateLastUpdated(refreshView);

        if (bills != null) {
            bills.clear();
            adapter.notifyDataSetChanged();
        }
        if (type == 1) {
            presenter.loadWalletBillsByRange(type + "", category, "0");
        } else if (type == 2) {
            presenter.loadWalletBills(category, "0");
        } else if (type == 3) {
            presenter.loadWalletBillsByRange(type + "", category, "0");
        } else if (type == 4) {
            presenter.loadWalletBillsByType(category, "0");
        } else if (type == 5) {
            presenter.loadWalletBillsByRange(4 + "", category, "0");
        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        PullToRefreshHelper.updateLastUpdated(refreshView);
        if (type == 1) {
            presenter.loadWalletBillsByRange(type + "", category, cursor);
        } else if (type == 2) {
            presenter.loadWalletBills(category, cursor);
        } else if (type == 3) {
            presenter.loadWalletBillsByRange(type + "", category, cursor);
        } else if (type == 4) {
            presenter.loadWalletBillsByType(category, cursor);
        } else if (type == 5) {
            presenter.loadWalletBillsByRange(4 + "", category, cursor);
        }
    }
}
