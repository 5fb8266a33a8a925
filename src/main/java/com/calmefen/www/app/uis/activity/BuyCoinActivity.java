/*
 * Coin top-up screen: it shows the current coin balance passed in the intent and a grid of
 * purchase options from ArtApplication.exchangeList. Tapping an option makes it the only selected
 * one and remembers its amount. The confirm button then opens PayActivity for that amount with the
 * code 1101, or asks the user to choose an option first.
 */
package com.calmefen.www.app.uis.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.BuyCoinAdapter;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.base.BaseMVPActivity;
import app.component.ActivityInjector;
import com.calmefen.www.app.mvp.presenter.PlaceholderPresenter3;
import app.util.ToastUtils;

public class BuyCoinActivity extends BaseMVPActivity<PlaceholderPresenter3> implements BuyCoinAdapter.OnCoinClickListener{

    @BindView(R.id.tv_title)
    TextView title;

    @BindView(R.id.coin_count)
    TextView coin_count;

    @BindView(R.id.mGridView)
    GridView mGridView;

    BuyCoinAdapter adapter;

    /**
     * Balance text from the "ex_coincount" extra, shown as is; initViews turns null into an empty
     * string.
     */
    private String coinCount = "";

    /**
     * Amount string of the chosen option; empty means nothing is chosen, which the confirm button
     * checks.
     */
    private String selectedAmount = "";


    public static Intent newIntent(Context context, String coinCount) {
        Intent intent = new Intent(context, BuyCoinActivity.class);
        intent.putExtra("ex_coincount", coinCount);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    private void initAdapter(){
        // This activity is passed as the click listener, so grid taps arrive in onCoinClick.
        adapter = new BuyCoinAdapter(this, ArtApplication.exchangeList, this);
        mGridView.setAdapter(adapter);
    }

    private void initViews(){
        title.setText("铜板充值");
        title.setVisibility(View.VISIBLE);

        if (coinCount == null) coinCount = "";
        coin_count.setText(coinCount);
    }

    @Override
    public void onCoinClick(int position) {
        // Clears the flag on each coin, counting by the size of exchangeList, so the adapter's
        // list must hold at least that many items. Then only the tapped item is set; tapping
        // position 2, for example, leaves just item 2 selected.
        for (int i =0 ; i< ArtApplication.exchangeList.size(); i++){
            adapter.getCoins().get(i).setIsselected(false);
        }
        adapter.getCoins().get(position).setIsselected(true);
        adapter.notifyDataSetChanged();
        // getM() supplies the amount that the confirm button later parses as a float.
        selectedAmount = adapter.getCoins().get(position).getM();
    }

    @Override
    protected void inject(ActivityInjector activityInjector) {
        activityInjector.injectBuyCoinActivity(this);
    }

    @OnClick({R.id.ib_title_bar_left, R.id.buycoin_enter})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_title_bar_left:
                finish();
                break;
            case R.id.buycoin_enter:
                //支付Selectedamount
                if (selectedAmount.equals("")) {
                    ToastUtils.showClearToast(getApplicationContext(), "请先选择充值数量");
                } else {
                    // A non-numeric amount makes Float.valueOf throw NumberFormatException, which
                    // is caught and printed, and no payment screen opens; "12.5" becomes 12.5f.
                    try {
                        startActivity(PayActivity.createPayIntent(BuyCoinActivity.this,"铜板充值",Float.valueOf(selectedAmount),1101));
                    }catch (NumberFormatException e){
                        e.printStackTrace();
                    }
                }
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //当前铜板数量
        coinCount = getIntent().getStringExtra("ex_coincount");
        // The balance must be read before initViews displays it.
        initViews();
        initAdapter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.acyivity_buycoin;
    }
}
