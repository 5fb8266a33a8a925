/*
 * Lets the user convert some of a held gift into coins. createIntent passes the gift id, name,
 * held count and per-unit coin value as strings, and onCreate reads them and shows the held-count
 * label. On every edit a text watcher recomputes the coin payout from the typed quantity, the unit
 * value and a global fee rate, and stores the parsed quantity. The exchange button sends the raw
 * quantity text to the presenter, and onExchangeSuccess broadcasts the stored count and closes.
 */
package com.calmefen.www.app.uis.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.presenter.GoodsToCoinPresenter;

import app.component.ActivityInjector;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.mvp.view.GoodsToCoinView;

public class ExchangeGoodstoCoinActivity extends BaseMVPActivity<GoodsToCoinPresenter> implements GoodsToCoinView {
    /**
     * Each of these becomes null, not "", if its extra is absent, because onCreate overwrites the
     * defaults with getStringExtra.
     */
    private String goodsId = "";
    private String goodsName = "";
    private String goodsCount = "";
    private String freeCoin = "";
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.vgoods_count)
    TextView vgoods_count;
    @BindView(R.id.coin_count)
    TextView coin_count;
    @BindView(R.id.input_count)
    EditText input_count;

    private int exchangeCount = 0;

    public static Intent createIntent(Context context, String goodsId, String goodsCount, String goodsName, String freeCoin) {
        Intent intent = new Intent(context, ExchangeGoodstoCoinActivity.class);
        // These keys must match the ones onCreate reads.
        intent.putExtra("ex_goodsid", goodsId);
        intent.putExtra("ex_goodsname", goodsName);
        intent.putExtra("ex_goodscount", goodsCount);
        intent.putExtra("ex_freecoin", freeCoin);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exchangegoodstocoin;
    }

    @Override
    protected void inject(ActivityInjector injector) {
        injector.injectExchangeGoodstoCoinActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        goodsId = getIntent().getStringExtra("ex_goodsid");
        goodsName = getIntent().getStringExtra("ex_goodsname");
        goodsCount = getIntent().getStringExtra("ex_goodscount");
        freeCoin = getIntent().getStringExtra("ex_freecoin");
        initViews();
    }

    /**
     * Replaces the three placeholders in turn. The count and coin values get a space on each side
     * and the name does not; a null name becomes the text "null". Null or empty text yields "".
     */
    public static String formatGoodsText(String text, String goodsCount, String name, String freeCoin) {
        if (StringUtils.isNotEmpty(text)) {
            text = text.replace("{%number%}", " " + goodsCount + " ");
            text = text.replace("{%goodsName%}", name + "");
            text = text.replace("{%freeCoin%}", " " + freeCoin + " ");
            return text;
        } else {
            return "";
        }
    }

    private void initViews() {
        title.setText("礼物兑换");
        title.setVisibility(View.VISIBLE);
        // The text built here has no placeholders, so formatGoodsText returns it unchanged.
        String goodsText = "你有" + goodsCount + "个" + goodsName;
        goodsText = formatGoodsText(goodsText, goodsCount, goodsName, freeCoin);
        vgoods_count.setText(goodsText);
        GoodsCoinWatcher watcher = new GoodsCoinWatcher();
        input_count.addTextChangedListener(watcher);
    }

    @OnClick({R.id.ib_title_bar_left, R.id.exchange_enter})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_title_bar_left:
                finish();
                break;
            case R.id.exchange_enter:
                // Sends the trimmed text, not the parsed exchangeCount.
                presenter.exchangeGoodsToCoin(goodsId, input_count.getText().toString().trim());
                break;
        }
    }

    @Override
    public void onExchangeSuccess() {
        Intent intent = new Intent();
        intent.setAction("exchange_success");
        // Sends the last parsed count (0 if the field is not an integer), which can differ from
        // the text sent with exchangeGoods.
        intent.putExtra("exchange_count", exchangeCount);
        sendBroadcast(intent);
        finish();
    }

    class GoodsCoinWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String count = input_count.getText().toString().trim();
            String cost = ArtApplication.goodsToCoinRate;
            try {
                double fee = Double.valueOf(cost);
                // The rate is the share withheld, so 1 minus the rate is paid out. With rate
                // "0.1", count "1" and unit "5", the payout is (int)(1 × 0.9 × 5) = (int)4.5 = 4,
                // because the cast truncates.
                double keptShare = 1 - fee;
                // If the fee fails to parse, exchangeCount is not updated. If the count text
                // fails, it is reset to 0.
                exchangeCount = 0;
                // Resetting first means a failed parse of the count or the unit value leaves "0"
                // on screen.
                coin_count.setText("0");
                exchangeCount  = Integer.valueOf(count);
                int free = Integer.valueOf(freeCoin);
                int coins = (int) (exchangeCount * keptShare * free);
                coin_count.setText(coins + "");
            } catch (NumberFormatException e) {
                // Any NumberFormatException, including one from an empty field, ends here and
                // shows a toast asking for a valid integer.
                e.printStackTrace();
                ToastUtils.showClearToast(ExchangeGoodstoCoinActivity.this.getApplicationContext()
                        , "请输入一个正确的整数");
            }
        }
    }
}
