/*
 * Robolectric tests that drive the app's academy screens against a stub server started by
 * StubServerRunner: the school hub, public and major classes, the teacher list, bought videos,
 * live streams and video playback. Each test seeds data with StubServerRunner.SERVER or with
 * Market sessions for other accounts, signs in with SmsLogin, then builds each screen from the
 * intent the previous one started and checks its views against what the server returns. Helpers
 * fetch server lists (data, stream, values), lay out RecyclerViews so their rows exist (laidOut,
 * row, shown) and find views by text or by an ancestor's id. Screen data arrives asynchronously,
 * so checks poll with UiWait.until inside assertTrue. The live tests read LivingActivity's private
 * fields by reflection to see which channel its engine is in and whether the stream info has
 * loaded.
 */
package com.calmefen.www.app.uis.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testutil.Views.withText;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calmefen.www.app.R;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.uis.fragment.CourseListFragment;
import com.calmefen.www.app.widget.PullToRefreshRecycleView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.universalvideoview.UniversalVideoView;
import com.yalantis.ucrop.UCrop;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import testutil.LiteralAddressShadow;
import testutil.Pull;
import testutil.Pictures;
import testutil.Server;
import testutil.SmsLogin;
import testutil.StubServerRunner;
import testutil.Tap;
import testutil.ToastText;
import testutil.UiWait;

/** The academy (classes, teachers, bought videos, live streams, video playback) against stubs/server. */
@RunWith(StubServerRunner.class)
@Config(shadows = LiteralAddressShadow.class)
public class SchoolJobsTest {
    /**
     * Phone numbers SmsLogin signs in with: STUDENT browses and buys; ANCHOR creates and hosts
     * streams.
     */
    private static final String STUDENT = "13700023101";
    private static final String ANCHOR = "13700023102";
    /**
     * Passed with an all-granted result array to LivingActivity.onRequestPermissionsResult; its
     * length sets the size of that result array.
     */
    private static final String[] LIVE_PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Robolectric's application, used to build intents, create files and grant permissions through
     * its shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Calls the stub server and returns the "data" array of the JSON reply; Gson gives null if the
     * reply has no "data" member, and callers then fail on size() or iteration.
     */
    private static JsonArray data(String verb, String path, String form) {
        return JsonParser.parseString(Server.call(verb, path, form)).getAsJsonObject().getAsJsonArray("data");
    }

    /** The stream with this title among the server's trailers ("0") or live streams ("2"), or null. */
    private static JsonObject stream(String status, String title) {
        // Status "0" reads the trailer list and any other status the live list; pagesize=1000
        // fetches everything in one page so the title search sees every stream.
        JsonArray all = data("GET", status.equals("0") ? "stream/trailers" : "stream/lists", "lastindex=0&pagesize=1000");
        for (int i = 0; i < all.size(); i++) {
            // The first stream whose title matches exactly wins.
            if (all.get(i).getAsJsonObject().get("title").getAsString().equals(title)) {
                return all.get(i).getAsJsonObject();
            }
        }
        // Null is what tests assert on to show a stream has left a list, for example after it goes
        // live or is stopped.
        return null;
    }

    /** Lays a list out as on a phone screen and returns its rows. */
    private static RecyclerView laidOut(RecyclerView list) {
        // A fixed 1080 px width and a height of up to 20000 px let the RecyclerView bind every row
        // instead of one screen's worth; without this, withText and row find no children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        // Lays out at the measured height so each bound row gets its bounds and becomes a child
        // view.
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    /**
     * Gives -1 while no adapter is set, so a wait for 0 rows, as for an empty class, cannot pass
     * before the list is loaded.
     */
    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    private static RecyclerView grid(Activity a) {
        // Several screens (class detail, class list, teachers, purchases) share the
        // refreshable_recycle_view layout; this returns its inner RecyclerView.
        return ((PullToRefreshRecycleView) a.findViewById(R.id.refreshable_recycle_view)).getRefreshableView();
    }

    /** The nearest view holding view (itself included) with this id. */
    private static View up(View view, int id) {
        // Climbs parents with no stop at the root, so an id that no ancestor carries ends in an
        // exception instead of null.
        while (view.getId() != id) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The row of a laid-out list showing this text. */
    private static View row(RecyclerView list, String text) {
        // withText finds the text view, possibly deep inside a row; the climb stops at the list's
        // direct child, which is the row itself. The list must be laid out first.
        View view = withText(list, text);
        while (view.getParent() != list) {
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * Robolectric's getNextStartedActivity removes the intent it returns, so each navigation is
     * read exactly once; it gives null when nothing was started.
     */
    private static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /** The live form as the anchor fills it on LivingCreateActivity: title, start time from the picker, details, cropped cover. */
    private void fillLiveForm(LivingCreateActivity screen, String title, String details) {
        // Granted up front so tapping the cover goes straight to the picker instead of asking for
        // permission.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ((EditText) screen.findViewById(R.id.edt_living_title)).setText(title);
        // Opens the start-time picker; confirming with "确定" accepts its preset time.
        Tap.on(screen.findViewById(R.id.ll_living_time));
        Tap.on(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        ((EditText) screen.findViewById(R.id.edt_living_describe)).setText(details);
        // The cover tap starts a picker activity, whose intent is captured so its result can be
        // returned by hand.
        Tap.on(screen.findViewById(R.id.img_living_cover));
        Intent picker = next(screen);
        // Writes a real 320×180 PNG under the app's DCIM files dir, named by title so each stream
        // has its own file; Server.png returns its path.
        String photo = Server.png(new File(app.getExternalFilesDir("DCIM"), title + ".png"), 320, 180, 0x884422);
        // Returns the picked file's Uri as the picker's result; the screen then starts a UCrop
        // crop.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(photo))));
        // The crop request carries the output Uri the screen expects to read back.
        Intent crop = next(screen);
        Uri out = UCrop.getOutput(crop);
        // No crop activity runs, so the cropped file is written directly at the requested output
        // path; otherwise the upload would find no file.
        Server.png(new File(out.getPath()), 300, 170, 0x884422);
        // Answers as UCrop would, putting the output Uri under UCrop's result extra key.
        shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("com.yalantis.ucrop.OutputUri", out));
    }

    /** Creates a live stream from the live screen's "创建直播" and returns it as the server lists it (a trailer). */
    private JsonObject createLive(String title, String details) {
        // Enters the way a user does: from LiveActivity, whose right header action starts
        // LivingCreateActivity.
        LiveActivity live = Robolectric.buildActivity(LiveActivity.class, LiveActivity.newIntent(app)).setup().get();
        Tap.on(live.findViewById(R.id.tv_right));
        LivingCreateActivity screen = Robolectric.buildActivity(LivingCreateActivity.class, next(live)).setup().get();
        fillLiveForm(screen, title, details);
        Tap.on(screen.findViewById(R.id.tv_living_submit));
        // Upload and creation take longer than a list load, so the wait is 15000 ms. The screen
        // must finish and the server must list the title as a trailer.
        assertTrue("stream created", UiWait.until(() -> screen.isFinishing() && stream("0", title) != null, 15000));
        // Reads the stream again so callers get the server's stored record: objectId, description,
        // publisher and thumb.
        return stream("0", title);
    }

    /** The channel the screen's Agora engine is in (null: none). */
    private static String channel(LivingActivity screen) {
        // Reads the private rtcEngine field and then its channel field; a null engine counts as no
        // channel, which tests assert after leaving or stopping.
        Object engine = ReflectionHelpers.getField(screen, "rtcEngine");
        return engine == null ? null : ReflectionHelpers.getField(engine, "channel");
    }

    /** Opens a stream, waits for its info, and grants camera and microphone when the screen asks (as the system dialog would). */
    private ActivityController<LivingActivity> openLiving(String id) {
        // object_id carries the stream's id, which LivingActivity loads on setup.
        ActivityController<LivingActivity> c = Robolectric.buildActivity(LivingActivity.class,
                new Intent(app, LivingActivity.class).putExtra("object_id", id)).setup();
        // anchorInfo becomes non-null once the screen has loaded the stream's info, so later taps
        // act on a loaded screen.
        assertTrue("stream info", UiWait.until(() -> ReflectionHelpers.getField(c.get(), "anchorInfo") != null, 5000));
        return c;
    }

    private static void grantLivePermissions(LivingActivity screen) {
        // Every entry is marked granted, as if the system dialog had returned.
        int[] granted = new int[LIVE_PERMISSIONS.length];
        java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        // Delivered straight to the screen's callback with request code 100, the path by which the
        // screen goes on to join the channel.
        screen.onRequestPermissionsResult(100, LIVE_PERMISSIONS, granted);
    }

    /**
     * The public and major class screens list the classes (categories) with their videos; a class opens its
     * video grid, under each video its teacher, and its tags their own videos; its "more" link opens the class list; a
     * class or tag with no videos shows an empty grid.
     */
    @Test
    public void publicAndMajorClasses() {
        // The class screens' server calls are made under this login.
        SmsLogin.as(STUDENT);
        // Loads the home tags the class screens use to name their classes; the wait ensures they
        // exist before any class screen is built.
        ArtApplication.getInstance().fetchSettings();
        assertTrue("home tags", UiWait.until(() -> ArtApplication.homeTags != null, 5000));
        // Seeds videos as (title, tag code, price, teacher); which class each lands in is checked
        // by the lists below.
        StubServerRunner.SERVER.addVideo("山水写生课", "201", 0, "王老师");
        StubServerRunner.SERVER.addVideo("工笔花鸟课", "202", 30, "李老师");
        StubServerRunner.SERVER.addVideo("没骨花卉课", "202", 0, "钱老师");
        StubServerRunner.SERVER.addVideo("水彩技法课", "701", 0, "赵老师");
        StubServerRunner.SERVER.addVideo("楷书入门课", "8", 0, "孙老师");
        StubServerRunner.SERVER.addVideo("楷书结构课", "801", 0, "孙老师");
        StubServerRunner.SERVER.addVideo("行草临帖课", "802", 0, "周老师");
        // The school hub; its public-class and major-class entries are tapped from this one
        // instance.
        SchoolActivity school = Robolectric.buildActivity(SchoolActivity.class, SchoolActivity.createIntent(app)).setup().get();
        Tap.on(school.findViewById(R.id.ll_public_class));
        PublicClassActivity lobby = Robolectric.buildActivity(PublicClassActivity.class, next(school)).setup().get();
        RecyclerView heads = lobby.findViewById(R.id.rc_publicclass);
        // The lobby's class row shows five classes, as served by the server.
        assertTrue("classes shown", UiWait.until(() -> count(heads) == 5, 5000));
        laidOut(heads);
        assertNotNull(withText(heads, "国画"));
        assertEquals("视频", ((TextView) lobby.findViewById(R.id.tv_title)).getText().toString());

        // 国画 holds three videos (of two tags), 版画 none
        String[][] classes = {{"国画", "山水写生课", "工笔花鸟课", "没骨花卉课"}, {"版画"}};
        for (String[] c : classes) {
            // A touch on the row's vRoot view opens the class detail.
            Tap.touch(row(heads, c[0]).findViewById(R.id.vRoot));
            Intent open = next(lobby);
            // Checks the target before building it, so a wrong screen fails here and not later
            // with a missing view.
            assertEquals(PublicClassHeadDetailActivity.class.getName(), open.getComponent().getClassName());
            PublicClassHeadDetailActivity detail = Robolectric.buildActivity(PublicClassHeadDetailActivity.class, open).setup().get();
            assertEquals(c[0], ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
            RecyclerView videos = grid(detail);
            // For 版画 this waits for 0 rows; count's -1 for a missing adapter keeps the wait from
            // passing early.
            assertTrue(c[0] + " videos", UiWait.until(() -> count(videos) == c.length - 1, 5000));
            laidOut(videos);
            for (int i = 1; i < c.length; i++) {
                assertNotNull(c[i], withText(videos, c[i]));
            }
        }

        // 国画's tags, each from its own first page: 花鸟 two videos, 山水 one, 书法 none
        Tap.touch(row(heads, "国画").findViewById(R.id.vRoot));
        PublicClassHeadDetailActivity guohua = Robolectric.buildActivity(PublicClassHeadDetailActivity.class, next(lobby)).setup().get();
        // Before a tag is picked the grid shows every video of the class: the three seeded for 国画.
        assertTrue("全部", UiWait.until(() -> count(grid(guohua)) == 3, 5000));
        // rc_twotitle is the tag row under the class header; it is laid out so its tag cells can
        // be found by text.
        RecyclerView tagRow = laidOut(guohua.findViewById(R.id.rc_twotitle));
        String[][] byTag = {{"花鸟", "工笔花鸟课", "没骨花卉课"}, {"山水", "山水写生课"}, {"书法"}};
        for (String[] t : byTag) {
            // The clickable cell is the mRootView ancestor of the tag's text, not the text view
            // itself.
            Tap.on(up(withText(tagRow, t[0]), R.id.mRootView));
            // Each tag starts from its own first page, so its count is exactly the videos seeded
            // under it.
            assertTrue(t[0] + " videos", UiWait.until(() -> count(grid(guohua)) == t.length - 1, 5000));
            RecyclerView videos = laidOut(grid(guohua));
            for (int i = 1; i < t.length; i++) {
                assertNotNull(t[i], withText(videos, t[i]));
            }
        }
        // Goes back to 花鸟 after 书法's empty grid, to check that a tag's videos reload when it is
        // picked again.
        Tap.on(up(withText(tagRow, "花鸟"), R.id.mRootView));
        assertTrue("花鸟 again", UiWait.until(() -> count(grid(guohua)) == 2, 5000));
        View huaniao = row(laidOut(grid(guohua)), "工笔花鸟课");
        // Shows the seeded teacher with the "老师:" prefix; trim drops surrounding spaces.
        assertEquals("老师:李老师", ((TextView) huaniao.findViewById(R.id.tv_teacher)).getText().toString().trim());
        // A freshly seeded video shows a play count of "0".
        assertEquals("0", ((TextView) huaniao.findViewById(R.id.tv_playNumber)).getText().toString());

        // each section's tiles are its own class's lessons (书法 three, 国画 three, 版画 and 其他 none), each with the
        // lesson's title, its teacher and a picture that the server serves
        RecyclerView sections = laidOut(lobby.findViewById(R.id.rc_out_reconment));
        // Maps each video title to its server "label", used below as the teacher name a tile must
        // show.
        java.util.Map<String, String> teachers = new java.util.HashMap<>();
        for (com.google.gson.JsonElement v : data("POST", "video/lists", "lastindex=0&pagesize=1000")) {
            teachers.put(v.getAsJsonObject().get("name").getAsString(), v.getAsJsonObject().get("label").getAsString());
        }
        // Pairs each section title with the class id the server filters by, so a section's tiles
        // can be compared with that class's own list.
        for (String[] c : new String[][]{{"书法", "8"}, {"国画", "6"}, {"西画", "7"}, {"版画", "13"}, {"其他", "20"}}) {
            // Each section's tile list is laid out so all its tiles exist as children.
            RecyclerView tiles = laidOut(row(sections, c[0]).findViewById(R.id.rc_public_content));
            java.util.List<String> titles = new java.util.ArrayList<>();
            for (int i = 0; i < tiles.getChildCount(); i++) {
                String title = ((TextView) tiles.getChildAt(i).findViewById(R.id.tv_title)).getText().toString();
                titles.add(title);
                String teacher = ((TextView) tiles.getChildAt(i).findViewById(R.id.tv_teacher)).getText().toString();
                // The teacher text must begin with "老师:", the label and a space; any text after
                // that is not checked.
                assertTrue(teacher, teacher.startsWith("老师:" + teachers.get(title) + " "));
                // Reads the address the tile's picture view was given and checks that the stub
                // server serves it.
                String picture = testutil.Pictures.address(tiles.getChildAt(i).findViewById(R.id.iv_school_item));
                assertTrue(picture, testutil.Pictures.served(picture));
            }
            // The tiles must match the server's list for the class in the same order, and an empty
            // class needs an empty section.
            assertEquals(c[0], values(data("POST", "video/lists", "tid=" + c[1] + "&lastindex=0&pagesize=1000"), "name"), titles);
        }

        // the 西画 section's "more" opens the class list with its video
        Tap.on(row(sections, "西画").findViewById(R.id.tv_more));
        Intent more = next(lobby);
        assertEquals(PublicListActivity.class.getName(), more.getComponent().getClassName());
        PublicListActivity list = Robolectric.buildActivity(PublicListActivity.class, more).setup().get();
        assertEquals("西画", ((TextView) list.findViewById(R.id.tv_title)).getText().toString());
        // Sent without pagesize, so the count is the server's default first page, which the list
        // must match.
        int photos = data("POST", "video/lists", "tid=7&lastindex=0").size();
        assertTrue("class list", UiWait.until(() -> count(grid(list)) == photos, 5000));
        assertNotNull(withText(laidOut(grid(list)), "水彩技法课"));

        // Major classes come from the same hub instance; the next started intent is now the
        // major-class screen.
        Tap.on(school.findViewById(R.id.ll_major_class));
        MajorClassActivity major = Robolectric.buildActivity(MajorClassActivity.class, next(school)).setup().get();
        assertEquals("专业课", ((TextView) major.findViewById(R.id.tv_title)).getText().toString());
        // The major screen reuses the lobby's layout ids and shows the same five classes.
        assertTrue("major classes", UiWait.until(() -> count(major.findViewById(R.id.rc_publicclass)) == 5, 5000));
        // the page scrolls to every section: the last one's 更多 opens its class list
        RecyclerView majorSections = major.findViewById(R.id.rc_out_reconment);
        assertTrue("major sections", UiWait.until(() -> count(majorSections) == 5, 5000));
        // Frames.settle lets the list lay out its sections, so the last section, "其他", exists as a
        // row.
        testutil.Frames.settle(majorSections);
        // Only the target class is checked; that PublicListActivity opens from the last section is
        // the point.
        Tap.touch(row(majorSections, "其他").findViewById(R.id.tv_more));
        assertEquals(PublicListActivity.class.getName(), next(major).getComponent().getClassName());
    }

    /**
     * The famous-teacher list shows everyone who teaches live; "my purchases" shows the videos paid for: a free
     * one at once, a paid one only once paid (unpaid it stays out), and an empty page says there are none.
     */
    @Test
    public void teachersAndPurchasedVideos() {
        // Two accounts create streams through Market sessions so they appear on the teacher list
        // the test reads.
        String[] teachers = {"13700023111", "13700023112"};
        for (String t : teachers) {
            String cookie = Market.session(t);
            // The start time is in the future, so these streams stay trailers.
            Market.call(cookie, "POST", "stream/create", "title", "讲堂" + t.substring(9), "startTime", "2030-01-01 10:00",
                    "description", "公开讲座", "thumb", "");
        }
        SmsLogin.as(STUDENT);
        SchoolActivity school = Robolectric.buildActivity(SchoolActivity.class, SchoolActivity.createIntent(app)).setup().get();
        Tap.on(school.findViewById(R.id.tv_teacher_more));
        TeacherActivity list = Robolectric.buildActivity(TeacherActivity.class, next(school)).setup().get();
        // The server's full teacher list, read in one page, gives the total to compare with.
        int expected = data("POST", "video/teachers", "lastindex=0&pagesize=1000").size();
        // The list must hold at least the two seeded teachers and shows at most a first page of
        // 10: with 12 teachers it shows 10.
        assertTrue("teachers", expected >= 2 && UiWait.until(() -> count(grid(list)) == Math.min(expected, 10), 5000));

        // a new student has bought nothing
        SmsLogin.as("13700023121");
        MyVideoBuyActivity none = Robolectric.buildActivity(MyVideoBuyActivity.class, MyVideoBuyActivity.newIntent(app)).setup().get();
        // The empty state is the visible iv_novideo image with the list gone.
        assertTrue("nothing bought", UiWait.until(() -> none.findViewById(R.id.iv_novideo).getVisibility() == View.VISIBLE, 5000));
        assertEquals(View.GONE, none.findViewById(R.id.refreshable_recycle_view).getVisibility());

        // addVideo returns the video's id, which video/buy takes; the free video costs 0 and the
        // paid one 50.
        String free = StubServerRunner.SERVER.addVideo("黑白摄影", "301", 0, "周老师");
        String paid = StubServerRunner.SERVER.addVideo("人像用光", "302", 50, "吴老师");
        // A free video is bought at once; the reply reports "支付成功".
        assertTrue(Server.call("POST", "video/buy", "id=" + free).contains("支付成功"));
        // Without payment details the paid video's order stays pending, so it must not be listed
        // as bought.
        String unpaid = Server.call("POST", "video/buy", "id=" + paid);
        assertTrue(unpaid, unpaid.contains("待微信支付"));
        MyVideoBuyActivity bought = Robolectric.buildActivity(MyVideoBuyActivity.class, MyVideoBuyActivity.newIntent(app)).setup().get();
        // Only the free video counts as bought.
        assertTrue("the free video", UiWait.until(() -> count(grid(bought)) == 1, 5000));
        // Runs the UI for 200 ms so work queued after the list loads (showing the grid, closing
        // the progress dialog) has happened before the checks.
        UiWait.run(200);
        assertEquals("the grid shown", View.VISIBLE, bought.findViewById(R.id.refreshable_recycle_view).getVisibility());
        assertEquals(View.GONE, bought.findViewById(R.id.iv_novideo).getVisibility());
        // The latest dialog is the loading dialog this screen opened; it must be closed once data
        // arrives.
        assertFalse("progress closed", ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(withText(laidOut(grid(bought)), "黑白摄影"));

        // Deposits 50 into the student's wallet so the second purchase can be paid.
        StubServerRunner.SERVER.deposit("13700023121", 50);
        // pay_info is URL-encoded JSON saying how to pay the 50; with funds in the wallet the
        // server reports "支付成功".
        assertTrue(Server.call("POST", "video/buy", "id=" + paid + "&pay_info=" + Uri.encode("{\"1\":\"50\"}")).contains("支付成功"));
        // A new screen loads the list again, now with both videos.
        MyVideoBuyActivity both = Robolectric.buildActivity(MyVideoBuyActivity.class, MyVideoBuyActivity.newIntent(app)).setup().get();
        assertTrue("both videos", UiWait.until(() -> count(grid(both)) == 2, 5000));
        assertNotNull(withText(laidOut(grid(both)), "人像用光"));
    }

    /** The text (of the view with this id) that each row of a list shows, in the list's order. */
    @SuppressWarnings("unchecked")
    private static java.util.List<String> shown(RecyclerView list, int textId) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        // Reads texts through the adapter rather than the laid-out children, so rows that would be
        // off screen are read as well.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        // A null adapter yields an empty list instead of an exception, so a polling caller keeps
        // waiting.
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            // A new holder of the right view type is created and bound for each position; the
            // list's own holders are not reused.
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            texts.add(((TextView) row.itemView.findViewById(textId)).getText().toString());
        }
        return texts;
    }

    /**
     * Gathers one string member from each JSON object in order, giving the server's expected list
     * for comparisons.
     */
    private static java.util.List<String> values(JsonArray items, String key) {
        java.util.List<String> out = new java.util.ArrayList<>();
        items.forEach(item -> out.add(item.getAsJsonObject().get(key).getAsString()));
        return out;
    }

    /** Paging: a class's list (its section's "more") and a class cell's page each page through the class's videos. */
    @Test
    public void classListsPageByPullUp() {
        SmsLogin.as(STUDENT);
        // Class sections and their ids depend on the home tags, so the test waits for them as
        // publicAndMajorClasses does.
        ArtApplication.getInstance().fetchSettings();
        assertTrue("home tags", UiWait.until(() -> ArtApplication.homeTags != null, 5000));
        // Twenty-two videos are seeded into 西画; with pages of 10 that needs at least three pages.
        for (int i = 1; i <= 22; i++) {
            // Two-digit numbering (西画课01 … 西画课22) gives each title a unique, readable name.
            StubServerRunner.SERVER.addVideo(String.format("西画课%02d", i), "701", 0, "赵老师");
        }
        // The complete class list in server order; the pages must add up to it.
        java.util.List<String> all = values(data("POST", "video/lists", "tid=7&lastindex=0&pagesize=1000"), "name");
        SchoolActivity school = Robolectric.buildActivity(SchoolActivity.class, SchoolActivity.createIntent(app)).setup().get();
        Tap.on(school.findViewById(R.id.ll_public_class));
        PublicClassActivity lobby = Robolectric.buildActivity(PublicClassActivity.class, next(school)).setup().get();
        RecyclerView heads = lobby.findViewById(R.id.rc_publicclass);
        assertTrue("classes shown", UiWait.until(() -> count(heads) == 5, 5000));
        // The lobby's 西画 row opens its class detail page, the first of the two lists paged here.
        Tap.on(row(laidOut(heads), "西画").findViewById(R.id.vRoot));
        PublicClassHeadDetailActivity detail = Robolectric.buildActivity(PublicClassHeadDetailActivity.class, next(lobby)).setup().get();
        PullToRefreshRecycleView cell = detail.findViewById(R.id.refreshable_recycle_view);
        // Pull.pages pulls up through the list in pages of 10, checking the bound titles against
        // all; shown reads every bound row, not just laid-out ones.
        Pull.pages(cell, all, 10, () -> shown(cell.getRefreshableView(), R.id.tv_title));

        // The same class's "more" list must page through the same videos.
        Tap.on(row(laidOut(lobby.findViewById(R.id.rc_out_reconment)), "西画").findViewById(R.id.tv_more));
        PublicListActivity list = Robolectric.buildActivity(PublicListActivity.class, next(lobby)).setup().get();
        PullToRefreshRecycleView more = list.findViewById(R.id.refreshable_recycle_view);
        Pull.pages(more, all, 10, () -> shown(more.getRefreshableView(), R.id.tv_title));
    }

    /** Paging: with more teachers than a page, the teacher list pages through them all. */
    @Test
    public void teachersPageByPullUp() {
        // Eleven new teachers, each from a fresh account with a stream, so the teacher list
        // exceeds one page of 10.
        for (int i = 0; i < 11; i++) {
            Market.call(Market.session(Market.newPhone()), "POST", "stream/create", "title", "名师课" + i, "startTime", "2030-01-01 10:00",
                    "description", "公开讲座", "thumb", "");
        }
        SmsLogin.as(STUDENT);
        // Teachers are compared by nickname, the field the list's tv_name shows.
        java.util.List<String> all = values(data("POST", "video/teachers", "lastindex=0&pagesize=1000"), "nickname");
        SchoolActivity school = Robolectric.buildActivity(SchoolActivity.class, SchoolActivity.createIntent(app)).setup().get();
        Tap.on(school.findViewById(R.id.tv_teacher_more));
        TeacherActivity list = Robolectric.buildActivity(TeacherActivity.class, next(school)).setup().get();
        PullToRefreshRecycleView pull = list.findViewById(R.id.refreshable_recycle_view);
        // Pages in 10s through every teacher the server holds.
        Pull.pages(pull, all, 10, () -> shown(pull.getRefreshableView(), R.id.tv_name));
    }

    /**
     * A class list (西画's "more") and my purchases show each video's title and its cover, and
     * the famous teachers their avatars, at addresses the stand-in serves.
     */
    @Test
    public void videoCoversAndTeacherAvatars() {
        String teacher = Market.session("13700023151");
        // Gives the teacher account a photo before it creates its stream.
        Market.call(teacher, "POST", "photo/add", "url", "default-head", "type", "3", "width", "200", "height", "200");
        Market.call(teacher, "POST", "stream/create", "title", "素描讲堂", "startTime", "2030-01-01 10:00", "description", "素描", "thumb", "");
        SmsLogin.as("13700023152");
        // Seeds a free video in 西画 and buys it, so it shows both in the class list and among the
        // student's purchases.
        String video = StubServerRunner.SERVER.addVideo("素描基础课", "702", 0, "孙老师");
        assertTrue(Server.call("POST", "video/buy", "id=" + video).contains("支付成功"));
        SchoolActivity school = Robolectric.buildActivity(SchoolActivity.class, SchoolActivity.createIntent(app)).setup().get();

        Tap.on(school.findViewById(R.id.ll_public_class));
        PublicClassActivity lobby = Robolectric.buildActivity(PublicClassActivity.class, next(school)).setup().get();
        RecyclerView sections = lobby.findViewById(R.id.rc_out_reconment);
        // Waits until the sections are laid out and include 西画, since the section list loads
        // asynchronously.
        assertTrue("sections", UiWait.until(() -> withText(laidOut(sections), "西画") != null, 5000));
        Tap.on(row(sections, "西画").findViewById(R.id.tv_more));
        PublicListActivity list = Robolectric.buildActivity(PublicListActivity.class, next(lobby)).setup().get();
        assertTrue("class list", UiWait.until(() -> withText(laidOut(grid(list)), "素描基础课") != null, 5000));
        View listed = row(grid(list), "素描基础课");
        assertEquals("素描基础课", ((TextView) listed.findViewById(R.id.tv_title)).getText().toString());
        SimpleDraweeView cover = listed.findViewById(R.id.iv_school_item);
        // Pictures.served checks that the stub server actually serves the cover's address.
        assertTrue("cover " + Pictures.address(cover), Pictures.served(cover));

        // My purchases must show the same video with a cover the server serves.
        MyVideoBuyActivity bought = Robolectric.buildActivity(MyVideoBuyActivity.class, MyVideoBuyActivity.newIntent(app)).setup().get();
        assertTrue("bought", UiWait.until(() -> withText(laidOut(grid(bought)), "素描基础课") != null, 5000));
        SimpleDraweeView boughtCover = row(grid(bought), "素描基础课").findViewById(R.id.iv_school_item);
        assertTrue("cover " + Pictures.address(boughtCover), Pictures.served(boughtCover));

        Tap.on(school.findViewById(R.id.tv_teacher_more));
        TeacherActivity teachers = Robolectric.buildActivity(TeacherActivity.class, next(school)).setup().get();
        // The teacher shows as "用户" followed by the last four digits of the phone number it signed
        // up with.
        assertTrue("teachers", UiWait.until(() -> withText(laidOut(grid(teachers)), "用户3151") != null, 5000));
        SimpleDraweeView avatar = row(grid(teachers), "用户3151").findViewById(R.id.sd_head);
        assertTrue("avatar " + Pictures.address(avatar), Pictures.served(avatar));
    }

    /**
     * The live screen lists live streams and trailers as the server holds them; the trailer page and the
     * college's course tabs list them too, and a row opens the stream; the help tab loads no streams.
     */
    @Test
    public void browseLiveAndTrailers() {
        // One host creates three streams; the first two are started below and the third stays a
        // trailer.
        String cookie = Market.session("13700023131");
        String[] titles = {"水墨直播一", "水墨直播二", "水墨预告"};
        for (String t : titles) {
            Market.call(cookie, "POST", "stream/create", "title", t, "startTime", "2030-01-01 10:00", "description", t, "thumb", "");
        }
        // Starting a stream moves it from the trailer list to the live list.
        for (int i = 0; i < 2; i++) {
            String id = stream("0", titles[i]).get("objectId").getAsString();
            Market.call(cookie, "POST", "stream/start", "id", id);
        }
        SmsLogin.as(STUDENT);
        // The counts are taken after seeding, so they include any streams from other tests on the
        // same server.
        int lives = data("GET", "stream/lists", "lastindex=0&pagesize=1000").size();
        int trailers = data("GET", "stream/trailers", "lastindex=0&pagesize=1000").size();
        SchoolActivity school = Robolectric.buildActivity(SchoolActivity.class, SchoolActivity.createIntent(app)).setup().get();
        Tap.on(school.findViewById(R.id.tv_live_more));
        LiveActivity live = Robolectric.buildActivity(LiveActivity.class, next(school)).setup().get();
        RecyclerView living = live.findViewById(R.id.rv_living1);
        RecyclerView advance = live.findViewById(R.id.rv_advance);
        // Both lists on the live screen must match the server's counts.
        assertTrue("streams", UiWait.until(() -> count(living) == lives && count(advance) == trailers, 5000));
        assertNotNull(withText(laidOut(living), "水墨直播二"));
        assertNotNull(withText(laidOut(advance), "水墨预告"));

        // The live screen's "more" opens the trailer page.
        Tap.on(live.findViewById(R.id.tv_live_more));
        LivePreActivity pre = Robolectric.buildActivity(LivePreActivity.class, next(live)).setup().get();
        // The trailer page hosts a CourseListFragment in R.id.emptyView; its RecyclerView is a
        // private field read by reflection.
        CourseListFragment page = (CourseListFragment) pre.getSupportFragmentManager().findFragmentById(R.id.emptyView);
        RecyclerView previews = ReflectionHelpers.getField(page, "recyclerView");
        // The trailer page's first load shows at most 7 rows.
        assertTrue("trailers page", UiWait.until(() -> count(previews) == Math.min(trailers, 7), 5000));

        Tap.on(school.findViewById(R.id.ll_live));
        CollegeActivity college = Robolectric.buildActivity(CollegeActivity.class, next(school)).setup().get();
        // The "to living" link stays hidden until the course tab is chosen.
        assertEquals(View.GONE, college.findViewById(R.id.tv_to_living).getVisibility());
        college.findViewById(R.id.rb_tab_course).performClick();
        assertEquals(View.VISIBLE, college.findViewById(R.id.tv_to_living).getVisibility());
        // An array is used so the lambda can store the lists it finds; a local variable would have
        // to be effectively final.
        RecyclerView[] tabs = new RecyclerView[2];
        assertTrue("course tabs", UiWait.until(() -> {
            View root = college.findViewById(R.id.fragment_stub);
            ViewPager pager = root.findViewById(R.id.viewPager);
            // The pager and its adapter appear only once the course fragment has inflated, so the
            // poll returns false until then.
            if (pager == null || pager.getAdapter() == null) {
                return false;
            }
            androidx.fragment.app.Fragment host = college.getSupportFragmentManager().findFragmentById(R.id.fragment_stub);
            java.util.List<androidx.fragment.app.Fragment> lists = host.getChildFragmentManager().getFragments();
            for (androidx.fragment.app.Fragment f : lists) {
                RecyclerView r = ReflectionHelpers.getField(f, "recyclerView");
                String type = f.getArguments().getString("course_type");
                // Each child fragment's course_type argument says which list it holds:
                // "type_preview" goes to slot 0 (trailers), any other to slot 1 (live).
                tabs[type.equals("type_preview") ? 0 : 1] = r;
            }
            // Both tabs must exist and show first pages of at most 7 rows, like the trailer page.
            return tabs[0] != null && tabs[1] != null && count(tabs[0]) == Math.min(trailers, 7) && count(tabs[1]) == Math.min(lives, 7);
        }, 5000));
        // Opens 水墨直播一 from the live tab through the row's mRootView.
        Tap.on(up(withText(laidOut(tabs[1]), "水墨直播一"), R.id.mRootView));
        Intent watch = next(college);
        assertEquals(LivingActivity.class.getName(), watch.getComponent().getClassName());
        // The started LivingActivity gets the stream's objectId, checked against the live list.
        assertEquals(stream("2", "水墨直播一").get("objectId").getAsString(), watch.getStringExtra("object_id"));
    }

    /** Each missing field is named in turn; a filled form creates the stream, listed as a trailer with its cover. */
    @Test
    public void createLiveStream() {
        SmsLogin.as(ANCHOR);
        LivingCreateActivity empty = Robolectric.buildActivity(LivingCreateActivity.class, LivingCreateActivity.newIntent(app)).setup().get();
        // Submitting with every field empty names the title first.
        Tap.on(empty.findViewById(R.id.tv_living_submit));
        assertEquals("请输入直播标题", ToastText.latest());
        ((EditText) empty.findViewById(R.id.edt_living_title)).setText("花鸟小课");
        // The time is picked before the next submit, so the next missing field reported is the
        // details.
        Tap.on(empty.findViewById(R.id.ll_living_time));
        Tap.on(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        Tap.on(empty.findViewById(R.id.tv_living_submit));
        assertEquals("请输入详细信息", ToastText.latest());
        ((EditText) empty.findViewById(R.id.edt_living_describe)).setText("画一只翠鸟");
        Tap.on(empty.findViewById(R.id.tv_living_submit));
        // With title, time and details set, only the cover is missing.
        assertEquals("请上传封面图片", ToastText.latest());
        // None of the refused submits created a stream.
        assertNull(stream("0", "花鸟小课"));

        // The signed-in anchor's uid, compared with each created stream's publisher.
        String me = ArtApplication.getInstance().getUser().getUid();
        // Two streams in a row, each through the full create flow.
        for (String[] s : new String[][] {{"山水小课", "画一座远山"}, {"书法小课", "写一个永字"}}) {
            JsonObject made = createLive(s[0], s[1]);
            assertEquals(s[1], made.get("description").getAsString());
            assertEquals(me, made.getAsJsonObject("publisher").get("uid").getAsString());
            byte[] cover = Server.get(made.get("thumb").getAsString());
            // Bytes 1 and 2 being 'P' and 'N' match the PNG signature, so the thumb served is a
            // real image, the file written for the crop result.
            assertTrue("the cropped cover uploaded", cover.length > 8 && cover[1] == 'P' && cover[2] == 'N');
        }
    }

    /**
     * The anchor opens the stream and starts it (the server lists it live, the camera joins the anchor's Agora
     * channel); back leaves the channel and shows the pause panel, continue rejoins; an empty chat line is refused;
     * stop ends it on the server and closes the screen, leaving the channel.
     */
    @Test
    public void hostLiveStream() {
        SmsLogin.as(ANCHOR);
        String me = ArtApplication.getInstance().getUser().getUid();
        // The cycle runs twice to show a host can create, start and stop a second stream after the
        // first.
        for (String title : new String[] {"夜景速写", "晨光速写"}) {
            String id = createLive(title, title + "，现场示范").get("objectId").getAsString();
            ActivityController<LivingActivity> c = openLiving(id);
            LivingActivity screen = c.get();
            // Opening the stream alone does not join a channel.
            assertNull("no channel before the start", channel(screen));
            Tap.on(screen.findViewById(R.id.tv_living_start));
            // The preview panel hides only after the server accepts the start.
            assertTrue("started once the server answers", UiWait.until(() -> screen.findViewById(R.id.rl_living_preview).getVisibility() == View.GONE, 5000));
            // The channel is joined once the camera and microphone permissions are granted.
            grantLivePermissions(screen);
            assertTrue("live on the server", UiWait.until(() -> stream("2", title) != null, 5000));
            // The anchor's channel is named by the anchor's own uid, which viewers then join.
            assertEquals(me, channel(screen));
            ViewGroup surface = screen.findViewById(R.id.ll_surface);
            // The local camera preview is the first child of the surface container.
            assertTrue(surface.getChildAt(0) instanceof SurfaceView);
            assertEquals(View.VISIBLE, screen.findViewById(R.id.img_living_camera).getVisibility());

            // Back while live leaves the channel and shows the pause panel without closing the
            // screen.
            Tap.on(screen.findViewById(R.id.img_living_back));
            assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_anchor_pause).getVisibility());
            assertNull("left the channel", channel(screen));
            assertFalse(screen.isFinishing());
            // Continue hides the pause panel and rejoins the same channel.
            Tap.on(screen.findViewById(R.id.tv_living_continue));
            assertEquals(View.GONE, screen.findViewById(R.id.rl_anchor_pause).getVisibility());
            assertEquals(me, channel(screen));

            Tap.on(screen.findViewById(R.id.tv_living_send_message));
            // Sending from the chat dialog with no text is refused with a toast.
            Tap.on(ShadowDialog.getLatestDialog().findViewById(R.id.tv_send));
            assertEquals("请输入你想说的", ToastText.latest());
            // Dismissed so the next latest dialog lookup does not find this one.
            ShadowDialog.getLatestDialog().dismiss();

            // Stop ends the stream on the server and closes the screen once the server replies.
            Tap.on(screen.findViewById(R.id.tv_living_stop));
            assertTrue("closed once the server answers", UiWait.until(screen::isFinishing, 5000));
            // An ended stream appears in neither the live list nor the trailer list.
            assertTrue("ended on the server", UiWait.until(() -> stream("2", title) == null && stream("0", title) == null, 5000));
            // The channel is only left when the activity is destroyed, so the controller is driven
            // through its lifecycle before the check.
            c.pause().stop().destroy();
            assertNull("left the channel", channel(screen));
        }
    }

    /** The gift cell of the reward dialog naming this gift. */
    private static View giftCell(Dialog dialog, String name) {
        GridView grid = dialog.findViewById(R.id.gv_gridview);
        // Builds a fresh cell for each adapter position with no convertView, so cells are found
        // even when the GridView is not laid out; returns null when no cell shows the name.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View cell = grid.getAdapter().getView(i, null, grid);
            if (withText(cell, name) != null) {
                return cell;
            }
        }
        return null;
    }

    /** Opens the viewer's reward dialog once its goods and balance have loaded. */
    private static Dialog rewardDialog(LivingActivity screen) {
        // The previous latest dialog is kept so the wait can tell when a new one has opened.
        Dialog before = ShadowDialog.getLatestDialog();
        Tap.on(screen.findViewById(R.id.img_living_gift));
        // The dialog counts as loaded once its balance view total_money exists.
        assertTrue("reward dialog", UiWait.until(() -> ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog().findViewById(R.id.total_money) != null, 5000));
        return ShadowDialog.getLatestDialog();
    }

    /** Whether every screen's message list shows this line. */
    private static boolean shown(String line, LivingActivity... screens) {
        // Each screen's message list is laid out before searching; the first screen without the
        // line gives false.
        for (LivingActivity s : screens) {
            if (withText(laidOut(s.findViewById(R.id.recycle_view_message)), line) == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * The anchor's comment and a viewer's gift show in the stream's message list on both screens; a gift the
     * server refuses (the coins spent meanwhile) shows nothing.
     */
    @Test
    public void chatAndGiftMessages() {
        String host = "13700023161";
        String viewer = "13700023162";
        // The stream is created through the host's Market session, then the app logs in as the
        // host to open and start it.
        String cookie = Market.session(host);
        Market.call(cookie, "POST", "stream/create", "title", "留言课堂", "startTime", "2030-01-01 10:00", "description", "示范", "thumb", "");
        String id = stream("0", "留言课堂").get("objectId").getAsString();
        SmsLogin.as(host);
        ActivityController<LivingActivity> hosting = openLiving(id);
        LivingActivity anchor = hosting.get();
        Tap.on(anchor.findViewById(R.id.tv_living_start));
        // Permissions are granted after the start, as in hostLiveStream, so the host's screen
        // joins its channel.
        grantLivePermissions(anchor);
        assertTrue("live on the server", UiWait.until(() -> stream("2", "留言课堂") != null, 5000));
        SmsLogin.as(viewer);
        // The viewer gets 1 in its wallet, then converts it to coins through wallet/buyCoin with
        // URL-encoded pay_info.
        assertTrue(StubServerRunner.SERVER.deposit(viewer, 1));
        Server.call("POST", "wallet/buyCoin", "money=1&pay_info=" + Uri.encode("{\"1\":\"1\"}"));
        ActivityController<LivingActivity> watching = openLiving(id);
        LivingActivity watcher = watching.get();
        // The viewer's screen joins the same channel after its own permission grant.
        grantLivePermissions(watcher);

        // Switches login back to the host so the comment is sent as the host.
        SmsLogin.as(host);
        Tap.on(anchor.findViewById(R.id.tv_living_send_message));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edit_content)).setText("大家好");
        Tap.on(ShadowDialog.getLatestDialog().findViewById(R.id.tv_send));
        // A comment is shown as the sender's name, a full-width colon, then the text, on both the
        // host's and the viewer's screen.
        assertTrue("the comment on both screens", UiWait.until(() -> shown("用户3161：大家好", anchor, watcher), 5000));

        // Gifts are sent as the viewer.
        SmsLogin.as(viewer);
        Dialog gift = rewardDialog(watcher);
        giftCell(gift, "掌声").performClick();
        gift.findViewById(R.id.reward_btnok).performClick();
        // A gift appears as "<sender> 送出了掌声" on both screens.
        assertTrue("the gift on both screens", UiWait.until(() -> shown("用户3162 送出了掌声", anchor, watcher), 5000));

        Dialog refused = rewardDialog(watcher);
        // The second dialog shows a balance of 8 coins, read when it opened.
        assertEquals("8个", ((TextView) refused.findViewById(R.id.total_money)).getText().toString());
        // Spends those 8 coins on the server while the dialog is open, so its balance is now out
        // of date.
        Server.call("POST", "wallet/exchangeCoinToGoods", "goods_id=6&amount=8");
        giftCell(refused, "掌声").performClick();
        refused.findViewById(R.id.reward_btnok).performClick();
        // The server refuses the gift; String.valueOf turns a null toast into "null" so polling
        // continues instead of failing on null.
        assertTrue("refused", UiWait.until(() -> String.valueOf(ToastText.latest()).startsWith("金币不足"), 5000));
        // Gives a refused gift time to show up, so counting two messages below proves it was not
        // added.
        UiWait.run(300);
        // Only the host's comment and the first gift are listed.
        assertEquals(2, count(anchor.findViewById(R.id.recycle_view_message)));
        assertEquals(2, count(watcher.findViewById(R.id.recycle_view_message)));
        watching.pause().stop().destroy();
        hosting.pause().stop().destroy();
    }

    /** A lot's video slide plays its video in VideoPlayActivity (UniversalVideoView); its photo slide opens the image viewer. */
    @Test
    public void playVideo() {
        String seller = Market.session("13700023141");
        SmsLogin.as(STUDENT);
        // Start and end times are sent in epoch seconds; the lot starts now and runs one hour.
        long now = System.currentTimeMillis() / 1000;
        for (String clip : new String[] {"lot-a.mp4", "lot-b.mp4"}) {
            // Each lot has a photo slide (isVideo 0) and a video slide (isVideo 1) whose picture
            // is the clip's name plus ".jpg".
            String images = "[{\"url\":\"auction/photo.jpg\",\"width\":\"600\",\"height\":\"400\",\"isVideo\":\"0\"},"
                    + "{\"url\":\"auction/" + clip + ".jpg\",\"width\":\"640\",\"height\":\"360\",\"isVideo\":\"1\"}]";
            // The create call's "data" member is the new lot's id, used to open its detail screen.
            JsonObject lot = Market.call(seller, "POST", "auction/create", "title", "有视频的拍品", "initial_price", "100",
                    "up_range", "10", "cautionMoney", "0", "type", "1", "startTime", String.valueOf(now),
                    "endTime", String.valueOf(now + 3600), "width", "60", "height", "40", "description", "纸本",
                    "img_urls", images, "video_url", "auction/" + clip);
            AutionDetailsActivity detail = Robolectric.buildActivity(AutionDetailsActivity.class,
                    AutionDetailsActivity.newIntent(app, lot.get("data").getAsString())).setup().get();
            // dataBound is set once the detail screen has bound the lot.
            assertTrue("lot loaded", UiWait.until(() -> detail.dataBound, 5000));
            ViewPager slides = detail.findViewById(R.id.top_paper);
            // ViewPager keeps only pages next to the current one attached by default, and with two
            // slides both are present.
            assertTrue("slides", UiWait.until(() -> slides.getChildCount() == 2, 5000));
            View video = null;
            View photo = null;
            for (int i = 0; i < slides.getChildCount(); i++) {
                View page = slides.getChildAt(i);
                // Only the video slide shows the play icon, which tells the two slides apart
                // whatever order they have.
                if (page.findViewById(R.id.bofang_icon).getVisibility() == View.VISIBLE) {
                    video = page;
                } else {
                    photo = page;
                }
            }
            Tap.on(photo.findViewById(R.id.iv_photo));
            // A photo tap opens the image viewer.
            assertEquals(ImgViewPager.class.getName(), next(detail).getComponent().getClassName());
            Tap.on(video.findViewById(R.id.iv_photo));
            Intent play = next(detail);
            assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
            // The play intent must carry the server base URL joined with the lot's video_url.
            String url = StubServerRunner.SERVER.baseUrl() + "auction/" + clip;
            assertEquals(url, play.getStringExtra("video_play_url"));
            ActivityController<VideoPlayActivity> c = Robolectric.buildActivity(VideoPlayActivity.class, play).setup();
            UniversalVideoView view = c.get().findViewById(R.id.videoView);
            // The video view was given that same URL as its path.
            assertEquals(url, shadowOf(view).getVideoPath());
            assertTrue("playing", view.isPlaying());
            view.pause();
            Tap.touch(view); // a touch on the video plays it again (video_layout holds the video)
            assertTrue("played again by a touch", view.isPlaying());
            // Pausing the screen pauses the video.
            c.pause();
            assertFalse("paused with the screen", view.isPlaying());
            c.stop().destroy();
        }
    }

    /** A video left for another screen plays on, from where it was, when its screen comes back. */
    @Test
    public void videoPlaysOnWhereItWasAfterAPause() {
        // Built directly from newIntent with a served clip, without going through a lot.
        ActivityController<VideoPlayActivity> c = Robolectric.buildActivity(VideoPlayActivity.class,
                VideoPlayActivity.newIntent(app, StubServerRunner.SERVER.baseUrl() + "auction/lot-a.mp4")).setup();
        UniversalVideoView view = c.get().findViewById(R.id.videoView);
        view.seekTo(5000); // five seconds played
        // Pausing the screen stops playback.
        c.pause();
        assertFalse(view.isPlaying());
        c.resume();
        // Resuming restarts the video and keeps its position at 5000 ms rather than going back to
        // 0.
        assertTrue("playing again", view.isPlaying());
        assertEquals(5000, view.getCurrentPosition());
        c.pause().stop().destroy();
    }

    /** On a lot whose video slide comes first, a photo slide opens the image viewer at that photo. */
    @Test
    public void photoAfterTheVideoOpensItself() {
        // A fresh seller account, so this lot does not mix with lots from other tests.
        String seller = Market.session(Market.newPhone());
        SmsLogin.as(STUDENT);
        long now = System.currentTimeMillis() / 1000;
        // The video slide comes first, then two photos.
        String images = "[{\"url\":\"auction/lot-c.mp4.jpg\",\"width\":\"640\",\"height\":\"360\",\"isVideo\":\"1\"},"
                + "{\"url\":\"auction/first.jpg\",\"width\":\"600\",\"height\":\"400\",\"isVideo\":\"0\"},"
                + "{\"url\":\"auction/second.jpg\",\"width\":\"600\",\"height\":\"400\",\"isVideo\":\"0\"}]";
        JsonObject lot = Market.call(seller, "POST", "auction/create", "title", "视频在前的拍品", "initial_price", "100",
                "up_range", "10", "cautionMoney", "0", "type", "1", "startTime", String.valueOf(now),
                "endTime", String.valueOf(now + 3600), "width", "60", "height", "40", "description", "纸本",
                "img_urls", images, "video_url", "auction/lot-c.mp4");
        AutionDetailsActivity detail = Robolectric.buildActivity(AutionDetailsActivity.class,
                AutionDetailsActivity.newIntent(app, lot.get("data").getAsString())).setup().get();
        assertTrue("lot loaded", UiWait.until(() -> detail.dataBound, 5000));
        ViewPager slides = detail.findViewById(R.id.top_paper);
        // With ViewPager's default of one page on each side, only the video slide and first.jpg
        // are attached; second.jpg is not yet built.
        assertTrue("slides", UiWait.until(() -> slides.getChildCount() == 2, 5000));
        SimpleDraweeView first = null;
        for (int i = 0; i < slides.getChildCount(); i++) {
            SimpleDraweeView photo = slides.getChildAt(i).findViewById(R.id.iv_photo);
            // The photo slide is picked by its picture address rather than its position.
            if (Pictures.address(photo).contains("auction/first.jpg")) {
                first = photo;
            }
        }
        Tap.on(first);
        Intent open = next(detail);
        ImgViewPager viewer = Robolectric.buildActivity(ImgViewPager.class, open).setup().get();
        // The viewer's current page indexes its "address" list, which must point at the tapped
        // photo, not the photo at the slide's own index.
        int shown = ((ViewPager) viewer.findViewById(R.id.img_viewpager)).getCurrentItem();
        assertTrue(open.getStringArrayListExtra("address").get(shown).contains("auction/first.jpg"));
    }

    /** A viewer's screen joins the anchor's channel as audience, with gift and profile buttons and no camera switch, and cannot start the stream. */
    @Test
    public void viewerWatchesTheAnchorsChannel() {
        String cookie = Market.session("13700023151");
        // The anchor's uid is also the channel name the viewer must join.
        String anchor = Market.uid(cookie);
        Market.call(cookie, "POST", "stream/create", "title", "观众课堂", "startTime", "2030-01-01 10:00", "description", "示范", "thumb", "");
        SmsLogin.as(STUDENT);
        String id = stream("0", "观众课堂").get("objectId").getAsString();
        ActivityController<LivingActivity> c = openLiving(id);
        LivingActivity screen = c.get();
        // The screen asked for permissions as soon as it opened.
        assertTrue(shadowOf(screen).getLastRequestedPermission() != null);
        grantLivePermissions(screen);
        // The viewer joins the anchor's channel without the stream being started.
        assertEquals(anchor, channel(screen));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.img_living_gift).getVisibility());
        // A viewer gets the gift button and no camera switch.
        assertEquals(View.GONE, screen.findViewById(R.id.img_living_camera).getVisibility());
        // A viewer's start tap changes nothing on the server; after 300 ms the stream is still a
        // trailer.
        Tap.on(screen.findViewById(R.id.tv_living_start));
        UiWait.run(300);
        assertNotNull("still a trailer", stream("0", "观众课堂"));
        // For a viewer, back closes the screen at once, unlike the anchor's pause panel.
        Tap.on(screen.findViewById(R.id.img_living_back));
        assertTrue(screen.isFinishing());
        c.pause().stop().destroy();
        // The channel is left once the screen is destroyed.
        assertNull("left the channel", channel(screen));
    }
}
