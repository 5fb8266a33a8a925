/*
 * Shows the items of one type loaded by VgoodsPresenter, together with a total count from the
 * caller, and tracks exchanges made from the list. newIntent passes "ex_total" and "ex_type".
 * onCreate reads both, sets the title, asks the presenter for the list and registers
 * ExchangeReceiver. An exchange on a row goes through onExchange, which remembers the row and
 * opens ExchangeGoodstoCoinActivity. An "exchange_success" broadcast then lowers the total and
 * that row's count.
 */
package com.calmefen.www.app.uis.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;


import butterknife.BindView;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.MyVgoodsAdapter;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.VgoodsEntity;
import com.calmefen.www.app.mvp.presenter.VgoodsPresenter;

import app.component.ActivityInjector;
import app.mvp.view.VgoodsView;

import java.util.List;

public class MyVgoodsActivity extends BaseMVPActivity<VgoodsPresenter> implements VgoodsView, MyVgoodsAdapter.ExchangeListener {
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.vgoods_list)
    ListView vgoods_list;
    @BindView(R.id.vgoods_total)
    TextView vgoods_total;
    MyVgoodsAdapter adapter;
    List<VgoodsEntity> vgoodsList;
    /**
     * Sent as "ex_type". The values "1" and "2" choose the title, and the value is also passed to
     * loadVgoods and to the log screen.
     */
    private String type;
    /**
     * The total count as text from "ex_total"; the receiver parses it and writes back the new
     * value.
     */
    private String total = "" ;
    ExchangeReceiver exchangeReceiver = new ExchangeReceiver();
    /**
     * The row last passed to onExchange. The receiver adjusts this row, so it has to match the
     * exchange being reported.
     */
    private int selectedPosition =0 ;

    public static Intent newIntent(Context context, String ex_total, String ex_type) {
        Intent intent = new Intent(context, MyVgoodsActivity.class);
        intent.putExtra("ex_total", ex_total);
        intent.putExtra("ex_type", ex_type);
        return intent;
    }

    private void setupTitle() {
        // Any type other than "1" or "2" leaves the title text as the layout sets it.
        if ("1".equals(type)){
            title.setText("我的优惠券");
        }else if ("2".equals(type)){
            title.setText("我的礼物");
        }
        tv_right.setBackgroundColor(getResources().getColor(R.color.c171717));
        tv_right.setText("明细");
        title.setVisibility(View.VISIBLE);
        tv_right.setVisibility(View.VISIBLE);
    }

    @Override
    protected void inject(ActivityInjector injector) {
        injector.injectMyVgoodsActivity(this);
    }

    @Override
    public void onExchange(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        startActivity(ExchangeGoodstoCoinActivity.createIntent(this,vgoodsList.get(selectedPosition).getVgoods_id(),vgoodsList.get(selectedPosition).getCount(),vgoodsList.get(selectedPosition).getVgoods_name(),vgoodsList.get(selectedPosition).getFree_coin()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        total = getIntent().getStringExtra("ex_total");
        type = getIntent().getStringExtra("ex_type");
        setupTitle();

        presenter.loadVgoods(type);
        registerExchangeReceiver();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.acitivity_myvgoods;
    }

    @OnClick({R.id.ib_title_bar_left, R.id.tv_right})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ib_title_bar_left:
                this.finish();
                break;
            case R.id.tv_right:
                startActivity(MyVgoodsLogsActivity.newIntent(this,type));
                break;
        }
    }

    /**
     * The total shown is the caller's value; it is not derived from the list.
     */
    @Override
    public void showVgoods(List<VgoodsEntity> list) {
        vgoods_total.setText("您当前有礼物 "+ total +" 个，可选择兑换铜板");
        vgoodsList = list;
        adapter = new MyVgoodsAdapter(this,vgoodsList,this);
        vgoods_list.setAdapter(adapter);
    }

    class ExchangeReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            // Example: total "10", exchange_count 3 and a selected count of "5" give a label of 7,
            // total "7" and a row count of "2". If a parse fails, the values not yet parsed stay 0
            // and the updates below still run with them. total is rewritten only after its own
            // parse succeeds.
            if(intent.getAction().equals("exchange_success")){
                int count = intent.getIntExtra("exchange_count",0);
                int parsedTotal = 0 ,size = 0;
                try {
                    parsedTotal = Integer.valueOf(total);
                    total = String.valueOf(parsedTotal - count);
                     size = Integer.valueOf(vgoodsList.get(selectedPosition).getCount());
                }catch (NumberFormatException e){
                    e.printStackTrace();
                }
                vgoods_total.setText("您当前有礼物 "+ (parsedTotal-count) +" 个，可选择兑换铜板");
                vgoodsList.get(selectedPosition).setCount(""+(size - count));
                adapter.notifyDataSetChanged();
            }
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(exchangeReceiver);
    }
    public void registerExchangeReceiver(){
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("exchange_success");
        registerReceiver(exchangeReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }
}
