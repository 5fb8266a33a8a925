/*
 * Payment screen for an auction deposit or bid, built on the shared PayActivity flow.
 * readIntentExtras takes the auction and price from the intent and sets the base class's payMoney
 * and payObjectId. initTitle fills in the work's details and shows or hides the price rows
 * depending on auction type "1", and it does nothing when no auction was read. submitPayment
 * encodes the chosen balance, WeChat and coupon amounts as a small JSON object and passes it, with
 * the auction id and price, to the presenter.
 */
package com.calmefen.www.app.uis.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.mvp.entity.AuctionInfoEntity;

import app.component.ActivityInjector;
import config.ImageConfig;
import app.util.ArtLog;
import app.util.ImageUtil;
import app.util.StringUtils;

public class AuctionDepositActivity extends PayActivity {

    @BindView(R.id.ivCover)
    SimpleDraweeView mIvCover;

    @BindView(R.id.mWorkName)
    TextView mWorkName;

    @BindView(R.id.mTvWorkSize)
    TextView mTvWorkSize;

    @BindView(R.id.mTvUserName)
    TextView mAuthorName;

    @BindView(R.id.mTvCurrentPrice)
    TextView mTvCurrentPrice;

    @BindView(R.id.mTvFloorPrice)
    TextView mTvFloorPrice;

    @BindView(R.id.mTvAddPrice)
    TextView mTvAddPrice;

    @BindView(R.id.mTvAddPrice_tips)
    TextView mTvAddPriceTips;

    @BindView(R.id.mLLSureMoney)
    View mLLSureMoney;

    @BindView(R.id.agreement)
    LinearLayout mTvAgreement;

    private AuctionInfoEntity auctionInfo;

    private String auctionPrice;

    /**
     * Pay type is fixed at 1105; note the extra keys are spelled "extta_" for the title and type.
     */
    public static Intent createIntent(Context context, String title, AuctionInfoEntity entity,String auctionPrice) {
        Intent intent = new Intent(context, AuctionDepositActivity.class);
        intent.putExtra("extta_pay_title", title);
        intent.putExtra("extta_pay_type", 1105);
        intent.putExtra("extra_auction_info", entity);
        intent.putExtra("extra_auction_price", auctionPrice);
        return intent;
    }

    /**
     * Opens the deposit agreement page, served under BASE_URL, in the shared web view.
     */
    private void openCautionRule(View v) {
        String url = ImageConfig.BASE_URL + "/about/cautionRule";
        startActivity(BaseWebViewActivity.newIntent(getApplicationContext(), url, "保证金协议"));
    }

    @Override
    protected void inject(ActivityInjector injector) {
        injector.injectAuctionDepositActivity(this);
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();

        auctionPrice = getIntent().getStringExtra("extra_auction_price");
        auctionInfo = (AuctionInfoEntity) getIntent().getSerializableExtra("extra_auction_info");
        // Type "1" pays the caution money; any other type pays the passed price, so "2" with price
        // "150.5" gives 150.5. A non-numeric amount throws NumberFormatException.
        if (auctionInfo.getAuctionType().equals("1"))
            payMoney = Float.parseFloat(auctionInfo.getCautionMoney());
        else
            payMoney = Float.parseFloat(auctionPrice);

        payObjectId = auctionInfo.getAuctionId();
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        if (auctionInfo == null) {
            return;
        }

        mWorkName.setText(auctionInfo.getTitle());
        // Width 40 and height 60 show as "40cmX60cm".
        StringBuilder sizeStr = new StringBuilder(auctionInfo.getWidth());
        sizeStr.append("cm").append("X").append(auctionInfo.getHeight()).append("cm");
        mTvWorkSize.setText(sizeStr.toString());
        mAuthorName.setText(auctionInfo.getPublisher().getNickname());

        // The cover is set only when at least one image exists, using the first one.
        if (auctionInfo.getImgUrls() != null && auctionInfo.getImgUrls().size() > 0) {
            mIvCover.setImageURI(ImageUtil.buildUrlForView(auctionInfo.getImgUrls().get(0).getUrl(), ImageConfig.IMAGE_STYLE,mIvCover));
            ArtLog.logError(ImageUtil.buildUrlForView(auctionInfo.getImgUrls().get(0).getUrl(), ImageConfig.IMAGE_STYLE,mIvCover));
        }

        // mRewardAmountView comes from PayActivity and here shows the caution money.
        mRewardAmountView.setText(auctionInfo.getCautionMoney());
        // 底价
        mTvFloorPrice.setText(auctionInfo.getInitialPrice());
        // 加价范围
        if (StringUtils.isNotEmpty(auctionInfo.getAuctionType()) && !"1".equals(auctionInfo.getAuctionType())) {
            mTvAddPrice.setVisibility(View.GONE);
            mTvAddPriceTips.setVisibility(View.GONE);
        }else {
            mTvAddPrice.setText(auctionInfo.getUpRange());
        }

        // 当前价
        mTvCurrentPrice.setText("¥" + auctionPrice);

        mTvAgreement.setOnClickListener(v -> openCautionRule(v));

        // The deposit section is shown only for type "1".
        if (auctionInfo.getAuctionType().equals("1")) {
            mLLSureMoney.setVisibility(View.VISIBLE);
        } else {
            mLLSureMoney.setVisibility(View.GONE);
        }
    }

    @Override
    protected void submitPayment() {
        // Balance goes under key "1", WeChat under "2" and coupon ids under "5", each left out
        // when zero or empty; no money and coupons "a","b" give {"5":["a","b"]}, and nothing at
        // all gives {}.
        StringBuilder payModeJson = new StringBuilder("{");
        if (balanceMoney > 0) {
            payModeJson.append("\"1\":\"");
            payModeJson.append(balanceMoney);
            payModeJson.append("\"");
        }

        if (weixinMoney > 0) {
            // A comma is needed only when the balance entry was written before it.
            if (balanceMoney > 0) {
                payModeJson.append(",");
            }
            payModeJson.append("\"2\":\"");
            payModeJson.append(weixinMoney);
            payModeJson.append("\"");
        }

        if (selectedCouponIndexes != null && selectedCouponIndexes.size() > 0) {
            // A length above 1 means some entry already follows the opening brace.
            if (payModeJson.length() > 1) {
                payModeJson.append(",\"5\":");
            } else {
                payModeJson.append("\"5\":");
            }
            payModeJson.append("[");
            for (int i = 0; i < selectedCouponIndexes.size(); i++) {
                if (i > 0) {
                    payModeJson.append(",");
                }
                payModeJson.append("\"");
                // selectedCouponIndexes holds positions into coupons, not the coupon ids
                // themselves.
                payModeJson.append(coupons.get(selectedCouponIndexes.get(i)).getId());
                payModeJson.append("\"");
            }
            payModeJson.append("]");
        }

        payModeJson.append("}");
        // The price goes to the presenter as the raw intent string, not as the parsed payMoney.
        presenter.submitPayment(auctionInfo.getAuctionId(),auctionPrice, payModeJson.toString());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auction_deposit_pay;
    }

}
