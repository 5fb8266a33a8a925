/*
 * Shows a payment screen that splits an amount between wallet balance, WeChat Pay and coupons,
 * then submits the split through the presenter. Static factory methods pack the title, amount, pay
 * type and optional object id, coupons, balance or advert id into an Intent. onCreate reads them
 * and registers a receiver for the WeChat result broadcast. For type 1102 it builds the wallet
 * summary from the "userMoney" extra; for other types it asks the presenter to load it.
 * refreshPayView recomputes the three amounts whenever the wallet loads, a method is toggled or
 * coupons come back from the coupon list. submitPayment turns the amounts into a billing JSON and
 * picks the presenter call by pay type.
 */
package com.calmefen.www.app.uis.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.CouPons;
import com.calmefen.www.app.mvp.entity.EaseData;
import com.calmefen.www.app.mvp.entity.GalleryRequestEntity;
import com.calmefen.www.app.mvp.entity.UcenterBuyEntity;
import com.calmefen.www.app.mvp.entity.WalletSummaryEntity;
import com.calmefen.www.app.mvp.entity.WxPay;
import com.calmefen.www.app.mvp.presenter.PaymentPresenter;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import app.mvp.view.PayView;
import app.component.ActivityInjector;
import app.util.ArtLog;
import app.util.RxBus;
import app.util.StringUtils;
import app.util.ToastUtils;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PayActivity extends BaseMVPActivity<PaymentPresenter> implements PayView {

    @BindView(R.id.tv_title)
    TextView mTitleView;

    @BindView(R.id.mTvPayTitle)
    TextView mTvPayTitle;

    @BindView(R.id.mTvPayDesc)
    TextView mTvPayDesc;

    @BindView(R.id.mTvPayMoney)
    TextView mRewardAmountView;

    @BindView(R.id.mIvbalanceSelector)
    ImageView mBalanceImageView;


    @BindView(R.id.mTvWxNeedPayCount)
    TextView mOtherPayView;

    @BindView(R.id.mIvWxSelect)
    ImageView mWeixinImageView;

    @BindView(R.id.ll_weixin_container)
    LinearLayout llWeixinContainer;

    @BindView(R.id.reward_amount_pay)
    Button rewardAmountPay;
    //余额数字
    @BindView(R.id.tv_count_balance_pay)
    TextView mBalanceView;

    //优惠券金额数字
    @BindView(R.id.tv_count_coupon)
    TextView mTvCouponMoney;

    //优惠券个数
    @BindView(R.id.mTvTotalCoupons)
    TextView mTvTotalCoupons;

    //已选优惠券张数
    @BindView(R.id.mTvSelectCoupons)
    TextView mTvSelectCoupons;


    //微信支付金额数字
    @BindView(R.id.tv_count_wx)
    TextView mWxPayView;


    //优惠券标题
    @BindView(R.id.mTvCoupons)
    TextView mTvCoupons;

    //优惠券布局
    @BindView(R.id.ll_coupons_container)
    View CouponsView;

    /**
     * Holds the user's balance as a string. It stays null until the presenter reports it or
     * onCreate builds it for type 1102, and the balance and WeChat toggles do nothing while it is
     * null.
     */
    private WalletSummaryEntity walletSummary;

    protected UcenterBuyEntity memberEntity;

    /**
     * Pay type code from the intent. It selects the presenter call in submitPayment, and 1102 and
     * 1103 also change setup in onCreate and readIntentExtras.
     */
    private int payType;

    /**
     * Balance starts selected, so the first refresh tries the wallet before falling back to
     * WeChat.
     */
    private boolean balanceSelected = true;

    private boolean weixinSelected = false;

    private boolean couponSelected = false;

    protected int selectedCouponCount = 0;

    /**
     * Total due. refreshPayView splits it into balanceMoney, weixinMoney and couponMoney, and
     * submitPayment sends those parts.
     */
    protected float payMoney;

    protected float balanceMoney;

    protected float weixinMoney;

    protected float couponMoney;

    protected String payObjectId;

    private PayResultReceiver resultReceiver;

    private IWXAPI wxApi;

    private PayReq payReq;


    /**
     * Coupons that can be chosen. They come from the intent, or from the wallet summary when it
     * carries a non-empty list.
     */
    protected List<CouPons> coupons;

    /**
     * Positions into coupons picked on the coupon list screen. It is set to null when that screen
     * returns no selection, so submitPayment then adds no coupon entry.
     */
    protected List<Integer> selectedCouponIndexes = new ArrayList<>();

    /**
     * Carries no object id, so onPaySuccess returns a result intent without one.
     */
    public static Intent createPayIntent(Context context, String title, float money, int type) {
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra("extta_pay_title", title);
        intent.putExtra("extta_pay_money", money);
        intent.putExtra("extta_pay_type", type);
        return intent;
    }

    public static Intent createPayIntentWithObject(Context context, String title, float money, int type,
                                                   String objectId) {
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra("extta_pay_title", title);
        intent.putExtra("extta_pay_money", money);
        intent.putExtra("extta_pay_type", type);
        intent.putExtra("extta_pay_object_Id", objectId);
        return intent;
    }

    /**
     * The coupon list is put as a Serializable extra, so the passed list must implement
     * Serializable at runtime. The balance string is read only on the type 1102 path in onCreate.
     */
    public static Intent createPayIntentWithCoupons(Context context, String title, float money, int type,
                                                   String objectId, List<CouPons> coupons,String balance) {
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra("extta_pay_title", title);
        intent.putExtra("extta_pay_money", money);
        intent.putExtra("extta_pay_type", type);
        intent.putExtra("extta_pay_object_Id", objectId);
        intent.putExtra("extra_coupons", (Serializable) coupons);
        intent.putExtra("userMoney",balance);
        return intent;
    }

    /**
     * The advert id extra is what makes submitPayment add its "8" entry to the billing JSON.
     */
    public static Intent createPayIntentWithAdvert(Context context, String title, float money,String advid, int type,
                                                    String objectId, List<CouPons> coupons,String balance) {
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra("extta_pay_title", title);
        intent.putExtra("extta_pay_money", money);
        intent.putExtra("extta_pay_type", type);
        intent.putExtra("extta_pay_object_Id", objectId);
        intent.putExtra("extra_coupons", (Serializable) coupons);
        intent.putExtra("extta_pay_advid", advid);
        intent.putExtra("userMoney",balance);
        return intent;
    }


    /**
     * No amount is put here. readIntentExtras takes it from the entity, but only when type is
     * 1103.
     */
    public static Intent createMemberPayIntent(Context context, String title, int type, UcenterBuyEntity entity) {
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra("extta_pay_title", title);
        intent.putExtra("extta_pay_type", type);
        intent.putExtra("extta_member", entity);
        return intent;
    }

    public static Intent createPayIntentWithObjectMoney(Context context, String title, int type,
                                                        String objectId, float money) {
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra("extta_pay_title", title);
        intent.putExtra("extta_pay_type", type);
        intent.putExtra("extta_pay_object_Id", objectId);
        intent.putExtra("extta_pay_money", money);
        return intent;
    }

    /**
     * The type is fixed at 1106, which makes submitPayment call submitGalleryOrder with this
     * request entity.
     */
    public static Intent createGalleryPayIntent(Context context, String title, float money,
                                                GalleryRequestEntity requestEntity) {
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra("extta_pay_title", title);
        intent.putExtra("extta_pay_money", money);
        intent.putExtra("extta_pay_type", 1106);
        intent.putExtra("extta_gallery_requestentity", requestEntity);
        return intent;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay;
    }


    /**
     * Recomputes the split from the three selection flags and may switch WeChat or balance on
     * itself. Example: payMoney 100, balance "30", no coupons, balance selected; 30 < 100, so
     * WeChat is turned on, balanceMoney is 30 and weixinMoney is 70.
     */
    private void refreshPayView() {
        // Both parts are zeroed first, so an amount from an earlier selection never survives a
        // branch that does not set it.
        weixinMoney = 0;
        balanceMoney = 0;
        mWeixinImageView.setEnabled(false);
        mBalanceImageView.setEnabled(false);

        mRewardAmountView.setText(ToastUtils.formatMoney(payMoney));

        // The coupon row and its title are shown only when at least one coupon exists.
        if(coupons!=null && coupons.size()!=0) {
            mTvCoupons.setVisibility(View.VISIBLE);
            CouponsView.setVisibility(View.VISIBLE);

            mTvTotalCoupons.setText(coupons == null ? "0" : "" + coupons.size());
            mTvSelectCoupons.setText(String.valueOf(selectedCouponCount));
        }else {
            mTvCoupons.setVisibility(View.GONE);
            CouponsView.setVisibility(View.GONE);
        }

        if (couponSelected) {
            // Coupons worth at least the total are capped at payMoney and leave balance and WeChat
            // at zero. Example: couponMoney 120 with payMoney 100 gives couponMoney 100.
            if(couponMoney>=payMoney){
                couponMoney = payMoney;
            }else {
                //选中余额且未选微信
                if (balanceSelected && !weixinSelected) {
                    //余额加优惠券够支付
                    if(Float.parseFloat(walletSummary.getUserMoney())+couponMoney>=payMoney){
                        balanceMoney = payMoney - couponMoney;
                        // Each float result is formatted to two decimals and parsed back, which
                        // cuts float noise such as 100 - 19.9 before it is shown and sent.
                        DecimalFormat df = new DecimalFormat("0.00");
                        balanceMoney = Float.parseFloat(df.format(balanceMoney));
                    }else {
                        weixinSelected = true;
                        balanceMoney = Float.parseFloat(walletSummary.getUserMoney());
                        DecimalFormat df = new DecimalFormat("0.00");
                        balanceMoney = Float.parseFloat(df.format(balanceMoney));
                        weixinMoney = payMoney - couponMoney - balanceMoney;
                        weixinMoney = Float.parseFloat(df.format(weixinMoney));
                    }
                } else if (weixinSelected && !balanceSelected) {
                    weixinMoney = payMoney - couponMoney;
                    DecimalFormat df = new DecimalFormat("0.00");
                    weixinMoney = Float.parseFloat(df.format(weixinMoney));
                }else if(!weixinSelected && !balanceSelected) {
                    if(Float.parseFloat(walletSummary.getUserMoney())>=0){
                        balanceSelected = true;
                        //余额加优惠券够支付
                        if(Float.parseFloat(walletSummary.getUserMoney())+couponMoney>=payMoney){
                            balanceMoney = payMoney - couponMoney;
                            DecimalFormat df = new DecimalFormat("0.00");
                            balanceMoney = Float.parseFloat(df.format(balanceMoney));
                        }else {
                            weixinSelected = true;
                            balanceMoney = Float.parseFloat(walletSummary.getUserMoney());
                            DecimalFormat df = new DecimalFormat("0.00");
                            balanceMoney = Float.parseFloat(df.format(balanceMoney));
                            weixinMoney = payMoney - couponMoney - balanceMoney;
                            weixinMoney = Float.parseFloat(df.format(weixinMoney));
                        }
                    }else {
                        weixinSelected = true;
                        DecimalFormat df = new DecimalFormat("0.00");
                        weixinMoney = payMoney - balanceMoney;
                        weixinMoney = Float.parseFloat(df.format(weixinMoney));
                    }
                }
            }
        } else {

            // Without coupons, WeChat alone pays everything when selected. Otherwise the balance
            // pays everything if it is enough, and WeChat takes the shortfall.
            if (weixinSelected) {
                weixinMoney = payMoney;
            } else {
                if (Float.parseFloat(walletSummary.getUserMoney()) >= payMoney) {
                    balanceMoney = payMoney;
                } else {
                    weixinSelected = true;
                    balanceMoney = Float.parseFloat(walletSummary.getUserMoney());
                    weixinMoney = payMoney - balanceMoney;
                    DecimalFormat df = new DecimalFormat("0.00");
                    weixinMoney = Float.parseFloat(df.format(weixinMoney));
                }
            }
        }
        mBalanceView.setText(ToastUtils.formatMoney(balanceMoney));
        mOtherPayView.setText(ToastUtils.formatMoney(weixinMoney));
        mWxPayView.setText(ToastUtils.formatMoney(weixinMoney));
        if (couponSelected) {
            mTvCouponMoney.setText(ToastUtils.formatMoney(couponMoney));
        } else {
            mTvCouponMoney.setText("0");
        }
        // The enabled state of each selector image marks which methods are active after the split.
        if (weixinSelected) {
            mWeixinImageView.setEnabled(true);
        }
        if (balanceSelected) {
            mBalanceImageView.setEnabled(true);
        }
    }

    @Override
    public void onWalletSummaryLoaded(WalletSummaryEntity walletSummaryEntity) {
        // Coupons passed in the intent are kept unless the summary brings a non-empty list of its
        // own.
        walletSummary = walletSummaryEntity;
        if (walletSummary.getCoupons() != null && walletSummary.getCoupons().size() > 0) {
            coupons = walletSummary.getCoupons();
        }
        refreshPayView();
    }

    /**
     * The argument is not read, which lets the broadcast receiver call this with null.
     */
    @Override
    public void onPaySuccess(EaseData data) {
        dismissProgressDialog();
        ToastUtils.showSuccessToastOnApp("支付成功");
        Intent intent = new Intent();
        // The object id is returned only when one was given, so the caller can tell which item was
        // paid.
        if (StringUtils.isNotEmpty(payObjectId)) {
            intent.putExtra("extta_pay_object_Id", payObjectId);
        }
        // The caller is notified by the activity result, and any RxBus subscriber through the
        // posted success string.
        setResult(Activity.RESULT_OK, intent);
        RxBus.getInstance().post("extta_pay_succ");
        finish();
    }

    @Override
    public void onWxPayReady(WxPay wxPay) {
        // Acts only when part of the amount goes through WeChat. The outcome arrives later through
        // PayResultReceiver, not from sendReq.
        if (weixinMoney > 0) {
            // The API handle and request object are created on the first call and reused on later
            // ones, so a retried order only refreshes the request fields.
            if (payReq == null && wxApi == null) {
                payReq = new PayReq();
                wxApi = WXAPIFactory.createWXAPI(this, wxPay.getAppid());
                wxApi.registerApp(wxPay.getAppid());
            }


            if (!wxApi.isWXAppInstalled()) {
                Toast.makeText(this, "请安装微信", Toast.LENGTH_SHORT).show();
                return;
            }

            // The request is filled entirely from the server's order data, including its
            // signature.
            payReq.appId = wxPay.getAppid();
            payReq.partnerId = wxPay.getMch_id();
            payReq.prepayId = wxPay.getPrepay_id();
            payReq.packageValue = wxPay.getPackageX();
            payReq.nonceStr = wxPay.getNonce_str();
            payReq.timeStamp = wxPay.getTimestamp();
            payReq.sign = wxPay.getSign();

            wxApi.registerApp(wxPay.getAppid());
            wxApi.sendReq(payReq);
        }

    }

    @Override
    protected void inject(ActivityInjector injector) {
        injector.injectPayActivity(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2048 matches the request code used when opening the coupon list.
        if (requestCode == 2048 && resultCode == Activity.RESULT_OK && data != null) {
            List<Integer> result = (List<Integer>) data.getSerializableExtra("extra_select_index");
            if (result != null && result.size() > 0) {
                selectedCouponIndexes = result;
                selectedCouponCount = result.size();
                couponSelected = true;
                couponMoney = 0;
                // Sums the free_money strings of the picked coupons. Example: picks at positions 0
                // and 2 worth "5" and "10" give couponMoney 15.
                for (int i = 0; i < selectedCouponIndexes.size(); i++) {
                    CouPons coupon = coupons.get(selectedCouponIndexes.get(i));
                    couponMoney += Float.parseFloat(coupon.getFree_money());
                }
                // Both methods are cleared so refreshPayView chooses them again against the new
                // coupon total.
                weixinSelected = false;
                balanceSelected = false;
                refreshPayView();
            } else {
                // An empty or missing selection drops all coupons and recomputes without them.
                selectedCouponIndexes = null;
                selectedCouponCount = 0;
                couponSelected = false;
                couponMoney = 0;
                weixinSelected = false;
                balanceSelected = false;
                refreshPayView();
            }
        }
    }

    @OnClick({R.id.ib_title_bar_left, R.id.ll_weixin_container, R.id.ll_balance_container,
            R.id.reward_amount_pay, R.id.ll_coupons_container})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_title_bar_left:
                finish();
                break;
            case R.id.ll_weixin_container:
                if (walletSummary == null) {
                    return;
                }
                // The two methods are kept as opposites: toggling one sets the other to the
                // reverse. refreshPayView may still turn WeChat back on when the balance falls
                // short.
                weixinSelected = !weixinSelected;
                balanceSelected = !weixinSelected;
                refreshPayView();
                break;
            case R.id.ll_balance_container:
                if (walletSummary == null) {
                    return;
                }
                balanceSelected = !balanceSelected;
                weixinSelected = !balanceSelected;
                refreshPayView();
                break;
            case R.id.ll_coupons_container:
                if (coupons != null) {
                    // The current selection is passed along so the list can show it. The answer
                    // comes back in onActivityResult.
                    Intent intent = CouponListActivity.createIntent(this, coupons, selectedCouponIndexes);
                    startActivityForResult(intent, 2048);
                }
                break;
            case R.id.reward_amount_pay:
                Map<String, String> payMap = new HashMap<>();
                payMap.put("qianbaomoney", balanceMoney + "");
                payMap.put("weixinmoney", weixinMoney + "");
                payMap.put("couponmoney", couponMoney + "");
                // Sends the amounts computed by the most recent refreshPayView.
                submitPayment();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras must be read before anything else here, because refreshPayView and the presenter
        // call depend on payMoney, payType and coupons.
        readIntentExtras();
        initTitle();
        // The receiver is registered before any WeChat request can be sent, so the result
        // broadcast is not missed.
        resultReceiver = new PayResultReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("art_intent_action_user_pay");
        registerReceiver(resultReceiver, intentFilter);
        if (payType == 1102) {
            walletSummary = new WalletSummaryEntity();
            // If the balance extra is absent, nothing is refreshed here and the amounts stay at
            // zero.
            if (getIntent().hasExtra("userMoney")) {
                walletSummary.setUserMoney(getIntent().getStringExtra("userMoney"));
                refreshPayView();
            }
        } else {
            presenter.loadWalletSummary(payType);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens without the receiver ever being registered.
        if (resultReceiver != null) {
            unregisterReceiver(resultReceiver);
        }
        resultReceiver = null;
    }

    protected void readIntentExtras() {
        // A missing amount reads as 0. For type 1103, payMoney is replaced by the member entity's
        // money string parsed as a float.
        payMoney = getIntent().getFloatExtra("extta_pay_money", 0);
        payType = getIntent().getIntExtra("extta_pay_type", 0);
        payObjectId = getIntent().getStringExtra("extta_pay_object_Id");
        coupons = (List<CouPons>) getIntent().getSerializableExtra("extra_coupons");
        if (payType == 1103) {
            memberEntity = (UcenterBuyEntity) getIntent().getSerializableExtra("extta_member");
            payMoney = Float.parseFloat(memberEntity.getMoney());
        }


    }

    protected void initTitle() {
        mTitleView.setVisibility(View.VISIBLE);
        mTitleView.setText(getIntent().getStringExtra("extta_pay_title"));
    }

    /**
     * Parts with a zero amount are left out. The length > 1 checks tell whether anything follows
     * "{", so commas go only between entries. Example: balance 50, WeChat 30 and one coupon with
     * id 7 give {"1":"50.0","2":"30.0","5":["7"]}.
     */
    protected void submitPayment() {
        // 按支付方式编号拼出账单 JSON：1 余额，2 微信，5 优惠券，8 广告
        StringBuilder moneyBillingBuilder = new StringBuilder("{");
        if (balanceMoney > 0) {
            moneyBillingBuilder.append("\"1\":\"").append(balanceMoney).append("\"");
        }
        if (weixinMoney > 0) {
            if (balanceMoney > 0) {
                moneyBillingBuilder.append(",");
            }
            moneyBillingBuilder.append("\"2\":\"").append(weixinMoney).append("\"");
        }

        if (selectedCouponIndexes != null && selectedCouponIndexes.size() > 0) {
            if (moneyBillingBuilder.length() > 1) {
                moneyBillingBuilder.append(",\"5\":");
            } else {
                moneyBillingBuilder.append("\"5\":");
            }

            StringBuilder arrayBuilder = new StringBuilder("[");
            for (int i = 0; i < selectedCouponIndexes.size(); i++) {
                if (i > 0) {
                    arrayBuilder.append(",");
                }
                // Each selected position is turned into that coupon's id as a JSON string.
                arrayBuilder.append("\"").append(coupons.get(selectedCouponIndexes.get(i)).getId()).append("\"");

            }
            arrayBuilder.append("]");
            moneyBillingBuilder.append(arrayBuilder.toString());
        }

        if (getIntent().hasExtra("extta_pay_advid")) {
            String advId = getIntent().getStringExtra("extta_pay_advid");
            if (moneyBillingBuilder.length() > 1) {
                moneyBillingBuilder.append(",\"8\":\"").append(advId).append("\"");
            } else {
                moneyBillingBuilder.append("\"8\":\"").append(advId).append("\"");
            }
        }

        moneyBillingBuilder.append("}");
        // Types 1102, 1104 and 1108 send the object id, and 1101 sends the amount as text. 1109
        // sends the amount rounded to a whole number, so 99.5 becomes "100". A type not listed
        // sends nothing.
        if (payType == 1102
                || payType == 1104) {
            presenter.payByChannel(payObjectId, moneyBillingBuilder.toString(), payType);
        } else if (payType == 1101) {
            presenter.payByChannel(payMoney + "", moneyBillingBuilder.toString(), payType);
        } else if (payType == 1103) {
            presenter.buyMembership(memberEntity.getDeadline(), moneyBillingBuilder.toString());
        } else if (payType == 1106) {
            presenter.submitGalleryOrder(moneyBillingBuilder.toString(),
                    (GalleryRequestEntity) getIntent().getSerializableExtra("extta_gallery_requestentity"));
        } else if (payType == 1107) {
            presenter.payCovenantBail(payObjectId, moneyBillingBuilder.toString());
        } else if (payType == 1108) {
            presenter.payByChannel(payObjectId, moneyBillingBuilder.toString(), payType);
        } else if (payType == 1109) {
            int recharge = Math.round(payMoney);
            presenter.rechargeWallet(recharge + "", "1", moneyBillingBuilder.toString());
        }
    }

    /**
     * Receives the WeChat outcome broadcast sent after sendReq. A missing code reads as -100,
     * which matches neither branch, so only the progress dialog is closed.
     */
    class PayResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The dialog is closed for every broadcast, before the checks below decide whether to
            // act.
            dismissProgressDialog();
            if (!isFinishing() &&
                    context != null && intent != null &&
                    "art_intent_action_user_pay".equals(intent.getAction())) {
                int errorCode = intent.getIntExtra("art_user_action_pay_code", -100);
                ArtLog.logError("微信状态码 ： " + errorCode);
                // 微信返回码：0 成功，-1 错误，-2 用户取消
                if (errorCode == 0) {
                    onPaySuccess(null);
                } else if (errorCode == -2
                        || errorCode == -1) {
                    ToastUtils.showClearToastOnApp("支付失败");
                }
            }


        }
    }
}
