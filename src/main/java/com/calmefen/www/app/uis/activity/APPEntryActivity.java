/*
 * Entry screen that branches on the "sp_isfirst_time" preference. On first launch it shows the
 * protocol dialog and a three-page guide that slides every three seconds with dot indicators, and
 * it opens MainActivity from the enter button only when a network is connected. On later launches
 * it shows the splash view and waits on RxBus for a "settingSuccess" event. It then shows the
 * start image with a countdown, or goes straight to MainActivity. onCreate calls init before
 * fetchSettings, so the subscription is in place before settings are requested.
 */
package com.calmefen.www.app.uis.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.PagerViewAdapter;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.base.BaseActivity;

import app.util.ImageUtil;
import app.util.JumpUtil;
import app.util.NetworkUtil;
import app.util.PreferenceUtils;
import app.util.RxBus;
import app.util.StringUtils;
import app.util.ToastUtils;

import dialog.ProtocolDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.functions.Consumer;

import config.ImageConfig;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class APPEntryActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.ckbox)
    CheckBox checkBox;

    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    @BindView(R.id.ll)
    LinearLayout mDotsLayout;

    @BindView(R.id.mIvImage)
    SimpleDraweeView mIvImage;

    @BindView(R.id.mTvTime)
    TextView mTvTime;


    @BindView(R.id.mrlBigImage)
    View mIvSplash;

    @BindView(R.id.splash_layout)
    RelativeLayout mSplashLayout;

    @BindView(R.id.enter_view)
    ImageView mEnterView;

    /**
     * The length sets the page count, the dot count and the wrap-around in the slide task.
     */
    private static final int[] guideImages = new int[]{R.drawable.g1, R.drawable.g2, R.drawable.g3};

    /**
     * Filled from the existing children of mDotsLayout, so the layout must hold at least as many
     * children as there are guide images.
     */
    private ImageView[] dots;

    /**
     * Index of the single enabled dot; selectDot compares against it.
     */
    private int currentDot;
    int currentPage = 0;
    /**
     * Created with the activity on the main thread, so posted tasks run there and may touch views.
     */
    private Handler handler = new Handler();
    /**
     * Set in onCreate before init reads it.
     */
    private boolean isFirstTime = false;
    Runnable autoSlideTask;


    private void init() {
        if (isFirstTime) {
            ProtocolDialog protocalDialog = new ProtocolDialog(this);
            protocalDialog.setOnProtocolListener(new ProtocolDialog.OnProtocolListener() {
                @Override
                public void onConfirm() {
                    // The dialog result goes to initSdk: true on confirm, false on cancel.
                    initSdk(true);
                }

                @Override
                public void onCancel() {
                    initSdk(false);
                }
            });

            protocalDialog.show();

            mIvSplash.setVisibility(View.GONE);
            mSplashLayout.setVisibility(View.VISIBLE);

            List<View> views = new ArrayList<>();
            for (int i = 0; i < guideImages.length; i++) {
                View contentView = LayoutInflater.from(this).inflate(R.layout.spash_item_view, null, false);
                ImageView imgView = (ImageView) contentView.findViewById(R.id.img);
                // Each page is sized to the full screen and stretched with FIT_XY.
                imgView.getLayoutParams().width = ArtApplication.screenWidth;
                imgView.getLayoutParams().height = ArtApplication.screenHeight;
                imgView.setScaleType(ImageView.ScaleType.FIT_XY);
                imgView.setImageResource(guideImages[i]);
                views.add(contentView);
            }
            mViewPager.setAdapter(new PagerViewAdapter(views));
            mViewPager.setOnPageChangeListener(this);
            //轮播图逻辑
            autoSlideTask = new Runnable() {
                @Override
                public void run() {
                    // The task posts itself again before moving, so it repeats every 3000 ms. It
                    // reads the current item, so a manual swipe carries on from there. The modulo
                    // wraps the last page back: from index 2 the next is 3 % 3 = 0.
                    try {
                        currentPage = mViewPager.getCurrentItem();
                        currentPage++;
                        handler.postDelayed(this, 3000);
                        mViewPager.setCurrentItem(currentPage % guideImages.length);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            // The first automatic slide comes 3 seconds after the guide appears.
            handler.postDelayed(autoSlideTask, 3000);
            mEnterView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a network the guide cannot be left, and the first-time flag stays
                    // set.
                    if (!NetworkUtil.isNetworkConnected(APPEntryActivity.this)) {
                        NetworkUtil.showNoNetworkDialog(APPEntryActivity.this);
                        return;
                    }
                    PreferenceUtils.putBoolean(getApplicationContext(), "sp_isfirst_time", false);
                    Intent intent = new Intent(APPEntryActivity.this, MainActivity.class);
                    startActivity(intent);

                    finish();
                }
            });

            // Runs after the adapter is set, so the first dot is lit for page 0.
            initDots();
        } else {
            // On later launches the SDK is set up only if "init_sdk" is true, with the login state
            // as the argument.
            if (PreferenceUtils.getBoolean(ArtApplication.getInstance(), "init_sdk", false)) {
                initSdk(ArtApplication.getInstance().isLoggedIn());
            }


            mIvSplash.setVisibility(View.VISIBLE);
            mSplashLayout.setVisibility(View.GONE);
            // String events other than "settingSuccess" are ignored.
            disposables.add(RxBus.getInstance().toObservable(String.class).subscribe(new Consumer<String>() {
                @Override
                public void accept(String event) throws Throwable {
                    if (event.equals("settingSuccess")) {
                        // ArtApplication.startImage must be set when this event arrives, since its
                        // url is read directly.
                        if (StringUtils.isNotEmpty(ArtApplication.startImage.getUrl())) {
                            mTvTime.setVisibility(View.VISIBLE);
                            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                            mIvImage.getLayoutParams().width = ArtApplication.screenWidth;
                            // The image leaves 100 dp free below it.
                            mIvImage.getLayoutParams().height = ArtApplication.screenHeight - ToastUtils.dipToPixels(100);
                            mIvImage.setImageURI(ImageUtil.buildUrlForView(ArtApplication.startImage.getUrl(), ImageConfig.SPLASH, mIvImage));
                            // interval emits 0, 1, 2... one second apart, starting after one
                            // second. 3 - aLong shows 3, 2 and 1, and the fourth tick gives 0 and
                            // opens MainActivity, about four seconds after the event.
                            Observable.interval(1, java.util.concurrent.TimeUnit.SECONDS)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Observer<Long>() {
                                        @Override
                                        public void onNext(Long aLong) {
                                            int leftTime = (int) (3 - aLong);
                                            if (leftTime >= 1) {
                                                mTvTime.setText("跳过(" + leftTime + "S)");
                                                Map<String, String> map = new HashMap<>();
                                                map.put("shoutdownTime", leftTime + "");
                                            } else {
                                                goToMain();
                                                finish();
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable throwable) {
                                            goToMain();
                                            finish();
                                        }

                                        @Override
                                        public void onComplete() {
                                            goToMain();
                                            finish();
                                        }

                                        @Override
                                        public void onSubscribe(Disposable d) {
                                            // This subscription is not in disposables, so
                                            // disposing them does not stop it; onDestroy disposes
                                            // it through this field.
                                            timerDisposable = d;
                                        }
                                    });
                        } else {
                            goToMain();
                            finish();

                        }
                    }
                }
            }));
        }
    }

    /**
     * Clears the first-time flag so the guide is not shown again, then starts MainActivity;
     * callers call finish themselves.
     */
    private void goToMain() {
        PreferenceUtils.putBoolean(getApplicationContext(), "sp_isfirst_time", false);
        Intent intent = new Intent(APPEntryActivity.this, MainActivity.class);
        startActivity(intent);
    }

    /**
     * All dots start disabled, then the first one is enabled to match page 0.
     */
    private void initDots() {
        dots = new ImageView[guideImages.length];
        //循环取得小点图片
        for (int i = 0; i < guideImages.length; i++) {
            dots[i] = (ImageView) mDotsLayout.getChildAt(i);
            dots[i].setEnabled(false);//都设为灰色
        }
        currentDot = 0;
        dots[currentDot].setEnabled(true);
    }

    /**
     * 设置当前的引导页
     */
    private void selectDot(int position) {
        // Positions out of range, or equal to the current dot, change nothing. Moving from dot 0
        // to page 1 enables dots[1] and disables dots[0].
        if (position < 0 || position > guideImages.length - 1 || currentDot == position) {
            return;
        }
        dots[position].setEnabled(true);
        dots[currentDot].setEnabled(false);
        currentDot = position;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        //同时选中当前页对应的小圆点
        selectDot(position);
    }


    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @OnClick({R.id.prvateicense, R.id.artgreed})
    public void lsencesClick(View view) {
        switch (view.getId()) {
            case R.id.prvateicense:
                startActivity(BaseWebViewActivity.newIntent(this, "https://www.site.example/about/privacy", "隐私政策"));
                break;
            case R.id.artgreed:
                startActivity(BaseWebViewActivity.newIntent(this, "https://www.site.example/about/protocol", "用户协议"));
                break;
        }
    }

    /**
     * The skip paths dispose the RxBus subscription first, so a late "settingSuccess" cannot
     * navigate a second time.
     */
    @OnClick({R.id.tv_skip, R.id.mTvTime, R.id.mIvImage, R.id.tv_login, R.id.tv_register})
    public void onClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_skip:
            case R.id.mTvTime:
                disposables.dispose();
                goToMain();
                finish();
                break;
            case R.id.mIvImage:
                if (ArtApplication.startImage != null) {
                    disposables.dispose();
                    // MainActivity is started before the jump target, so it sits beneath that
                    // screen.
                    Intent intent = new Intent(this, MainActivity.class);
                    startActivity(intent);
                    intent = JumpUtil.createIntentByType(this, ArtApplication.startImage.getJump(), ArtApplication.startImage.getJumpType());
                    startActivity(intent);
                    finish();
                }
                break;
            case R.id.tv_login:
                goToMain();
                startActivity(LoginActivity.newIntent(this));
                // The slide task is removed here, and onDestroy removes it again.
                handler.removeCallbacks(autoSlideTask);
                finish();
                break;
            case R.id.tv_register:
                goToMain();
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a dialog is shown; start-up continues without a network.
        if (!NetworkUtil.isNetworkConnected(this)) {
            NetworkUtil.showNoNetworkDialog(this);
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Defaults to true, so a fresh install shows the guide.
        isFirstTime = PreferenceUtils.getBoolean(getApplicationContext(), "sp_isfirst_time", true);
        init();
        ArtApplication.getInstance().fetchSettings();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private Disposable timerDisposable = null;


    @Override
    protected void onDestroy() {
        // Removes the pending slide and stops the countdown so neither fires on a destroyed
        // activity.
        super.onDestroy();
        if (autoSlideTask != null) {
            handler.removeCallbacks(autoSlideTask);
        }
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }
}
