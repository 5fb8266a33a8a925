package com.calmefen.www.app.uis.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.calmefen.www.app.R;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.services.DynamicUploadServices;
import com.calmefen.www.app.services.WorkFrameServices;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import app.util.PreferenceUtils;
import store.WorkFrameStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import testutil.LiteralAddressShadow;
import testutil.Server;
import testutil.SmsLogin;
import testutil.StubServerRunner;
import testutil.Tap;
import testutil.ToastText;
import testutil.UiWait;

/** Publishing (jobs.md §J) against stubs/server: the publish panel, a moment with photos uploaded to OSS. */
@RunWith(StubServerRunner.class)
@Config(shadows = LiteralAddressShadow.class)
public class PublishJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void logIn() {
        SmsLogin.as("13700000020");
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    private PublishActivity openPanel() {
        PublishActivity panel = Robolectric.buildActivity(PublishActivity.class, PublishActivity.newIntent(app)).setup().get();
        View layout = panel.findViewById(R.id.rl_index_public);
        assertTrue("panel shown", UiWait.until(() -> layout.getVisibility() == View.VISIBLE, 5000));
        return panel;
    }

    /** J-96: the panel shows each entry the server enables, and an entry opens its screen. */
    @Test
    public void j96PublishPanel() {
        PublishActivity panel = openPanel();
        assertEquals("作品", ((TextView) panel.findViewById(R.id.tvtitle1)).getText().toString());
        assertEquals("发布活动", ((TextView) panel.findViewById(R.id.tvdesc8)).getText().toString());
        assertEquals(View.VISIBLE, panel.findViewById(R.id.ll_public_event).getVisibility());

        Tap.on(panel.findViewById(R.id.ll_public_event));
        assertEquals(ReleaseEventActivity.class.getName(), shadowOf(panel).getNextStartedActivity().getComponent().getClassName());
        Tap.on(panel.findViewById(R.id.ll_public_album));
        assertEquals(CreateAlbumActivity.class.getName(), shadowOf(panel).getNextStartedActivity().getComponent().getClassName());
    }

    /** J-100: two photos picked, a title typed; the service uploads both to OSS and posts the moment. */
    @Test
    public void j100PostMoment() {
        PublishActivity panel = openPanel();
        Tap.on(panel.findViewById(R.id.ll_public_feed));
        Intent picker = shadowOf(panel).getNextStartedActivity();
        assertNotNull("picker opened", picker);
        File dir = app.getExternalFilesDir("DCIM");
        ArrayList<String> photos = new ArrayList<>(Arrays.asList(
                Server.png(new File(dir, "a.png"), 300, 200, 0xAA3311), Server.png(new File(dir, "b.png"), 120, 160, 0x1133AA)));
        shadowOf(panel).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", photos));

        Intent next = shadowOf(panel).getNextStartedActivity();
        assertEquals(DynamicActivity.class.getName(), next.getComponent().getClassName());
        DynamicActivity moment = Robolectric.buildActivity(DynamicActivity.class, next).setup().get();
        Tap.on(moment.findViewById(R.id.tv_right));
        assertEquals("请输入动态名称", ToastText.latest());

        ((EditText) moment.findViewById(R.id.et_note_content)).setText("窗外的秋天");
        Tap.on(moment.findViewById(R.id.tv_right));
        assertEquals("正在后台为您发布动态~", ToastText.latest());
        assertTrue(moment.isFinishing());
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(DynamicUploadServices.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(DynamicUploadServices.class, service).create().startCommand(0, 1);

        String uid = ArtApplication.getInstance().getUser().getUid();
        JsonArray[] feeds = new JsonArray[1];
        assertTrue("moment on the server", UiWait.until(() -> {
            feeds[0] = data(Server.call("GET", "user/feed", "uid=" + uid + "&object_type=222"));
            return feeds[0].size() == 1;
        }, 15000));
        JsonObject feed = feeds[0].get(0).getAsJsonObject();
        assertEquals("窗外的秋天", feed.get("title").getAsString());
        JsonArray images = feed.getAsJsonArray("images");
        assertEquals(2, images.size());
        for (int i = 0; i < 2; i++) {
            byte[] served = Server.get(images.get(i).getAsJsonObject().get("url").getAsString());
            assertTrue("photo " + i + " uploaded and served back", Arrays.equals(readFile(photos.get(i)), served));
        }
    }

    /** J-103: MainActivity starts WorkFrameServices, which stores the server's frames with their images on disk and the sync time. */
    @Test
    public void j103FrameCacheSync() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Robolectric.buildActivity(MainActivity.class).create();
        Intent service = shadowOf(app).getNextStartedService();
        while (service != null && !service.getComponent().getClassName().equals(WorkFrameServices.class.getName())) {
            service = shadowOf(app).getNextStartedService();
        }
        assertNotNull("WorkFrameServices started", service);
        Robolectric.buildService(WorkFrameServices.class, service).create().startCommand(0, 1);

        JsonObject frame = data(Server.call("GET", "ucenter/getFrames", "last_time=0")).get(0).getAsJsonObject();
        WorkFrameStore store = new WorkFrameStore(app);
        assertTrue("frame stored", UiWait.until(() -> store.findById(frame.get("id").getAsString()) != null
                && store.findById(frame.get("id").getAsString()).getLocalFilePath() != null, 10000));
        byte[] local = readFile(store.findById(frame.get("id").getAsString()).getLocalFilePath());
        assertTrue("frame image downloaded", Arrays.equals(Server.get(frame.get("url").getAsString()), local));
        assertTrue("sync time kept", UiWait.until(() -> frame.get("updateTime").getAsString()
                .equals(PreferenceUtils.getString2(app, "frame_last_time", "0")), 5000));
    }

    static JsonArray data(String reply) {
        return JsonParser.parseString(reply).getAsJsonObject().getAsJsonArray("data");
    }

    static byte[] readFile(String path) {
        try {
            return java.nio.file.Files.readAllBytes(new File(path).toPath());
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
