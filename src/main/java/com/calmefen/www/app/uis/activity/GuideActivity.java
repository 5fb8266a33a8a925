/*
 * Splash screen that waits for a settingSuccess event on the RxBus, then shows the start image
 * full screen with a skip countdown and moves to MainActivity when the countdown runs out. The bus
 * subscription and the countdown both go into disposables, which the skip button disposes. Tapping
 * the image, when a start image exists, opens MainActivity and then the image's jump target above
 * it. Each path through the countdown or a tap starts MainActivity and finishes this activity.
 */
package com.calmefen.www.app.uis.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.base.BaseActivity;
import app.util.ImageUtil;
import app.util.JumpUtil;
import app.util.RxBus;
import app.util.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.functions.Consumer;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import config.ImageConfig;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class GuideActivity extends BaseActivity {

    @BindView(R.id.mIvImage)
    SimpleDraweeView mIvImage;

    @BindView(R.id.mTvTime)
    TextView mTvTime;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // There is no observeOn here, so accept runs on the thread that posts the event; the view
        // changes below need that to be the main thread.
        disposables.add(RxBus.getInstance()
                .toObservable(String.class)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String event) throws Throwable {
                        // Any other string is ignored, and the screen stays as laid out until this
                        // one arrives.
                        if (event.equals("settingSuccess")) {
                            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                            //开启倒计时
                            mIvImage.getLayoutParams().width = ArtApplication.screenWidth;
                            // Leaves 100dp, converted to pixels, free below the image.
                            mIvImage.getLayoutParams().height = ArtApplication.screenHeight - ToastUtils.dipToPixels(100);
                            // startImage must already be set when the event arrives; its url is
                            // sized for this view.
                            mIvImage.setImageURI(ImageUtil.buildUrlForView(ArtApplication.startImage.getUrl(), ImageConfig.GUIDE_IMAGE, mIvImage));
                            // interval emits 0 after one second, then 1, 2 and so on, on a
                            // background scheduler. observeOn moves the ticks to the main thread
                            // for the text updates.
                            Observable
                                    .interval(1, TimeUnit.SECONDS)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Observer<Long>() {
                                        private Disposable countdown;

                                        @Override
                                        public void onSubscribe(Disposable d) {
                                            // Disposed when the countdown ends or is skipped
                                            countdown = d;
                                            disposables.add(d);
                                        }

                                        @Override
                                        public void onNext(Long aLong) {
                                            // Ticks 0 to 4 show 5 down to 1, and tick 5 gives 0,
                                            // so the jump happens about six seconds after the
                                            // countdown starts.
                                            final int currentTime = (int) (5 - aLong);
                                            if (currentTime >= 1) {
                                                mTvTime.setText("跳过(" + currentTime + "S)");
                                                HashMap<String, String> time = new HashMap<>();
                                                time.put("shoutdownTime", currentTime + "");
                                            } else {
                                                // The countdown disposes itself first, so no later
                                                // tick repeats the jump after finish.
                                                countdown.dispose();
                                                goToMain();
                                                finish();
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            // Even on an error or completion, the splash still
                                            // moves on to MainActivity, so the user is not left
                                            // here.
                                            goToMain();
                                            finish();
                                        }

                                        @Override
                                        public void onComplete() {
                                            goToMain();
                                            finish();
                                        }
                                    });
                        }

                    }
                }));
    }


    private void goToMain() {
        startActivity(new Intent(this, MainActivity.class));
    }

    @OnClick({R.id.mTvTime, R.id.mIvImage})
    public void onClicked(View v) {
        switch (v.getId()) {
            case R.id.mTvTime:
                // Disposing disposables stops both the countdown and the bus subscription, so no
                // pending tick can start MainActivity a second time.
                disposables.dispose();
                goToMain();
                finish();
                break;
            case R.id.mIvImage:
                // Without a start image the tap does nothing and the countdown continues.
                if (ArtApplication.startImage != null) {
                    disposables.dispose();
                    startActivity(new Intent(this, MainActivity.class));
                    // Started after MainActivity so that the jump target sits on top and pressing
                    // back returns to MainActivity.
                    startActivity(JumpUtil.createIntentByType(this,
                            ArtApplication.startImage.getJump(), ArtApplication.startImage.getJumpType()));
                    finish();
                }
                break;
        }

    }
}
