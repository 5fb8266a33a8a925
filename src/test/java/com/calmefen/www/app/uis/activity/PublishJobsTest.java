/*
 * These Robolectric tests drive the app's publish flows end to end against a stub server. Each
 * test builds a screen, taps it through test helpers, and hands back the activity results that
 * other screens would return. It then starts the queued upload service by hand and polls the
 * server until the item appears. The private helpers chain the screen hand-offs: pickFromGallery
 * and cropAsIs answer the next started activity, pickTag walks both tag screens, row and tapRow
 * bind list rows off-screen, and withTitle, albumWithPhotos, data and readFile read server replies
 * and file bytes. Each hand-off consumes the next queued intent, so calls must follow the app's
 * own screen order.
 */
package com.calmefen.www.app.uis.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmefen.www.app.R;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.services.ArtAlbumUploadServices;
import com.calmefen.www.app.services.DynamicUploadServices;
import com.calmefen.www.app.services.WorkFrameServices;
import com.calmefen.www.app.services.WorkWallUploadServices;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import api.AccountApi;
import app.network.RetrofitClient;
import app.util.PreferenceUtils;
import store.WorkFrameStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import testutil.CustomTags;
import testutil.LiteralAddressShadow;
import testutil.Server;
import testutil.SmsLogin;
import testutil.StubServerRunner;
import testutil.Tap;
import testutil.ToastText;
import testutil.UiWait;
import testutil.Views;

/** Publishing against stubs/server: the publish panel, a moment with photos uploaded to OSS. */
@RunWith(StubServerRunner.class)
@Config(shadows = LiteralAddressShadow.class)
public class PublishJobsTest {
    /**
     * The Robolectric application shared by all tests. Its shadow holds the queue of started
     * services, which nextService and frameCacheSync drain, and it receives the permission grants.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void logIn() {
        // Runs before every test, so each test starts signed in as this number and
        // ArtApplication.getInstance().getUser() returns a user whose uid the server queries use.
        SmsLogin.as("13700000020");
        // Grants storage read and camera permissions on the shadow application, so the screens
        // under test get these permissions when they check for them.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /**
     * Builds the panel from its own newIntent and runs setup (create, start, resume). It then
     * waits up to 10 s for rv_event to get an adapter, which it treats as the sign that the
     * pre-publish info is filled. An empty panel fails the test here rather than being returned.
     */
    private PublishActivity openPanel() {
        PublishActivity panel = Robolectric.buildActivity(PublishActivity.class, PublishActivity.newIntent(app)).setup().get();
        RecyclerView promos = panel.findViewById(R.id.rv_event);
        // the panel's layout shows placeholders ("标题1") until the pre-publish info has arrived and filled it
        assertTrue("panel filled", UiWait.until(() -> promos.getAdapter() != null, 10000));
        return panel;
    }

    /** The panel shows each entry the server enables, and an entry opens its screen. */
    @Test
    public void publishPanel() {
        PublishActivity panel = openPanel();
        // These texts come from the server's pre-publish info and replace the layout's
        // placeholders once it arrives.
        assertEquals("作品", ((TextView) panel.findViewById(R.id.tvtitle1)).getText().toString());
        assertEquals("发布活动", ((TextView) panel.findViewById(R.id.tvdesc8)).getText().toString());
        assertEquals(View.VISIBLE, panel.findViewById(R.id.ll_public_event).getVisibility());

        // Each tap is followed by exactly one getNextStartedActivity, which pops one intent from
        // the queue. The second check therefore sees the album screen's intent and not the event
        // screen's again.
        Tap.on(panel.findViewById(R.id.ll_public_event));
        assertEquals(ReleaseEventActivity.class.getName(), shadowOf(panel).getNextStartedActivity().getComponent().getClassName());
        Tap.on(panel.findViewById(R.id.ll_public_album));
        assertEquals(CreateAlbumActivity.class.getName(), shadowOf(panel).getNextStartedActivity().getComponent().getClassName());
    }

    /** Two photos picked, a title typed; the service uploads both to OSS and posts the moment. */
    @Test
    public void postMoment() {
        PublishActivity panel = openPanel();
        Tap.on(panel.findViewById(R.id.ll_public_feed));
        Intent picker = shadowOf(panel).getNextStartedActivity();
        assertNotNull("picker opened", picker);
        // The test pictures are written into the app's external DCIM directory, so they look like
        // gallery files.
        File dir = app.getExternalFilesDir("DCIM");
        // Server.png writes a PNG of the given width, height and colour and returns its path. The
        // distinct colours make the two files differ, so the byte comparison below can tell which
        // upload is which.
        ArrayList<String> photos = new ArrayList<>(Arrays.asList(
                Server.png(new File(dir, "a.png"), 300, 200, 0xAA3311), Server.png(new File(dir, "b.png"), 120, 160, 0x1133AA)));
        // Answers the picker as it would answer itself: a string list of paths under
        // "select_result". The panel then starts DynamicActivity, which is read as the next
        // intent.
        shadowOf(panel).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", photos));

        Intent next = shadowOf(panel).getNextStartedActivity();
        assertEquals(DynamicActivity.class.getName(), next.getComponent().getClassName());
        DynamicActivity moment = Robolectric.buildActivity(DynamicActivity.class, next).setup().get();
        // The first submit happens with an empty title and must be refused with this toast before
        // anything is queued.
        Tap.on(moment.findViewById(R.id.tv_right));
        assertEquals("请输入动态名称", ToastText.latest());

        ((EditText) moment.findViewById(R.id.et_note_content)).setText("窗外的秋天");
        Tap.on(moment.findViewById(R.id.tv_right));
        assertEquals("正在后台为您发布动态~", ToastText.latest());
        // A valid submit closes the screen at once and leaves the upload to a started service,
        // which is popped next.
        assertTrue(moment.isFinishing());
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(DynamicUploadServices.class.getName(), service.getComponent().getClassName());
        // Robolectric does not run started services on its own, so the test creates the service
        // and delivers onStartCommand with flags 0 and startId 1.
        Robolectric.buildService(DynamicUploadServices.class, service).create().startCommand(0, 1);

        String uid = ArtApplication.getInstance().getUser().getUid();
        // A one-element array lets the polling lambda keep the last reply, because a lambda can
        // only capture effectively final locals.
        JsonArray[] feeds = new JsonArray[1];
        assertTrue("moment on the server", UiWait.until(() -> {
            feeds[0] = data(Server.call("GET", "user/feed", "uid=" + uid + "&object_type=222"));
            // The test waits for exactly one item, so any other moment by this user would make it
            // time out. That is why the test for a missing photo signs in as a different number.
            return feeds[0].size() == 1;
        }, 15000));
        JsonObject feed = feeds[0].get(0).getAsJsonObject();
        assertEquals("窗外的秋天", feed.get("title").getAsString());
        JsonArray images = feed.getAsJsonArray("images");
        assertEquals(2, images.size());
        // Fetching each image URL and comparing bytes with the picked file shows that both photos
        // arrived unaltered and in the picked order.
        for (int i = 0; i < 2; i++) {
            byte[] served = Server.get(images.get(i).getAsJsonObject().get("url").getAsString());
            assertTrue("photo " + i + " uploaded and served back", Arrays.equals(readFile(photos.get(i)), served));
        }
    }

    /** A picked photo gone before the service uploads it is left out; the moment still goes up with the other. */
    @Test
    public void momentPhotoGoneBeforeUpload() {
        SmsLogin.as("13700000025"); // a poster of its own: postMoment counts its poster's moments
        PublishActivity panel = openPanel();
        Tap.on(panel.findViewById(R.id.ll_public_feed));
        Intent picker = shadowOf(panel).getNextStartedActivity();
        File dir = app.getExternalFilesDir("DCIM");
        ArrayList<String> photos = new ArrayList<>(Arrays.asList(
                Server.png(new File(dir, "gone.png"), 300, 200, 0xAA3311), Server.png(new File(dir, "kept.png"), 120, 160, 0x1133AA)));
        shadowOf(panel).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", photos));
        DynamicActivity moment = Robolectric.buildActivity(DynamicActivity.class, shadowOf(panel).getNextStartedActivity()).setup().get();
        ((EditText) moment.findViewById(R.id.et_note_content)).setText("只剩一张");
        Tap.on(moment.findViewById(R.id.tv_right));
        // nextService skips over any other services queued before DynamicUploadServices.
        Intent service = nextService(DynamicUploadServices.class);
        // The first photo is deleted after the screen queued the service but before the service
        // runs, so the file is missing only at upload time. The assertTrue confirms that the
        // delete happened.
        assertTrue(new File(photos.get(0)).delete());
        Robolectric.buildService(DynamicUploadServices.class, service).create().startCommand(0, 1);

        String uid = ArtApplication.getInstance().getUser().getUid();
        JsonObject[] feed = new JsonObject[1];
        assertTrue("moment on the server", UiWait.until(() ->
                (feed[0] = withTitle(data(Server.call("GET", "user/feed", "uid=" + uid + "&object_type=222")), "只剩一张")) != null, 15000));
        JsonArray images = feed[0].getAsJsonArray("images");
        // Only the kept photo is listed; the deleted one leaves no empty entry.
        assertEquals(1, images.size());
        assertTrue("the kept photo served back", Arrays.equals(readFile(photos.get(1)), Server.get(images.get(0).getAsJsonObject().get("url").getAsString())));
    }

    /** MainActivity starts WorkFrameServices, which stores the server's frames with their images on disk and the sync time. */
    @Test
    public void frameCacheSync() {
        // The external storage state is set to mounted before MainActivity is created.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Only create is run, which is enough here for MainActivity to queue its services.
        Robolectric.buildActivity(MainActivity.class).create();
        Intent service = shadowOf(app).getNextStartedService();
        // MainActivity may queue several services. The loop pops them until WorkFrameServices
        // appears or the queue is empty, in which case service is null and the assertNotNull below
        // fails.
        while (service != null && !service.getComponent().getClassName().equals(WorkFrameServices.class.getName())) {
            service = shadowOf(app).getNextStartedService();
        }
        assertNotNull("WorkFrameServices started", service);
        Robolectric.buildService(WorkFrameServices.class, service).create().startCommand(0, 1);

        // The reference frame is the first one the server returns for last_time 0, read straight
        // from the server.
        JsonObject frame = data(Server.call("GET", "ucenter/getFrames", "last_time=0")).get(0).getAsJsonObject();
        WorkFrameStore store = new WorkFrameStore(app);
        // The store is polled until it has the frame and a local path is set, because the download
        // finishes after startCommand returns.
        assertTrue("frame stored", UiWait.until(() -> store.findById(frame.get("id").getAsString()) != null
                && store.findById(frame.get("id").getAsString()).getLocalFilePath() != null, 10000));
        // The file the store points to must match, byte for byte, the image served at the frame's
        // url.
        byte[] local = readFile(store.findById(frame.get("id").getAsString()).getLocalFilePath());
        assertTrue("frame image downloaded", Arrays.equals(Server.get(frame.get("url").getAsString()), local));
        // frame_last_time defaults to "0" when unset. The test waits until it equals the frame's
        // updateTime.
        assertTrue("sync time kept", UiWait.until(() -> frame.get("updateTime").getAsString()
                .equals(PreferenceUtils.getString(app, "frame_last_time", "0")), 5000));
    }

    /** A gallery photo, cropped, placed in the free scene; name, size, two tags, price and author go up with the image. */
    @Test
    public void publishArtwork() {
        PublishActivity panel = openPanel();
        Tap.on(panel.findViewById(R.id.ll_public_work));
        // Tapping ll_public_work opened a gallery request. pickFromGallery answers it with a
        // 600×400 picture, and the panel then opens the crop screen.
        pickFromGallery(panel, Server.png(new File(app.getExternalFilesDir("DCIM"), "work.png"), 600, 400, 0x884422));
        // After the crop is handed back, the panel starts the scene picker, checked next.
        String cropped = cropAsIs(panel);
        Intent next = shadowOf(panel).getNextStartedActivity();
        assertEquals(MouldSelectActivity.class.getName(), next.getComponent().getClassName());
        MouldSelectActivity scenes = Robolectric.buildActivity(MouldSelectActivity.class, next).setup().get();
        // recycles_group is searched down to its first RecyclerView, since the id may sit on a
        // container of the list.
        RecyclerView list = recycler(scenes.findViewById(R.id.recycles_group));
        // The stub server lists exactly two scenes here: one free and one paid.
        assertTrue("scenes listed", UiWait.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2, 10000));
        // The free scene is chosen, so no coin dialog appears.
        tapRow(list, sceneRow(list, false), R.id.rootview);
        next = shadowOf(scenes).getNextStartedActivity();
        assertEquals(WorkPublishActivity.class.getName(), next.getComponent().getClassName());
        WorkPublishActivity form = Robolectric.buildActivity(WorkPublishActivity.class, next).setup().get();

        // The form validates in this order: name, width, height, then tags. Each submit is refused
        // with the toast for the first missing field.
        Tap.on(form.findViewById(R.id.btn_publish));
        assertEquals("请输入作品名称", ToastText.latest());
        ((EditText) form.findViewById(R.id.ed_work_name)).setText("秋山图");
        Tap.on(form.findViewById(R.id.btn_publish));
        assertEquals("请输入作品宽", ToastText.latest());
        ((EditText) form.findViewById(R.id.tv_work_width)).setText("60");
        Tap.on(form.findViewById(R.id.btn_publish));
        assertEquals("请输入作品高", ToastText.latest());
        ((EditText) form.findViewById(R.id.tv_work_height)).setText("40");
        ((EditText) form.findViewById(R.id.ed_work_price)).setText("800");
        ((EditText) form.findViewById(R.id.ed_work_auther)).setText("李青");
        ((EditText) form.findViewById(R.id.ed_work_detail)).setText("雨后写生");
        Tap.on(form.findViewById(R.id.btn_publish));
        assertEquals("请选择标签", ToastText.latest());
        RecyclerView tags = form.findViewById(R.id.recycle_tags);
        // Row 0 of the tag list carries the add_tag tile. Tapping it opens the tag screens, which
        // pickTag walks.
        tapRow(tags, 0, R.id.add_tag);
        // picked holds the category id, the sub-tag id and the category name.
        String[] picked = pickTag(form);
        // two custom tags, one after the other, from the picker's 自定义 tile: each joins the form's tags
        for (String name : new String[] {"云林", "石田"}) {
            tapRow(tags, 0, R.id.add_tag);
            CustomTags.add(form, shadowOf(form).getNextStartedActivity(), name);
        }
        // Five rows: the add tile, the two ids from pickTag, and the two custom tags, which land
        // at positions 3 and 4.
        assertEquals(5, tags.getAdapter().getItemCount());
        // A tag row's label is the name followed by " ×".
        assertEquals("云林 ×", ((TextView) row(tags, 3).findViewById(R.id.tv_tag_name)).getText().toString());
        assertEquals("石田 ×", ((TextView) row(tags, 4).findViewById(R.id.tv_tag_name)).getText().toString());
        Tap.on(form.findViewById(R.id.btn_publish));

        String uid = ArtApplication.getInstance().getUser().getUid();
        JsonObject[] work = new JsonObject[1];
        assertTrue("work on the server", UiWait.until(() -> {
            work[0] = withTitle(data(Server.call("GET", "user/feed", "uid=" + uid + "&object_type=220")), "秋山图");
            return work[0] != null;
        }, 15000));
        assertEquals("800", work[0].get("price").getAsString());
        assertEquals("李青", work[0].get("author").getAsString());
        assertEquals("60", work[0].get("size_w").getAsString());
        assertEquals("雨后写生", work[0].get("description").getAsString());
        // The stored tagid is read through ids, which drops brackets, quotes, commas and spaces. A
        // JSON array string or a plain comma list therefore both compare as "id1,id2,id3,id4", in
        // the order the tags were added.
        assertEquals(picked[0] + "," + picked[1] + "," + ownTagId("云林") + "," + ownTagId("石田"),
                String.join(",", ids(work[0].get("tagid").getAsString())));
        // The uploaded image must be the cropped file, not the original gallery picture.
        assertTrue("image uploaded and served back", Arrays.equals(readFile(cropped), Server.get(work[0].get("url").getAsString())));
        // The test waits for a showing dialog that is not a ProgressDialog, so the progress dialog
        // shown while uploading does not count as the share dialog.
        assertTrue("share dialog offered", UiWait.until(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && !(org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog)
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing(), 10000));
    }

    /** Rule: a paid scene asks for its coins first; with too few the purchase is refused and the coin shop offered. */
    @Test
    public void paidSceneNeedsCoins() {
        // The scene picker is opened straight from createIntentWithPath with a fresh 400×400
        // picture, skipping the panel and the crop steps.
        String photo = Server.png(new File(app.getExternalFilesDir("DCIM"), "scene.png"), 400, 400, 0x225588);
        MouldSelectActivity scenes = Robolectric.buildActivity(MouldSelectActivity.class,
                MouldSelectActivity.createIntentWithPath(app, 1, photo)).setup().get();
        RecyclerView list = recycler(scenes.findViewById(R.id.recycles_group));
        assertTrue("scenes listed", UiWait.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2, 10000));
        // The paid row is the one whose scene_top_right badge is visible. Tapping it opens the
        // price dialog.
        tapRow(list, sceneRow(list, true), R.id.rootview);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // With a price of 10 coins and a balance of 0, entering must fail.
        assertEquals("10", ((TextView) dialog.findViewById(R.id.gold_coin)).getText().toString());
        assertEquals("0", ((TextView) dialog.findViewById(R.id.balance_money)).getText().toString());
        Tap.on(dialog.findViewById(R.id.scene_erenter));
        assertEquals("您当前铜板不足，请点击购买前往充值", ToastText.latest());
        // After the refusal no screen has been started.
        assertEquals(null, shadowOf(scenes).getNextStartedActivity());
        Tap.on(dialog.findViewById(R.id.change_money));
        assertEquals(BuyCoinActivity.class.getName(), shadowOf(scenes).getNextStartedActivity().getComponent().getClassName());
        // a second paid scene's dialog closes by its 关闭
        tapRow(list, sceneRow(list, true), R.id.rootview);
        android.app.Dialog again = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Words.touch finds the view showing this text inside the dialog's window and touches it.
        testutil.Words.touch(again.getWindow().getDecorView(), "关闭");
        assertTrue(again != dialog && !again.isShowing());
    }

    /** Paging: with 15 scenes, the scene list pages in 7 at a time by pull-ups, in the server's order, signed in and as a guest. */
    @Test
    public void scenesPageByPullUp() {
        java.util.List<String> added = new ArrayList<>();
        try {
            // Adds 13 scenes to the 2 the server already lists, giving the 15 checked below. The
            // try/finally removes them again, so later tests still see two scenes.
            for (int i = 1; i <= 13; i++) {
                added.add(StubServerRunner.SERVER.addScene(100 + i));
            }
            String photo = Server.png(new File(app.getExternalFilesDir("DCIM"), "scenes.png"), 400, 300, 0x225588);
            // The same check runs twice: signed in, then as a guest. For the guest pass the test
            // logs out and waits on the reply with blockingFirst.
            for (boolean guest : new boolean[] {false, true}) {
                if (guest) {
                    RetrofitClient.create(AccountApi.class).logout().blockingFirst();
                }
                java.util.List<String> all = new ArrayList<>();
                // A single request with pagesize 1000 reads every scene in the server's order. Its
                // goldCoin values are the expected list.
                for (JsonElement scene : data(Server.call("GET", "ucenter/getBgs", "lastindex=0&pagesize=1000"))) {
                    all.add(scene.getAsJsonObject().get("goldCoin").getAsString());
                }
                assertEquals(15, all.size());
                MouldSelectActivity scenes = Robolectric.buildActivity(MouldSelectActivity.class,
                        MouldSelectActivity.createIntentWithPath(app, 1, photo)).setup().get();
                // refreshView is the pull-to-refresh wrapper whose inner RecyclerView holds the
                // rows.
                RecyclerView list = scenes.refreshView.getRefreshableView();
                // Pull.pages pulls up and compares what is shown with the expected list, 7 per
                // page. With 15 scenes that is three loads, showing 7, 14 and then 15 rows.
                testutil.Pull.pages(scenes.refreshView, all, 7, () -> {
                    java.util.List<String> coins = new ArrayList<>();
                    // The lambda reports the list as shown. A free row (badge hidden) counts as
                    // "0" and a paid row as its badge text with "铜板" removed, so both compare with
                    // goldCoin strings. A list with no adapter yet reports an empty list.
                    for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                        View row = row(list, i);
                        coins.add(row.findViewById(R.id.scene_top_right).getVisibility() != View.VISIBLE ? "0"
                                : ((TextView) row.findViewById(R.id.scene_top_text)).getText().toString().replace("铜板", ""));
                    }
                    return coins;
                });
            }
        } finally {
            // The added scenes are removed even when an assertion above fails.
            added.forEach(StubServerRunner.SERVER::removeScene);
        }
    }

    /** Rule: a picture gone from the gallery fails on the crop screen; the wall says so and its frame stays empty. */
    @Test
    public void wallFrameCropFails() {
        WorkWallPublishActivity wall = wallEditor();
        // Child 0 of root_work_wall_view is not a frame slot; the frames are children 1 to 3, as
        // publishWorkWall also uses.
        Tap.on(((android.view.ViewGroup) wall.findViewById(R.id.root_work_wall_view)).getChildAt(1));
        // The picture is written and then deleted, so the gallery returns a path with no file
        // behind it.
        File gone = new File(Server.png(new File(app.getExternalFilesDir("DCIM"), "gone.png"), 200, 200, 0x777777));
        assertTrue(gone.delete());
        pickFromGallery(wall, gone.getPath());
        Intent request = shadowOf(wall).getNextStartedActivity();
        // The crop screen gets a request whose source is gone, and it finishes during setup.
        UCropActivity crop = Robolectric.buildActivity(UCropActivity.class, request).setup().get();
        assertTrue(crop.isFinishing());
        // The crop screen's result code and intent are forwarded to the wall as the system would
        // deliver them.
        shadowOf(wall).receiveResult(request, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        assertEquals("截图失败，请重试~", ToastText.latest());
        Tap.on(wall.findViewById(R.id.btn_publish));
        // The frame stayed empty, so publishing is refused.
        assertEquals("请上传全部照片～", ToastText.latest());
    }

    /** The three-frame wall; publishing waits for every frame; the wall and its three photos land on the server. */
    @Test
    public void publishWorkWall() {
        PublishActivity panel = openPanel();
        Tap.on(panel.findViewById(R.id.ll_public_work_wall));
        Intent next = shadowOf(panel).getNextStartedActivity();
        MouldSelectActivity walls = Robolectric.buildActivity(MouldSelectActivity.class, next).setup().get();
        RecyclerView list = recycler(walls.findViewById(R.id.recycles_group));
        // The stub server lists exactly one wall template.
        assertTrue("walls listed", UiWait.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1, 10000));
        // The row's own id is root_work_wall_view, so tapRow taps the row root itself.
        tapRow(list, 0, R.id.root_work_wall_view);
        next = shadowOf(walls).getNextStartedActivity();
        assertEquals(WorkWallPublishActivity.class.getName(), next.getComponent().getClassName());
        WorkWallPublishActivity wall = Robolectric.buildActivity(WorkWallPublishActivity.class, next).setup().get();
        ((EditText) wall.findViewById(R.id.ed_naeme)).setText("四季三联");
        ((EditText) wall.findViewById(R.id.ed_desc)).setText("春夏秋");
        ((EditText) wall.findViewById(R.id.ed_price)).setText("0");
        android.view.ViewGroup frames = wall.findViewById(R.id.root_work_wall_view);
        int[] colours = {0xAA2222, 0x22AA22, 0x2222AA};
        String[] cropped = new String[3];
        // Frames are filled in order. Just before the third, publish is tried with two frames
        // filled and must be refused.
        for (int i = 0; i < 3; i++) {
            if (i == 2) {
                Tap.on(wall.findViewById(R.id.btn_publish));
                assertEquals("请上传全部照片～", ToastText.latest());
            }
            // Frame slot i sits at child i + 1, because child 0 is not a frame.
            Tap.on(frames.getChildAt(i + 1));
            pickFromGallery(wall, Server.png(new File(app.getExternalFilesDir("DCIM"), "wall" + i + ".png"), 300, 400, colours[i]));
            cropped[i] = cropAsIs(wall);
        }
        Tap.on(wall.findViewById(R.id.btn_publish));
        Intent service = nextService(WorkWallUploadServices.class);
        // get() returns the service instance, so the test can later check that it stopped itself.
        WorkWallUploadServices uploader = Robolectric.buildService(WorkWallUploadServices.class, service).create().startCommand(0, 1).get();

        JsonObject album = albumWithPhotos("230", "四季三联", 3);
        assertNotNull("wall with its photos on the server", album);
        assertTrue("upload service done", UiWait.until(() -> shadowOf(uploader).isStoppedBySelf(), 10000));
        assertEquals("春夏秋", album.get("description").getAsString());
        for (JsonElement p : album.getAsJsonArray("photos")) {
            // sequence is 1-based here: a photo with sequence "3" belongs to cropped[2].
            int slot = Integer.parseInt(p.getAsJsonObject().get("sequence").getAsString()) - 1;
            assertTrue("frame " + slot + " photo served back", Arrays.equals(readFile(cropped[slot]), Server.get(p.getAsJsonObject().get("url").getAsString())));
        }
    }

    /** Rule: a frame's cropped picture gone from the cache before the service uploads it is left out; the wall's other photos still land. */
    @Test
    public void workWallPhotoGoneBeforeUpload() {
        WorkWallPublishActivity wall = wallEditor();
        ((EditText) wall.findViewById(R.id.ed_naeme)).setText("缺一联");
        ((EditText) wall.findViewById(R.id.ed_desc)).setText("秋");
        ((EditText) wall.findViewById(R.id.ed_price)).setText("0");
        String[] cropped = new String[3];
        for (int i = 0; i < 3; i++) {
            Tap.on(((android.view.ViewGroup) wall.findViewById(R.id.root_work_wall_view)).getChildAt(i + 1));
            // Adding i to the colour makes the three crops differ, so each served photo can only
            // match its own frame.
            pickFromGallery(wall, Server.png(new File(app.getExternalFilesDir("DCIM"), "gap" + i + ".png"), 300, 400, 0x3355AA + i));
            cropped[i] = cropAsIs(wall);
        }
        Tap.on(wall.findViewById(R.id.btn_publish));
        Intent service = nextService(WorkWallUploadServices.class);
        // The middle frame's crop is deleted after the service is queued and before it runs.
        assertTrue(new File(cropped[1]).delete());
        WorkWallUploadServices uploader = Robolectric.buildService(WorkWallUploadServices.class, service).create().startCommand(0, 1).get();

        JsonObject album = albumWithPhotos("230", "缺一联", 2);
        assertNotNull("wall with its two photos on the server", album);
        assertTrue("upload service done", UiWait.until(() -> shadowOf(uploader).isStoppedBySelf(), 10000));
        for (JsonElement p : album.getAsJsonArray("photos")) {
            int slot = Integer.parseInt(p.getAsJsonObject().get("sequence").getAsString()) - 1;
            // The slot != 1 check also fails the test if the deleted frame's photo still shows up.
            assertTrue("frame " + slot + " photo served back", slot != 1 && Arrays.equals(readFile(cropped[slot]), Server.get(p.getAsJsonObject().get("url").getAsString())));
        }
    }

    /** An album needs a name and a category; two photos picked are uploaded into the new album by the service. */
    @Test
    public void createAlbumAndUpload() {
        ArtApplication.getInstance().fetchSettings(); // the categories, as the start screen loads them
        // The test waits until setting_json is stored; it defaults to "" when absent.
        assertTrue("settings", UiWait.until(() -> !PreferenceUtils.getString(app, "setting_json", "").isEmpty(), 10000));
        PublishActivity panel = openPanel();
        Tap.on(panel.findViewById(R.id.ll_public_album));
        CreateAlbumActivity create = Robolectric.buildActivity(CreateAlbumActivity.class, shadowOf(panel).getNextStartedActivity()).setup().get();
        Tap.on(create.findViewById(R.id.tv_right));
        assertEquals("请输入作品集名称", ToastText.latest());
        ((EditText) create.findViewById(R.id.et_regist_mobile)).setText("  水彩小品 ");
        Tap.on(create.findViewById(R.id.tv_right));
        assertEquals("您尚未选择作品集的分类", ToastText.latest());
        ListView categories = create.findViewById(R.id.radiogroup);
        assertTrue(categories.getAdapter().getCount() >= 2);
        // getView(1, …) builds the list row for position 1 off-screen, and its item_rb is tapped
        // to choose the second category.
        TextView category = categories.getAdapter().getView(1, null, categories).findViewById(R.id.item_rb);
        Tap.on(category);
        Tap.on(create.findViewById(R.id.tv_right));
        Intent next = shadowOf(create).getNextStartedActivity();
        assertEquals(UploadActivity.class.getName(), next.getComponent().getClassName());

        UploadActivity upload = Robolectric.buildActivity(UploadActivity.class, next).setup().get();
        Tap.on(upload.findViewById(R.id.upload_layout));
        Intent picker = shadowOf(upload).getNextStartedActivity();
        File dir = app.getExternalFilesDir("DCIM");
        ArrayList<String> photos = new ArrayList<>(Arrays.asList(
                Server.png(new File(dir, "al1.png"), 200, 300, 0x55AA77), Server.png(new File(dir, "al2.png"), 320, 240, 0x7755AA)));
        shadowOf(upload).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", photos));
        // The upload moves to a service, announced by this toast.
        assertEquals("后台正在为您上传图片", ToastText.latest());
        Intent service = nextService(ArtAlbumUploadServices.class);
        ArtAlbumUploadServices uploader = Robolectric.buildService(ArtAlbumUploadServices.class, service).create().startCommand(0, 1).get();

        JsonObject album = albumWithPhotos("231", "水彩小品", 2);
        assertNotNull("album with its photos on the server", album);
        assertTrue("upload service done", UiWait.until(() -> shadowOf(uploader).isStoppedBySelf(), 10000));
        String categoryId = null;
        // The loop keeps the id of the home tag whose name equals the tapped category. It stays
        // null if no name matches, and the assertEquals then fails unless tagid is also absent.
        for (com.calmefen.www.app.mvp.entity.HomeTagsEntity.TagsBeanX t : ArtApplication.homeTags) {
            categoryId = category.getText().toString().equals(t.getName()) ? t.getId() : categoryId;
        }
        assertEquals(categoryId, album.get("tagid").getAsString());
        for (JsonElement p : album.getAsJsonArray("photos")) {
            // sequence is 0-based for albums and is used directly as the index into photos.
            int i = Integer.parseInt(p.getAsJsonObject().get("sequence").getAsString());
            assertTrue("photo " + i + " served back", Arrays.equals(readFile(photos.get(i)), Server.get(p.getAsJsonObject().get("url").getAsString())));
        }
    }

    /** A picked photo gone before the service uploads it is left out; the album gets the other, at its own place. */
    @Test
    public void albumPhotoGoneBeforeUpload() {
        // Opens the upload screen directly through newIntent, with a title and an empty tag id,
        // without creating the album through the form.
        UploadActivity upload = Robolectric.buildActivity(UploadActivity.class, UploadActivity.newIntent(app, "缺一张", "")).setup().get();
        Tap.on(upload.findViewById(R.id.upload_layout));
        Intent picker = shadowOf(upload).getNextStartedActivity();
        File dir = app.getExternalFilesDir("DCIM");
        ArrayList<String> photos = new ArrayList<>(Arrays.asList(
                Server.png(new File(dir, "ag1.png"), 200, 300, 0x55AA77), Server.png(new File(dir, "ag2.png"), 320, 240, 0x7755AA)));
        shadowOf(upload).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", photos));
        Intent service = nextService(ArtAlbumUploadServices.class);
        // The first picked photo is deleted between queueing and running the service.
        assertTrue(new File(photos.get(0)).delete());
        ArtAlbumUploadServices uploader = Robolectric.buildService(ArtAlbumUploadServices.class, service).create().startCommand(0, 1).get();

        JsonObject album = albumWithPhotos("231", "缺一张", 1);
        assertNotNull("album with the remaining photo on the server", album);
        assertTrue("upload service done", UiWait.until(() -> shadowOf(uploader).isStoppedBySelf(), 10000));
        JsonObject kept = album.getAsJsonArray("photos").get(0).getAsJsonObject();
        // The remaining photo keeps sequence "1", its place in the original pick, rather than
        // moving up to 0.
        assertEquals("1", kept.get("sequence").getAsString());
        assertTrue("the kept photo served back", Arrays.equals(readFile(photos.get(1)), Server.get(kept.get("url").getAsString())));
    }

    /** Two albums started close together on one service each get their own photos. */
    @Test
    public void twoAlbumUploadsKeepTheirPhotos() {
        File dir = app.getExternalFilesDir("DCIM");
        // Each UploadEntity pairs a sequence string with a file path.
        ArrayList<ArtAlbumUploadServices.UploadEntity> first = new ArrayList<>(Arrays.asList(
                new ArtAlbumUploadServices.UploadEntity("0", Server.png(new File(dir, "tw1.png"), 200, 300, 0x55AA77)),
                new ArtAlbumUploadServices.UploadEntity("1", Server.png(new File(dir, "tw2.png"), 320, 240, 0x7755AA))));
        ArrayList<ArtAlbumUploadServices.UploadEntity> second = new ArrayList<>(Arrays.asList(
                new ArtAlbumUploadServices.UploadEntity("0", Server.png(new File(dir, "tw3.png"), 240, 240, 0xAA7755))));
        // The test builds the service intent itself with the "uploadphotos", "title" and "tag_id"
        // extras the upload screen sends.
        Intent one = new Intent(app, ArtAlbumUploadServices.class).putExtra("uploadphotos", first).putExtra("title", "同启一").putExtra("tag_id", "");
        ArtAlbumUploadServices uploader = Robolectric.buildService(ArtAlbumUploadServices.class, one).create().startCommand(0, 1).get();
        // A second start goes to the same service instance with startId 2. Its intent copies the
        // first and replaces only the photos and the title. Each album must end up with only its
        // own photos.
        uploader.onStartCommand(new Intent(one).putExtra("uploadphotos", second).putExtra("title", "同启二"), 0, 2);

        assertNotNull("first album with its two photos", albumWithPhotos("231", "同启一", 2));
        assertNotNull("second album with its one photo", albumWithPhotos("231", "同启二", 1));
    }

    /** A commission needs title, category, budget, description and pictures; published, its detail screen shows it. */
    @Test
    public void publishAndViewCommission() {
        PublishActivity panel = openPanel();
        Tap.on(panel.findViewById(R.id.ll_public_custom));
        Intent next = shadowOf(panel).getNextStartedActivity();
        assertEquals(PublishCustomActivity.class.getName(), next.getComponent().getClassName());
        PublishCustomActivity form = Robolectric.buildActivity(PublishCustomActivity.class, next).setup().get();
        // The submit tap is wrapped once and reused for every validation step below.
        Runnable submit = () -> Tap.on(form.findViewById(R.id.tv_publish_custom_submit));
        submit.run();
        // The form validates the title, then the category, then the pictures. Budget and
        // description are filled before the picture check is reached.
        assertEquals("请输入定制标题", ToastText.latest());
        ((EditText) form.findViewById(R.id.edt_publish_custom_title)).setText("定制一幅玄关油画");
        submit.run();
        assertEquals("请选择定制分类", ToastText.latest());
        Tap.on(form.findViewById(R.id.rl_publish_custom_tags));
        // tag[2] is the category name, which the detail screen must show.
        String[] tag = pickTag(form);
        ((EditText) form.findViewById(R.id.edt_publish_custom_budget)).setText("1500");
        ((EditText) form.findViewById(R.id.edt_publish_custom_describe)).setText("暖色调，80x60");
        submit.run();
        assertEquals("请上传参考图片", ToastText.latest());
        // Tapping img_1 opens the multi-picker, answered with two picture paths.
        Tap.on(form.findViewById(R.id.img_1));
        Intent picker = shadowOf(form).getNextStartedActivity();
        File dir = app.getExternalFilesDir("DCIM");
        ArrayList<String> photos = new ArrayList<>(Arrays.asList(
                Server.png(new File(dir, "ref1.png"), 240, 180, 0xCC8844), Server.png(new File(dir, "ref2.png"), 180, 240, 0x4488CC)));
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", photos));
        submit.run();
        // The form closes only after the server accepts the commission.
        assertTrue("published", UiWait.until(form::isFinishing, 15000));
        assertEquals("发布成功", ToastText.latest());

        // the detail screen as the favourites / recommended lists open it, by the commission's id
        String id = covenantId("定制一幅玄关油画");
        PublishCustomDetailActivity detail = Robolectric.buildActivity(PublishCustomDetailActivity.class,
                PublishCustomDetailActivity.newIntent(app, id)).setup().get();
        TextView title = detail.findViewById(R.id.tv_publish_custom_detail_title);
        assertTrue("detail shown", UiWait.until(() -> "定制一幅玄关油画".contentEquals(title.getText()), 10000));
        assertEquals(tag[2], ((TextView) detail.findViewById(R.id.tv_publish_custom_detail_tags)).getText().toString()); // the category's name
        // A trailing dot and zeros are stripped, so "1500.00" or "1500.0" compares as "1500",
        // while "1500.50" stays as it is.
        assertEquals("1500", ((TextView) detail.findViewById(R.id.tv_publish_custom_detail_budget)).getText().toString().replaceAll("\\.0+$", ""));
        assertEquals("暖色调，80x60", ((TextView) detail.findViewById(R.id.tv_publish_custom_detail_describe)).getText().toString());
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.custom_imgs_recycleview)).getAdapter().getItemCount());
        // The pictures are read straight from the server's detail reply, under data.imgs.
        JsonArray imgs = JsonParser.parseString(Server.call("POST", "covenant/detail", "covenant_id=" + id))
                .getAsJsonObject().getAsJsonObject("data").getAsJsonArray("imgs");
        for (int i = 0; i < 2; i++) {
            assertTrue("picture " + i + " served back", Arrays.equals(readFile(photos.get(i)), Server.get(imgs.get(i).getAsJsonObject().get("url").getAsString())));
        }
    }

    /** The id of this user's newest commission with this title: the server numbers everything in one sequence, so look below a fresh id. */
    private static String covenantId(String title) {
        // Creating a throwaway album yields a fresh id from the shared sequence. The album is
        // deleted at once, and only its id is kept.
        String marker = JsonParser.parseString(Server.call("GET", "album/create", "title=marker")).getAsJsonObject()
                .getAsJsonObject("data").get("albumId").getAsString();
        Server.call("GET", "album/delete", "id=" + marker);
        // The scan checks the 29 ids below the marker, newest first. With a marker of 500 it tries
        // 499 down to 471.
        for (int id = Integer.parseInt(marker) - 1; id > Integer.parseInt(marker) - 30; id--) {
            JsonObject reply = JsonParser.parseString(Server.call("POST", "covenant/detail", "covenant_id=" + id)).getAsJsonObject();
            // A reply counts only if data is an object that has a title equal to the one sought.
            // Replies for missing ids or other kinds of item are skipped.
            if (reply.get("data") != null && reply.get("data").isJsonObject() && reply.getAsJsonObject("data").has("title")
                    && title.equals(reply.getAsJsonObject("data").get("title").getAsString())) {
                return String.valueOf(id);
            }
        }
        // No match within the 29 ids fails the test.
        throw new AssertionError("commission not on the server");
    }

    /** Picks the first category and its first sub-tag on the tag screens the screen opened; returns {category id, sub-tag id}. */
    private static String[] pickTag(Activity screen) {
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(WorkSelectTagActivity1.class.getName(), next.getComponent().getClassName());
        // The first tag screen is built from the intent the calling screen started.
        WorkSelectTagActivity1 first = Robolectric.buildActivity(WorkSelectTagActivity1.class, next).setup().get();
        GridView grid = first.findViewById(R.id.grid_view);
        assertTrue("categories listed", UiWait.until(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0, 10000));
        // Clicking grid position 0 with a null view chooses the first category, which opens the
        // sub-tag screen.
        grid.performItemClick(null, 0, 0);
        Intent sub = shadowOf(first).getNextStartedActivity();
        WorkSelectTagActivity2 second = Robolectric.buildActivity(WorkSelectTagActivity2.class, sub).setup().get();
        RecyclerView tags = second.findViewById(R.id.mRecycleView);
        // Confirming before choosing must be refused with this toast.
        Tap.on(second.findViewById(R.id.tv_right));
        assertEquals("请选择标签", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        tapRow(tags, 0, R.id.tv_tag_name);
        Tap.on(second.findViewById(R.id.tv_right));
        // The second screen's result is forwarded to the first, which then finishes.
        shadowOf(first).receiveResult(sub, shadowOf(second).getResultCode(), shadowOf(second).getResultIntent());
        assertTrue(first.isFinishing());
        // The first screen's result is forwarded to the calling screen, completing the round trip.
        shadowOf(screen).receiveResult(next, shadowOf(first).getResultCode(), shadowOf(first).getResultIntent());
        Intent result = shadowOf(first).getResultIntent();
        // Returns three values: category id, sub-tag id and category name.
        return new String[] {result.getStringExtra("extra_firsttag_id"), result.getStringExtra("extra_secondTag_Id"),
                result.getStringExtra("extra_firsttag_name")};
    }

    /** The gallery the screen opened hands back this picture. */
    private static void pickFromGallery(Activity screen, String path) {
        Intent gallery = shadowOf(screen).getNextStartedActivity();
        // The screen must have asked for content with ACTION_GET_CONTENT. It is answered with a
        // file Uri, as a gallery would return.
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(path))));
    }

    /** Crops the picture on the crop screen the screen opened as it stands ("完成") and hands the result back; returns the cropped file. */
    private static String cropAsIs(Activity screen) {
        Intent request = shadowOf(screen).getNextStartedActivity();
        UCropActivity crop = Robolectric.buildActivity(UCropActivity.class, request).setup().get();
        // The view showing "完成" is found in the crop window and clicked, which accepts the crop
        // unchanged.
        Views.withText(crop.getWindow().getDecorView(), "完成").performClick();
        assertTrue(UiWait.until(crop::isFinishing, 5000));
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        shadowOf(screen).receiveResult(request, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        // The cropped file's path is read from the output Uri that UCrop puts in its result
        // intent.
        return com.yalantis.ucrop.UCrop.getOutput(shadowOf(crop).getResultIntent()).getPath();
    }

    /** Binds row i of the list as it would be shown and taps the view with this id in it. */
    private static void tapRow(RecyclerView list, int i, int id) {
        View row = row(list, i);
        // Taps the row root when it carries the id itself, and otherwise the matching view inside
        // the row.
        Tap.on(row.getId() == id ? row : row.findViewById(id));
    }

    @SuppressWarnings("unchecked")
    private static View row(RecyclerView list, int i) {
        // The cast lets the test call createViewHolder and bindViewHolder with a plain ViewHolder
        // type.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        // Each call creates and binds a fresh holder outside any layout. The returned view is new
        // every time, and any listeners set on it come from the adapter's bind.
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
        adapter.bindViewHolder(row, i);
        return row.itemView;
    }

    /** The scene row showing a coin price (paid) or none (free). */
    private static int sceneRow(RecyclerView list, boolean paid) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // A row is paid when its scene_top_right badge is visible. The first row whose state
            // matches is returned.
            if ((row(list, i).findViewById(R.id.scene_top_right).getVisibility() == View.VISIBLE) == paid) {
                return i;
            }
        }
        // No row of the wanted kind fails the test.
        throw new AssertionError("no " + (paid ? "paid" : "free") + " scene");
    }

    private static RecyclerView recycler(View view) {
        // A depth-first search: the view itself if it is a RecyclerView, otherwise the first found
        // among its children in order. It returns null when there is none.
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = recycler(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private Intent nextService(Class<?> type) {
        Intent[] found = new Intent[1];
        // The queue is polled for up to 10 s because services may be started after the tap
        // returns. Intents for other services are popped and dropped on the way.
        assertTrue(type.getSimpleName() + " started", UiWait.until(() -> {
            Intent s;
            while (found[0] == null && (s = shadowOf(app).getNextStartedService()) != null) {
                found[0] = s.getComponent().getClassName().equals(type.getName()) ? s : null;
            }
            return found[0] != null;
        }, 10000));
        return found[0];
    }

    /** The three-frame wall's editor, opened from the wall list as a user picks it. */
    private WorkWallPublishActivity wallEditor() {
        // Opens the template list through createIntent with argument 2 and expects exactly one
        // wall. Tapping it starts WorkWallPublishActivity, which is built and returned.
        MouldSelectActivity walls = Robolectric.buildActivity(MouldSelectActivity.class, MouldSelectActivity.createIntent(app, 2)).setup().get();
        RecyclerView list = recycler(walls.findViewById(R.id.recycles_group));
        assertTrue("walls listed", UiWait.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1, 10000));
        tapRow(list, 0, R.id.root_work_wall_view);
        WorkWallPublishActivity wall = Robolectric.buildActivity(WorkWallPublishActivity.class, shadowOf(walls).getNextStartedActivity()).setup().get();
        return wall;
    }

    /** The signed-in user's album of this feed type and title, once the server holds it with this many photos; null if not within 15 s. */
    private static JsonObject albumWithPhotos(String objectType, String title, int photos) {
        String uid = ArtApplication.getInstance().getUser().getUid();
        JsonObject[] album = new JsonObject[1];
        return UiWait.until(() -> {
            // The album is found by title in the user's feed of this type, then fetched in full
            // through album/detail.
            JsonObject a = withTitle(data(Server.call("GET", "user/feed", "uid=" + uid + "&object_type=" + objectType)), title);
            album[0] = a == null ? null : JsonParser.parseString(Server.call("GET", "album/detail", "id=" + a.get("id").getAsString()))
                    .getAsJsonObject().getAsJsonObject("data");
            // The album is returned only when its photo count equals the expected number. A count
            // that stays lower or higher for 15 s gives null.
            return album[0] != null && album[0].getAsJsonArray("photos").size() == photos;
        }, 15000) ? album[0] : null;
    }

    private static JsonObject withTitle(JsonArray items, String title) {
        for (JsonElement e : items) {
            // Returns the first item whose title matches, or null when none does.
            if (title.equals(e.getAsJsonObject().get("title").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The id the server keeps for my custom tag of this name (tags/lists, group 自定义). */
    private static String ownTagId(String name) {
        // Only tags in the group named 自定义 are considered, so a built-in tag with the same name is
        // not returned.
        for (JsonElement group : data(Server.call("GET", "tags/lists", ""))) {
            for (JsonElement tag : group.getAsJsonObject().getAsJsonArray("tags")) {
                if ("自定义".equals(group.getAsJsonObject().get("name").getAsString())
                        && name.equals(tag.getAsJsonObject().get("name").getAsString())) {
                    return tag.getAsJsonObject().get("id").getAsString();
                }
            }
        }
        throw new AssertionError("no custom tag " + name);
    }

    private static java.util.List<String> ids(String csv) {
        java.util.List<String> out = new ArrayList<>();
        // Splits on runs of commas, whitespace, brackets and quotes, and skips empty pieces. For
        // example "[\"12\", \"7\"]" gives 12 and 7.
        for (String s : csv.split("[,\\s\\[\\]\"]+")) {
            if (!s.isEmpty()) {
                out.add(s);
            }
        }
        return out;
    }

    static JsonArray data(String reply) {
        // Every server reply used here keeps its list under a top-level "data" array.
        return JsonParser.parseString(reply).getAsJsonObject().getAsJsonArray("data");
    }

    static byte[] readFile(String path) {
        try {
            // Reads the whole file, so the upload can be compared byte for byte.
            return java.nio.file.Files.readAllBytes(new File(path).toPath());
        } catch (java.io.IOException e) {
            // The IOException is rethrown unchecked, so the method can be called inside lambdas
            // and assertions.
            throw new java.io.UncheckedIOException(e);
        }
    }
}
