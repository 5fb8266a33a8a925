/*
 * Drives category browsing end to end under Robolectric against the stub server. Home's chips open
 * ClassificaSecondActivity, whose sub-category rows lead either to a work's detail or to
 * WorkListActivity on a category tab and tag. Each test seeds works through Market as a separate
 * account. It then walks the screens: tapChip or a tap yields the started intent, open() builds
 * that activity and records its controller, and subCategories, subCategory, page, titles and row
 * find and bind the views to check. freshStart resets HomeFragment's static instance and reloads
 * settings before each test, and closeScreens drains requests and tears the screens down
 * afterwards.
 */
package com.calmefen.www.app.uis.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testutil.Views.withText;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calmefen.www.app.R;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.mvp.entity.HomeTagsEntity;
import com.calmefen.www.app.uis.fragment.HomeFragment;
import com.calmefen.www.app.uis.fragment.WorkListItemFragment;
import com.calmefen.www.app.widget.PullToRefreshRecycleView;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import session.UserSessionManager;
import testutil.StubServerRunner;
import testutil.Tap;
import testutil.ToastText;
import testutil.UiWait;

/** Home's category chips, a category's sub-categories with their works, and the works of a tag, against stubs/server. */
@RunWith(StubServerRunner.class)
public class CategoryJobsTest {
    /**
     * Shadowed by next() to read which activities the screens started.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Every controller open() built, in opening order; closeScreens runs each one's remaining
     * lifecycle.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** No HomeFragment left from another test's MainActivity (it hands out one static instance), and the settings as the start screen loads them. */
    @Before
    public void freshStart() {
        ReflectionHelpers.setStaticField(HomeFragment.class, "instance", null);
        // Cleared so the wait below passes only once fetchSettings has stored a new value, not one
        // left by an earlier test.
        ArtApplication.homeTags = null;
        ArtApplication.getInstance().fetchSettings();
        // Polls for up to 5000 ms; the message names which wait timed out.
        assertTrue("settings", UiWait.until(() -> ArtApplication.homeTags != null, 5000));
    }

    @After
    public void closeScreens() {
        // Requests are drained before any screen is destroyed, then screens close in the order
        // they were opened.
        idle();
        for (ActivityController<?> c : opened) {
            // Finishes the lifecycle that setup() began, so no activity stays resumed into the
            // next test.
            c.pause().stop().destroy();
        }
    }

    /** Lets every request the screens sent arrive, so that none reaches a later test. */
    private static void idle() {
        UiWait.requestsAnswered(5000);
    }

    /**
     * Requires an intent aimed at exactly this class. next() returns null when a tap started
     * nothing, so the null check catches a tap that launched no screen. setup() runs create, start
     * and resume before the activity is returned.
     */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        return c.get();
    }

    /**
     * Each call consumes one recorded start, in the order the starts happened;
     * filterCancelledClosesTheList relies on that order.
     */
    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    /** An artist on another phone publishes works under these tags; returns the ids in order. */
    private static List<String> publish(String... titleAndTag) {
        String artist = Market.session(Market.newPhone());
        // The suffix is nanoTime modulo 10000, for example 12345678 gives 刻者5678, so nicknames
        // rarely repeat between runs.
        Market.call(artist, "POST", "account/editInfo", "nickname", "刻者" + System.nanoTime() % 10000);
        List<String> ids = new ArrayList<>();
        // Steps two at a time over title/tag pairs: ("渔村","1301","牧归","1301") makes two publish
        // calls. An odd argument count overruns at titleAndTag[i + 1].
        for (int i = 0; i < titleAndTag.length; i += 2) {
            ids.add(Market.publish(artist, titleAndTag[i], 0, 1, titleAndTag[i + 1]));
        }
        return ids;
    }

    /** Home (MainActivity's first tab) once its index has loaded: the chip of this category tapped. */
    private Intent tapChip(MainActivity main, String name) {
        // Waits up to 8 s until the index list exists and holds a view with this exact text.
        assertTrue("home index", UiWait.until(() -> main.findViewById(R.id.rySecondView) != null
                && withText(main.findViewById(R.id.rySecondView), name) != null, 8000));
        View chip = withText(main.findViewById(R.id.rySecondView), name);
        // Climbs from the label to its ancestor with id rootView, the row the tap must reach; the
        // loop has no other stop.
        while (chip.getId() != R.id.rootView) {
            chip = (View) chip.getParent();
        }
        Tap.on(chip);
        return next();
    }

    /** The sub-category rows of a ClassificaSecondActivity once the server's answer is shown. */
    private static RecyclerView subCategories(ClassificaSecondActivity screen) {
        RecyclerView[] list = new RecyclerView[1];
        assertTrue("sub-categories", UiWait.until(() -> {
            // Searches the whole window on every poll, because the pull-to-refresh view and its
            // adapter appear only after the server answers.
            PullToRefreshRecycleView pull = find(screen.getWindow().getDecorView(), PullToRefreshRecycleView.class);
            list[0] = pull == null ? null : pull.getRefreshableView();
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() > 0;
        }, 5000));
        return list[0];
    }

    /** The row of this sub-category, bound as the list shows it. */
    private static View subCategory(RecyclerView list, String name) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Binds a fresh holder of view type 0 for each position, so it reads rows that are off
            // screen too. It returns the first row whose primary_name matches.
            RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
            list.getAdapter().bindViewHolder(row, i);
            if (name.contentEquals(((TextView) row.itemView.findViewById(R.id.primary_name)).getText())) {
                return row.itemView;
            }
        }
        throw new AssertionError("no sub-category " + name);
    }

    @SuppressWarnings("unchecked")
    private static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return (V) view;
        }
        // The instanceof test in the condition makes a leaf view run zero iterations.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            V found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The page of WorkListActivity showing this category. */
    private static WorkListItemFragment page(WorkListActivity screen, String category) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof WorkListItemFragment && f.getArguments() != null
                    && category.equals(((HomeTagsEntity.TagsBeanX) f.getArguments().getSerializable("extra_tag")).getName())) {
                return (WorkListItemFragment) f;
            }
        }
        return null;
    }

    /** The titles the works list of this page shows, once it shows exactly these many. */
    private static List<String> titles(RecyclerView works, int count) {
        // Waits for exactly count rows, so a list that shows more or fewer fails the assertion.
        assertTrue("works shown: " + count, UiWait.until(() -> works.getAdapter() != null && works.getAdapter().getItemCount() == count, 5000));
        List<String> out = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            out.add(((TextView) row(works, i).findViewById(R.id.mTvTitle)).getText().toString());
        }
        return out;
    }

    private static View row(RecyclerView works, int position) {
        // Like subCategory, this binds an unattached holder of view type 0. Each call reflects the
        // adapter's current data rather than a cached view.
        RecyclerView.ViewHolder row = works.getAdapter().createViewHolder(works, 0);
        works.getAdapter().bindViewHolder(row, position);
        return row.itemView;
    }

    private static JsonObject work(String cookie, String id) {
        // Answers as the account behind this cookie, so isLike is that account's state.
        return Market.call(cookie, "GET", "media/info", "object_id", id, "object_type", "220").getAsJsonObject("data");
    }

    /**
     * Home's 版画 chip opens the category with its sub-categories (木刻, 丝网), each with its works; a work opens its
     * detail; 木刻's "more" opens the works list on the 版画 tab and 木刻 tag, where another tag, like/cancel like and
     * report work; the 书法 chip shows its own sub-categories.
     */
    @Test
    public void browseSubCategoryAndTagWorks() {
        // ids[0] and ids[1] are 渔村 and 牧归 under 1301, ids[2] is 街景 under 1302, and ids[3] is 千字文
        // under 801.
        List<String> ids = publish("渔村", "1301", "牧归", "1301", "街景", "1302", "千字文", "801");
        String phone = Market.newPhone();
        String me = Market.session(phone);
        // The app signs in as this phone, and me is a server session for the same account, used to
        // read isLike back.
        Market.appLogin(phone);
        MainActivity main = open(MainActivity.class, new Intent(app, MainActivity.class));

        Intent chip = tapChip(main, "版画");
        assertEquals("13", chip.getStringExtra("extra_tid"));
        ClassificaSecondActivity category = open(ClassificaSecondActivity.class, chip);
        assertEquals("版画", ((TextView) category.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView rows = subCategories(category);
        assertEquals(2, rows.getAdapter().getItemCount());
        LinearLayout woodcut = subCategory(rows, "木刻").findViewById(R.id.img_group);
        assertEquals(2, woodcut.getChildCount());
        assertEquals(1, ((LinearLayout) subCategory(rows, "丝网").findViewById(R.id.img_group)).getChildCount());
        assertEquals("the artist is recommended", 1, ((GridView) category.findViewById(R.id.re_user_grid)).getAdapter().getCount());

        // Child 1 is the second of 木刻's two works. Which id it carries depends on the server's
        // order, so the check accepts either ids[0] or ids[1].
        Tap.on(woodcut.getChildAt(1));
        Intent detail = next();
        assertEquals(NewWorkDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(ids.subList(0, 2).contains(detail.getStringExtra("extra_workid")));

        Tap.on(subCategory(rows, "木刻").findViewById(R.id.mTvMore));
        WorkListActivity list = open(WorkListActivity.class, next());
        assertTrue("版画 tab", UiWait.until(() -> page(list, "版画") != null && page(list, "版画").getView() != null, 5000));
        WorkListItemFragment prints = page(list, "版画");
        RecyclerView works = find(prints.getView().findViewById(R.id.ll_group), PullToRefreshRecycleView.class).getRefreshableView();
        // Compared as a set, since the order of the two works is not part of the check.
        assertEquals(Set.of("渔村", "牧归"), new HashSet<>(titles(works, 2)));

        RecyclerView tags = prints.getView().findViewById(R.id.horizon_view);
        // Gives the tag row 100 ms to populate before withText searches it.
        UiWait.run(100);
        Tap.on(withText(tags, "丝网"));
        // Choosing 丝网 reloads the same list to the single work 街景, which is ids[2].
        assertTrue(UiWait.until(() -> works.getAdapter().getItemCount() == 1
                && "街景".contentEquals(((TextView) row(works, 0).findViewById(R.id.mTvTitle)).getText()), 5000));

        Tap.on(row(works, 0).findViewById(R.id.iv_like));
        // The server is checked first, then idle() lets the app's own replies land before the
        // row's count is read.
        assertTrue("liked on the server", UiWait.until(() -> work(me, ids.get(2)).get("isLike").getAsString().equals("1"), 5000));
        idle();
        assertEquals("1", ((TextView) row(works, 0).findViewById(R.id.tv_like_count)).getText().toString());
        // A second tap on the same work takes the like back, returning both the server and the
        // count to 0.
        Tap.on(row(works, 0).findViewById(R.id.iv_like));
        assertTrue("like cancelled", UiWait.until(() -> work(me, ids.get(2)).get("isLike").getAsString().equals("0"), 5000));
        idle();
        assertEquals("0", ((TextView) row(works, 0).findViewById(R.id.tv_like_count)).getText().toString());

        Tap.on(row(works, 0).findViewById(R.id.iv_report));
        Tap.on(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "举报"));
        Intent report = next();
        assertEquals(ReportFeedActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(ids.get(2), report.getStringExtra("extra_object_id"));

        // Uses the same MainActivity again; 千字文 (tag 801) lands under 楷书, while 行草 has no works.
        ClassificaSecondActivity calligraphy = open(ClassificaSecondActivity.class, tapChip(main, "书法"));
        RecyclerView calligraphyRows = subCategories(calligraphy);
        assertEquals(1, ((LinearLayout) subCategory(calligraphyRows, "楷书").findViewById(R.id.img_group)).getChildCount());
        assertEquals(0, ((LinearLayout) subCategory(calligraphyRows, "行草").findViewById(R.id.img_group)).getChildCount());
    }

    /** A like tapped while signed out is refused with the server's message, and no like is stored. */
    @Test
    public void likeWhileSignedOutIsRefused() {
        String id = publish("水彩湖", "701").get(0);
        // Both the stored session and the application's flag are cleared, so the app acts signed
        // out.
        UserSessionManager.getInstance().clear();
        ArtApplication.getInstance().setLoggedIn(false);
        WorkListActivity list = open(WorkListActivity.class, WorkListActivity.createIntent(app, "西画", "水彩"));
        assertTrue("西画 tab", UiWait.until(() -> page(list, "西画") != null && page(list, "西画").getView() != null, 5000));
        RecyclerView works = find(page(list, "西画").getView().findViewById(R.id.ll_group), PullToRefreshRecycleView.class).getRefreshableView();
        assertEquals(List.of("水彩湖"), titles(works, 1));
        Tap.on(row(works, 0).findViewById(R.id.iv_like));
        assertTrue(UiWait.until(() -> ToastText.latest() != null && ToastText.latest().startsWith("请先登录"), 5000));
        // A fresh account reads the count, because the signed-out app has no session to ask with.
        String viewer = Market.session(Market.newPhone());
        assertEquals("0", work(viewer, id).get("likeNumber").getAsString());
    }

    /** 筛选 on a category opens the works list with the condition screen first; backing out of it closes the list too. */
    @Test
    public void filterCancelledClosesTheList() {
        // Opened straight from newIntent, without going through home.
        ClassificaSecondActivity category = open(ClassificaSecondActivity.class, ClassificaSecondActivity.newIntent(app, "20", "其他"));
        // Waits for the sub-categories so the screen has loaded before 筛选 is tapped.
        subCategories(category);
        Tap.on(category.findViewById(R.id.tv_right));
        // The first start is the works list from the tap. The second, taken at the next line, is
        // the condition screen that the list started during setup().
        WorkListActivity list = open(WorkListActivity.class, next());
        Intent filters = next();
        assertEquals(WorkSearchConditionActivity.class.getName(), filters.getComponent().getClassName());
        assertFalse(list.isFinishing());
        // Delivers a cancelled result for the condition screen, as backing out of it would.
        shadowOf(list).receiveResult(filters, Activity.RESULT_CANCELED, null);
        assertTrue(list.isFinishing());
    }
}
