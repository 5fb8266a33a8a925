/*
 * Settings screen that sends every row tap through one onClick switch on the view id, which opens
 * another screen, a web page, a dialog, a cache purge or a logout request. Logging out is split in
 * two: the exit row only asks the presenter to log out, while local state is reset in logout(),
 * which runs whenever the SettingView callback onSettingChanged is invoked. logout() clears the
 * session, the in-memory user and the saved login preferences, closes the other screens through
 * ActivityStack and broadcasts "logout_success". The matching ViewBinding class supplies the views
 * and the click handling.
 */
package com.calmefen.www.app.uis.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.WebUrls;
import com.calmefen.www.app.mvp.presenter.LogoutPresenter;
import com.calmefen.www.app.utils.CacheUtils;

import app.util.ActivityStack;
import app.util.ArtLog;
import app.util.DialogUtils;
import app.util.PreferenceUtils;
import app.util.ToastUtils;
import config.ImageConfig;
import app.mvp.view.SettingView;
import com.facebook.drawee.backends.pipeline.Fresco;
import app.component.ActivityInjector;
import session.UserSessionManager;

/**
 * 设置
 */

public class SettingActivity extends BaseMVPActivity<LogoutPresenter> implements SettingView {

    /**
     * Bound as a field and also a click target; tapping it closes the screen through the first
     * case in onClick.
     */
    @BindView(R.id.ib_title_bar_left)
    ImageView ib_title_bar_left;
    @BindView(R.id.tv_title)
    TextView mTitleView;


    /**
     * A plain explicit intent with no extras; callers start it themselves.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, SettingActivity.class);
    }

    /**
     * Clears login state in three places, the session manager, the application object and the
     * persisted preferences, so none of them still reports a logged-in user; the user preference
     * is written as null and im_sig as an empty string.
     */
    private void logout() {
        UserSessionManager.getInstance().clear();
        ArtApplication.getInstance().setLoggedIn(false);
        ArtApplication.getInstance().setUser(null);
        PreferenceUtils.putBoolean(ArtApplication.getInstance(), "is_login", false);
        PreferenceUtils.putObject(ArtApplication.getInstance(), "user", null);
        PreferenceUtils.putString(ArtApplication.getInstance(), "im_sig", "");

        // Screens are closed only after all state is reset, and the broadcast goes out last, so
        // any receiver of logout_success reads the logged-out values.
        ActivityStack.getInstance().finishAllExceptMain();

        Intent it = new Intent();
        it.setAction("logout_success");
        sendBroadcast(it);
    }

    /**
     * SettingView callback; it makes no check of its own and always runs the full local logout.
     */
    @Override
    public void onSettingChanged() {
        logout();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void inject(ActivityInjector injector) {
        // Hands this activity to the injector; the presenter used by the exit row is inherited
        // from the base class, not declared here.
        injector.injectSettingActivity(this);
    }

    @OnClick({R.id.ib_title_bar_left, R.id.rl_edit_info, R.id.tv_exit, R.id.rl_about_us,
            R.id.rl_clear_catch, R.id.rl_art_qualification, R.id.rl_address,
            R.id.rl_suggestions, R.id.rl_version_updata, R.id.rl_members, R.id.rl_safe, R.id.rl_edit
            , R.id.rl_stamp, R.id.rl_user, R.id.rl_private, R.id.rl_log_off})
    public void onClick(View view) {
        // Every id in the @OnClick list reaches this switch, and the tapped view's id picks the
        // branch.
        switch (view.getId()) {
            case R.id.ib_title_bar_left:
                this.finish();
                break;
            case R.id.rl_edit:
                startActivity(new Intent(getApplicationContext(), PersonalActivity.class));
                break;
            case R.id.rl_edit_info:
                startActivity(new Intent(this, PersonalActivity.class));
                break;
            case R.id.tv_exit:
                // Only starts the request; the local cleanup in logout() is not called from here.
                presenter.logout();
                break;
            case R.id.rl_about_us:
                // Nothing opens while the web URL config is still null.
                WebUrls webUrls = ImageConfig.webUrls;
                if (webUrls != null)
                    startActivity(BaseWebViewActivity.newIntent(this, webUrls.getArt(), "关于我们"));
                break;
            case R.id.rl_clear_catch:
                // The size is read before clearing, so the total reflects what was removed rather
                // than what is left.
                long glideSize = CacheUtils.getInstance().getCacheSize();
                CacheUtils.getInstance().clearCache();
                ArtLog.logError("glide 缓存  " + glideSize);
                // The Fresco size is taken after trimToMinimum() but before clearCaches(), so it is
                // whatever the disk cache holds after trimming.
                Fresco.getImagePipelineFactory().getMainFileCache().trimToMinimum();
                long fresoSize = Fresco.getImagePipelineFactory().getMainFileCache().getSize();
                Fresco.getImagePipeline().clearCaches();
                ArtLog.logError("fresco 缓存  " + fresoSize);
                // Example: 3 MB from CacheUtils plus 0 from Fresco gives a positive total and the
                // success toast with the formatted size; if both are zero the empty-cache toast is
                // shown instead.
                long size = glideSize + fresoSize;
                if (size > 0) {
                    ToastUtils.showClearToast(this, "清理" + CacheUtils.formatSize(size) + "数据成功");
                } else {
                    ToastUtils.showClearToast(this, "您还没有缓存数据");
                }

                break;

            case R.id.rl_art_qualification:
                startActivity(AuthenArtistsActivity.createIntent(this));
                break;
            case R.id.rl_address:
                startActivity(AddressListActivity.newIntent(getApplicationContext(), false));
                break;
            case R.id.rl_suggestions:
                startActivity(ReportFeedActivity.createFeedIntent(this));
                break;
            case R.id.rl_members:
                // The URL is read from the user object currently held by the application.
                startActivity(BaseWebViewActivity.newIntent(this, ArtApplication.getInstance().getUser().getUcUrl(), "会员中心"));
                break;
            case R.id.rl_safe:
                startActivity(SafeActivity.createIntent(getApplicationContext()));
                break;
            case R.id.rl_stamp:
                startActivity(SealUploadActivity.newIntent(this, "0"));
                break;
            case R.id.rl_user:
                startActivity(BaseWebViewActivity.newIntent(this, "https://www.gallery.example/about/protocol", "用户协议"));
                break;
            case R.id.rl_private:
                startActivity(BaseWebViewActivity.newIntent(this, "https://www.gallery.example/about/privacy", "隐私政策"));
                break;
            case R.id.rl_log_off:
                // Shows only a one-button notice with no click handler; nothing about the account
                // changes here.
                DialogUtils.showSingleButtonDialog(this, "提示", "请联系客服人员，我们将尽快完成您的请求", "确定", null);
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mTitleView is used only after super.onCreate, which must already have bound the views,
        // or it would still be null at this point.
        mTitleView.setText("设置");
        mTitleView.setVisibility(View.VISIBLE);
    }

    // The back key is consumed and closes the screen; other keys pass on.
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
