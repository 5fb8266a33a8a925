/*
 * Hosts the app's main screen. A bottom TabBar switches among four fragments kept in a list, plus
 * one tab that opens a separate activity, while a publish panel laid over the content offers
 * shortcuts to the various publish screens. Login is checked before the panel, the publish icon
 * and the last tab are used, and a logout broadcast sends the user back to the first tab. A picked
 * photo flows through onPhotoPicked into a UCrop crop, whose result in onActivityResult opens
 * MouldSelectActivity. The back key first closes the panel, then needs a second press within two
 * seconds to exit.
 */
package com.calmefen.www.app.uis.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.base.ShowPickPhotoMVPActivity;
import com.calmefen.www.app.mvp.presenter.PlaceholderPresenter2;
import com.calmefen.www.app.services.WorkFrameServices;
import com.calmefen.www.app.uis.fragment.HomeFragment;
import com.calmefen.www.app.uis.fragment.MyFragment;
import com.calmefen.www.app.uis.fragment.NewestFragment;
import com.calmefen.www.app.utils.ImageFileUtils;
import com.calmefen.www.app.widget.MyRadioButton;
import com.calmefen.www.app.widget.TabBar;
import com.yalantis.ucrop.UCrop;

import androidx.core.content.ContextCompat;
import app.component.ActivityInjector;
import mvp.BaseFragment;
import me.nereo.multi_image_selector.MultiImageSelector;
import app.util.ActivityStack;
import app.util.ArtLog;
import app.util.PreferenceUtils;
import app.util.RxBus;
import app.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * @desc 主页面
 */
public class MainActivity extends ShowPickPhotoMVPActivity<PlaceholderPresenter2> implements RadioGroup.OnCheckedChangeListener {

    public static String NEW_MESSAGE_KEY = "im_newmessage";

    /**
     * The IDs this bar reports on a check change are treated as positions 0 to 4 by
     * onCheckedChanged and switchFragment.
     */
    @BindView(R.id.bottom_bar)
    TabBar mBottomBar;
    @BindView(R.id.iv_index_shop_icon)
    ImageView mIVPublishView;
    /**
     * Root of the publish panel; its visibility is what onKeyDown and onClick test to decide
     * whether the panel is open.
     */
    @BindView(R.id.rl_index_public)
    View mPublicLayoutView;
    /**
     * Inner panel content that the open animation fades in and scales.
     */
    @BindView(R.id.ll_index_public_container)
    View mPublicContainerView;
    @BindView(R.id.guide_public)
    ImageView mPublicGuideVIew;

    /**
     * Held so a second back press can cancel the hint before exiting.
     */
    private Toast exitToast;
    public MyRadioButton messageTab;
    public BaseFragment attachedHelper;
    /**
     * The last feed selection from the image selector, passed back as origin so those images start
     * selected on the next feed pick.
     */
    private ArrayList<String> selectedPaths;
    private LogoutReceiver logoutReceiver = new LogoutReceiver();
    /**
     * Time of the last back press that showed the exit hint; the starting value of 0 makes the
     * first press always show it.
     */
    private long lastBackPressTime = 0;
    /**
     * Filled in initFragments; the insertion order defines the positions 0 to 3 that
     * switchFragment selects by.
     */
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Must run before any tab change, since switchFragment indexes this list directly.
     */
    private void initFragments() {
        fragments.add(HomeFragment.getInstance());
        fragments.add(NewestFragment.newInstance());
        fragments.add(IndexMessageFragment.newInstance());
        fragments.add(MyFragment.newInstance());

    }

    private void initViews() {
        // The guide image stays visible until dissGuide stores false under this key; true is the
        // default when nothing is stored.
        if (!PreferenceUtils.getBoolean(this, "guide_main_public", true)) {
            mPublicGuideVIew.setVisibility(View.GONE);
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.content_container, HomeFragment.getInstance());
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        ft.commit();

        mBottomBar.setOnCheckedChangeListener(this);
        MyRadioButton homeTab = (MyRadioButton) mBottomBar.getChildAt(4);
        // Child position 3 of the bar is exposed to other code as messageTab.
        messageTab = (MyRadioButton) mBottomBar.getChildAt(3);
    }


    /**
     * 切换fragment（在底部按钮被选时）
     */
    private void switchFragment(int index) {
        ArtLog.logError("index:   " + index);
        // Maps tab positions to list positions. Tabs 0 and 1 stay as they are, tab 2 opens
        // ClassiferActivity and shows no fragment, and tabs 3 and 4 shift down to 2 and 3. For
        // example, tab 4 selects fragments.get(3), the MyFragment.
        if (index == 3 || index == 4) {
            index = index - 1;
        } else if (index == 2) {
            startActivity(new Intent(this, ClassiferActivity.class));
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Every fragment is hidden first, so only the chosen one is visible once the transaction
        // commits.
        for (int ii = 0; ii < fragments.size(); ii++) {
            transaction.hide(fragments.get(ii));

        }
        // An already added fragment is just shown; otherwise it is added to content_container in a
        // second transaction. commitAllowingStateLoss lets this run even after state was saved,
        // but the change may then be lost on restore.
        if (fragments.get(index).isAdded()) {
            transaction.show(fragments.get(index)).commitAllowingStateLoss();
        } else {
            transaction.remove(fragments.get(index)).commitAllowingStateLoss();
            getSupportFragmentManager().beginTransaction().add(R.id.content_container, fragments.get(index)).show(fragments.get(index)).commitAllowingStateLoss();
        }
    }

    /**
     * 创建一个Intent
     */
    public static final Intent newIntent(Context context, boolean exit) {
        Intent intent = new Intent(context, MainActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP clears the activities above an existing MainActivity in the
        // task, so it comes back to the top instead of a new copy being stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("exit", exit);
        return intent;
    }

    private void startWorkService() {
        Intent intent = new Intent(this, WorkFrameServices.class);
        startService(intent);
    }

    private void hidePublicLayout() {
        mPublicLayoutView.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    public void openPublishPage() {
        //查看登录状态，未登录跳转登录界面
        if (!ArtApplication.getInstance().isLoggedIn()) {
            startActivity(LoginActivity.newIntent(this));
            return;
        }
        startActivity(PublishActivity.newIntent(this));
    }

    /**
     * The home page's mount card (NewIndexAdapter): the publish panel's "作品" flow, that is, pick a picture, crop it,
     * then choose its mounting in MouldSelectActivity.
     */
    public void switchToMountTab() {
        openAlbum();
    }

    @OnClick({R.id.guide_public})
    void dissGuide(View view) {
        if (view.getId() == R.id.guide_public) {
            mPublicGuideVIew.setVisibility(View.GONE);
            // Persisting false makes initViews hide the guide on every later launch as well.
            PreferenceUtils.putBoolean(this, "guide_main_public", false);
        }
    }

    @Override
    protected void inject(ActivityInjector activityInjector) {
        activityInjector.injectMainActivity(this);
    }

    /**
     * 获取新消息数量
     */
    public int getNewMessageCount() {
        // Returns a constant 0, so the new-message post in onResume does not fire as written.
        return 0;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 13 carries a scanned code under codedContent; it is shown in a toast after a
        // fixed prefix.
        if (requestCode == 13 && resultCode == RESULT_OK) {
            if (data != null) {
                String qrcode = data.getStringExtra("codedContent");
                ToastUtils.showClearToastOnApp("\u626b\u63cf\u7ed3\u679c\u4e3a\uff1a" + qrcode);
            }
        } else if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            // A successful crop hands the cropped file's path to MouldSelectActivity with mode 1;
            // the work-wall entry in onClick opens the same screen with 2.
            startActivity(MouldSelectActivity.createIntentWithPath(this, 1, ImageFileUtils.getPath(this, UCrop.getOutput(data))));
        } else if (resultCode == UCrop.RESULT_ERROR) {
            // This error branch checks only the result code, so any result equal to
            // UCrop.RESULT_ERROR shows the crop-failure toast.
            Toast.makeText(this, "\u622a\u56fe\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5~", Toast.LENGTH_SHORT).show();
        }
        // Request 5 is the feed picker started in onClick. The chosen paths are kept in
        // selectedPaths and opened in DynamicActivity.
        if (requestCode == 5 && resultCode == RESULT_OK) {
            selectedPaths = data.getStringArrayListExtra("select_result");
            startActivity(DynamicActivity.newIntent(this, selectedPaths));
        }
        // Request 1111 returns a selection into the inherited selectedPhotos. Only its first path
        // is sent on to cropping, and then the list is cleared so the next pick starts empty.
        if (requestCode == 1111 && resultCode == RESULT_OK){
            selectedPhotos = data.getStringArrayListExtra("select_result");
            onPhotoPicked(Uri.fromFile(new File(selectedPhotos.get(0))));
            selectedPhotos.clear();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any tab change closes the publish panel.
        mPublicLayoutView.setVisibility(View.GONE);
        // Tab 4 needs a login. Without one, the login screen opens, the bar is forced back to tab
        // 0 and its fragment, and the method returns before switching.
        if (checkedId == 4) {
            if (!ArtApplication.getInstance().isLoggedIn()) {
                startActivity(LoginActivity.newIntent(this));
                mBottomBar.check(0);
                switchFragment(0);
                return;
            } else {
                mIVPublishView.setVisibility(View.GONE);
            }
        } else {
            mIVPublishView.setVisibility(View.GONE);
        }
        switchFragment(checkedId);
        // Tab 2 only launches an activity, so the bar's selection is put back on tab 0 rather than
        // left on a tab with no fragment.
        if (2 == checkedId) {
            mBottomBar.check(0);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Registered here and unregistered in onDestroy; the two calls must stay paired.
        registerLogoutReceiver();

        // initFragments must come before initViews, since initViews installs the listener whose
        // callbacks index fragments.
        initFragments();
        initViews();
        Context context = getApplicationContext();
        // Starts WorkFrameServices each time this activity is created.
        startWorkService();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(logoutReceiver);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            // With the panel open, back only closes it; it neither exits nor starts the exit
            // timer.
            if (mPublicLayoutView.getVisibility() == View.VISIBLE) {
                hidePublicLayout();
                return false;
            }
            // Two presses within 2000 ms exit. A press at 10000 ms shows the hint and records
            // 10000. A press at 11500 ms (1500 ms elapsed) cancels the hint and finishes this
            // activity and every activity in ActivityStack. A press at 12500 ms would instead show
            // the hint again. exitToast cannot be null in the else branch, because that branch
            // needs a recent time, which only the if branch sets.
            if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
                exitToast = Toast.makeText(getApplicationContext(),
                        "\u518d\u6309\u4e00\u6b21\u9000\u51fa\u5e94\u7528", Toast.LENGTH_SHORT);
                exitToast.show();
                lastBackPressTime = System.currentTimeMillis();
            } else {
                exitToast.cancel();
                finish();
                ActivityStack.getInstance().finishAll();
            }
            // The back key-down is consumed in both branches, so the superclass handling does not
            // run for it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (getNewMessageCount() > 0) {
            RxBus.getInstance().post("com.calmefen.www.app.RX_BUS_ACTION_NEW_MESSAGE");
        }
    }

    @OnClick({R.id.iv_index_shop_icon})
    public void showPublicWindows() {
        // Applies the same login check and target as openPublishPage, reached by tapping the
        // publish icon.
        if (!ArtApplication.getInstance().isLoggedIn()) {
            startActivity(LoginActivity.newIntent(this));
            return;
        }
        startActivity(PublishActivity.newIntent(this));

    }

    @Override
    public void onPhotoPicked(Uri uri) {
        // The crop output goes to a cache file named by the current time in milliseconds, so each
        // crop writes a new file. UCrop reports back through onActivityResult with
        // UCrop.REQUEST_CROP.
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), String.valueOf(System.currentTimeMillis()))));
        UCrop.Options options = new UCrop.Options();
        options.setToolbarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        options.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        // Free-style cropping lets the user resize the crop frame instead of keeping a fixed
        // aspect ratio.
        options.setFreeStyleCropEnabled(true);
        uCrop.withOptions(options);
        uCrop.start(this);
    }

    @OnClick({R.id.ll_public_work, R.id.ll_public_work_wall, R.id.ll_public_event, R.id.ll_public_custom, R.id.ll_public_text_photo, R.id.ll_public_feed, R.id.ll_index_public_container, R.id.ll_public_album, R.id.rl_index_public, R.id.ll_public_send_work, R.id.ll_public_top, R.id.bottom_publish})
    public void onClick(View view) {
        // Every listed click closes the panel first. That includes clicks on the panel container,
        // which has no case of its own and falls to default.
        hidePublicLayout();
        switch (view.getId()) {
            case R.id.ll_public_send_work://拍卖品发布
                Intent intent = ReleaseAuctionActivity.createIntent(this);
                startActivity(intent);
                break;
            case R.id.ll_public_album://photo
                intent = CreateAlbumActivity.createIntent(this);
                startActivity(intent);
                break;
            case R.id.ll_public_top:
                startActivity(CreatGroupActivity.createIntent(this));
                break;
            case R.id.ll_public_feed://动态
                // Allows up to 9 images, the camera and multiple selection. selectedPaths
                // preselects the previous pick, and the result returns with request code 5.
                MultiImageSelector.create(this)
                        .showCamera(true)
                        .count(9)
                        .multi()
                        .origin(selectedPaths)
                        .start(this, 5);
                break;
            case R.id.ll_public_work_wall://作品墙
                intent = MouldSelectActivity.createIntent(this, 2);
                startActivity(intent);
                break;
            case R.id.ll_public_event://活动
                intent = ReleaseEventActivity.newIntent(this);
                startActivity(intent);
                break;

            case R.id.ll_public_work://作品
                openAlbum();
                break;
            case R.id.ll_public_custom: //定制
                intent = PublishCustomActivity.newIntent(this);
                startActivity(intent);
                break;
            case R.id.ll_public_text_photo: //图文发布
                intent = ImageTextPublishActivity.createPublishIntent(this);
                startActivity(intent);
                break;
            case R.id.rl_index_public:
                if (mPublicLayoutView.getVisibility() == View.VISIBLE) {
                    hidePublicLayout();
                }
                break;
            case R.id.bottom_publish:
                // The panel was already closed above, so without a login it stays closed and only
                // the login screen opens.
                if (!ArtApplication.getInstance().isLoggedIn()) {
                    startActivity(LoginActivity.newIntent(this));
                    return;
                }
                mPublicLayoutView.setVisibility(View.VISIBLE);
                ObjectAnimator alpha = ObjectAnimator.ofFloat(mPublicContainerView, "alpha", 0f, 1f);
                alpha.setDuration(500);
                ObjectAnimator scaleUpX = ObjectAnimator.ofFloat(mPublicContainerView, "scaleX", .2f, 1.1f);
                scaleUpX.setDuration(260);
                ObjectAnimator scaleUpY = ObjectAnimator.ofFloat(mPublicContainerView, "scaleY", .2f, 1.1f);
                scaleUpY.setDuration(260);
                ObjectAnimator scaleBackX = ObjectAnimator.ofFloat(mPublicContainerView, "scaleX", 1.1f, 1f);
                scaleBackX.setDuration(140);
                ObjectAnimator scaleBackY = ObjectAnimator.ofFloat(mPublicContainerView, "scaleY", 1.1f, 1f);
                scaleBackY.setDuration(140);

                AnimatorSet animatorSet = new AnimatorSet();
                // Alpha and the scale-up start together, and each scale-back starts after its
                // scale-up ends. setDuration(200) on the set overrides every child duration, so
                // the 500, 260 and 140 ms values become 200 ms each. The result is a fade and a
                // grow from 0.2 to 1.1 over 200 ms, then a shrink to 1.0 over the next 200 ms.
                animatorSet.play(alpha).with(scaleUpX);
                animatorSet.play(scaleUpX).with(scaleUpY);
                animatorSet.play(scaleBackX).after(scaleUpX);
                animatorSet.play(scaleBackY).after(scaleUpY);
                animatorSet.setDuration(200);
                animatorSet.start();
                break;
            default:
                break;
        }
    }

    /**
     * 注册登出广播接收器
     */
    public void registerLogoutReceiver() {
        IntentFilter logoutIntentFilter = new IntentFilter();
        logoutIntentFilter.addAction("logout_success");
        registerReceiver(logoutReceiver, logoutIntentFilter);
    }

    /**
     * 用于登出操作的广播接收器
     */
    class LogoutReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the logout_success action is handled: the bar is checked back to tab 0 and the
            // first fragment is shown.
            if (intent.getAction().equals("logout_success")) {
                mBottomBar.check(0);
                switchFragment(0);

            }

        }
    }

}
