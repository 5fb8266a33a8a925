/*
 * Drives the auction screens end to end in Robolectric against a stub server. The lot form is
 * filled through real taps. The child screens it starts are run, or their results are faked, and
 * those results are passed back by hand. The upload service the form starts is then run directly,
 * and the server's lot list is polled to see what was stored. The my-auctions tests set up lots,
 * bids, orders, payments and shipping through direct server calls, then log the app in and go
 * through the Me tab to check each status page's rows and actions. The capture tests alter the
 * cameras' parameters and raise a preview surface before tapping controls. Each form built by
 * openForm is tracked in forms and destroyed either by closed or by closeForms.
 */
package com.calmefen.www.app.uis.activity;

import static com.calmefen.www.app.uis.activity.AuctionJobsTest.unique;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testutil.Views.withText;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.AuctionItemAdapter;
import com.calmefen.www.app.mvp.entity.HomeTagsEntity;
import com.calmefen.www.app.services.AuctionUploadServices;
import com.calmefen.www.app.uis.fragment.AuctionOrderListFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSurfaceView;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;
import testutil.CustomTags;
import testutil.Server;
import testutil.StubServerRunner;
import testutil.Tap;
import testutil.ToastText;
import testutil.UiWait;

/** Publishing an auction lot and my auctions, joined and published, with shipping and receiving. */
@RunWith(StubServerRunner.class)
public class AuctionPublishJobsTest {
    /**
     * One hour in milliseconds. Lot and special windows are offsets from now in this unit; for
     * example, a start of -HOUR means bidding opened an hour ago.
     */
    private static final long HOUR = 3_600_000L;
    /**
     * Picture list sent as img_urls when lots are created straight on the server: one entry, 600
     * by 400.
     */
    private static final String PHOTO = "[{\"url\":\"auction/lot.jpg\",\"width\":\"600\",\"height\":\"400\"}]";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Controllers of every form opened by openForm. closed removes and destroys finished ones, and
     * closeForms destroys whatever is left after each test.
     */
    private final List<ActivityController<ReleaseAuctionActivity>> forms = new ArrayList<>();

    @Before
    public void armTaps() {
        // Runs before every test, so each Tap.on call below comes after it.
        Market.armTaps();
    }

    // ---- the lot form -----------------------------------------------------------------------------

    private ReleaseAuctionActivity openForm(Intent intent) {
        // Granted before setup(), so the form already holds camera and storage access whenever it
        // checks, on creation or on the photo tap.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // setup() takes the form through create, start and resume. The controller is kept so the
        // lifecycle can be ended later.
        ActivityController<ReleaseAuctionActivity> form = Robolectric.buildActivity(ReleaseAuctionActivity.class, intent).setup();
        forms.add(form);
        return form.get();
    }

    /** Waits for the form to close once its lot is created, and lets it go as a device does (destroyed). */
    private void closed(ReleaseAuctionActivity form) {
        // Polls isFinishing for up to 5000 ms. A form that does not finish itself after its lot is
        // created fails here instead of blocking.
        assertTrue("form closed", UiWait.until(form::isFinishing, 5000));
        // Loops over a copy because matching controllers are removed from forms inside the loop,
        // which would otherwise throw ConcurrentModificationException.
        for (ActivityController<ReleaseAuctionActivity> c : new ArrayList<>(forms)) {
            if (c.get() == form) {
                forms.remove(c);
                // Destroyed here and already dropped from forms, so closeForms will not pause and
                // destroy it a second time.
                c.pause().stop().destroy();
            }
        }
    }

    /** The forms end as on a device (a finished form is destroyed and leaves the app's activity stack). */
    @After
    public void closeForms() {
        // Only forms that closed has not already removed remain at this point.
        for (ActivityController<ReleaseAuctionActivity> form : forms) {
            form.pause().stop().destroy();
        }
    }

    /**
     * Sets the text directly rather than typing keys. The id must name an EditText or the cast
     * throws.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Opens a time picker row, turns the year wheel to this many years from now and confirms. */
    private static void pickTime(Activity form, int row, int years) {
        // Tapping the row opens a dialog, which is then fetched as the latest dialog shown.
        Tap.on(form.findViewById(row));
        Dialog picker = ShadowDialog.getLatestDialog();
        // Takes the first NumberPicker in a depth-first walk of the dialog's views as the year
        // wheel, so this depends on that wheel coming first in the tree.
        NumberPicker year = first(picker.getWindow().getDecorView(), NumberPicker.class);
        // With years = 0 the wheel keeps the current year; with years = 1 it moves to next year.
        year.setValue(Calendar.getInstance().get(Calendar.YEAR) + years);
        // Confirms with the dialog's 确定 button, found by its text.
        Tap.on(withText(picker.getWindow().getDecorView(), "确定"));
    }

    /**
     * Pre-order depth-first search: returns the view itself when it matches, otherwise the first
     * match among its children in index order, or null when there is none. The instanceof test in
     * the loop condition stops leaf views before any cast.
     */
    private static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = first(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Forces a layout pass 1080 px wide, up to 20000 px tall. Without it a RecyclerView attaches
     * no rows, so getChildCount stays 0 and text lookups find nothing.
     */
    private static void layOut(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }

    /** The activity this one started for a result, run as the user sees it. */
    private static <T extends Activity> T started(Activity from, Class<T> type) {
        // Peek leaves the request queued. returnResult later takes it with getNext and matches it
        // to the child's result.
        Intent intent = shadowOf(from).peekNextStartedActivityForResult().intent;
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Builds a fresh instance of the child from the same intent, as the system would start it.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Hands the result the child screen finished with back to the screen that started it. */
    private static void returnResult(Activity from, Activity child) {
        // The child must already have finished, after setting its result, or there would be no
        // result to deliver.
        assertTrue(child.isFinishing());
        // Consumes the request that started() only peeked, so later peeks see the next start.
        Intent request = shadowOf(from).getNextStartedActivityForResult().intent;
        // receiveResult calls the parent's onActivityResult with the child's result code and data
        // for this request.
        shadowOf(from).receiveResult(request, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /** Material: the materials screen lists the server's materials; one is tapped and confirmed. */
    private static void pickMaterial(ReleaseAuctionActivity form, String material) {
        Tap.on(form.findViewById(R.id.material_ll));
        MaterialsActivity materials = started(form, MaterialsActivity.class);
        RecyclerView grid = materials.findViewById(R.id.mRecycleView);
        // Lays the grid out again on every poll because the materials arrive from the server
        // asynchronously. The wait ends when a row shows the material's name.
        assertTrue("materials listed", UiWait.until(() -> {
            layOut(grid);
            return withText(grid, material) != null;
        }, 5000));
        Tap.on(withText(grid, material));
        // tv_right is the confirm control in the title bar, as in pickTag and submit.
        Tap.on(materials.findViewById(R.id.tv_right));
        returnResult(form, materials);
    }

    /** Tags: "add" opens the categories (tags/lists); a category opens its tags; one is picked and confirmed. */
    private static void pickTag(ReleaseAuctionActivity form, String category, String tag) {
        // Before tapping, the tags list is laid out so its rows exist.
        RecyclerView tags = form.findViewById(R.id.recycle_tags);
        layOut(tags);
        // Uses the add_tag control of the last laid-out row.
        Tap.on(tags.getChildAt(tags.getChildCount() - 1).findViewById(R.id.add_tag));
        WorkSelectTagActivity1 categories = started(form, WorkSelectTagActivity1.class);
        GridView grid = categories.findViewById(R.id.grid_view);
        assertTrue("categories listed", UiWait.until(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0, 5000));
        // Clicks every category whose name matches, with a freshly made item view, position i and
        // id i. If none matches, nothing is started and the started() call below fails.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (category.equals(((HomeTagsEntity.TagsBeanX) grid.getAdapter().getItem(i)).getName())) {
                grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
            }
        }
        // The tag screen was started for a result by the category screen, not by the form, so
        // started() reads from categories.
        WorkSelectTagActivity2 second = started(categories, WorkSelectTagActivity2.class);
        RecyclerView list = second.findViewById(R.id.mRecycleView);
        layOut(list);
        Tap.on(withText(list, tag));
        Tap.on(second.findViewById(R.id.tv_right));
        // Results go back innermost first: first the tag screen's to the category screen, then the
        // category screen's to the form. The category screen must be finishing by the second call,
        // since returnResult asserts it.
        returnResult(categories, second);
        returnResult(form, categories);
    }

    /** Photos: the gallery picker (granted camera and storage) returns these pictures. */
    private static void pickPhotos(ReleaseAuctionActivity form, ArrayList<String> photos) {
        Tap.on(form.findViewById(R.id.img_1));
        // The picker screen is never run. Its outcome is faked below as RESULT_OK with the chosen
        // paths under select_result.
        Intent picker = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(MultiImageSelectorActivity.class.getName(), picker.getComponent().getClassName());
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", photos));
    }

    /** Video: the capture screen (granted camera and microphone) returns a clip and its first frame as the cover. */
    private void pickVideo(ReleaseAuctionActivity form, String clip, String cover) {
        // Adds the microphone permission to the camera and storage access granted in openForm.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Tap.on(form.findViewById(R.id.img_2));
        Intent capture = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(VideoCaptureActivity.class.getName(), capture.getComponent().getClassName());
        // The faked capture result carries the clip path under videopath and the cover picture
        // path under videocover.
        shadowOf(form).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("videopath", clip).putExtra("videocover", cover));
    }

    /** Fills the whole form as a user does: starting now, ending a year on. */
    private void fill(ReleaseAuctionActivity form, String title, int price, int step, int deposit, String material,
            String category, String tag, ArrayList<String> photos) {
        type(form, R.id.ed_name, title);
        type(form, R.id.ed_price, String.valueOf(price));
        type(form, R.id.ed_addprice, String.valueOf(step));
        type(form, R.id.ed_deposit, String.valueOf(deposit));
        // The start keeps the current year and the end moves one year on, so the end falls a year
        // after the start.
        pickTime(form, R.id.start_time_ll, 0);
        pickTime(form, R.id.end_time_ll, 1);
        // The year row opens an AlertDialog, and its positive button accepts the selection it
        // opens with.
        Tap.on(form.findViewById(R.id.year_ll));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        type(form, R.id.ed_width, "68");
        type(form, R.id.ed_height, "45");
        pickMaterial(form, material);
        pickTag(form, category, tag);
        type(form, R.id.et_content, title + "，原作，附证书");
        pickPhotos(form, photos);
        // A tap toggles the rules checkbox. After fill it is ticked, and requiredFields taps it
        // once more to untick it.
        Tap.on(form.findViewById(R.id.cb_Ok));
    }

    /** Submits the form and runs the upload service it starts, as the system would. */
    private void submit(ReleaseAuctionActivity form) {
        // The confirm tap only queues the service start and shows the toast checked next.
        Tap.on(form.findViewById(R.id.tv_right));
        assertEquals("正在后台为您发布竞拍", ToastText.latest());
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(AuctionUploadServices.class.getName(), service.getComponent().getClassName());
        // Robolectric does not run started services, so the service is built from the queued
        // intent, created and given one start command (flags 0, startId 1).
        Robolectric.buildService(AuctionUploadServices.class, service).create().startCommand(0, 1);
    }

    /** My published lots as the server lists them to the app (not started, bidding ...). */
    private static JsonArray myLots(String type, String status) {
        // Asks for the first page of up to 20 lots of this type and status, and returns the
        // reply's data array.
        return JsonParser.parseString(Server.call("GET", "auction/auctionList", "type=" + type + "&status=" + status + "&lastindex=0&pagesize=20"))
                .getAsJsonObject().getAsJsonArray("data");
    }

    /**
     * Linear search by title; returns null when absent. Titles come from unique(), so the first
     * match is the lot wanted.
     */
    private static JsonObject byTitle(JsonArray lots, String title) {
        for (JsonElement e : lots) {
            if (title.equals(e.getAsJsonObject().get("title").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * From the publish panel, two lots published through the whole form (title, prices, deposit, times, year, size, material, tag,
     * description, photos, rules, the first with a video); the service uploads the photos, the video and its cover to OSS and creates
     * each lot, the second in a special.
     */
    @Test
    public void publishAuctionLot() throws IOException {
        Market.appLogin(Market.newPhone());
        // Photos and clips live in the app's external DCIM folder, as a gallery pick would give.
        File dir = app.getExternalFilesDir("DCIM");
        // Two PNG files of different sizes and colours; Server.png returns each file's path for
        // the picker result.
        ArrayList<String> photos = new ArrayList<>(Arrays.asList(
                Server.png(new File(dir, "lot1.png"), 300, 200, 0x884422), Server.png(new File(dir, "lot2.png"), 160, 240, 0x224488)));
        File clip = new File(dir, "lot.mp4");
        // The clip is a few arbitrary bytes, not a playable video. It only has to come back
        // unchanged from the server.
        Files.write(clip.toPath(), "ftypisom 寒江独钓 clip".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        String cover = Server.png(new File(app.getCacheDir(), "video_cover.jpg"), 320, 180, 0x446688);
        // unique() keeps titles from clashing with lots made by other tests or runs.
        String first = unique("寒江独钓");
        PublishActivity panel = Robolectric.buildActivity(PublishActivity.class, PublishActivity.newIntent(app)).setup().get();
        // the panel's entries act on the pre-publish info, which has arrived once its promotions list is filled
        assertTrue("panel filled", UiWait.until(() -> ((RecyclerView) panel.findViewById(R.id.rv_event)).getAdapter() != null, 10000));
        Tap.on(panel.findViewById(R.id.ll_public_send_work));
        Intent entry = shadowOf(panel).getNextStartedActivity();
        assertEquals(ReleaseAuctionActivity.class.getName(), entry.getComponent().getClassName());
        ReleaseAuctionActivity form = openForm(entry);
        // Price 800, step 50 and deposit 100, each checked on the stored lot below.
        fill(form, first, 800, 50, 100, "宣纸", "国画", "山水", photos);
        // two custom tags, one after the other, from the tag picker's 自定义 tile (the add row is the list's first)
        RecyclerView lotTags = form.findViewById(R.id.recycle_tags);
        // Each pass lays the list out again, since every added tag adds a row.
        for (String name : new String[] {"云林", "石田"}) {
            layOut(lotTags);
            // Here the add control is taken from row 0, and CustomTags.add completes the
            // custom-tag screen it starts.
            Tap.on(lotTags.getChildAt(0).findViewById(R.id.add_tag));
            CustomTags.add(form, shadowOf(form).getNextStartedActivityForResult().intent, name);
        }
        layOut(lotTags);
        // Five rows after two custom tags; rows 3 and 4 hold them in the order they were entered.
        assertEquals(5, lotTags.getChildCount());
        // Tag rows show their name followed by " ×".
        assertEquals("云林 ×", ((TextView) lotTags.getChildAt(3).findViewById(R.id.tv_tag_name)).getText().toString());
        assertEquals("石田 ×", ((TextView) lotTags.getChildAt(4).findViewById(R.id.tv_tag_name)).getText().toString());
        pickVideo(form, clip.getPath(), cover);
        submit(form);
        JsonObject[] lot = new JsonObject[1];
        // The one-element array lets the lambda keep the lot it found. The upload runs
        // asynchronously, so polling is allowed up to 15 s.
        assertTrue("lot on the server", UiWait.until(() -> (lot[0] = byTitle(myLots("1", "1"), first)) != null, 15000));
        closed(form);
        assertEquals("800", lot[0].get("initialPrice").getAsString());
        assertEquals("50", lot[0].get("upRange").getAsString());
        // The deposit comes back with two decimals ("100.00"), while price and step come back as
        // plain integers.
        assertEquals("100.00", lot[0].get("cautionMoney").getAsString());
        assertEquals("68", lot[0].get("width").getAsString());
        // The material is stored as an id, "2" for the material picked here, not as its name.
        assertEquals("2", lot[0].get("material").getAsString());
        assertTrue(lot[0].get("tags").toString(), lot[0].get("tags").toString().contains("山水"));
        // The custom tags end the stored list, after the picked tag, in the order they were
        // entered.
        assertTrue(lot[0].get("tags").toString(), lot[0].get("tags").toString().endsWith("\"云林\",\"石田\"]"));
        JsonArray images = lot[0].getAsJsonArray("imgUrls");
        // Three slides: the two photos plus one for the video.
        assertEquals(3, images.size());
        for (int i = 0; i < 2; i++) {
            // Each stored photo URL must serve the same bytes as the local file, which proves an
            // upload rather than a reference.
            assertTrue("photo " + i + " uploaded", Arrays.equals(Files.readAllBytes(new File(photos.get(i)).toPath()),
                    Server.get(images.get(i).getAsJsonObject().get("url").getAsString())));
        }
        // The video slide comes last, flagged isVideo "1", and its url serves the cover picture.
        JsonObject videoSlide = images.get(2).getAsJsonObject();
        assertEquals("1", videoSlide.get("isVideo").getAsString());
        assertTrue("video cover uploaded", Arrays.equals(Files.readAllBytes(new File(cover).toPath()),
                Server.get(videoSlide.get("url").getAsString())));
        String video = lot[0].get("videoUrl").getAsString();
        // The video URL is absolute on the stub server, and its content must match the clip byte
        // for byte.
        assertTrue(video, video.startsWith(StubServerRunner.SERVER.baseUrl()));
        assertTrue("video uploaded to the server", Arrays.equals(Files.readAllBytes(clip.toPath()), Server.get(video)));

        long now = System.currentTimeMillis();
        // The special opened an hour ago and runs 48 hours on, so it is open when the second lot
        // is submitted.
        String special = StubServerRunner.SERVER.addSpecial(unique("冬季专场"), now - HOUR, now + 48 * HOUR);
        String second = unique("墨竹图");
        // createIntentForSid ties this form to the special, which is how the second lot ends up in
        // it.
        ReleaseAuctionActivity again = openForm(ReleaseAuctionActivity.createIntentForSid(app, special));
        // Deposit 0 and only the second photo, so the same form also accepts a zero deposit.
        fill(again, second, 300, 20, 0, "布面油画", "油画", "风景", new ArrayList<>(photos.subList(1, 2)));
        File clip2 = new File(dir, "lot2.mp4");
        Files.write(clip2.toPath(), "ftypisom 墨竹图 clip".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        pickVideo(again, clip2.getPath(), cover);
        submit(again);
        JsonObject[] lot2 = new JsonObject[1];
        assertTrue("second lot on the server", UiWait.until(() -> (lot2[0] = byTitle(myLots("1", "1"), second)) != null, 15000));
        closed(again);
        assertTrue("second video uploaded", Arrays.equals(Files.readAllBytes(clip2.toPath()),
                Server.get(lot2[0].get("videoUrl").getAsString())));
        // The special's detail must list exactly one item, the second lot.
        JsonArray inSpecial = Market.call(null, "GET", "auction/specialDetial", "id", special).getAsJsonObject("data").getAsJsonArray("items");
        assertEquals(1, inSpecial.size());
        assertEquals(second, inSpecial.get(0).getAsJsonObject().get("title").getAsString());
    }

    /** Rules: the form stops at the first missing field (title, then times, size, photos, deposit, rules) and sends nothing. */
    @Test
    public void requiredFields() {
        Market.appLogin(Market.newPhone());
        ReleaseAuctionActivity form = openForm(ReleaseAuctionActivity.createIntent(app));
        File dir = app.getExternalFilesDir("DCIM");
        // The title is left empty, so the first confirm must stop on it.
        fill(form, "", 500, 50, 0, "宣纸", "国画", "花鸟", new ArrayList<>(Arrays.asList(Server.png(new File(dir, "r.png"), 100, 100, 0x336633))));
        Tap.on(form.findViewById(R.id.tv_right));
        assertEquals("请输入作品名称", ToastText.latest());
        type(form, R.id.ed_name, unique("秋山图"));
        // Emptying the deposit makes the next refusal come from the deposit check.
        type(form, R.id.ed_deposit, "");
        Tap.on(form.findViewById(R.id.tv_right));
        assertEquals("请输入保证金", ToastText.latest());
        type(form, R.id.ed_deposit, "0");
        // Second tap on the rules checkbox unticks it, so the next confirm stops on the rules.
        Tap.on(form.findViewById(R.id.cb_Ok));
        Tap.on(form.findViewById(R.id.tv_right));
        assertEquals("请同意竞拍规则", ToastText.latest());
        // No refusal started the upload service, and the form stays open.
        assertNull(shadowOf(app).getNextStartedService());
        assertFalse(form.isFinishing());
    }

    /**
     * Error path: a second tap while the upload runs is refused ("请勿重复提交"); an end time not after the start
     * is refused by the server, the service reports auction_error, the form stays open and may be submitted again.
     */
    @Test
    public void refusedLotCanBeResubmitted() {
        Market.appLogin(Market.newPhone());
        ReleaseAuctionActivity form = openForm(ReleaseAuctionActivity.createIntent(app));
        File dir = app.getExternalFilesDir("DCIM");
        String title = unique("孤帆远影");
        fill(form, title, 600, 30, 0, "宣纸", "国画", "山水", new ArrayList<>(Arrays.asList(Server.png(new File(dir, "e.png"), 90, 120, 0x663366))));
        // Moves the end wheel back to the current year, so the end is no longer after the start;
        // the server refuses this, not the form.
        pickTime(form, R.id.end_time_ll, 0);
        Tap.on(form.findViewById(R.id.tv_right));
        assertEquals("正在后台为您发布竞拍", ToastText.latest());
        // A second confirm while the first upload is pending is refused with a toast.
        Tap.on(form.findViewById(R.id.tv_right));
        assertEquals("请勿重复提交", ToastText.latest());
        // Only the first confirm queued a service. It is run here to reach the server's refusal.
        Intent service = shadowOf(app).getNextStartedService();
        Robolectric.buildService(AuctionUploadServices.class, service).create().startCommand(0, 1);
        // ToastText.latest may be null before the toast arrives; String.valueOf turns it into
        // "null" so startsWith never throws.
        assertTrue("refused by the server", UiWait.until(() -> String.valueOf(ToastText.latest()).startsWith("结束时间须晚于"), 15000));
        assertFalse(form.isFinishing());
        // The refused lot is not listed under status "99" either.
        assertNull(byTitle(myLots("1", "99"), title));

        // Restoring the end to next year and submitting again queues a fresh service, which this
        // time creates the lot.
        pickTime(form, R.id.end_time_ll, 1);
        submit(form);
        assertTrue("lot on the server", UiWait.until(() -> byTitle(myLots("1", "1"), title) != null, 15000));
        closed(form);
    }

    // ---- my auctions ------------------------------------------------------------------------------

    /** A lot on the server by this seller, bidding from start to end (millis from now); returns its id. */
    private static String lot(String seller, String title, long start, long end) {
        // start and end are millisecond offsets from now, sent as seconds. For example, -HOUR and
        // 3000 give a lot that opened an hour ago and ends three seconds from now.
        long now = System.currentTimeMillis();
        JsonObject reply = Market.call(seller, "POST", "auction/create", "title", title, "initial_price", "100", "up_range", "10",
                "type", "1", "startTime", String.valueOf((now + start) / 1000), "endTime", String.valueOf((now + end) / 1000),
                "width", "50", "height", "70", "description", title, "img_urls", PHOTO);
        // A status of "0" means the server accepted the request. data holds the new lot's id.
        assertEquals(reply.toString(), "0", reply.get("status").getAsString());
        return reply.get("data").getAsString();
    }

    private static void bid(String bidder, String id, int price) {
        JsonObject reply = Market.call(bidder, "POST", "auction/join", "auctionId", id, "auctionPrice", String.valueOf(price));
        // A status other than "0" means the bid was refused, which would invalidate the states the
        // tests expect.
        assertEquals(reply.toString(), "0", reply.get("status").getAsString());
    }

    /** Waits until these lots have ended on the server; returns each one's order id. */
    private static String[] ended(String viewer, String... ids) {
        // orders[i] matches ids[i], so callers index orders in the order they passed the lots.
        String[] orders = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            String id = ids[i];
            // Polls each lot for up to 15 s until its status is "2", then reads the order id the
            // ended lot carries.
            assertTrue("lot ended", UiWait.until(() -> "2".equals(info(viewer, id).get("status").getAsString()), 15000));
            orders[i] = info(viewer, id).get("orderId").getAsString();
        }
        return orders;
    }

    private static JsonObject info(String cookie, String id) {
        // The cookie identifies whose view of the lot is read.
        return Market.call(cookie, "POST", "auction/info", "auctionId", id).getAsJsonObject("data");
    }

    /** Pays an auction order from the buyer's wallet. */
    private static void payOrder(String phone, String cookie, String orderId, int money) {
        // Tops up the buyer's wallet by exactly the amount to pay.
        assertTrue(StubServerRunner.SERVER.deposit(phone, money));
        // pay_info maps "1" to the amount; for example, money 100 gives {"1":"100"}.
        JsonObject reply = Market.call(cookie, "POST", "order/bail", "order_id", orderId, "pay_info", "{\"1\":\"" + money + "\"}");
        assertEquals(reply.toString(), "0", reply.get("status").getAsString());
    }

    /** Me tab → "拍卖列表" opens my auctions. */
    private OrderListActivity openMyAuctions() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((android.widget.RadioGroup) main.findViewById(R.id.bottom_bar)).getChildAt(4).performClick();
        assertTrue("Me tab shown", UiWait.until(() -> main.findViewById(R.id.auction_list) != null, 5000));
        // Clears earlier starts, so the next started activity is the one this tap opens.
        shadowOf(app).clearNextStartedActivities();
        Tap.on(main.findViewById(R.id.auction_list));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(OrderListActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(OrderListActivity.class, next).setup().get();
    }

    /** The list of the status tab shown after tapping this tab label; waits for it to hold this lot. */
    private static View row(OrderListActivity screen, int tab, String status, String title) {
        // Tapping the status label switches the shown tab's page. The wait then polls until that
        // page's list holds the lot.
        Tap.on(screen.findViewById(tab));
        View[] found = new View[1];
        assertTrue(title + " listed under status " + status, UiWait.until(() -> {
            RecyclerView list = list(screen, status);
            // list() returns null until the page's view exists, and then the row lookup is
            // skipped.
            found[0] = list == null ? null : AuctionJobsTest.item(list, title);
            return found[0] != null;
        }, 8000));
        return found[0];
    }

    /** The list of the page for this status in the tab shown. */
    private static RecyclerView list(OrderListActivity screen, String status) {
        // fragment_stub holds the tab now shown (published or joined). Its child fragments are the
        // status pages.
        Fragment tab = screen.getSupportFragmentManager().findFragmentById(R.id.fragment_stub);
        if (tab == null || !tab.isAdded()) {
            return null;
        }
        for (Fragment page : tab.getChildFragmentManager().getFragments()) {
            // Pages are matched on their extra_auction_status argument, and only pages whose view
            // has already been created are used.
            if (page instanceof AuctionOrderListFragment && status.equals(page.getArguments().getString("extra_auction_status"))
                    && page.getView() != null) {
                return AuctionJobsTest.list(page.getView(), AuctionItemAdapter.class);
            }
        }
        return null;
    }

    /** Waits until every page the shown tab has made holds the server's answer (no request left in flight). */
    private static void settled(OrderListActivity screen) {
        // Used at the end of a test: every page the shown tab has created must have a list, and a
        // sole visible no-data row counts as still waiting. Fails after 8 s.
        assertTrue("pages loaded", UiWait.until(() -> {
            Fragment tab = screen.getSupportFragmentManager().findFragmentById(R.id.fragment_stub);
            for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                RecyclerView list = page.getView() == null ? null : AuctionJobsTest.list(page.getView(), AuctionItemAdapter.class);
                if (list == null) {
                    return false;
                }
                layOut(list);
                if (list.getChildCount() == 1 && list.getChildAt(0).findViewById(R.id.mIvNoData).getVisibility() == View.VISIBLE) {
                    return false;
                }
            }
            return true;
        }, 8000));
    }

    private static String shown(View row, int id) {
        TextView view = row.findViewById(id);
        // Returns null for a hidden view, so an assertEquals on a label also checks that the label
        // is visible.
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : null;
    }

    /**
     * Me → auction list. Published: a sold and paid lot offers "去发货"; the courier dialog wants a courier and
     * a number ("请完善信息！"), then the order is shipped. Joined: a won lot the seller has shipped offers "确定收货";
     * tapping it completes the order.
     */
    @Test
    public void shipAndReceiveMyAuctions() {
        String myPhone = Market.newPhone();
        String me = Market.session(myPhone);
        String buyerPhone = Market.newPhone();
        String buyer = Market.session(buyerPhone);
        String seller = Market.session(Market.newPhone());
        String sold = unique("拍出的山水");
        String won = unique("拍得的花鸟");
        // Both lots opened an hour ago and end three seconds after creation, so they end during
        // this test.
        String soldId = lot(me, sold, -HOUR, 3000);
        String wonId = lot(seller, won, -HOUR, 3000);
        bid(buyer, soldId, 100);
        bid(me, wonId, 120);
        String[] orders = ended(me, soldId, wonId);
        payOrder(buyerPhone, buyer, orders[0], 100);
        payOrder(myPhone, me, orders[1], 120);
        // The other seller ships my won order on the server, so the app offers to confirm receipt.
        Market.call(seller, "POST", "order/send", "order_id", orders[1], "express_id", "2", "express_no", "YT2024");
        // The app logs in only after all server-side setup, as the user whose lists are checked.
        Market.appLogin(myPhone);

        OrderListActivity screen = openMyAuctions();
        // rb_tab_send is the published tab, labelled 我发布的.
        Tap.on(screen.findViewById(R.id.rb_tab_send));
        assertEquals("我发布的", ((TextView) screen.findViewById(R.id.rb_tab_send)).getText().toString());
        // The status "2" page under mTvSuccess must list the sold lot.
        View soldRow = row(screen, R.id.mTvSuccess, "2", sold);
        assertEquals("去发货", shown(soldRow, R.id.mIVBottomStatus));
        Tap.on(soldRow.findViewById(R.id.mIVBottomStatus));
        // The courier dialog appears asynchronously; the wait ends once it has its OK button.
        assertTrue("couriers shown", UiWait.until(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok) != null, 5000));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // OK with no courier or number chosen is refused with 请完善信息！.
        Tap.on(dialog.findViewById(R.id.btn_ok));
        assertEquals("请完善信息！", ToastText.latest());
        View couriers = dialog.findViewById(R.id.rv_express_companies);
        layOut(couriers);
        // The courier row is found through the parent of its name text, and its rl_item_express
        // area is tapped.
        Tap.on(((View) withText(couriers, "顺丰速运").getParent()).findViewById(R.id.rl_item_express));
        ((TextView) dialog.findViewById(R.id.tv_express_num)).setText("SF778899");
        Tap.on(dialog.findViewById(R.id.btn_ok));
        // Shipping moves the sold order to status "2" on the server. The row must then read 已发货.
        assertTrue("shipped", UiWait.until(() -> "2".equals(Market.orderOf(me, orders[0]).get("status").getAsString()), 5000));
        assertTrue("row shows shipped", UiWait.until(() -> {
            View r = AuctionJobsTest.item(list(screen, "2"), sold);
            return r != null && "已发货".equals(shown(r, R.id.tvServerStatus));
        }, 5000));

        Tap.on(screen.findViewById(R.id.rb_tab_buy));
        // On the joined tab, the status "11" page under mSuccessed must list the won lot.
        View wonRow = row(screen, R.id.mSuccessed, "11", won);
        assertEquals("确定收货", shown(wonRow, R.id.mIVBottomStatus));
        Tap.on(wonRow.findViewById(R.id.mIVBottomStatus));
        // Confirming receipt moves my order to status "3", and the row then reads 已完成.
        assertTrue("received", UiWait.until(() -> "3".equals(Market.orderOf(me, orders[1]).get("status").getAsString()), 5000));
        assertTrue("row shows completed", UiWait.until(() -> {
            View r = AuctionJobsTest.item(list(screen, "11"), won);
            return r != null && "已完成".equals(shown(r, R.id.tvServerStatus));
        }, 5000));
        Tap.on(AuctionJobsTest.item(list(screen, "11"), won));
        // Tapping the row opens the lot details screen.
        assertEquals(AutionDetailsActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        settled(screen);
    }

    /**
     * Rules: each lot is listed under the tab of its state, with what the row offers. Published: bidding,
     * sold awaiting payment, unsold (流拍), not started. Joined: leading, outbid, won awaiting payment ("付款"), lost.
     */
    @Test
    public void statesPerTab() {
        String myPhone = Market.newPhone();
        String me = Market.session(myPhone);
        String other = Market.session(Market.newPhone());
        String seller = Market.session(Market.newPhone());
        String bidding = unique("拍卖中"), soldUnpaid = unique("待付款"), unsold = unique("流拍"), coming = unique("预展");
        String leading = unique("领先"), outbid = unique("出局"), wonUnpaid = unique("竞得"), lost = unique("未拍中");
        // These four lots end within seconds and are the ones ended() waits for below.
        String soldId = lot(me, soldUnpaid, -HOUR, 3000);
        String unsoldId = lot(me, unsold, -HOUR, 3000);
        String wonId = lot(seller, wonUnpaid, -HOUR, 3000);
        String lostId = lot(seller, lost, -HOUR, 3000);
        bid(other, soldId, 100);
        bid(me, wonId, 100);
        bid(me, lostId, 100);
        bid(other, lostId, 110);
        // A lot running for a day stays bidding; one starting an hour ahead has not started.
        lot(me, bidding, -HOUR, 24 * HOUR);
        lot(me, coming, HOUR, 24 * HOUR);
        // Leading has only my bid. On outbid, my 100 is topped by 110.
        bid(me, lot(seller, leading, -HOUR, 24 * HOUR), 100);
        String outbidId = lot(seller, outbid, -HOUR, 24 * HOUR);
        bid(me, outbidId, 100);
        bid(other, outbidId, 110);
        // Only the four short lots are waited for; the day-long ones stay open.
        ended(me, soldId, unsoldId, wonId, lostId);
        Market.appLogin(myPhone);

        OrderListActivity screen = openMyAuctions();
        assertEquals("我参与的", ((TextView) screen.findViewById(R.id.rb_tab_buy)).getText().toString());
        // Both running joined lots sit on the status "13" page, marked 领先 or 出局.
        assertEquals("领先", shown(row(screen, R.id.mTvSelling, "13", leading), R.id.tvServerStatus));
        assertEquals("出局", shown(row(screen, R.id.mTvSelling, "13", outbid), R.id.tvServerStatus));
        // The outbid row also shows its time tip.
        assertEquals(View.VISIBLE, row(screen, R.id.mTvSelling, "13", outbid).findViewById(R.id.mTvTimeTip).getVisibility());
        View won = row(screen, R.id.mSuccessed, "11", wonUnpaid);
        assertEquals("付款", shown(won, R.id.mIVBottomStatus));
        // The lost lot must not appear on the won page "11", only on page "12".
        assertNull(AuctionJobsTest.item(list(screen, "11"), lost));
        assertEquals("未拍中", shown(row(screen, R.id.mTvPass, "12", lost), R.id.tvServerStatus));
        // 付款 opens the order detail screen to pay.
        Tap.on(won.findViewById(R.id.mIVBottomStatus));
        Intent pay = shadowOf(app).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), pay.getComponent().getClassName());

        Tap.on(screen.findViewById(R.id.rb_tab_send));
        assertEquals("拍卖中", shown(row(screen, R.id.mTvIng, "1", bidding), R.id.tvServerStatus));
        assertEquals("待买家付款", shown(row(screen, R.id.mTvSuccess, "2", soldUnpaid), R.id.tvServerStatus));
        // The unsold lot is absent from the sold page "2" and listed on page "3" as 流拍.
        assertNull(AuctionJobsTest.item(list(screen, "2"), unsold));
        assertEquals("流拍", shown(row(screen, R.id.mTvLiuPai, "3", unsold), R.id.tvServerStatus));
        assertEquals("未开始", shown(row(screen, R.id.mTvNotStart, "5", coming), R.id.tvServerStatus));
        // The lot not yet started is absent from the bidding page "1".
        assertNull(AuctionJobsTest.item(list(screen, "1"), coming));
        settled(screen);
    }

    // ---- the video capture screen -------------------------------------------------------------------

    /** The back camera focuses and has no flash; the front camera fails to open (it reports no focus modes). */
    private Camera.Parameters back;

    /** The capture screen once its preview surface is up and the back camera open. */
    private ActivityController<VideoCaptureActivity> openCapture() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // Camera 0's parameters lose both flash keys before the screen opens, so it sees the back
        // camera as having no flash.
        Camera camera = Camera.open(0);
        back = camera.getParameters();
        back.remove("flash-mode");
        back.remove("flash-mode-values");
        camera.release();
        camera = Camera.open(1);
        // Camera 1 loses its focus mode list, which is what makes its open fail in
        // captureSwitchBackAfterFailedOpen.
        camera.getParameters().remove("focus-mode-values");
        camera.release();
        ActivityController<VideoCaptureActivity> capture = Robolectric.buildActivity(VideoCaptureActivity.class).setup();
        // The fake surface holder never creates a surface by itself. Every registered callback
        // gets surfaceCreated, then a 480 by 640 RGBA surface change is emitted, so the screen
        // opens the camera and starts its preview.
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) capture.get().findViewById(R.id.camera_preview)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        holder.emitSurfaceChanged(PixelFormat.RGBA_8888, 480, 640);
        return capture;
    }

    /** Rules: a recording stopped with the shutter before its time is up goes to the preview and ends its timer. */
    @Test
    public void captureShutterStopEndsTimer() throws InterruptedException {
        ActivityController<VideoCaptureActivity> capture = openCapture();
        // The first shutter tap starts recording.
        Tap.on(capture.get().findViewById(R.id.record_shutter));
        Thread timer = null;
        // Scans all live threads and keeps the last TimerThread found; null means recording
        // started no timer.
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            timer = t instanceof VideoCaptureActivity.TimerThread ? t : timer;
        }
        assertTrue("recording", timer != null);
        // A second tap before time is up stops recording and starts the preview screen for a
        // result.
        Tap.on(capture.get().findViewById(R.id.record_shutter));
        Intent preview = shadowOf(capture.get()).getNextStartedActivityForResult().intent;
        assertEquals(VideoSelectPreviewActivity.class.getName(), preview.getComponent().getClassName());
        capture.pause().stop().destroy();
        // Waits up to 3 s after destroy for the timer thread to exit.
        timer.join(3000);
        assertFalse("timer ended", timer.isAlive());
    }

    /** Rules: switching to a camera that fails to open and back opens the back camera again. */
    @Test
    public void captureSwitchBackAfterFailedOpen() {
        ActivityController<VideoCaptureActivity> capture = openCapture();
        Tap.on(capture.get().findViewById(R.id.iv_change));
        // The first switch tries camera 1, whose open fails.
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        Tap.on(capture.get().findViewById(R.id.iv_change));
        // Switching again opens camera 0 once more.
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        capture.pause().stop().destroy();
    }

    /** Rules: the flash button on a back camera without a flash keeps the flash off. */
    @Test
    public void captureFlashWithoutFlash() {
        ActivityController<VideoCaptureActivity> capture = openCapture();
        Tap.on(capture.get().findViewById(R.id.iv_flash));
        // The flash tap leaves the back camera's flash mode off.
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, back.getFlashMode());
        capture.pause().stop().destroy();
    }
}
