/*
 * An Android screen that shows one auction, lets the user step or type a bid and confirm it, and
 * then either opens a payment screen or submits the bid through the injected presenter. The
 * auction id comes from the launching intent. Reloads are triggered in onCreate, by an
 * "extta_pay_succ" string on the bus, by a 0x20 result with RESULT_OK, and by onOfferEmpty; each
 * goes to the presenter and comes back through showAuctionOffer. The first result binds the whole
 * screen; later results refresh only the leader row and the price limits. The click, countdown and
 * share paths all read auctionInfo, minPrice, upRange and countdownState, so they depend on
 * showAuctionOffer having run first. A one-second Rx interval advances a local copy of the
 * timestamp until the end time, then switches to the ended state.
 */
package com.calmefen.www.app.uis.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.AuctionInfoEntity;
import com.calmefen.www.app.mvp.entity.OfferUserEntity;
import com.calmefen.www.app.mvp.presenter.AuctionPresenter3;
import com.calmefen.www.app.uis.dialog.AuctionDialog;
import com.calmefen.www.app.uis.dialog.AuctionSuccessDialog;
import com.calmefen.www.app.uis.fragment.AutionDetailsFragment;
import com.calmefen.www.app.uis.fragment.AutionHouseFragment;

import app.component.ActivityInjector;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import app.mvp.view.AuctionOfferView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.schedulers.Schedulers;

import share.PlatformShareHelper;
import share.QqShareHelper;
import share.WeiboShareHelper;

import dialog.ActionSheetDialog;

import app.util.JumpUtil;
import app.util.RxBus;
import app.util.StringUtils;
import app.util.TimeUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AutionDetailsActivity extends BaseMVPActivity<AuctionPresenter3> implements AuctionOfferView {
    /**
     * The two tab fragments, created in bindAuctionData. The field stays null until the first
     * auction is bound, which is why the tab clicks check it before calling switchTab.
     */
    List<Fragment> fragments;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.indicator_left)
    View indicatorLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.indicator_right)
    View indicatorRight;
    @BindView(R.id.iv_leader_head)
    SimpleDraweeView ivLeaderHead;
    @BindView(R.id.tv_leader_name)
    TextView tvLeaderName;
    @BindView(R.id.tv_leader_peice)
    TextView tvLeaderPeice;
    @BindView(R.id.tv_countdown)
    TextView tvCountdown;
    @BindView(R.id.tv_offer_input)
    EditText tvOfferInput;
    @BindView(R.id.btn_offer_add)
    TextView btnOfferAdd;
    @BindView(R.id.btn_offer_sub)
    TextView btnOfferSub;
    @BindView(R.id.btn_offer_ok)
    TextView btnOfferOk;
    @BindView(R.id.iv_leader_status)
    SimpleDraweeView ivLeaderStatus;

    /**
     * The latest entity from the presenter, replaced on each load. The countdown tick writes its
     * current timestamp string in place, so the local clock lives inside this object until the
     * next load replaces it.
     */
    private AuctionInfoEntity auctionInfo;
    /**
     * Overwritten in onCreate by the intent extra, which is null when the extra is absent.
     */
    private String auctionId = "0";
    /**
     * Set after the first full bind, so later loads call only bindLeaderInfo and do not recreate
     * the fragments or start a second timer.
     */
    boolean dataBound = false;

    private ActionSheetDialog shareDialog;

    private String getShareTitle() {
        return auctionInfo.getShareTitle();
    }

    /**
     * Runs once per second on the main thread. While the stored current timestamp is below the end
     * time, it adds one and redraws the remaining time. For example, with current 99 and end 100,
     * the value becomes 100, the text is updated, and the check below then switches to the ended
     * state on that same tick.
     */
    private void onCountdownTick(Long aLong) throws Throwable {
        if (Long.parseLong(auctionInfo.getCurrentTimestamp()) < Long.parseLong(auctionInfo.getEndTime())) {
            auctionInfo.setCurrentTimestamp(Long.parseLong(auctionInfo.getCurrentTimestamp()) + 1 + "");
            tvCountdown.setText(TimeUtils.formatDuration(auctionInfo.getEndTime(), auctionInfo.getCurrentTimestamp()));
        }
        if (Long.parseLong(auctionInfo.getCurrentTimestamp()) >= Long.parseLong(auctionInfo.getEndTime())) {
            // State 1 makes updateCountdown dispose the whole composite, which stops this interval
            // and also ends the bus subscription.
            countdownState = 1;
            updateCountdown();
        }
    }

    @Override
    protected void inject(ActivityInjector injector) {
        injector.injectAutionDetailsActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_autiondetails;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key must match the one written in newIntent.
        auctionId = getIntent().getStringExtra("ex_auction_id");
        // loadAuction only asks the presenter to reload this auction; the first result reaches
        // showAuctionOffer and binds the screen.
        loadAuction(auctionId);
        subscribeBusEvents();
    }

    /**
     * Receives every String posted on the bus, and only "extta_pay_succ" triggers a reload. The
     * subscription sits in the same disposables as the timer, so it stops once the auction reaches
     * the ended state.
     */
    private void subscribeBusEvents() {
        //订阅支付成功事件
        disposables.add(RxBus.getInstance().toObservable(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> onBusEvent(s)));
    }
    private void onBusEvent(String event) throws Throwable {
        if (event.equals("extta_pay_succ")) {
            loadAuction(auctionId);
        }
    }


    /**
     * Callers pass only 0 or 1. The method styles the matching label and indicator, hides every
     * fragment, then shows the chosen one. A fragment not yet added is attached to
     * content_container in a second transaction. commitAllowingStateLoss lets these commits run
     * even after the activity state has been saved.
     */
    public void switchTab(int position) {
        if (position == 0) {
            tvLeft.setTextColor(this.getResources().getColor(R.color.color_red_new1));
            tvRight.setTextColor(this.getResources().getColor(R.color.white_line));
            indicatorLeft.setVisibility(View.VISIBLE);
            indicatorRight.setVisibility(View.GONE);
        } else if (position == 1) {
            tvRight.setTextColor(this.getResources().getColor(R.color.color_red_new1));
            tvLeft.setTextColor(this.getResources().getColor(R.color.white_line));
            indicatorRight.setVisibility(View.VISIBLE);
            indicatorLeft.setVisibility(View.GONE);
        }
        FragmentTransaction fragmentTransaction = this.getSupportFragmentManager().beginTransaction();

        for (int i = 0; i < fragments.size(); i++) {
            fragmentTransaction.hide(fragments.get(i));
        }

        if (fragments.get(position).isAdded()) {
            fragmentTransaction.show(fragments.get(position)).commitAllowingStateLoss();
        } else {
            fragmentTransaction.remove(fragments.get(position)).commitAllowingStateLoss();
            this.getSupportFragmentManager().beginTransaction().add(R.id.content_container, fragments.get(position)).show(fragments.get(position)).commitAllowingStateLoss();
        }

    }

    /**
     * 提交出价
     */
    private void submitOffer() {
        // payDeposit decides between opening the payment screen and submitting directly, and it
        // also clears the input.
        this. payDeposit();
    }


    /**
     * Returns true only when v is an EditText and the event's X/Y fall outside its rectangle in
     * window coordinates. The comparisons are strict, so a touch exactly on an edge counts as
     * outside. A null or non-EditText focus returns false.
     */
    public static boolean isTouchOutsideEditText(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            int left = location[0],
                    top = location[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击EditText的事件，忽略它。
                return false;
            } else {
                return true;
            }
        }
        // 如果焦点不是EditText则忽略
        return false;
    }


    /**
     * Returns the InputMethodManager result, or false when the service is unavailable. The view
     * must be non-null, because its window token is read.
     */
    public static Boolean hideKeyboard(Context context, View view) {
        InputMethodManager im = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (im != null) {
            return im.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Checks only on ACTION_DOWN, so each gesture is checked once. The event is always passed
        // on to super, so the touched view still handles it.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, event)) {
                hideKeyboard(this, v);
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * The QQ path sets a title URL plus text, title and first image. getShareImageUrl reads index
     * 0 of the image list.
     */
    private void shareLink() {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitleUrl(getShareUrl());
        sp.setText(getShareText());
        sp.setTitle(getShareTitle());
        sp.setImageUrl(getShareImageUrl());
        QqShareHelper.share(this, sp, null);
    }

    private void shareTextOnly() {
        // Weibo gets a single text made of title, content and URL joined with no separator.
        StringBuilder builder = new StringBuilder(getShareTitle())
                .append(getShareText())
                .append(getShareUrl());
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setText(builder.toString());
        WeiboShareHelper.share(this, sp, null);

    }

    /**
     * The platform number is passed through unchanged: shareToMoments passes 2 and shareToTimeline
     * passes 1.
     */
    private void shareLinkToPlatform(int platform) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setUrl(getShareUrl());
        sp.setText(getShareText());
        sp.setTitle(getShareTitle());
        sp.setImageUrl(getShareImageUrl());
        sp.setShareType(Platform.SHARE_WEBPAGE);
        PlatformShareHelper.share(this, sp, null, platform);

    }

    private void loadAuction(String auctionId) {
        presenter.loadAuctionInfo(auctionId);
    }

    /**
     * State 1 shows the ended text, opens the success dialog only when the last bidder exists with
     * a non-empty nickname, and then disposes all subscriptions. State 2 shows only the
     * not-started text and starts no timer. State 3 shows the remaining time and starts the
     * ticking. State 0 changes nothing.
     */
    private void updateCountdown() {
        if (countdownState == 1) {
            tvCountdown.setText("拍卖已结束");
            if (auctionInfo.getLastAuctor() != null && StringUtils.isNotEmpty(auctionInfo.getLastAuctor().getNickname())) {
                new AuctionSuccessDialog(this)
                        .setName(auctionInfo.getLastAuctor().getNickname())
                        .setContent("恭喜竞得《" + auctionInfo.getTitle() + "》")
                        .setHeadPhoto(auctionInfo.getLastAuctor().getHead_pic()).show();
            }
            if (!disposables.isDisposed()) {
                disposables.dispose();
            }
        }
        if (countdownState == 2) {
            tvCountdown.setText("拍卖未开始");
        }
        if (countdownState == 3) {
            String countdown = TimeUtils.formatDuration(Long.parseLong(auctionInfo.getEndTime()), Long.parseLong(auctionInfo.getCurrentTimestamp()));
            tvCountdown.setText(countdown);
            startCountdown();
        }
    }

    public static Intent newIntent(Context context, String auctionId) {
        Intent intent = new Intent(context, AutionDetailsActivity.class);
        intent.putExtra("ex_auction_id", auctionId);
        return intent;
    }

    /**
     * All three branches use request code 0x20, which onActivityResult answers by reloading. For
     * type "1", the typed amount goes to the payment screen unless getIsPayCautionMoney is "1", in
     * which case the bid is submitted directly. Type "3" passes the initial price. Other types
     * pass initial price plus postage, for example 100 + 10 gives "110".
     */
    private void payDeposit() {
        if (auctionInfo.getAuctionType().equals("1")) {
            if (!auctionInfo.getIsPayCautionMoney().equals("1")) {
                startActivityForResult(AuctionDepositActivity.createIntent(this, "支付保证金", auctionInfo, tvOfferInput.getText().toString()), 0x20);
            } else {
                presenter.submitBid(auctionInfo.getAuctionId(), tvOfferInput.getText().toString());
            }

        } else if (auctionInfo.getAuctionType().equals("3")) {
            startActivityForResult(AuctionDepositActivity.createIntent(this, "支付费用", auctionInfo, auctionInfo.getInitialPrice()), 0x20);
        } else {
            // Integer.valueOf throws NumberFormatException when either string is not a whole
            // number.
            int totalPrice = (Integer.valueOf(auctionInfo.getInitialPrice()) + Integer.valueOf(auctionInfo.getPostage()));
            startActivityForResult(AuctionDepositActivity.createIntent(this, "支付费用", auctionInfo, totalPrice + ""), 0x20);
        }
        // The input is cleared on every path, including a direct submit.
        tvOfferInput.setText(null);
    }

    /**
     * Overwritten with the last price on every load, then rewritten by the + and − buttons.
     */
    int currentPrice;//当前的价格  文本框价格
    /**
     * Holds 0 until the first bind sets it.
     */
    int countdownState;//倒计时状态    1   已结束   2       未开始   3   进行中
    private static void onCountdownError(Throwable throwable) throws Throwable {
    }

    /**
     * getLastAuctor() must be non-null here, because it is dereferenced without a check. The
     * leader row appears only for a non-empty nickname, and the price is hidden when the last
     * price is "0". The badge comes from the first entry's status "1" or "2". With a null or empty
     * list, the badge keeps whatever visibility it had before.
     */
    private void bindLeaderInfo() {
        if (StringUtils.isNotEmpty(auctionInfo.getLastAuctor().getNickname())) {
            ivLeaderHead.setVisibility(View.VISIBLE);
            tvLeaderName.setVisibility(View.VISIBLE);
            ivLeaderHead.setImageURI(auctionInfo.getLastAuctor().getHead_pic());
            tvLeaderName.setText(auctionInfo.getLastAuctor().getNickname());
            if ("0".equals(auctionInfo.getLastPrice())) {
                tvLeaderPeice.setVisibility(View.GONE);
            } else {
                tvLeaderPeice.setVisibility(View.VISIBLE);
                tvLeaderPeice.setText(auctionInfo.getLastPrice());
            }
            if (auctionInfo.getAuctors() != null && auctionInfo.getAuctors().size() > 0) {
                if (auctionInfo.getAuctors().get(0).getStatus().equals("1")) {
                    ivLeaderStatus.setVisibility(View.VISIBLE);
                    ivLeaderStatus.setImageURI(new Uri.Builder().scheme("res").path(String.valueOf(R.drawable.auctor_status_1)).build());
                } else if (auctionInfo.getAuctors().get(0).getStatus().equals("2")) {
                    ivLeaderStatus.setVisibility(View.VISIBLE);
                    ivLeaderStatus.setImageURI(new Uri.Builder().scheme("res").path(String.valueOf(R.drawable.auctor_status_2)).build());
                } else {
                    ivLeaderStatus.setVisibility(View.GONE);
                }
            }
        } else {
            ivLeaderHead.setVisibility(View.GONE);
            tvLeaderName.setVisibility(View.GONE);
            tvLeaderPeice.setVisibility(View.GONE);
            ivLeaderStatus.setVisibility(View.GONE);
        }
        // Sets the minimum bid. For example, with initial 100, last 150 and range 10, the minimum
        // is 160. With initial 200 and last 150, it is 200. With initial 0 and last 0, it is 0 +
        // range. The upRange fallback is reached only when the initial price is above a negative
        // last price.
        currentPrice = Integer.parseInt(auctionInfo.getLastPrice());
        upRange = Integer.parseInt(auctionInfo.getUpRange());
        if (Integer.parseInt(auctionInfo.getInitialPrice()) <= currentPrice) {
            //自增的价格
            minPrice = currentPrice + upRange;
        } else {
            //底价大于当前价格
            if (Integer.parseInt(auctionInfo.getInitialPrice()) > 0) {
                minPrice = Integer.parseInt(auctionInfo.getInitialPrice());
            } else {
                minPrice = Integer.parseInt(auctionInfo.getUpRange());
            }

        }
        tvOfferInput.setHint("本次出价至少" + minPrice + "元");

    }

    /**
     * The lowest allowed bid, recomputed on each load. The stepper buttons clamp to it, and
     * confirmOffer enforces it for type "1".
     */
    int minPrice;
    int upRange;


    /**
     * Ticks on the io scheduler and is observed on the main thread so the tick can touch views.
     * Adding it to disposables ties its life to the shared composite, which updateCountdown
     * disposes when the auction ends.
     */
    private void startCountdown() {
        Disposable countdown = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> onCountdownTick(aLong), throwable -> onCountdownError(throwable));
        if (countdownState == 1) {
            countdown.dispose();
        } else {
            disposables.add(countdown);
        }
    }

    @Override
    public void showAuctionOffer(AuctionInfoEntity data) {
        // Stored before either bind, because both read from the field.
        auctionInfo = data;
        if (dataBound) {
            bindLeaderInfo();
        } else {
            bindAuctionData();
            dataBound = true;
        }
    }


    private void shareToMoments(View view) {
        shareLinkToPlatform(2);
    }

    private void shareToTimeline(View view) {
        shareLinkToPlatform(1);
    }

    private void shareToWeibo(View view) {
        shareTextOnly();
    }

    /***
     * 绑定拍卖数据
     */
    private void bindAuctionData() {
        // Runs only on the first load. Types "2" and "3" fix the input to the initial price and
        // disable editing; every other type shows the + and − steppers. The leader info and limits
        // must be bound before the countdown and the fragments.
        btnOfferOk.setText(auctionInfo.getButtonName());
        if (auctionInfo.getAuctionType().equals("2")) {
            tvOfferInput.setText(auctionInfo.getInitialPrice());
            tvOfferInput.setEnabled(false);
        } else if (auctionInfo.getAuctionType().equals("3")) {
            tvOfferInput.setText(auctionInfo.getInitialPrice());
            tvOfferInput.setEnabled(false);
        } else {
            btnOfferAdd.setVisibility(View.VISIBLE);
            btnOfferSub.setVisibility(View.VISIBLE);
        }
        bindLeaderInfo();

        Long startTime = Long.parseLong(auctionInfo.getStartTime());
        Long endTime = Long.parseLong(auctionInfo.getEndTime());
        Long currentTimestamp = Long.parseLong(auctionInfo.getCurrentTimestamp());
        // A timestamp exactly equal to endTime matches no branch. countdownState then
        // keeps its previous value, which is 0 on the first bind, and updateCountdown leaves the
        // text unchanged.
        if (currentTimestamp > endTime) {
            countdownState = 1;
        } else if (currentTimestamp < startTime) {
            countdownState = 2;
        } else if (currentTimestamp >= startTime && currentTimestamp < endTime) {
            countdownState = 3;
        }
        updateCountdown();
        // The fragments are created only after the first data arrives, so tab taps before that are
        // ignored.
        fragments = new ArrayList<Fragment>();
        fragments.add(AutionDetailsFragment.newInstance());
        fragments.add(AutionHouseFragment.newInstance());
        switchTab(0);
    }

    @Override
    public void showOffers(List<OfferUserEntity> data, String type) {

    }

    @Override
    public void showMoreOffers(List<OfferUserEntity> data, String type) {
    }

    @Override
    public void onOfferEmpty() {
        // An empty offer result triggers a reload of the auction itself.
        presenter.loadAuctionInfo(auctionId);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultcode, Intent intent) {
        super.onActivityResult(requestCode, resultcode, intent);
        // 0x20 is the request code payDeposit uses. A cancelled or failed payment returns another
        // code and causes no reload.
        if (requestCode == 0x20 && resultcode == RESULT_OK) {
            presenter.loadAuctionInfo(auctionId);
        }
    }


    @OnClick({R.id.btn_offer_add, R.id.btn_offer_ok, R.id.iv_right_top, R.id.btn_offer_sub, R.id.ib_title_bar_left, R.id.iv_leader_head, R.id.ll_left, R.id.ll_right})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_offer_add) {
            int input;
            try {
                // Empty or non-numeric input counts as 0. Below the minimum, the value jumps to
                // the minimum; otherwise it goes up by one step. For example, with minimum 160 and
                // range 10, empty input gives 160 and 160 gives 170.
                input = Integer.parseInt(tvOfferInput.getText() + "");
            } catch (Exception e) {
                input = 0;
            }
            if (input < minPrice) {
                currentPrice = minPrice;
            } else {
                currentPrice = input + upRange;
            }
            tvOfferInput.setText(currentPrice + "");
        } else if (id == R.id.btn_offer_sub) {
            int input;
            try {
                input = Integer.parseInt(tvOfferInput.getText() + "");
            } catch (Exception e) {
                input = 0;
            }
            // Steps down by one range and clamps up to the minimum. For example, with minimum 160
            // and range 10, 170 gives 160, and 165 gives 155, which is clamped to 160.
            currentPrice = input - upRange;
            if (currentPrice < minPrice) {
                currentPrice = minPrice;
            }
            tvOfferInput.setText(currentPrice + "");
        } else if (id == R.id.ib_title_bar_left) {
            finish();
        } else if (id == R.id.ll_left) {
            if (fragments != null) {
                switchTab(0);
            }
        } else if (id == R.id.ll_right) {
            if (fragments != null) {
                switchTab(1);
            }

        } else if (id == R.id.iv_leader_head) {
            // Opens the leading bidder's page through JumpUtil only when the uid is non-empty.
            // This tap reads auctionInfo and getLastAuctor() without checks.
            if (StringUtils.isNotEmpty(auctionInfo.getLastAuctor().getUid())) {
                startActivity(JumpUtil.createJumpIntent(AutionDetailsActivity.this, auctionInfo.getLastAuctor().getUid(), auctionInfo.getLastAuctor().getType()));
            }
        } else if (id == R.id.btn_offer_ok) {
            confirmOffer();
        } else if (id == R.id.iv_right_top) {
            onRightTopClicked(v);
        }
    }

    /**
     * Only type "1" validates the input: it must be non-empty, a whole number, and at least
     * minPrice, and each failure shows a toast and returns. For every type, enable "0" blocks with
     * the server's message. Otherwise a confirm dialog runs submitOffer on OK.
     */
    private void confirmOffer() {
        if (auctionInfo.getAuctionType().equals("1")) {
            if (!StringUtils.isNotEmpty(tvOfferInput.getText().toString())) {
                ToastUtils.showClearToast(this, "请输入出价金额");
                return;
            }
            int offer;
            try {
                offer = Integer.parseInt(tvOfferInput.getText().toString());
            } catch (NumberFormatException e) {
                ToastUtils.showClearToast(this, "请输入出价金额");
                return;
            }
            if (offer < minPrice) {
                ToastUtils.showClearToast(this, "出价不能低于本次最低金额");
                return;
            }
        }
        //可出价
        if (auctionInfo.getEnable().equals("0")) {
            ToastUtils.showClearToast(this, auctionInfo.getEnableMessage());
            return;
        }
        //前几种情况都过了   最后确认
        new AuctionDialog(this)
                .setMessage("确定要出价吗?")
                .setCancelButton("取消", null)
                .setOkButton("确定", () -> submitOffer())
                .show();
    }
    private void shareToQq(View view) {
        shareLink();
    }
    /**
     * Sharing needs checkLogin() to return true and data to be loaded. Because of that second
     * check, the share getters below can read auctionInfo without a null check. The dialog is
     * built once, reused, and not shown again while it is already visible.
     */
    private void onRightTopClicked(View rightTop) {
        //分享先做判断
        if (checkLogin() && auctionInfo != null) {
            if (shareDialog == null) {
                ActionSheetDialog.Builder builder = new ActionSheetDialog.Builder(this);
                builder.setLayout(R.layout.dialog_phone_layout);
                shareDialog = builder.build();

                shareDialog.addItem(0, R.string.share_qq, this::shareToQq, 0);
                shareDialog.addItem(0, R.string.share_moments, this::shareToMoments, 0);
                shareDialog.addItem(0, R.string.share_timeline, this::shareToTimeline, 0);
                shareDialog.addItem(0, R.string.share_sina_weibo, this::shareToWeibo, 0);
                shareDialog.addButton(R.string.dialog_cancel, null, ActionSheetDialog.STYLE_CANCEL);
            }
            if (!shareDialog.isShowing()) {
                shareDialog.show();
            }
        }
    }

    /**
     * Returns the first image URL, or "" when no auction is loaded. A loaded auction must have at
     * least one image here.
     */
    private String getShareImageUrl() {
        if (auctionInfo!=null){
            return  auctionInfo.getImgUrls().get(0).getUrl();
        }
        return "";

    }

    private String getShareText() {
        return auctionInfo.getShareContent();
    }

    private String getShareUrl() {
        return auctionInfo.getShareUrl();
    }
}
