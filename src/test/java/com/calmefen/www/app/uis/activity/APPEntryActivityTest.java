/*
 * Drives APPEntryActivity through Robolectric as the launcher starts it, branching on the
 * sp_isfirst_time preference. At its default the activity shows the consent dialog and guide
 * pager. Set to false, it shows the server's start image and countdown. Tests read the screens the
 * activity started from the application's shadow, close tears the activity down after each test,
 * and waits on server-fed state use UiWait.until with a time limit.
 */
package com.calmefen.www.app.uis.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testutil.Views.withText;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.calmefen.www.app.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.util.PreferenceUtils;
import dialog.ProtocolDialog;
import testutil.StubServerRunner;
import testutil.UiWait;

/** The launcher screen against stubs/server: the first run (consent and guide) and later runs (start image). */
@RunWith(StubServerRunner.class)
public class APPEntryActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<APPEntryActivity> controller;

    private APPEntryActivity launch() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Checks that the manifest's launcher entry really is this activity, so the tests start
        // the screen users get.
        assertEquals(APPEntryActivity.class.getName(), launcher.getComponent().getClassName());
        // setup() runs create, start, resume and visible, so the views and the first-run dialog
        // exist on return.
        controller = Robolectric.buildActivity(APPEntryActivity.class, launcher).setup();
        return controller.get();
    }

    /** Ends the screen as the system would, so its timers and subscriptions don't reach the next test. */
    @After
    public void close() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    private String startedActivity() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        // getNextStartedActivity pops the most recently recorded start, so repeated calls walk
        // back through them and give null once none remain.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** The consent dialog over a three-page guide that slides by itself; "enter" opens MainActivity once. */
    @Test
    public void firstRunConsentAndGuide() {
        APPEntryActivity entry = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ProtocolDialog && dialog.isShowing());
        ViewPager guide = entry.findViewById(R.id.viewpager);
        assertEquals(3, guide.getAdapter().getCount());

        withText(dialog.getWindow().getDecorView(), "同意").performClick();
        assertFalse(dialog.isShowing());
        // After agreeing, init_sdk is set at once, while setting_json arrives only with the
        // server's reply, so only the latter is waited for.
        assertTrue(PreferenceUtils.getBoolean(app, "init_sdk", false));
        assertTrue("settings from the server", UiWait.until(() -> !PreferenceUtils.getString(app, "setting_json", "").isEmpty(), 5000));

        // Three seconds of main-looper time move the guide from page 0 to page 1 without a tap,
        // and start no screen.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, guide.getCurrentItem());
        assertNull(startedActivity());

        entry.findViewById(R.id.enter_view).performClick();
        assertEquals(MainActivity.class.getName(), startedActivity());
        assertTrue(entry.isFinishing());
        // Entering stores sp_isfirst_time as false (read here with default true), so the next
        // launch takes the start-image path.
        assertFalse(PreferenceUtils.getBoolean(app, "sp_isfirst_time", true));
    }

    /** A later launch shows the server's start image with a "跳过" countdown, then opens MainActivity. */
    @Test
    public void laterLaunchStartImageCountdown() {
        // Marking the first run done before launch selects the start-image path, so no consent
        // dialog appears.
        PreferenceUtils.putBoolean(app, "sp_isfirst_time", false);
        APPEntryActivity entry = launch();
        assertNull(ShadowDialog.getLatestDialog());
        TextView countdown = entry.findViewById(R.id.mTvTime);
        assertTrue("countdown shown", UiWait.until(() -> countdown.getText().toString().startsWith("跳过("), 5000));
        assertEquals(View.VISIBLE, countdown.getVisibility());
        assertNull(startedActivity());

        // Without a tap, the countdown's end finishes the screen within 6 s and MainActivity is
        // started.
        assertTrue(UiWait.until(entry::isFinishing, 6000));
        assertEquals(MainActivity.class.getName(), startedActivity());
    }

    /** Tapping the countdown skips the rest of it. */
    @Test
    public void skipCountdown() {
        PreferenceUtils.putBoolean(app, "sp_isfirst_time", false);
        APPEntryActivity entry = launch();
        TextView countdown = entry.findViewById(R.id.mTvTime);
        assertTrue(UiWait.until(() -> countdown.getText().toString().startsWith("跳过("), 5000));
        countdown.performClick();
        assertTrue(entry.isFinishing());
        assertEquals(MainActivity.class.getName(), startedActivity());
    }

    /** Tapping the start image opens Home and, over it, what the image leads to: the newest work on the server. */
    @Test
    public void startImageOpensItsTarget() {
        // A fresh work from a new account is the newest on the server, which is what the start
        // image leads to.
        String work = Market.publish(Market.session(Market.newPhone()), "启动图新作", 800, 1);
        PreferenceUtils.putBoolean(app, "sp_isfirst_time", false);
        APPEntryActivity entry = launch();
        TextView countdown = entry.findViewById(R.id.mTvTime);
        assertTrue(UiWait.until(() -> countdown.getText().toString().startsWith("跳过("), 5000));
        entry.findViewById(R.id.mIvImage).performClick();
        Intent target = shadowOf(app).getNextStartedActivity(); // the latest first
        assertEquals(NewWorkDetailActivity.class.getName(), target.getComponent().getClassName());
        assertEquals(work, target.getStringExtra("extra_workid"));
        // MainActivity was started before the detail screen, so it comes out of the shadow after
        // it.
        assertEquals(MainActivity.class.getName(), startedActivity());
        // The detail screen runs from the captured intent and must load the work's title from the
        // server.
        NewWorkDetailActivity detail = Robolectric.buildActivity(NewWorkDetailActivity.class, target).setup().get();
        TextView title = detail.findViewById(R.id.work_title);
        assertTrue(UiWait.until(() -> title.getText().toString().equals("启动图新作"), 5000));
        assertTrue(entry.isFinishing());
    }
}
