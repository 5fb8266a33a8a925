/*
 * Shows a paged, pull-to-refresh list of MyVgoodsLogsEntity records for the type passed in the
 * launch intent. onCreate sets the title from that type, turns on pulls in both directions and
 * asks the presenter for the first page with cursor "0". Responses arrive through
 * showMoreVgoodsLogs, which installs a new list and adapter, or through showVgoodsLogs, which
 * appends to them. Each response's cursor is kept for the next pull-up, while pull-down clears the
 * rows and starts again from "0". Row clicks come back through the adapter's listener and read the
 * matching entry from the same logs list.
 */
package com.calmefen.www.app.uis.activity;

import app.mvp.view.MyVgoodsLogsView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.MyVgoodsLogsAdapter;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.MyVgoodsLogsEntity;
import com.calmefen.www.app.mvp.presenter.MyVgoodsLogsPresenter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import app.component.ActivityInjector;
import app.util.JumpUtil;
import app.util.PullToRefreshHelper;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MyVgoodsLogsActivity extends BaseMVPActivity<MyVgoodsLogsPresenter> implements MyVgoodsLogsView, PullToRefreshBase.OnRefreshListener2, MyVgoodsLogsAdapter.LogsClickListener {

    /**
     * Read from the "ex_type" extra in initViews and sent with every load. "1" and "2" each pick a
     * title text, and any other value leaves the title text unchanged.
     */
    private String type;

    @BindView(R.id.bill_list)
    PullToRefreshListView bill_list;

    private MyVgoodsLogsAdapter adapter;
    @BindView(R.id.tv_title)
    TextView title;
    /**
     * Sent unchanged as the first argument of every loadMyVgoodsLogs call.
     */
    private String category = "7";
    /**
     * "0" asks for the first page. After each response it holds the cursor that response returned,
     * and onPullUpToRefresh passes it on.
     */
    private String cursor = "0";
    /**
     * Null until showMoreVgoodsLogs sets it. The click handlers read rows from it by the adapter's
     * position.
     */
    private List<MyVgoodsLogsEntity> logs;

    /**
     * The type goes in the "ex_type" extra that initViews reads back.
     */
    public static Intent newIntent(Context c, String type) {
        Intent intent = new Intent(c, MyVgoodsLogsActivity.class);
        intent.putExtra("ex_type", type);
        return intent;
    }

    private void initViews(){
        type= getIntent().getStringExtra("ex_type");
        if ("1".equals(type)){
            title.setText("优惠券明细");
        }else if ("2".equals(type)){
            title.setText("礼物明细");
        }
        // The title is made visible whatever the type.
        title.setVisibility(View.VISIBLE);

    }
    private void initList(){
        // BOTH turns on the onPullUpToRefresh and onPullDownToRefresh callbacks below.
        bill_list.setMode(PullToRefreshBase.Mode.BOTH);
        bill_list.setOnRefreshListener(this);
        // Requests the first page with cursor "0" as soon as the refresh listener is attached.
        presenter.loadMyVgoodsLogs(category, "0",type);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_walletbill;
    }

    @Override
    protected void inject(ActivityInjector injector) {
        injector.injectMyVgoodsLogsActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews must run before initList, because initList sends type, which initViews reads
        // from the intent.
        initViews();
        initList();
    }

    @OnClick(R.id.ib_title_bar_left)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_title_bar_left:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * New items are appended to the existing logs and adapter only while bill_list.isRefreshing() is true.
     * The cursor is stored even when list is null.
     */
    @Override
    public void showVgoodsLogs(List<MyVgoodsLogsEntity> list,String cursor) {
        if(list != null){
            if (bill_list.isRefreshing()){
                bill_list.onRefreshComplete();
                // Relies on logs and adapter already existing, as set up by showMoreVgoodsLogs.
                this.logs.addAll(list);
                adapter.notifyDataSetChanged();

            }
        }
        this.cursor = cursor;
    }

    @Override
    public void showMoreVgoodsLogs(List<MyVgoodsLogsEntity> logs,String cursor) {
        // A running pull is ended here only when the response carries a list.
        if (logs != null){
            if (bill_list.isRefreshing()){
                bill_list.onRefreshComplete();
            }
        }
        // A null response becomes an empty list, so later appends and pull-down clears still have
        // a list to work on.
        this.logs = logs != null ? logs : new ArrayList<>();
        // A new adapter is built and set on every call, so this replaces everything shown rather
        // than adding to it.
        adapter = new MyVgoodsLogsAdapter(this, this.logs,this);
        bill_list.setAdapter(adapter);
        this.cursor = cursor;
    }


    @Override
    public void hideLoading() {
        // Ends any pull in progress and shows a fixed toast message.
        bill_list.onRefreshComplete();
        ToastUtils.showClearToast(getApplicationContext(), "没有更多记录了~");
    }

    @Override
    public void onHeadIconClick(int position) {
        // position is used as an index into logs, so it must be a row position from the adapter
        // built over that list.
        startActivity(JumpUtil.createJumpIntent(this, logs.get(position).getUid(), logs.get(position).getType()));
    }



    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        PullToRefreshHelper.updateLastUpdated(refreshView);
        // Sends the cursor stored by the last response to get the page after it.
        presenter.loadMyVgoodsLogs(category, cursor,type);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        PullToRefreshHelper.updateLastUpdated(refreshView);
        // Clears the shown rows before asking for the first page again. The null check covers a
        // pull made before any response has created logs and adapter.
        if (logs != null) {
            logs.clear();
            adapter.notifyDataSetChanged();
        }
        presenter.loadMyVgoodsLogs(category, "0",type);
    }

    @Override
    public void onObjectUrlClick(int position) {
        startActivity(NewWorkDetailActivity.createIntent(getApplicationContext(), logs.get(position).getObjectType(), logs.get(position).getObjectId()));
    }
}
