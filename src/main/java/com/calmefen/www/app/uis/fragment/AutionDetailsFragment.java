/*
 * Shows one auction's detail screen: images, work info, bid prices, the latest three bidders, a
 * status with a live countdown, and a bottom dialog for placing a bid. The auction id comes from
 * the hosting activity's intent, and the presenter's loadAuctionInfo answers through
 * showAuctionOffer. The first answer fills the whole page, and later answers only refresh the bid
 * section, switched by dataLoaded. Two RxJava intervals run on the main thread, one rotating the
 * top image pager and one advancing the stored current timestamp, and both are held in
 * disposables. Payment screens are opened with request code 32, and a RESULT_OK for that code
 * dismisses the bid dialog and reloads the auction.
 */
package com.calmefen.www.app.uis.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.DetailImgsAdapter;
import com.calmefen.www.app.adapters.MediaPagerAdapter;
import com.calmefen.www.app.base.BaseMVPFragment;
import com.calmefen.www.app.mvp.entity.AuctionInfoEntity;
import com.calmefen.www.app.mvp.entity.OfferUserEntity;
import com.calmefen.www.app.mvp.presenter.AuctionPresenter;
import com.calmefen.www.app.uis.activity.AuctionDepositActivity;
import com.calmefen.www.app.uis.activity.BaseWebViewActivity;
import com.calmefen.www.app.uis.activity.WorkDetailIntroduceActivity;
import com.calmefen.www.app.widget.DotIndicator;
import com.zhy.autolayout.AutoLinearLayout;

import io.reactivex.rxjava3.schedulers.Schedulers;
import app.component.FragmentComponent;
import config.ImageConfig;
import app.mvp.view.AuctionOfferView;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.util.ImageUtil;
import app.util.JumpUtil;
import app.util.StringUtils;
import app.util.TimeUtils;
import app.util.ToastUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

//竞拍详情
public class AutionDetailsFragment extends BaseMVPFragment<AuctionPresenter> implements AuctionOfferView {
    /**
     * Rebuilt by initTopPaper from the current image list each time the full page is bound.
     */
    private MediaPagerAdapter topImageAdapter;
    /**
     * Latest entity from the presenter; every bind method, timer callback and click handler reads
     * from it, and tickCountdown writes its current timestamp back into it.
     */
    private AuctionInfoEntity auctionInfo;
    /**
     * Replaced in onCreateView by the activity's "ex_auction_id" extra and reused for each reload
     * after a payment or bid.
     */
    private String auctionId = "0";
    /**
     * 0 until the first bind, then 1 = ended, 2 = not started yet, 3 = running; updateStatusView
     * draws the matching header.
     */
    private int auctionStatus = 0;
    /**
     * False until bindAuctionInfo has run once (onOfferEmpty also sets it); once true,
     * showAuctionOffer only calls bindOfferList.
     */
    private boolean dataLoaded = false;
    /**
     * Set by bindPublisherTips when at least one publisher badge is shown, and never reset
     * afterwards.
     */
    private boolean hasTip = false;
    @BindView(R.id.countdown)
    TextView countdown;
    @BindView(R.id.status_text)
    TextView status_text;
    @BindView(R.id.status_img)
    ImageView status_img;
    @BindView(R.id.offer_01)
    RelativeLayout offer_01;
    @BindView(R.id.offer_02)
    RelativeLayout offer_02;
    @BindView(R.id.offer_03)
    RelativeLayout offer_03;
    @BindView(R.id.more_histroy)
    TextView moreHistroy;
    @BindView(R.id.img_no_offer)
    ImageView img_no_offer;
    @BindView(R.id.img_has)
    ImageView img_has;
    @BindView(R.id.offer_history)
    TextView offer_history;
    @BindView(R.id.maximum_left)
    TextView maximum_left;

    @BindView(R.id.work_title)
    TextView workTitle;
    @BindView(R.id.work_nickname)
    TextView workNickname;
    @BindView(R.id.work_description)
    TextView workDescription;
    @BindView(R.id.auction_content)
    TextView auction_content;
    @BindView(R.id.deposit)
    TextView deposit;
    @BindView(R.id.maximum_price)
    TextView maximum_price;
    @BindView(R.id.premium)
    TextView premium;
    @BindView(R.id.starting_price)
    TextView starting_price;
    @BindView(R.id.auction_tips)
    TextView tips_content;
    @BindView(R.id.offer_img)
    SimpleDraweeView offer_img;
    @BindView(R.id.offer_nickname)
    TextView offer_nickname;
    @BindView(R.id.offer_time)
    TextView offer_time;
    @BindView(R.id.offer_price)
    TextView offer_price;
    @BindView(R.id.offer_status)
    ImageView offer_status;
    @BindView(R.id.offer_price2)
    TextView offer_price2;
    @BindView(R.id.offer_img2)
    SimpleDraweeView offer_img2;
    @BindView(R.id.offer_nickname2)
    TextView offer_nickname2;
    @BindView(R.id.offer_status2)
    ImageView offer_status2;
    @BindView(R.id.offer_time2)
    TextView offer_time2;
    @BindView(R.id.offer_price3)
    TextView offer_price3;
    @BindView(R.id.offer_img3)
    SimpleDraweeView offer_img3;
    @BindView(R.id.offer_nickname3)
    TextView offer_nickname3;
    @BindView(R.id.offer_status3)
    ImageView offer_status3;
    @BindView(R.id.offer_time3)
    TextView offer_time3;

    @BindView(R.id.top_paper)
    ViewPager top_paper;
    @BindView(R.id.top_indicator)
    AutoLinearLayout top_indicator;
    @BindView(R.id.auction_offer)
    ImageView auction_offer;
    @BindView(R.id.rl_offer)
    RelativeLayout rlOffer;
    @BindView(R.id.ll_top)
    AutoLinearLayout llTop;
    @BindView(R.id.ll_tips)
    AutoLinearLayout llTips;
    @BindView(R.id.mLLOffset)
    View mLLOffset;

    @BindView(R.id.iv_tips_details_close)
    ImageView ivTipsDetailsClose;
    @BindView(R.id.ll_tips_details)
    RelativeLayout llTipsDetails;
    @BindView(R.id.ll_tip1)
    LinearLayout llTip1;
    @BindView(R.id.ll_tip2)
    LinearLayout llTip2;
    @BindView(R.id.ll_tip3)
    LinearLayout llTip3;
    @BindView(R.id.rl_tip_detail_1)
    RelativeLayout rlTipDetail1;
    @BindView(R.id.rl_tip_detail_2)
    RelativeLayout rlTipDetail2;
    @BindView(R.id.rl_tip_detail_3)
    RelativeLayout rlTipDetail3;
    @BindView(R.id.ll_viewnumber)
    LinearLayout llViewnumber;
    @BindView(R.id.work_pageviews)
    TextView workPageviews;

    @BindView(R.id.iv_01)
    ImageView iv01;
    @BindView(R.id.iv_02)
    ImageView iv02;
    @BindView(R.id.iv_03)
    ImageView iv03;
    @BindView(R.id.tv_01)
    TextView tv01;
    @BindView(R.id.tv_02)
    TextView tv02;
    @BindView(R.id.tv_03)
    TextView tv03;
    @BindView(R.id.tv_04)
    TextView tv04;
    @BindView(R.id.tv_05)
    TextView tv05;
    @BindView(R.id.tv_06)
    TextView tv06;
    @BindView(R.id.tv_07)
    TextView tv07;

    /**
     * Created only when the auction has at least one image URL; the same URLs feed both this
     * vertical list and the top pager.
     */
    private DetailImgsAdapter detailImgsAdapter;
    /* ----出价 dialog----*/
    private Dialog offerDialog;
    /**
     * These dialog views are looked up again by each showOfferDialog call, which replaces all of
     * them along with offerDialog.
     */
    private View offerDialogView;
    private EditText offerEditText;
    private ImageView offerEnterView;
    private TextView agreementView;
    private TextView lastPriceView;
    private TextView upRangeView;

    @BindView(R.id.sv_main)
    RelativeLayout svMain;

    @BindView(R.id.rl_send)
    RelativeLayout rlSend;
    @BindView(R.id.ll_send)
    View ll_send;

    @BindView(R.id.detail_imgs_recycleview)
    RecyclerView detail_imgs_recycleview;

    @BindView(R.id.other_offer)
    TextView other_offer;

    @BindView(R.id.mTvPriceName)
    TextView mTvPriceName;

    @BindView(R.id.mTvOtherPrice)
    TextView mTvOtherPrice;

    @BindView(R.id.other_price)
    View other_price;

    /**
     * Binding from the second ButterKnife.bind in onCreateView; onDestroyView releases it while
     * rootView itself is kept for reuse.
     */
    Unbinder unbinder;

    /**
     * Advances the top pager every two seconds and ignores errors; it is only started when there
     * is more than one image.
     */
    private void startImageAutoScroll() {
        Disposable auctionDispose = Observable.interval(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::scrollToNextImage, AutionDetailsFragment::onIntervalError);

        disposables.add(auctionDispose);
    }

    private void startCountdown() {
        //倒计时
        Disposable countdownDispose = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::tickCountdown, AutionDetailsFragment::onCountdownError);
        // When the auction has already ended, the subscription is dropped at once. Otherwise it is
        // kept in disposables so it is released together with the fragment's other subscriptions.
        if (auctionStatus == 1) {
            countdownDispose.dispose();
        } else {
            disposables.add(countdownDispose);
        }
    }

    // 轮播出错时忽略
    private static void onIntervalError(Throwable ignored) throws Throwable {
    }

    /**
     * Wraps to the first page with modulo, e.g. with 3 images the index goes 0, 1, 2, 0; the list
     * size is above 1 whenever this timer runs.
     */
    private void scrollToNextImage(Long aLong) throws Throwable {
        top_paper.setCurrentItem(((top_paper.getCurrentItem() + 1) % (auctionInfo.getImgUrls().size())), true);
    }

    // 倒计时出错时忽略
    private static void onCountdownError(Throwable ignored) throws Throwable {
    }

    /**
     * Runs once a second while the auction is live, adding 1 to the stored timestamp instead of
     * reading the clock, so the timestamps are treated as seconds.
     */
    private void tickCountdown(Long aLong) throws Throwable {
        // Example: end 1000, current 997; three ticks bring current to 1000 while the countdown
        // text shrinks.
        if (Long.parseLong(auctionInfo.getCurrentTimestamp()) < Long.parseLong(auctionInfo.getEndTime())) {
            auctionInfo.setCurrentTimestamp((Long.parseLong(auctionInfo.getCurrentTimestamp()) + 1L) + "");
            countdown.setText(TimeUtils.formatDuration(auctionInfo.getEndTime(), auctionInfo.getCurrentTimestamp()));
        }
        // Checked again after the increment so the tick that reaches the end time switches
        // straight to the ended view; each later tick fails the first check and calls
        // updateStatusView again with status 1.
        if (Long.parseLong(auctionInfo.getCurrentTimestamp()) >= Long.parseLong(auctionInfo.getEndTime())) {
            auctionStatus = 1;
            updateStatusView();
        }
    }

    /**
     * A null list returns early; an empty list leaves the RecyclerView without a layout manager or
     * adapter.
     */
    private void initDetailImgs() {
        if (auctionInfo.getImgUrls() == null) return;
        if (auctionInfo.getImgUrls().size() > 0) {
            detailImgsAdapter = new DetailImgsAdapter(getContext());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
            detail_imgs_recycleview.setLayoutManager(linearLayoutManager);
            detail_imgs_recycleview.setAdapter(detailImgsAdapter);
            // Nested scrolling is turned off so flings on this list are not handed to a
            // nested-scrolling parent.
            detail_imgs_recycleview.setNestedScrollingEnabled(false);
            detailImgsAdapter.setImages(auctionInfo.getImgUrls());
        }
    }

    /**
     * 获取拍卖详情
     */
    private void loadAuctionDetail(String contentId) {
        // The result arrives asynchronously through showAuctionOffer, or through onOfferEmpty.
        presenter.loadAuctionInfo(contentId);
    }

    @Override
    public void showAuctionOffer(AuctionInfoEntity auctionInfoEntity) {
        auctionInfo = auctionInfoEntity;

        // On a refresh only the bid list is redrawn; title, status, countdown, images and tips
        // keep the values from the first bind.
        if (dataLoaded) { // 更新出价信息
            bindOfferList();
        } else {
            bindAuctionInfo();
        }
    }

    /**
     * Both offer-list callbacks are left empty, so this screen takes its bidders only from the
     * auctors list in the auction entity.
     */
    @Override
    public void showOffers(List<OfferUserEntity> offerUserEntities, String offerNumber) {

    }

    @Override
    public void showMoreOffers(List<OfferUserEntity> offerUserEntities, String offerNumber) {
    }

    //填充拍卖信息页面
    private void bindAuctionInfo() {
        // Long.parseLong throws NumberFormatException if any of the three timestamps is null or
        // not numeric, and nothing here catches it.
        Long _startTime = Long.parseLong(auctionInfo.getStartTime());
        Long _endTime = Long.parseLong(auctionInfo.getEndTime());
        Long _currentTime = Long.parseLong(auctionInfo.getCurrentTimestamp());
        // Example: start 100, end 200, current 150 gives 3. A current time exactly equal to start
        // or end matches no branch, so auctionStatus keeps its earlier value and updateStatusView
        // draws nothing.
        if (_currentTime > _endTime) {
            auctionStatus = 1;
        } else if (_currentTime < _startTime) {
            auctionStatus = 2;
        } else if (_currentTime > _startTime && _currentTime < _endTime) {
            auctionStatus = 3;
        }
        // Status is drawn before the pager and tips; status 3 also starts the countdown interval
        // from here.
        updateStatusView();
        initTopPaper();
        bindPublisherTips();

        workTitle.setText(auctionInfo.getTitle());
        workNickname.setText(auctionInfo.getPublisher().getNickname());
        // Each tag is followed by one space, then " · " is appended, so two tags give "a b  · "
        // before the size, year and material.
        StringBuilder stringBuilder = new StringBuilder();
        if (auctionInfo.getTags() != null && auctionInfo.getTags().size() > 0) {
            for (int i = 0; i < auctionInfo.getTags().size(); i++) {
                stringBuilder.append(auctionInfo.getTags().get(i) + " ");
            }
        }
        stringBuilder.append(" · ").append(auctionInfo.getWidth()).append("×")
                .append(auctionInfo.getHeight()).append("cm").append(" / ").append(auctionInfo.getYear() + "年").append(" / ").append(auctionInfo.getMaterial());
        workDescription.setText(stringBuilder);

        // View counts appear only when visitors are enabled with "1" and a count string is
        // present; otherwise the row is removed from layout.
        if ("1".equals(auctionInfo.getVisitorEnable()) && StringUtils.isNotEmpty(auctionInfo.getViewNumber())) {
            llViewnumber.setVisibility(View.VISIBLE);
            workPageviews.setText(auctionInfo.getViewNumber());
        } else {
            llViewnumber.setVisibility(View.GONE);
        }

        auction_content.setText(auctionInfo.getDescription());
        tips_content.setText(auctionInfo.getAuctionTip());
        starting_price.setText("¥" + auctionInfo.getInitialPrice());
        premium.setText("¥" + auctionInfo.getUpRange());
        deposit.setText("¥" + auctionInfo.getCautionMoney());

        // getAuctionType() must not be null here. Type "2" and type "3" replace the bid button
        // with other_offer, which pays the initial price directly, and show that price with their
        // own label; any other type keeps the normal bid button and send area.
        if (auctionInfo.getAuctionType().equals("2")) {
            auction_offer.setVisibility(View.GONE);
            other_offer.setVisibility(View.VISIBLE);
            other_offer.setText(auctionInfo.getButtonName());
            other_price.setVisibility(View.VISIBLE);
            ll_send.setVisibility(View.GONE);
            mTvPriceName.setText("一口价");
            mTvOtherPrice.setText(" ¥ " + auctionInfo.getInitialPrice());
        } else if (auctionInfo.getAuctionType().equals("3")) {
            auction_offer.setVisibility(View.GONE);
            other_offer.setVisibility(View.VISIBLE);
            other_offer.setText(auctionInfo.getButtonName());
            other_price.setVisibility(View.VISIBLE);
            ll_send.setVisibility(View.GONE);
            mTvPriceName.setText("秒杀价");
            mTvOtherPrice.setText(" ¥ " + auctionInfo.getInitialPrice());
        } else {
            auction_offer.setVisibility(View.VISIBLE);
            other_offer.setVisibility(View.GONE);
            other_price.setVisibility(View.GONE);
            ll_send.setVisibility(View.VISIBLE);
        }

        // Runs before dataLoaded is set, so the first bind draws the bid list too; later presenter
        // answers call bindOfferList alone.
        bindOfferList();
        initDetailImgs();
        dataLoaded = true;
    }

    /**
     * Redrawn on every presenter answer: bid count, highest price and up to three bidder rows from
     * auctors.
     */
    private void bindOfferList() {
        if (auctionInfo.getAuctionType().equals("2") || auctionInfo.getAuctionType().equals("3")) {
            mLLOffset.setVisibility(View.INVISIBLE);
        } else {
            mLLOffset.setVisibility(View.VISIBLE);
        }
        // This count comes from getAuctionNum, while the bid dialog decides its minimum from
        // getAuctionNumber.
        offer_history.setText("出价历史(" + auctionInfo.getAuctionNum() + ")次");
        // A count of "0" shows the empty-state image and clears the price; any other count shows
        // getLastPrice as the current highest bid.
        if (auctionInfo.getAuctionNum().equals("0")) {
            img_no_offer.setVisibility(View.VISIBLE);
            maximum_left.setText("暂无出价");
            maximum_price.setText("");
        } else {
            img_no_offer.setVisibility(View.GONE);
            img_has.setVisibility(View.VISIBLE);
            maximum_left.setText("当前最高价");
            maximum_price.setText("¥" + auctionInfo.getLastPrice());
        }
        // Rows are filled by position: index 0 goes to offer_01, 1 to offer_02, 2 to offer_03;
        // bidders past the third are not shown.
        if (auctionInfo.getAuctors() != null && auctionInfo.getAuctors().size() >= 1) {
            offer_01.setVisibility(View.VISIBLE);
            offer_img.setImageURI(ImageUtil.buildUrlForView(auctionInfo.getAuctors().get(0).getHead_pic(), ImageConfig.AVATAR_SIZE, offer_img));
            offer_nickname.setText(auctionInfo.getAuctors().get(0).getNickname());
            offer_price.setText("¥ " + auctionInfo.getAuctors().get(0).getAuction_price());
            offer_time.setText(auctionInfo.getAuctors().get(0).getCreate_time());
            offer_status.setVisibility(View.VISIBLE);
            // Only the first row can show the lead (status "1") or winner (status "2") marks; rows
            // two and three only change their mark for status "0".
            if ("1".equals(auctionInfo.getAuctors().get(0).getStatus())) {
                offer_status.setImageResource(R.drawable.offer_lead);
            } else if ("2".equals(auctionInfo.getAuctors().get(0).getStatus())) {
                offer_status.setImageResource(R.drawable.offer_winner);
            } else if ("0".equals(auctionInfo.getAuctors().get(0).getStatus())) {
                offer_status.setImageResource(R.drawable.offer_out);
            }
        }
        if (auctionInfo.getAuctors() != null && auctionInfo.getAuctors().size() >= 2) {
            offer_02.setVisibility(View.VISIBLE);
            offer_img2.setImageURI(ImageUtil.buildUrlForView(auctionInfo.getAuctors().get(1).getHead_pic(), ImageConfig.AVATAR_SIZE, offer_img2));
            offer_nickname2.setText(auctionInfo.getAuctors().get(1).getNickname());
            offer_price2.setText("¥ " + auctionInfo.getAuctors().get(1).getAuction_price());
            offer_time2.setText(auctionInfo.getAuctors().get(1).getCreate_time());
            if ("0".equals(auctionInfo.getAuctors().get(1).getStatus())) {
                offer_status2.setImageResource(R.drawable.offer_out);
            }
        }
        if (auctionInfo.getAuctors() != null && auctionInfo.getAuctors().size() >= 3) {
            offer_03.setVisibility(View.VISIBLE);
            offer_img3.setImageURI(ImageUtil.buildUrlForView(auctionInfo.getAuctors().get(2).getHead_pic(), ImageConfig.AVATAR_SIZE, offer_img3));
            offer_nickname3.setText(auctionInfo.getAuctors().get(2).getNickname());
            offer_price3.setText("¥ " + auctionInfo.getAuctors().get(2).getAuction_price());
            offer_time3.setText(auctionInfo.getAuctors().get(2).getCreate_time());
            if ("0".equals(auctionInfo.getAuctors().get(2).getStatus())) {
                offer_status3.setImageResource(R.drawable.offer_out);
            }
        }

    }

    /**
     * Dismisses the bid dialog, so it expects showOfferDialog to have run first; setting
     * dataLoaded makes the reload's answer refresh only the bid list.
     */
    @Override
    public void onOfferEmpty() {
        offerDialog.dismiss();
        dataLoaded = true;
        loadAuctionDetail(auctionId);
    }

    /**
     * Each status is checked on its own. Ended and not-started show a fixed time and swap the bid
     * button for the disabled image. Running shows the remaining time and starts the countdown.
     */
    private void updateStatusView() {
        if (auctionStatus == 1) {
            status_img.setImageResource(R.drawable.auction_ed);
            status_text.setText("结拍时间：");
            countdown.setText(TimeUtils.formatTimestampWithTime(auctionInfo.getEndTime()));
            auction_offer.setClickable(false);
            auction_offer.setImageResource(R.drawable.auction_cannot_offer);
        }
        // Not started: no timer runs here, so the screen stays in this state until it is loaded
        // again.
        if (auctionStatus == 2) {
            status_img.setImageResource(R.drawable.auction_will);
            status_text.setText("开拍时间：");
            countdown.setText(TimeUtils.formatTimestampWithTime(auctionInfo.getStartTime()));
            auction_offer.setClickable(false);
            auction_offer.setImageResource(R.drawable.auction_cannot_offer);

        }
        // Running: the countdown text is drawn once here so it is not empty during the first
        // second before the interval ticks.
        if (auctionStatus == 3) {
            status_img.setImageResource(R.drawable.auction_ing);
            status_text.setText("结拍时间：");
            auction_offer.setImageResource(R.drawable.auction_offer);
            String formatDuration = TimeUtils.formatDuration(Long.parseLong(auctionInfo.getEndTime()), Long.parseLong(auctionInfo.getCurrentTimestamp()));
            countdown.setText(formatDuration);
            // Called on the first bind and again by any later call made while the status is 3.
            startCountdown();
        }
    }

    /**
     * An empty image list still gets an adapter but no indicator and no auto-scroll.
     */
    private void initTopPaper() {
        topImageAdapter = new MediaPagerAdapter(auctionInfo.getImgUrls(), getActivity());
        top_paper.setAdapter(topImageAdapter);
        // The dot indicator and auto-scroll are only needed when there is something to page to.
        if (auctionInfo.getImgUrls().size() > 1) {
            top_paper.setOnPageChangeListener(new DotIndicator(getActivity(), top_paper, top_indicator, auctionInfo.getImgUrls().size(), 1));
            startImageAutoScroll();
        }
    }

    /**
     * Three badges can appear: authenticated publisher ("1"), publisher earnest flag ("1"), and
     * free postage (postage parsing to 0).
     */
    private void bindPublisherTips() {
        if (StringUtils.isNotEmpty(auctionInfo.getPublisher().getAuthentication()) && "1".equals(auctionInfo.getPublisher().getAuthentication())) {
            llTip1.setVisibility(View.VISIBLE);
            rlTipDetail1.setVisibility(View.VISIBLE);
            hasTip = true;
        }
        if (StringUtils.isNotEmpty(auctionInfo.getPublisher().getIsEarnest()) && "1".equals(auctionInfo.getPublisher().getIsEarnest())) {
            llTip2.setVisibility(View.VISIBLE);
            rlTipDetail2.setVisibility(View.VISIBLE);
            hasTip = true;
        }
        // Integer.valueOf throws NumberFormatException if a non-empty postage string is not a
        // whole number.
        if (StringUtils.isNotEmpty(auctionInfo.getPostage()) && Integer.valueOf(auctionInfo.getPostage()) == 0) {
            llTip3.setVisibility(View.VISIBLE);
            rlTipDetail3.setVisibility(View.VISIBLE);
            hasTip = true;
        }

        // With no badge shown, the whole tips row is removed from layout.
        if (!hasTip) {
            llTips.setVisibility(View.GONE);
        }
    }


    /**
     * Takes no arguments; the auction id is read from the hosting activity's intent in
     * onCreateView.
     */
    public static Fragment newInstance() {
        return new AutionDetailsFragment();
    }

    /**
     * The inflated rootView is cached, so the auction is fetched only the first time a view is
     * created for this instance.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A reused view is detached from its old parent before it is returned, and no new load is
        // started.
        if (rootView != null) {
            // 缓存的rootView需要判断是否已经被加过parent，
            //  如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_autiondetails, null);
            ButterKnife.bind(this, rootView);
            // The activity must carry "ex_auction_id"; a missing extra gives null, which is passed
            // straight to the presenter.
            auctionId = getActivity().getIntent().getStringExtra("ex_auction_id");
            loadAuctionDetail(auctionId);
        }
        // Binds again on every call so the Unbinder released in onDestroyView matches the current
        // view.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected void inject(FragmentComponent mFragmentComponent) {
        mFragmentComponent.injectAutionDetailsFragment(this);
    }

    @Override
    public void hideLoading() {

    }

    /**
     * Any click first collapses the tips popup, then acts on the clicked view. For ll_tips this
     * means the popup is hidden and then shown again, so it ends up open.
     */
    @OnClick({2131298827, 2131296372, 2131298214, 2131297802, 2131297249, 2131297250, 2131296366})
    public void onClick(View view) {
        // 点击屏幕的时候关闭拍卖提示弹窗
        if (llTipsDetails.getVisibility() == View.VISIBLE) {
            llTipsDetails.setVisibility(View.GONE);
        }

        // Most branches read auctionInfo without a null check, so they expect the first presenter
        // answer to have arrived; only work_nickname returns early on null.
        switch (view.getId()) {
            case R.id.auction_help: // 帮助
                if (StringUtils.isNotEmpty(auctionInfo.getHelpTip())) {
                    startActivity(WorkDetailIntroduceActivity.newIntent(getActivity(), auctionInfo.getHelpTip()));
                }
                break;
            // Request code 32 leads back to onActivityResult, which reloads the auction when
            // payment reports RESULT_OK.
            case R.id.other_offer: // 其它 出价方式 一口价和秒杀
                startActivityForResult(AuctionDepositActivity.createIntent(getActivity(), "支付费用", auctionInfo, auctionInfo.getInitialPrice()), 32);
                break;
            // The flag "1" leads to showOfferDialog(false), where a bid is sent straight to the
            // presenter; any other value leads to showOfferDialog(true), where a valid bid opens
            // the deposit screen first.
            case R.id.auction_offer: // 出价
                // 是否需要缴纳保证金
                if (auctionInfo.getIsPayCautionMoney().equals("1")) {
                    showOfferDialog(false);
                } else {
                    // 需要缴纳保证金
                    showOfferDialog(true);
                }
                break;
            case R.id.work_nickname: // 艺术家昵称，跳转到发布者页面
                if (auctionInfo == null) return;
                startActivity(JumpUtil.createJumpIntent(getActivity(), auctionInfo.getPublisher().getUid(), auctionInfo.getPublisher().getType()));
                break;

            case R.id.ll_tips: // 拍卖提示弹窗 (展开)
                llTipsDetails.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_tips_details: // 拍卖提示弹窗（点击空白收起）
                llTipsDetails.setVisibility(View.GONE);
                break;

            // 出价列表的跳转
            case R.id.offer_01:
                // The row indexes match the positions bindOfferList filled, so a row is only
                // clickable data-wise when at least that many bidders were listed.
                startActivity(JumpUtil.createJumpIntent(getActivity(), auctionInfo.getAuctors().get(0).getUid(), auctionInfo.getAuctors().get(0).getType()));
                break;
            case R.id.offer_02:
                startActivity(JumpUtil.createJumpIntent(getActivity(), auctionInfo.getAuctors().get(1).getUid(), auctionInfo.getAuctors().get(1).getType()));
                break;
            case R.id.offer_03:
                startActivity(JumpUtil.createJumpIntent(getActivity(), auctionInfo.getAuctors().get(2).getUid(), auctionInfo.getAuctors().get(2).getType()));
                break;
        }
    }

    /**
     * Empty text and amounts below minPrice only show a toast and leave the dialog open for
     * another try.
     */
    private void submitOffer(int minPrice, boolean isPayCautionMoney, View dv) {
        // 输入限额
        if (offerEditText.getText().toString().equals("")) {
            ToastUtils.showClearToast(getActivity(), "请输入出价金额");
        } else if (Integer.parseInt(offerEditText.getText().toString()) < minPrice) {
            ToastUtils.showClearToast(getActivity(), "出价不能低于本次最低金额");
        } else {
            // 是否缴纳保证金
            if (isPayCautionMoney) {
                // 缴纳保证金 , 拍卖保证金页面
                startActivityForResult(AuctionDepositActivity.createIntent(getActivity(), "支付保证金", auctionInfo, offerEditText.getText().toString()), 32);
            } else {
                // 已缴纳保证金 , 请求出价
                presenter.submitAuction(auctionInfo.getAuctionId(), offerEditText.getText().toString());
            }
        }
    }

    /**
     * Request code 32 is used for both the deposit payment and the fixed-price or flash-sale
     * payment.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, leaving the dialog and page as they were.
        if (requestCode == 32 && resultCode == Activity.RESULT_OK) {
            // 支付成功
            if (offerDialog != null)
                offerDialog.dismiss();
            // Because dataLoaded is already true, this reload only refreshes the bid section.
            loadAuctionDetail(auctionId);
        }
    }

    /**
     * Builds a new dialog on every call and replaces the previous dialog fields. The parameter is
     * passed unchanged to submitOffer, where true routes a valid bid through the deposit screen.
     */
    public void showOfferDialog(final boolean isPayCautionMoney) {
        offerDialog = new Dialog(getActivity(), R.style.ButtonStyleAlertDialog);
        offerDialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_offer, null);
        offerEditText = offerDialogView.findViewById(R.id.et_content);
        offerEnterView = offerDialogView.findViewById(R.id.offerenter);
        agreementView = offerDialogView.findViewById(R.id.agreement);
        lastPriceView = offerDialogView.findViewById(R.id.last_price);
        upRangeView = offerDialogView.findViewById(R.id.up_range);
        offerDialog.setContentView(offerDialogView);

        //设置最新价格和加价幅度。
        lastPriceView.setText("¥" + auctionInfo.getLastPrice());
        upRangeView.setText("加价幅度¥" + auctionInfo.getUpRange());
        //输入框hint中文初始化
        final int minPrice = auctionInfo.getAuctionNumber().equals("0") ? Integer.parseInt(auctionInfo.getInitialPrice())
                : Integer.parseInt(auctionInfo.getLastPrice()) + Integer.parseInt(auctionInfo.getUpRange());
        // With no bids yet the hint shows the initial price, and submitOffer checks against the
        // same minimum.
        if (auctionInfo.getAuctionNumber().equals("0")) {
            // Example: last price 500 and range 50 give a minimum of 550 and the hint "550元"; with
            // no bids yet the hint shows the initial price.
            offerEditText.setHint("本次出价至少" + auctionInfo.getInitialPrice() + "元");
        } else {
            offerEditText.setHint("本次出价至少" + minPrice + "元");
        }

        // 发送出价
        offerEnterView.setOnClickListener(dv -> submitOffer(minPrice, isPayCautionMoney, dv));
        // 竞拍协议
        agreementView.setOnClickListener(this::openBiddingRule);
        //设置弹出框样式
        Window dialogWindow = offerDialog.getWindow();
        // Anchored to the bottom edge with y offset 0 and stretched to the display width.
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = 0;
        int width = getActivity().getWindow().getWindowManager().getDefaultDisplay().getWidth();
        lp.width = width; //宽度
        dialogWindow.setAttributes(lp);
        offerDialog.show();

    }

    /**
     * Opens the bidding-rule page under ImageConfig.BASE_URL in a web view activity, titled with
     * the agreement name.
     */
    private void openBiddingRule(View dv) {
        startActivity(BaseWebViewActivity.newIntent(getActivity(), ImageConfig.BASE_URL + "/about/biddingRule", "竞拍协议"));
    }
}
