package com.calmefen.www.app.uis.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.calmefen.www.app.R;
import com.calmefen.www.app.base.ArtApplication;
import com.github.gongw.VerifyCodeView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import butterknife.internal.DebouncingOnClickListener;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import api.AccountApi;
import api.PhotoApi;
import app.network.RetrofitClient;
import app.util.PreferenceUtils;
import stubserver.StubServer;
import testutil.Server;
import testutil.StubServerRunner;
import testutil.Tap;
import testutil.UiWait;
import testutil.Views;

/** Launch & account against stubs/server: the account jobs and the rules they rest on. */
@RunWith(StubServerRunner.class)
public class AccountJobsTest {
    private static final AtomicInteger PHONES = new AtomicInteger();
    private final ArtApplication app = (ArtApplication) RuntimeEnvironment.getApplication();

    /** A number no other test has used. */
    private static String newPhone() {
        return String.format("1381101%04d", PHONES.incrementAndGet());
    }

    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Runs the next screen the app started, which must be this one. */
    private <T extends Activity> T follow(Class<T> screen) {
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), next == null ? null : next.getComponent().getClassName());
        return start(screen, next);
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** A tap, then the main looper's due tasks (ButterKnife takes the next tap only after its re-enable task has run). */
    private static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Taps count from the start, whatever an earlier test class left behind (see idleMainLooper). */
    @Before
    public void clicksOn() throws ReflectiveOperationException {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Lets a tap's re-enable task run even when a test stops early, so the next test's taps count. */
    @After
    public void idleMainLooper() {
        shadowOf(getMainLooper()).idle();
    }

    /** Types digits into the code boxes as the keyboard does. */
    private static void typeCode(Activity screen, String code) {
        VerifyCodeView boxes = screen.findViewById(R.id.verifyCode);
        boxes.onCreateInputConnection(new EditorInfo()).commitText(code, 1);
    }

    private static String awaitSms(String phone) {
        assertTrue("SMS code sent to " + phone, UiWait.until(() -> StubServer.lastSmsCode(phone) != null, 5000));
        return StubServer.lastSmsCode(phone);
    }

    /** The latest toast's text: a plain one, or the app's own toast view (ToastUtils) with its tv_toast_clear. */
    private static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        TextView own = toast == null || toast.getView() == null ? null : toast.getView().findViewById(R.id.tv_toast_clear);
        return own != null ? own.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    private static boolean awaitToast(String text) {
        return UiWait.until(() -> text.equals(lastToast()), 5000);
    }

    /** The login screen with a number typed and the agreement ticked, as far as the code screen. */
    private LogInCodeActivity toCodeScreen(LoginActivity login, String phone) {
        type(login, R.id.et_login_mobile, phone);
        ((CheckBox) login.findViewById(R.id.ckbox)).setChecked(true);
        tap(login, R.id.btnNext);
        return follow(LogInCodeActivity.class);
    }

    /** Logs in from the login screen: the code the server texted logs the number in. */
    private void logIn(String phone) {
        LogInCodeActivity code = toCodeScreen(start(LoginActivity.class, LoginActivity.newIntent(app)), phone);
        typeCode(code, awaitSms(phone));
        assertTrue("logged in", UiWait.until(() -> app.isLoggedIn() && phone.equals(app.getUser().getMobile()), 5000));
    }

    /**
     * An artist with one work (added through the app's api while logged in as them): MainActivity's Home tab, shown
     * first, needs a week star from the server.
     */
    private void artistWithWork() {
        logIn(newPhone());
        RetrofitClient.create(PhotoApi.class).addPhoto(app.getUser().getUid(), "", "works/" + app.getUser().getUid() + ".jpg",
                "800", "600", "", "", "山水", "", "2020", "80", "60", "", "", "", "", "", "", "", "", "").blockingFirst();
    }

    private static RadioGroup tabs(MainActivity main) {
        return main.findViewById(R.id.bottom_bar);
    }

    /** The Me tab (needs login) → login screen → code screen; the texted code logs in and closes both. */
    @Test
    public void loginWithSmsCode() {
        artistWithWork();
        tap(start(SettingActivity.class, SettingActivity.newIntent(app)), R.id.tv_exit);
        shadowOf(app).clearNextStartedActivities();
        MainActivity main = start(MainActivity.class, null);
        tabs(main).getChildAt(4).performClick();
        assertEquals(0, tabs(main).getCheckedRadioButtonId());
        LoginActivity login = follow(LoginActivity.class);
        long logins = shadowOf(app).getBroadcastIntents().stream().filter(i -> "login_success".equals(i.getAction())).count();
        String phone = newPhone();
        LogInCodeActivity code = toCodeScreen(login, phone);
        assertEquals(phone, ((TextView) code.findViewById(R.id.mTvPhone)).getText().toString());
        String sms = awaitSms(phone);
        TextView resend = code.findViewById(R.id.mTvLoginGetCoder);
        assertTrue("resend countdown", UiWait.until(() -> resend.getText().toString().startsWith("重发("), 5000));

        typeCode(code, sms);
        assertTrue(UiWait.until(app::isLoggedIn, 5000));
        assertEquals(phone, app.getUser().getMobile());
        assertTrue(PreferenceUtils.getBoolean(app, "is_login", false));
        assertTrue(login.isFinishing() && code.isFinishing());
        assertFalse(main.isFinishing());
        assertEquals(logins + 1, shadowOf(app).getBroadcastIntents().stream().filter(i -> "login_success".equals(i.getAction())).count());
    }

    /** Signs up on the sign-up screen with the texted code, a password and an inviter's number (may be ""). */
    private RegisterActivity register(String phone, String password, String inviter) {
        RegisterActivity screen = start(RegisterActivity.class, new Intent(app, RegisterActivity.class));
        type(screen, R.id.et_regist_mobile, phone);
        tap(screen, R.id.btn_regist_getcode);
        type(screen, R.id.et_regist_code, awaitSms(phone));
        type(screen, R.id.et_regist_password, password);
        type(screen, R.id.et_regist_pushperson, inviter);
        tap(screen, R.id.btn_regist_next);
        assertTrue("signed up and logged in", UiWait.until(() -> screen.isFinishing() && app.getUser() != null && phone.equals(app.getUser().getMobile()), 5000));
        assertTrue(app.isLoggedIn());
        return screen;
    }

    /** Whether the server takes this number and password (the app's password login, as the sign-up screen makes it). */
    private static boolean passwordWorks(String phone, String password) {
        return "0".equals(RetrofitClient.create(AccountApi.class).login(phone, password, "", "2").blockingFirst().getStatus());
    }

    /** Settings (Me → gear) → 账号安全. */
    private SafeActivity toSafeScreen() {
        SettingActivity settings = start(SettingActivity.class, SettingActivity.newIntent(app));
        tap(settings, R.id.rl_safe);
        return follow(SafeActivity.class);
    }

    /** WeChat sign-in (and WeChat sign-up): with the server's third-login switch on, the WeChat buttons show; the stand-in grants nothing: "授权失败". */
    @Test
    public void wechatLoginRefused() {
        app.fetchSettings();
        assertTrue(UiWait.until(() -> "1".equals(ArtApplication.thirdLoginEnable), 5000));
        LoginActivity login = start(LoginActivity.class, LoginActivity.newIntent(app));
        assertEquals(View.VISIBLE, login.findViewById(R.id.third_login).getVisibility());
        ((CheckBox) login.findViewById(R.id.ckbox)).setChecked(true);
        tap(login, R.id.wxlogin);
        assertTrue(awaitToast("授权失败"));
        assertFalse(app.isLoggedIn());
        assertFalse(login.isFinishing());

        RegisterActivity signUp = start(RegisterActivity.class, new Intent(app, RegisterActivity.class));
        assertEquals(View.VISIBLE, signUp.findViewById(R.id.third_login).getVisibility());
        ShadowToast.reset();
        tap(signUp, R.id.tv_login_wx);
        assertTrue("WeChat sign-up refused the same way", awaitToast("授权失败"));
        assertFalse(app.isLoggedIn());
    }

    /** A refused WeChat sign-in or sign-up leaves no 请稍后 over the screen. */
    @Test
    public void wechatRefusalLeavesNoProgress() {
        app.fetchSettings();
        assertTrue(UiWait.until(() -> "1".equals(ArtApplication.thirdLoginEnable), 5000));
        LoginActivity login = start(LoginActivity.class, LoginActivity.newIntent(app));
        ((CheckBox) login.findViewById(R.id.ckbox)).setChecked(true);
        Tap.touch(login.findViewById(R.id.wxlogin));
        assertTrue(awaitToast("授权失败"));
        assertFalse("no 请稍后 over the login screen", UiWait.progressShown());

        RegisterActivity signUp = start(RegisterActivity.class, new Intent(app, RegisterActivity.class));
        ShadowToast.reset();
        Tap.touch(signUp.findViewById(R.id.tv_login_wx));
        assertTrue(awaitToast("授权失败"));
        assertFalse("no 请稍后 over the sign-up screen", UiWait.progressShown());
    }

    /** Sign up with the texted code and a password, once alone and once naming the first account as inviter. */
    @Test
    public void registerWithPhoneAndInviter() {
        String first = newPhone();
        RegisterActivity screen = register(first, "secret12", "");
        TextView resend = screen.findViewById(R.id.btn_regist_getcode);
        assertTrue(resend.getText().toString().startsWith("重发("));
        assertEquals(first, app.getUser().getMobile());
        String inviterNum = app.getUser().getNum();

        String second = newPhone();
        register(second, "other123", inviterNum);
        assertEquals(second, app.getUser().getMobile());
        assertTrue(passwordWorks(second, "other123"));

        logIn(first);
        assertEquals("1", app.getUser().getInviteNumber());
    }

    /** Forgotten password: the code texted to the number sets a new one; an empty code is refused first. */
    @Test
    public void resetForgottenPassword() {
        String phone = newPhone();
        register(phone, "oldpass1", "");
        ForgetPwdActivity screen = start(ForgetPwdActivity.class, new Intent(app, ForgetPwdActivity.class));
        type(screen, R.id.et_regist_mobile, phone);
        tap(screen, R.id.btn_regist_getcode);
        String code = awaitSms(phone);
        type(screen, R.id.et_regist_password, "newpass2");
        tap(screen, R.id.btn_ok);
        assertEquals("请输入验证码", lastToast());

        type(screen, R.id.et_regist_code, code);
        tap(screen, R.id.btn_ok);
        assertTrue(UiWait.until(screen::isFinishing, 5000));
        assertTrue(passwordWorks(phone, "newpass2"));
        assertFalse(passwordWorks(phone, "oldpass1"));
    }

    /** Bind another number with its texted code, then complete the profile (nickname, user type). */
    @Test
    public void bindPhoneAndCompleteProfile() {
        app.fetchSettings();
        assertTrue(UiWait.until(() -> ArtApplication.userTypes != null, 5000));
        logIn(newPhone());
        String bound = newPhone();
        BindMobActivity bind = start(BindMobActivity.class, BindMobActivity.newIntent(app));
        type(bind, R.id.et_regist_mobile, bound);
        tap(bind, R.id.btn_regist_getcode);
        type(bind, R.id.et_regist_code, awaitSms(bound));
        tap(bind, R.id.btn_ok);
        assertTrue(UiWait.until(bind::isFinishing, 5000));
        assertTrue(Server.call("GET", "ucenter/my", null).contains("\"mobile\":\"" + bound + "\""));

        CompleteInfoActivity info = start(CompleteInfoActivity.class, CompleteInfoActivity.createIntent(app));
        type(info, R.id.et_regist1_nickname, "墨池");
        GridView types = info.findViewById(R.id.grid_view);
        types.performItemClick(types.getAdapter().getView(1, null, types), 1, 1);
        tap(info, R.id.btn_regist1_complete);
        String typeId = ArtApplication.userTypes.get(1).getId();
        assertTrue(UiWait.until(() -> Server.call("GET", "ucenter/my", null).contains("\"nickname\":\"墨池\""), 5000));
        assertTrue(Server.call("GET", "ucenter/my", null).contains("\"type\":\"" + typeId + "\""));
        assertTrue("closed on the server's reply", UiWait.until(info::isFinishing, 5000));
    }

    /**
     * Completing the profile with a photo picked from the album uploads it as the head picture. A save the server refuses
     * (the session has ended meanwhile) ends the loading and leaves the form open; signed in again, the form closes on
     * the server's reply.
     */
    @Test
    public void completeProfileWithPickedPhoto() throws IOException {
        String phone = newPhone();
        logIn(phone);
        Uri photo = VerifyJobsTest.picture(app, "avatar");
        CompleteInfoActivity refused = profileWithPhoto("石涛", photo);
        RetrofitClient.create(AccountApi.class).logout().blockingFirst();
        tap(refused, R.id.btn_regist1_complete);
        assertTrue("refused", UiWait.until(() -> String.valueOf(lastToast()).startsWith("请先登录"), 10000));
        assertFalse("loading ended", ShadowDialog.getLatestDialog().isShowing());
        assertFalse(refused.isFinishing());

        app.setLoggedIn(false); // so that logIn waits for this login
        logIn(phone);
        CompleteInfoActivity info = profileWithPhoto("石涛", photo);
        tap(info, R.id.btn_regist1_complete);
        assertTrue("closed on the server's reply", UiWait.until(info::isFinishing, 10000));
        JsonObject my = JsonParser.parseString(Server.call("GET", "ucenter/my", null)).getAsJsonObject().getAsJsonObject("data");
        assertEquals("石涛", my.get("nickname").getAsString());
        assertArrayEquals(Files.readAllBytes(new File(photo.getPath()).toPath()), Server.get(my.get("head_pic").getAsString()));
    }

    /** A picked photo that is gone by the time the profile is saved fails to upload: the loading ends and the form stays open. */
    @Test
    public void completeProfileWithLostPhoto() throws IOException {
        logIn(newPhone());
        Uri photo = VerifyJobsTest.picture(app, "lost");
        CompleteInfoActivity info = profileWithPhoto("石涛", photo);
        assertTrue(new File(photo.getPath()).delete());
        tap(info, R.id.btn_regist1_complete);
        assertTrue("loading ended", UiWait.until(() -> !ShadowDialog.getLatestDialog().isShowing(), 10000));
        assertFalse(info.isFinishing());
    }

    /** The complete-profile form with this nickname typed and this photo picked from the album. */
    private CompleteInfoActivity profileWithPhoto(String nickname, Uri photo) {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        CompleteInfoActivity info = start(CompleteInfoActivity.class, CompleteInfoActivity.createIntent(app));
        type(info, R.id.et_regist1_nickname, nickname);
        tap(info, R.id.img_head);
        VerifyJobsTest.pickFromGallery(info, photo);
        return info;
    }

    /** Settings → 账号安全 → 修改密码: old password and the new one twice. */
    @Test
    public void changePassword() {
        String phone = newPhone();
        register(phone, "secret12", "");
        SafeActivity safe = toSafeScreen();
        tap(safe, R.id.rl_modify_password);
        ModifyPasswordActivity screen = follow(ModifyPasswordActivity.class);
        type(screen, R.id.old_password, "secret12");
        type(screen, R.id.new_password, "changed34");
        type(screen, R.id.renew_password, "changed34");
        tap(screen, R.id.tv_right);
        assertTrue(awaitToast("密码修改成功"));
        assertTrue(screen.isFinishing());
        assertTrue(passwordWorks(phone, "changed34"));
        assertFalse(passwordWorks(phone, "secret12"));
    }

    /** 账号安全 → 修改手机号: the code texted to the new number moves the account to it. */
    @Test
    public void changeBoundMobile() {
        String phone = newPhone();
        register(phone, "secret12", "");
        SafeActivity safe = toSafeScreen();
        assertEquals(phone, ((TextView) safe.findViewById(R.id.phone_number)).getText().toString());
        tap(safe, R.id.rl_binding_phone);
        ChangeMobileActivity screen = follow(ChangeMobileActivity.class);
        assertEquals(phone, ((TextView) screen.findViewById(R.id.old_mobile)).getText().toString());
        String moved = newPhone();
        type(screen, R.id.ed_newmobile, moved);
        tap(screen, R.id.btn_getcode);
        String code = awaitSms(moved);
        tap(screen, R.id.tv_enter);
        assertEquals("请输入验证码", lastToast());
        type(screen, R.id.ed_code, code.equals("0000") ? "1111" : "0000");
        tap(screen, R.id.tv_enter);
        assertTrue(awaitToast("验证码错误"));
        assertEquals(phone, app.getUser().getMobile());
        assertFalse(screen.isFinishing());

        type(screen, R.id.ed_code, code);
        tap(screen, R.id.tv_enter);
        assertTrue(awaitToast("换绑成功~"));
        assertEquals(moved, app.getUser().getMobile());
        assertTrue(screen.isFinishing());
        assertTrue(passwordWorks(moved, "secret12"));
        assertFalse(passwordWorks(phone, "secret12"));
    }

    /** 账号安全 shows WeChat 未关联; 关联微信 → "立即绑定" ends in the stand-in's refusal, still 未关联. */
    @Test
    public void linkWechatRefused() {
        logIn(newPhone());
        SafeActivity safe = toSafeScreen();
        TextView status = safe.findViewById(R.id.mTvWxStatus);
        assertEquals("未关联", status.getText().toString());
        tap(safe, R.id.rl_bind_wx);
        WXBindActivity bind = follow(WXBindActivity.class);
        tap(bind, R.id.iv_instantbind);
        assertTrue(awaitToast("授权失败"));
        assertFalse(bind.isFinishing());
        assertEquals("未关联", status.getText().toString());
    }

    /** Settings → 退出登录 ends the session on the server and clears the stored login; 注销账号 only shows a dialog. */
    @Test
    public void logoutAndAccountDeletionDialog() {
        artistWithWork();
        assertTrue(Server.call("GET", "ucenter/my", null).contains("\"status\":\"0\""));
        MainActivity main = start(MainActivity.class, null);
        tabs(main).getChildAt(4).performClick();
        assertEquals(4, tabs(main).getCheckedRadioButtonId());
        String nickname = app.getUser().getNickname();
        assertTrue("Me tab shows the user", UiWait.until(() -> main.findViewById(R.id.tv_name) != null
                && nickname.contentEquals(((TextView) main.findViewById(R.id.tv_name)).getText()), 5000));
        TextView name = main.findViewById(R.id.tv_name);
        tap(main, R.id.ib_title_bar_left);
        SettingActivity settings = follow(SettingActivity.class);
        tap(settings, R.id.rl_log_off);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(Views.withText(dialog.getWindow().getDecorView(), "请联系客服人员，我们将尽快完成您的请求") != null);
        assertTrue(app.isLoggedIn());

        tap(settings, R.id.tv_exit);
        assertFalse(app.isLoggedIn());
        assertNull(app.getUser());
        assertFalse(PreferenceUtils.getBoolean(app, "is_login", true));
        assertNull(PreferenceUtils.getObject(app, "user", null));
        assertTrue(settings.isFinishing());
        assertEquals("Main back on Home", 0, tabs(main).getCheckedRadioButtonId());
        assertEquals("", name.getText().toString());
        assertFalse(main.isFinishing());
        assertTrue(UiWait.until(() -> Server.call("GET", "ucenter/my", null).contains("\"status\":\"-1\""), 5000));
    }

    /** Rule: the login screen wants the agreement ticked and 11 characters, and the code screen a code the server sent. */
    @Test
    public void loginChecksAgreementPhoneAndCode() {
        LoginActivity login = start(LoginActivity.class, LoginActivity.newIntent(app));
        type(login, R.id.et_login_mobile, "1381101");
        assertFalse(login.findViewById(R.id.btnNext).isEnabled());
        type(login, R.id.et_login_mobile, "1381101123 ");
        assertTrue(login.findViewById(R.id.btnNext).isEnabled());
        tap(login, R.id.btnNext);
        assertEquals("请勾选同意协议及政策", lastToast());
        ((CheckBox) login.findViewById(R.id.ckbox)).setChecked(true);
        tap(login, R.id.btnNext);
        assertEquals("请填写正确的手机号", lastToast());
        assertNull(shadowOf(app).getNextStartedActivity());

        String phone = newPhone();
        LogInCodeActivity code = toCodeScreen(login, phone);
        String sent = awaitSms(phone);
        typeCode(code, sent.equals("0000") ? "1111" : "0000");
        assertTrue(awaitToast("验证码错误"));
        assertFalse(app.isLoggedIn());
        assertFalse(code.isFinishing());
    }

    /** Rule: the new password is 6 to 16 characters and typed the same twice (else nothing is sent); the server checks the old one. */
    @Test
    public void changePasswordChecksRulesAndMismatch() {
        String phone = newPhone();
        register(phone, "secret12", "");
        ModifyPasswordActivity screen = start(ModifyPasswordActivity.class, ModifyPasswordActivity.newIntent(app));
        type(screen, R.id.old_password, "secret12");
        type(screen, R.id.new_password, "abc");
        type(screen, R.id.renew_password, "abc");
        tap(screen, R.id.tv_right);
        assertEquals("请输入符合规则的密码", lastToast());
        type(screen, R.id.new_password, "changed34");
        type(screen, R.id.renew_password, "changed35");
        tap(screen, R.id.tv_right);
        assertEquals("两次输入的新密码不同", lastToast());
        type(screen, R.id.old_password, "wrong123");
        type(screen, R.id.renew_password, "changed34");
        tap(screen, R.id.tv_right);
        assertTrue(awaitToast("原密码错误"));
        assertFalse(screen.isFinishing());
        assertTrue(passwordWorks(phone, "secret12"));
    }

    /** Rule: the login is kept in PreferenceUtils and read back when the app starts again; logout leaves none to read. */
    @Test
    public void loginStateSurvivesRestartUntilLogout() {
        String phone = newPhone();
        logIn(phone);
        restartApp();
        assertTrue(app.isLoggedIn());
        assertEquals(phone, app.getUser().getMobile());

        tap(start(SettingActivity.class, SettingActivity.newIntent(app)), R.id.tv_exit);
        restartApp();
        assertFalse(app.isLoggedIn());
        assertNull(app.getUser());
    }

    /** What a new process would have: no user in memory, then the application's start. */
    private void restartApp() {
        app.setUser(null);
        app.setLoggedIn(false);
        app.onCreate();
    }
}
