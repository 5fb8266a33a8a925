/*
 * Robolectric tests that start utility screens that nothing else in this document opens, each from
 * the intent it is registered for, under StubServerRunner, and then tap through them. Each test
 * checks what the user would see, plus the side effects: saved preferences, broadcasts, started
 * intents and content-provider rows. The settings() helper refetches the application settings into
 * ArtApplication's static fields and blocks until they arrive. Tests that read homeTags,
 * startImage or recommendArtTags must call it first. Those statics are shared across tests, so the
 * helper clears homeTags before fetching.
 */
package com.calmefen.www.app.uis.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calmefen.www.app.R;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.mvp.entity.Channel;
import com.calmefen.www.app.mvp.entity.EnjoyEntity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.Serializable;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import app.util.FileUtil;
import app.util.PreferenceUtils;
import testutil.LiteralAddressShadow;
import testutil.Server;
import testutil.StubServerRunner;
import testutil.Tap;
import testutil.UiWait;
import testutil.Views;

/** The orphan utility screens, each started by its registered intent, against stubs/server. */
@RunWith(StubServerRunner.class)
@Config(shadows = LiteralAddressShadow.class)
public class MiscUtilityJobsTest {
    /**
     * The Robolectric application: used to build intents, read preferences and inspect the
     * broadcasts and activity starts recorded on its shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The settings as the start screen loads them (Home tags, start image, artist tags). */
    private void settings() {
        // Clearing the field first makes the wait below see this fetch's result rather than a
        // value left over from an earlier test.
        ArtApplication.homeTags = null;
        ArtApplication.getInstance().fetchSettings();
        // UiWait.until polls for up to 5000 ms; a timeout fails the test with the "settings"
        // message.
        assertTrue("settings", UiWait.until(() -> ArtApplication.homeTags != null, 5000));
    }

    /**
     * Reads the adapter's private mData list by reflection, so it gets every item in adapter
     * order, including rows that are not laid out; renaming that field breaks the helper.
     */
    private static List<String> channelTitles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (Channel channel : ReflectionHelpers.<List<Channel>>getField(list.getAdapter(), "mData")) {
            titles.add(channel.Title);
        }
        return titles;
    }

    /**
     * IndexClassSelectActivity: my channels are 推荐 and the server's Home tags; removing one in edit mode saves
     * the rest in order and offers it among the other channels.
     */
    @Test
    public void customiseHomeChannels() {
        settings();
        IndexClassSelectActivity screen = Robolectric.buildActivity(IndexClassSelectActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // At least three rows means the header, 推荐 and one server tag are bound.
        assertTrue("channels", UiWait.until(() -> list.getChildCount() >= 3, 5000));
        // Expected head of the list: the header row, then 推荐, then each Home tag in the server's
        // order.
        List<String> mine = new ArrayList<>(List.of("我的频道", "推荐"));
        ArtApplication.homeTags.forEach(t -> mine.add(t.getName()));
        // Two or more tags are needed so that one remains saved after the first is removed.
        assertTrue(ArtApplication.homeTags.size() >= 2);
        // Only the prefix is compared, because the adapter goes on with the other, unchosen
        // channels after mine.
        assertEquals(mine, channelTitles(list).subList(0, mine.size()));
        assertEquals("推荐", ((TextView) list.getChildAt(1).findViewById(R.id.tvChannel)).getText().toString());
        assertEquals("推荐 cannot be removed", View.GONE, list.getChildAt(1).findViewById(R.id.ivDelete).getVisibility());

        TextView edit = list.getChildAt(0).findViewById(R.id.tvEdit);
        assertEquals("编辑", edit.getText().toString());
        // Tapping 编辑 enters edit mode; the label turning into 完成 shows the switch happened.
        Tap.on(edit);
        assertEquals("完成", edit.getText().toString());
        String removed = ArtApplication.homeTags.get(0).getName();
        // Child 0 is the header and child 1 is 推荐, so child 2 is the first server tag, the one
        // named by removed.
        Tap.on(list.getChildAt(2).findViewById(R.id.ivDelete));
        // The saved value is a JSON array of objects with a "name" field; the "[]" default turns a
        // missing save into an empty list, which the equality check below rejects.
        JsonArray saved = JsonParser.parseString(PreferenceUtils.getString(app, "sp_key_my_channel", "[]")).getAsJsonArray();
        List<String> kept = new ArrayList<>();
        saved.forEach(e -> kept.add(e.getAsJsonObject().get("name").getAsString()));
        // The header is not saved, so the expected list starts at 推荐: with tags [A, B], mine is
        // [我的频道, 推荐, A, B] and after removing A the expected list is [推荐, B].
        List<String> expected = new ArrayList<>(mine.subList(1, mine.size()));
        expected.remove(removed);
        assertEquals(expected, kept);
        // Only the most recent broadcast is checked, so the change notice must be the last one
        // sent.
        Intent sent = shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1);
        assertEquals("action_channel_change", sent.getAction());
        // The removed channel reappears in the other-channels part near the end, so the list is
        // scrolled there to bind a view for it.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1)); // the frames that lay the list out again
        assertNotNull("the removed channel is offered below", Views.withText(list, removed));
    }

    /** IndexTypeActivity: 图文 and 活动 open their lists and "发布" their publish screens; an unknown type publishes nothing. */
    @Test
    public void indexTypeTabs() {
        // Each row holds the EXTRA_TYPE value, the expected title and the class name the publish
        // button should start.
        String[][] cases = {{"120", "图文", ImageTextPublishActivity.class.getName()}, {"130", "活动", ReleaseEventActivity.class.getName()}};
        for (String[] c : cases) {
            IndexTypeActivity screen = Robolectric.buildActivity(IndexTypeActivity.class,
                    new Intent(app, IndexTypeActivity.class).putExtra("EXTRA_TYPE", Integer.parseInt(c[0]))).setup().get();
            assertEquals(c[1], ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
            assertNotNull("list", screen.getSupportFragmentManager().findFragmentById(R.id.mFrame));
            Tap.on(screen.findViewById(R.id.tv_right));
            // getNextStartedActivity pops from this activity's own queue, so each loop pass sees
            // only its own start.
            assertEquals(c[2], shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
        // With no EXTRA_TYPE the screen adds no list fragment and its right button starts nothing.
        IndexTypeActivity unknown = Robolectric.buildActivity(IndexTypeActivity.class).setup().get();
        assertNull(unknown.getSupportFragmentManager().findFragmentById(R.id.mFrame));
        Tap.on(unknown.findViewById(R.id.tv_right));
        assertNull(shadowOf(unknown).getNextStartedActivity());
    }

    /** ApkDownloadedDialogActivity: "安装" opens the package installer on the downloaded APK, shared through the app's file provider; without the install permission it asks for it first. */
    @Test
    public void installDownloadedApk() throws Exception {
        // The test checks only the file's name and length through the provider, so four bytes are
        // enough for the APK.
        File apk = new File(app.getCacheDir(), "art-2.apk");
        Files.write(apk.toPath(), new byte[] {'P', 'K', 3, 4});
        Intent start = new Intent(app, ApkDownloadedDialogActivity.class).putExtra("download_uri", apk.getPath())
                .putExtra("download_url", Server.class.getName());

        // The shadow package manager refuses package installs until told otherwise, so setup alone
        // already sends the user to the unknown-sources settings screen.
        ApkDownloadedDialogActivity denied = Robolectric.buildActivity(ApkDownloadedDialogActivity.class, start).setup().get();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, shadowOf(denied).getNextStartedActivity().getAction());
        // Tapping the positive button without the permission asks again, and the dialog activity
        // stays open.
        Tap.on(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, shadowOf(denied).getNextStartedActivity().getAction());
        assertFalse(denied.isFinishing());

        // The same start intent is reused; only the install permission differs from the first run.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        ApkDownloadedDialogActivity granted = Robolectric.buildActivity(ApkDownloadedDialogActivity.class, start).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("下载完成", shadowOf(dialog).getTitle().toString());
        assertEquals("安装", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        Tap.on(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent install = shadowOf(granted).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // Android 7+ refuses a file:// URI handed to another app: the installer gets a content URI it may read
        assertEquals(ContentResolver.SCHEME_CONTENT, install.getData().getScheme());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Querying the content URI through the app's own resolver shows the file provider exposes
        // the downloaded file under its real name and byte size.
        try (Cursor shared = app.getContentResolver().query(install.getData(), null, null, null, null)) {
            assertTrue(shared.moveToFirst());
            assertEquals(apk.getName(), shared.getString(shared.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(apk.length(), shared.getLong(shared.getColumnIndex(OpenableColumns.SIZE)));
        }
        assertEquals("application/vnd.android.package-archive", install.getType());
        // After starting the installer the dialog activity closes itself.
        assertTrue(granted.isFinishing());
    }

    /** GuideActivity: once the settings arrive the start image shows with a skip countdown; "跳过" opens Home. */
    @Test
    public void oldSplash() {
        // The screen is built before the settings arrive, so the countdown must start only when
        // the fetch completes.
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        TextView skip = guide.findViewById(R.id.mTvTime);
        settings();
        // The pattern accepts any second from 跳过(1S) to 跳过(5S), so the exact tick at the moment of
        // checking does not matter.
        assertTrue("countdown", UiWait.until(() -> skip.getText().toString().matches("跳过\\([1-5]S\\)"), 5000));
        assertNotNull(ArtApplication.startImage);
        Tap.on(skip);
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    /** GuideActivity: tapping the start image opens Home and, over it, the newest work on the server. */
    @Test
    public void oldSplashImageOpensItsTarget() {
        // Publishing just before the splash makes this work the newest on the server, which the
        // start image's tap is expected to open.
        String work = Market.publish(Market.session(Market.newPhone()), "旧启动页新作", 500, 1);
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        TextView skip = guide.findViewById(R.id.mTvTime);
        settings();
        assertTrue("countdown", UiWait.until(() -> skip.getText().toString().startsWith("跳过("), 5000));
        guide.findViewById(R.id.mIvImage).performClick();
        Intent target = shadowOf(guide).getNextStartedActivity(); // the latest first
        assertEquals(NewWorkDetailActivity.class.getName(), target.getComponent().getClassName());
        assertEquals(work, target.getStringExtra("extra_workid"));
        // Both starts come from the one click: the work detail is popped first, then Home, and the
        // splash finishes.
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    /** ImageViewActivity: a landscape and a portrait photo each show the right way round; a tap closes the viewer. */
    @Test
    public void viewImage() {
        // One landscape size (800×600) and one portrait size (300×900), so each orientation is
        // checked once.
        for (int[] size : new int[][] {{800, 600}, {300, 900}}) {
            String name = "photo-" + size[0] + ".png";
            // The PNG is written at FileUtil's path for the name; the viewer receives only the
            // bare file name and must resolve the same path.
            Server.png(new File(FileUtil.getFilePath(name)), size[0], size[1], 0x884422);
            ImageViewActivity viewer = Robolectric.buildActivity(ImageViewActivity.class,
                    new Intent(app, ImageViewActivity.class).putExtra("filename", name)).setup().get();
            ImageView image = viewer.findViewById(R.id.image);
            assertTrue(image.getDrawable() instanceof BitmapDrawable);
            int w = ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth();
            int h = ((BitmapDrawable) image.getDrawable()).getBitmap().getHeight();
            // Only the orientation is compared, so any scaling of the decoded bitmap does not
            // affect the result.
            assertEquals(size[0] > size[1], w > h);
            Tap.on(viewer.findViewById(R.id.root));
            assertTrue(viewer.isFinishing());
        }
    }

    /** ProfileWorkFeedActivity: the works handed to it show as framed rows with their titles (a row without background stays a bare row). */
    @Test
    public void profileWorkFeed() {
        // Background JSON shared by the first two works; Gson's lenient parsing accepts the single
        // quotes and unquoted names.
        String bg = "bg:{width:'750',height:'1000',frame_x:'100',frame_y:'100',frame_w:'550',frame_h:'700',is_transparent:'0',bg_url:''}";
        List<EnjoyEntity> works = new ArrayList<>();
        works.add(new Gson().fromJson("{title:'春山',url:'',width:'300',height:'400',scale:'80',isFrame:'1',inSideFrameWidth:'4',"
                + "frameBgColor:'#FFFFFF'," + bg + "}", EnjoyEntity.class));
        works.add(new Gson().fromJson("{title:'秋水',url:'',width:'600',height:'300',scale:'1',isFrame:'0'," + bg + "}", EnjoyEntity.class));
        // The third work has only a title, with no size, frame or background.
        works.add(new Gson().fromJson("{title:'无框'}", EnjoyEntity.class));
        ProfileWorkFeedActivity feed = Robolectric.buildActivity(ProfileWorkFeedActivity.class,
                new Intent(app, ProfileWorkFeedActivity.class).putExtra("extra_feed_work_list", (Serializable) works)).setup().get();
        assertEquals("作品动态", ((TextView) feed.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView rows = feed.findViewById(R.id.recycler_view);
        assertEquals(3, rows.getAdapter().getItemCount());
        String[] titles = {"春山", "秋水", "无框"};
        for (int i = 0; i < titles.length; i++) {
            // Each row is scrolled into view and then waited for, because only bound rows have a
            // view holder.
            rows.scrollToPosition(i);
            int at = i;
            assertTrue(UiWait.until(() -> rows.findViewHolderForAdapterPosition(at) != null, 5000));
            // The title is the failure message; a title is expected in the first two rows only,
            // since the row with no background stays bare and shows no title text.
            assertEquals(titles[i], i < 2, Views.withText(rows.findViewHolderForAdapterPosition(i).itemView, titles[i]) != null);
        }
    }

    /** ArtsListActivity and UserInfoActivity: titled "艺术家" with one tab per artist tag from the settings; "我的" on the settings page. */
    @Test
    public void artistsAndUserInfo() {
        settings();
        ArtsListActivity arts = Robolectric.buildActivity(ArtsListActivity.class).setup().get();
        assertEquals("艺术家", ((TextView) arts.findViewById(R.id.tv_title)).getText().toString());
        ViewPager pager = arts.findViewById(R.id.pager);
        // One pager tab per artist tag, with the first tab named after the first tag.
        assertEquals(ArtApplication.recommendArtTags.size(), pager.getAdapter().getCount());
        assertEquals(ArtApplication.recommendArtTags.get(0).getName(), pager.getAdapter().getPageTitle(0).toString());
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        assertEquals("我的", ((TextView) info.findViewById(R.id.tv_title)).getText().toString());
    }
}
