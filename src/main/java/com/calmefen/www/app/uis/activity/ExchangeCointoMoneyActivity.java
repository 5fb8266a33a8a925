/*
 * Lets the user exchange coins for a gift. createIntent packs the coin balance and the gift bean,
 * and onCreate reads them and fills in the gift's name, price and image. A text watcher multiplies
 * the typed quantity by the gift's per-unit coin price and shows the total. The exchange button
 * sends the gift id and the raw quantity text to the presenter, which reports back through
 * showMessage or onExchangeSuccess. On success the activity broadcasts an action and closes.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.ConversionGigtEntity$DataBean;
import com.calmefen.www.app.mvp.presenter.CoinToGoodsPresenter;

import app.component.ActivityInjector;
import config.ImageConfig;
import app.util.ImageUtil;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.mvp.view.CoinToGoodsView;

public class ExchangeCointoMoneyActivity extends BaseMVPActivity<CoinToGoodsPresenter> implements CoinToGoodsView{
    /**
     * Always non-null after onCreate when the activity is launched through createIntent, because
     * that method always puts a bean under "data".
     */
    private ConversionGigtEntity$DataBean gift;
    private String coinCount = "";
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.coin_count)
    TextView coin_count;
    @BindView(R.id.input_count)
    EditText input_count;
    @BindView(R.id.tv_gift_name)
    TextView tv_gift_name;
    @BindView(R.id.tv_coppernumber)
    TextView tv_coppernumber;
    @BindView(R.id.sd_gift)
    SimpleDraweeView sd_gift;
    @BindView(R.id.tv_need_coin)
    TextView tv_need_coin;

    /**
     * Last values parsed by the watcher. Nothing else in the activity reads them.
     */
    private int inputNumber = 0;
    private int unitCoin = 0;

    public static Intent createIntent(Context context, String coinCount,ConversionGigtEntity$DataBean gift) {
        Intent intent = new Intent(context, ExchangeCointoMoneyActivity.class);
        intent.putExtra("ex_coincount", coinCount);
        // A missing gift is replaced by a new empty bean, so the "data" extra is always present.
        if (gift != null) {
            intent.putExtra("data", gift);
        }else {
            intent.putExtra("data", new ConversionGigtEntity$DataBean());
        }
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cointomoney;
    }

    @Override
    protected void inject(ActivityInjector injector) {
        injector.injectExchangeCointoMoneyActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        coinCount = getIntent().getStringExtra("ex_coincount");
        gift = (ConversionGigtEntity$DataBean) getIntent().getSerializableExtra("data");
        initViews();

        tv_gift_name.setText(gift.getVgoodsName());
        tv_coppernumber.setText(gift.getFreeCoin()+"铜板");
        // The image URL is built by ImageUtil from the gift's image, the configured image size and
        // the target view.
        sd_gift.setImageURI(ImageUtil.buildUrlForView(gift.getVgoodsImg(),
                ImageConfig.IMAGE_SIZE, sd_gift));
    }

    /**
     * Replaces every "{%number%}" with the coin value padded by one space on each side, so
     * ("a{%number%}b", "5") gives "a 5 b". Null or empty text yields "".
     */
    public static String formatCoinText(String text, String coin) {
        if (StringUtils.isNotEmpty(text)) {
            text = text.replace("{%number%}", " " + coin + " ");
            return text;
        } else {
            return "";
        }
    }

    private void initViews() {
        title.setText("兑换礼物");
        title.setVisibility(View.VISIBLE);
        // The balance label is set only when settingLang is non-null. The text built here has no
        // placeholder, so formatCoinText returns it unchanged.
        if (ArtApplication.settingLang != null) {
            String coinText = "你有" + coinCount + "铜板";
            coinText = formatCoinText(coinText, coinCount);
            coin_count.setText(coinText);
        }
        GiftCoinWatcher watcher = new GiftCoinWatcher();
        input_count.addTextChangedListener(watcher);
    }


    @OnClick({R.id.ib_title_bar_left, R.id.exchange_enter})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_title_bar_left:
                finish();
                break;
            case R.id.exchange_enter:
                // The quantity is sent as trimmed text, not as the number the watcher parsed.
                presenter.exchangeCoinToGoods(gift.getId(), input_count.getText().toString().trim());
                break;
        }
    }

    @Override
    public void showMessage(String message) {
        // Only the message "611" is acted on, by opening the address screen. Any other message is
        // ignored here.
        if ("611".equals(message)) {
            startActivity(AddressActivity.newIntent(this));
        }
    }

    @Override
    public void onExchangeSuccess() {
        Intent intent = new Intent();
        // The broadcast carries no extras and is sent before finish().
        intent.setAction("cointomoey_success");
        sendBroadcast(intent);
        finish();
    }

    class GiftCoinWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String count = input_count.getText().toString().trim();
            ArtApplication.exchangeSettings.get(0).getC();
            // If the field is empty or either string is not an integer, NumberFormatException
            // leads to the toast, and the last total shown stays on screen.
            try {
                inputNumber = Integer.valueOf(count);
                unitCoin = Integer.parseInt(gift.getFreeCoin());
                // For example, typing "3" for a gift priced "20" shows "60".
                String pay = String.valueOf(inputNumber * unitCoin);
                tv_need_coin.setText(pay);

            } catch (NumberFormatException e) {
                e.printStackTrace();
                ToastUtils.showClearToast(ExchangeCointoMoneyActivity.this.getApplicationContext()
                        , "请输入一个正确的整数");
            }
        }
    }
}
