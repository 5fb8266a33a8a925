/*
 * Shows one auction special. onCreate sets up the title bar and asks the injected presenter for
 * the detail, using the id from the Intent; the presenter answers through onDetailLoaded, which
 * stores the entity and binds it. Binding fills a two-column grid of auction items, or hides the
 * grid when there are none. While infoShown is false, it also fills the header and starts a
 * one-second timer that rewrites the countdown text. The share icon opens an action sheet, built
 * on first use, whose four items share through QQ, WeChat (two types) or Weibo. Every share reads
 * the same loaded detail.
 */
package com.calmefen.www.app.uis.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.AuctionListAdapter;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.SpecialDetailEntity;
import com.calmefen.www.app.mvp.presenter.SpecialDetailPresenter;

import app.component.ActivityInjector;
import config.ImageConfig;
import app.mvp.view.SpecialDetailView;
import dialog.ActionSheetDialog;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import share.PlatformShareHelper;
import share.QqShareHelper;
import share.WeiboShareHelper;
import app.util.TimeUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class SpecialDetailActivity extends BaseMVPActivity<SpecialDetailPresenter>
        implements SpecialDetailView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.mIvCover)
    SimpleDraweeView mIVCover;
    @BindView(R.id.mTvCountDown)
    TextView mTvCountDownTime;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.mTvCount)
    TextView mTvCount;
    @BindView(R.id.mRecycleView)
    RecyclerView mRecycleView;
    @BindView(R.id.iv_right_top)
    ImageView mShareView;
    @BindView(R.id.mTvTitle)
    TextView mSpecialTitle;
    @BindView(R.id.mTimeView)
    View mTimeView;

    /**
     * A new adapter is created on each bindDetail call that has items.
     */
    private AuctionListAdapter adapter;

    /**
     * When true, bindDetail refreshes only the grid and skips the header and a new countdown.
     */
    private boolean infoShown = false;
    // share
    private ActionSheetDialog shareDialog;

    // data
    private SpecialDetailEntity detail;

    /**
     * The QQ title links to the share URL built from this special's id, and the cover url serves
     * as the image.
     */
    private void shareToQq() {
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setTitleUrl(ImageConfig.buildShareUrl(detail.getInfo().getId()));
        shareParams.setText(detail.getInfo().getShareContent());
        shareParams.setTitle(detail.getInfo().getShareTitle());
        shareParams.setImageUrl(detail.getInfo().getUrl());
        QqShareHelper.share(SpecialDetailActivity.this, shareParams, null);
    }

    /**
     * Weibo gets one text made of the share content with the URL appended directly after it, with
     * no separator.
     */
    private void shareToWeibo() {
        String shareText = detail.getInfo().getShareContent();
        String shareUrl = ImageConfig.buildShareUrl(detail.getInfo().getId());

        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setText(shareText + shareUrl);

        WeiboShareHelper.share(SpecialDetailActivity.this, sp, null);
    }

    /**
     * type picks the WeChat target inside PlatformShareHelper; the menu passes 2 from the moments
     * item and 1 from the timeline item.
     */
    private void shareToWechat(int type) {
        Platform.ShareParams shareParams = null;

        shareParams = new Platform.ShareParams();
        shareParams.setUrl(ImageConfig.buildShareUrl(detail.getInfo().getId()));
        shareParams.setText(detail.getInfo().getShareContent());
        shareParams.setTitle(detail.getInfo().getShareTitle());
        shareParams.setImageUrl(detail.getInfo().getUrl());
        // web page
        shareParams.setShareType(Platform.SHARE_WEBPAGE);

        PlatformShareHelper.share(SpecialDetailActivity.this, shareParams, null, type);
    }

    private void bindDetail() {
        // A null or empty item list hides the grid instead of showing an empty one.
        if (detail.getItems() != null && detail.getItems().size() > 0) {
            mRecycleView.setVisibility(View.VISIBLE);
            GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
            mRecycleView.setLayoutManager(layoutManager);
            adapter = new AuctionListAdapter(this, detail.getItems());
            mRecycleView.setAdapter(adapter);
            // Turns off the list's own nested scrolling so it scrolls together with its parent.
            mRecycleView.setNestedScrollingEnabled(false);
        } else {
            mRecycleView.setVisibility(View.GONE);
        }

        if (infoShown) {
            return;
        }

        mSpecialTitle.setText(detail.getInfo().getTitle());
        mIVCover.setImageURI(detail.getInfo().getUrl());
        // Shows the range as start, a hyphen, then end; e.g. "A" and "B" give "A-B". The countdown
        // replaces this text from its first tick, one second later.
        mTvCountDownTime.setText(new StringBuffer(detail.getInfo().getStartTimeMsg()).append("-").append(detail.getInfo().getEndTimeMsg()));
        mTvCount.setText(detail.getInfo().getNumberStr());

        startCountdown();
    }

    public static Intent newIntent(Context context, String id){
        Intent intent = new Intent(context, SpecialDetailActivity.class);
        intent.putExtra("extra_id", id);
        return intent;
    }

    private void startCountdown(){
        // Emits every second on the io scheduler and handles ticks on the main thread. Each tick
        // ignores its count and recomputes the text from the clock.
        Disposable disposable = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::updateCountdown, SpecialDetailActivity::onCountdownError);

        // With state 1 the subscription is disposed at once; otherwise it is kept in disposables.
        if(state == 1){
            disposable.dispose();
        } else {
            disposables.add(disposable);
        }
    }

    /**
     * Serves as the interval's error callback, so a countdown error is handled here instead of
     * reaching RxJava's global error handler.
     */
    private static void onCountdownError(Throwable throwable){
        // errors of the countdown are ignored
    }

    private void initTitleBar() {
        tvTitle.setText("拍卖专场");
        tvTitle.setVisibility(View.VISIBLE);
        mShareView.setVisibility(View.VISIBLE);
        mShareView.setImageResource(R.drawable.btn_share_white_icon);
    }


    private int state;
    private void updateCountdown(Long t) throws Throwable {
        // Times are in epoch seconds: getEndTime is parsed as seconds and compared with
        // currentTimeMillis/1000. With an end of 1000 and a current second of 995, the remaining
        // time is formatted.
        if((System.currentTimeMillis()/1000) < Long.parseLong(detail.getInfo().getEndTime())){
            mTvCountDownTime.setText(TimeUtils.formatDuration(detail.getInfo().getEndTime(),System.currentTimeMillis()/1000));
        }

        // From the end second onward, e.g. the current second equals 1000, the fixed ended text is
        // shown instead.
        if((System.currentTimeMillis()/1000) >= Long.parseLong(detail.getInfo().getEndTime())){
            mTvCountDownTime.setText("已结束");
        }
    }

    private void onQqClicked(View v) {
        shareToQq();
    }

    private void onMomentsClicked(View v) {
        shareToWechat(2);
    }

    private void onTimelineClicked(View v) {
        shareToWechat(1);
    }

    private void onWeiboClicked(View v) {
        shareToWeibo();
    }

    @Override
    protected void inject(ActivityInjector injector) {
        injector.injectSpecialDetailActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initTitleBar();
        // The two "1" arguments go to the presenter as given, alongside the id from newIntent's
        // extra.
        presenter.loadSpecialDetail(getIntent().getStringExtra("extra_id"), "1", "1");
    }

    @OnClick({R.id.ib_title_bar_left, R.id.iv_right_top, R.id.mIvCover, R.id.btn_go})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_title_bar_left:
                finish();
                break;

            case R.id.btn_go:
                // Ignores the tap until onDetailLoaded has stored the detail, because the next
                // screen needs its id.
                if(detail == null){
                    return;
                }
                startActivity(ReleaseAuctionActivity.createIntentForSid(this, detail.getInfo().getId()));
                break;

            case R.id.iv_right_top:
                if(detail == null){
                    return;
                }

                // Sharing goes ahead only when checkLogin returns true.
                if(checkLogin()){
                    // Built once and then reused, so the four items and the cancel button are
                    // added only a single time.
                    if(shareDialog == null){
                        ActionSheetDialog.Builder shareDialogBuilder = new ActionSheetDialog.Builder(this);
                        shareDialogBuilder.setLayout(R.layout.dialog_phone_layout);

                        shareDialog = shareDialogBuilder.build();
                        shareDialog.addItem(0, R.string.share_qq, this::onQqClicked, 0);
                        shareDialog.addItem(0, R.string.share_moments, this::onMomentsClicked, 0);
                        shareDialog.addItem(0, R.string.share_timeline, this::onTimelineClicked, 0);
                        shareDialog.addItem(0, R.string.share_sina_weibo, this::onWeiboClicked, 0);
                        shareDialog.addButton(R.string.dialog_cancel, null, ActionSheetDialog.STYLE_CANCEL);
                    }

                    // Prevents a second show while the sheet is already on screen.
                    if(!shareDialog.isShowing()) {
                        shareDialog.show();
                    }
                }

                break;
            // The cover is bound for clicks but reaches this branch, so tapping it does nothing.
            default:
                break;
        }
    }

    @Override
    public void onDetailLoaded(SpecialDetailEntity detail) {
        // Replaces any earlier detail; a later call rebuilds the grid from the new items.
        this.detail = detail;
        bindDetail();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_special_detail;
    }
}
