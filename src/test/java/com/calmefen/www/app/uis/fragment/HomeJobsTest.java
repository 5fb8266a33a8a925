package com.calmefen.www.app.uis.fragment;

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
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calmefen.www.app.R;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.mvp.entity.FeedEntity;
import com.calmefen.www.app.mvp.entity.FollowUpdateEntity;
import com.calmefen.www.app.uis.activity.BaseWebViewActivity;
import com.calmefen.www.app.uis.activity.GiftsActivity;
import com.calmefen.www.app.uis.activity.ImageTextShowActivity;
import com.calmefen.www.app.uis.activity.LogInCodeActivity;
import com.calmefen.www.app.uis.activity.LoginActivity;
import com.calmefen.www.app.uis.activity.MainActivity;
import com.calmefen.www.app.uis.activity.MoreRecommendWorkActivity;
import com.calmefen.www.app.uis.activity.NewWorkDetailActivity;
import com.calmefen.www.app.uis.activity.PublishActivity;
import com.calmefen.www.app.uis.activity.RandomImageActivity;
import com.calmefen.www.app.uis.activity.ShiHomepageActivity;
import com.calmefen.www.app.uis.activity.ShopActivity;
import com.calmefen.www.app.uis.activity.WeekStarActivity;
import com.github.gongw.VerifyCodeView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.util.RxBus;
import io.reactivex.rxjava3.disposables.Disposable;
import session.UserSessionManager;
import stubserver.StubServer;
import testutil.Frames;
import testutil.StubServerRunner;
import testutil.Tap;
import testutil.ToastText;
import testutil.UiWait;

/** Home feed and discovery: MainActivity's Home tab and what it leads to, against stubs/server. */
@RunWith(StubServerRunner.class)
public class HomeJobsTest {
    private static final AtomicInteger PHONES = new AtomicInteger(5000);
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /**
     * A fresh start: no session (the HTTP client's cookie jar is a singleton that outlives each test's app) and no
     * HomeFragment left over from a MainActivity another test built and never destroyed (HomeFragment.getInstance()
     * hands out one static instance, cleared only in its onDestroyView), and a new RxBus (the singleton keeps the
     * subscriptions of screens other tests left open, and a subscriber's exception ends it for good).
     */
    @Before
    public void freshStart() throws ReflectiveOperationException {
        UserSessionManager.getInstance().clear();
        java.lang.reflect.Field instance = HomeFragment.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        java.lang.reflect.Field bus = RxBus.class.getDeclaredField("INSTANCE");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    @After
    public void closeScreens() {
        UiWait.run(100); // lets ButterKnife's click debouncer re-enable clicks before the looper is reset
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
    }

    // ---- other people using the server (over HTTP, as their own phones would) ----

    /** A signed-in session of another user of the server. */
    static final class Person {
        final String mobile = "138" + String.format("%08d", PHONES.incrementAndGet());
        String cookie = "";
        final String uid;

        Person(String nickname) {
            call("GET", "tools/getMobileCode", "mobile", mobile);
            uid = data(call("POST", "account/login", "mobile", mobile, "code", StubServer.lastSmsCode(mobile)))
                    .getAsJsonObject().get("uid").getAsString();
            call("POST", "account/editInfo", "nickname", nickname);
        }

        /** Publishes a work (a price > 0 puts it on sale) in category 1 (油画); returns its id. */
        String work(String title, String price) {
            return work(title, price, "1,101");
        }

        String work(String title, String price, String tags) {
            return data(call("POST", "photo/add", "url", "works/" + title + ".png", "title", title, "price", price,
                    "width", "600", "height", "400", "tag_ids", tags)).getAsJsonObject().get("id").getAsString();
        }

        void article(String title) {
            call("POST", "article/add", "title", title, "content", "<p>" + title + "</p>", "thumb", "articles/" + title + ".png");
        }

        /** Has n new people follow this one (lists sort artists by followers). */
        void fans(int n) {
            for (int i = 0; i < n; i++) {
                new Person("粉丝" + i).call("GET", "friends/follow", "to_user_id", uid);
            }
        }

        void like(String workId) {
            call("GET", "likes/add", "object_type", "220", "object_id", workId);
        }

        JsonObject call(String verb, String path, String... params) {
            String[] jar = {cookie};
            JsonObject reply = request(jar, verb, path, params);
            cookie = jar[0];
            return reply;
        }

        /** One request with the session cookie in jar[0] (updated from the reply); asserts success. */
        static JsonObject request(String[] jar, String verb, String path, String... params) {
            try {
                StringBuilder query = new StringBuilder();
                for (int i = 0; i < params.length; i += 2) {
                    query.append(i == 0 ? "" : "&").append(params[i]).append('=')
                            .append(URLEncoder.encode(params[i + 1], StandardCharsets.UTF_8));
                }
                String url = StubServerRunner.SERVER.baseUrl() + path + (verb.equals("GET") ? "?" + query : "");
                HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                c.setRequestMethod(verb);
                c.setRequestProperty("Cookie", jar[0]);
                if (verb.equals("POST")) {
                    c.setDoOutput(true);
                    c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    try (OutputStream out = c.getOutputStream()) {
                        out.write(query.toString().getBytes(StandardCharsets.UTF_8));
                    }
                }
                String set = c.getHeaderField("Set-Cookie");
                if (set != null) {
                    jar[0] = set.split(";")[0];
                }
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try (InputStream in = c.getInputStream()) {
                    in.transferTo(body);
                }
                JsonObject reply = JsonParser.parseString(body.toString(StandardCharsets.UTF_8)).getAsJsonObject();
                assertEquals(path + ": " + reply.get("msg"), "0", reply.get("status").getAsString());
                return reply;
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }

        static com.google.gson.JsonElement data(JsonObject reply) {
            return reply.get("data");
        }
    }

    // ---- the app ----

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        return c.get();
    }

    private MainActivity main() {
        return open(MainActivity.class, new Intent(app, MainActivity.class));
    }

    /** Signs in on the real code screen (the server's SMS code typed in); returns the mobile. */
    private String login() {
        String mobile = "139" + String.format("%08d", PHONES.incrementAndGet());
        LogInCodeActivity screen = open(LogInCodeActivity.class, LogInCodeActivity.newIntent(app, mobile));
        assertTrue(UiWait.until(() -> StubServer.lastSmsCode(mobile) != null, 5000));
        ((VerifyCodeView) screen.findViewById(R.id.verifyCode)).setVcText(StubServer.lastSmsCode(mobile));
        assertTrue("logged in", UiWait.until(() -> ArtApplication.getInstance().isLoggedIn(), 5000));
        shadowOf(app).clearNextStartedActivities();
        return mobile;
    }

    /** The text of the latest toast (the app's toasts are a custom view holding tv_toast_clear). */
    private String startedActivity() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private static HomeFragment home() {
        return HomeFragment.getInstance();
    }

    @SuppressWarnings("unchecked")
    private static <F extends Fragment> F page(Fragment host, Class<F> type) {
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (F) f;
            }
        }
        return null;
    }

    /** Taps a view, then lets the main looper run (ButterKnife takes one click per looper turn). */
    private static void tap(View view) {
        assertNotNull(view);
        view.performClick();
        UiWait.run(100);
    }

    /** Taps a tab of Home's indicator row (精选, 热门, 排行榜, 艺术家). */
    private static void homeTab(String name) {
        View tab = withText(home().mIndicatorRecycle, name);
        while (tab.getId() != R.id.mRootView) {
            tab = (View) tab.getParent();
        }
        tap(tab);
        UiWait.run(300);
    }

    private static int count(RecyclerView list) {
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The row view at this adapter position, scrolled into view first. */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        UiWait.run(200);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    /** Drags the content up past the end, as a finger does to load the next page. */
    private static void pullUp(PullToRefreshBase<?> view) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() * 0.8f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - i * 60, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y - 600, 0));
    }

    private NewIndexFragment homeIndex() {
        NewIndexFragment index = page(home(), NewIndexFragment.class);
        assertNotNull(index);
        assertTrue("home index filled", UiWait.until(() -> count(index.listView) > 0, 8000));
        return index;
    }

    private static List<Integer> rowTypes(RecyclerView list) {
        List<Integer> types = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            types.add(list.getAdapter().getItemViewType(i));
        }
        return types;
    }

    // ---- the jobs ----

    /** The Home tab shows the index (selections, week star, space, VR, article, gifts) and each opens its screen. */
    @Test
    public void browseHomeIndex() {
        Person artist = new Person("周画家");
        String w1 = artist.work("春山", "0");
        artist.work("秋水", "0");
        new Person("看客").like(w1);
        artist.article("画展随笔");

        main();
        RecyclerView list = homeIndex().listView;
        int select = rowTypes(list).indexOf(2);
        RecyclerView selections = row(list, select).findViewById(R.id.mRecycleView);
        assertTrue(count(selections) >= 2);

        View week = row(list, rowTypes(list).indexOf(3));
        String star = index().getAsJsonArray("weekStars").get(0).getAsJsonObject().get("nickname").getAsString();
        assertEquals(star, ((TextView) week.findViewById(R.id.week_niackname)).getText().toString());
        String article = index().getAsJsonArray("articles").get(0).getAsJsonObject().get("title").getAsString();
        assertNotNull(withText(row(list, rowTypes(list).indexOf(6)), article));

        Tap.touch(row(list, rowTypes(list).indexOf(3)).findViewById(R.id.week_rl));
        String starUid = index().getAsJsonArray("weekStars").get(0).getAsJsonObject().get("uid").getAsString();
        Intent profile = shadowOf(app).getNextStartedActivity();
        assertEquals(ShiHomepageActivity.class.getName(), profile.getComponent().getClassName());
        assertTrue(profile.getExtras().toString().contains(starUid));
        boolean gallery = index().getAsJsonObject("spaces").get("jumpType").getAsString().equals("9");
        // a finger's touch on each card's picture and on each section's word opens what its code says
        Tap.touch(row(list, rowTypes(list).indexOf(4)).findViewById(R.id.iv_image));
        assertEquals((gallery ? ShopActivity.class : NewWorkDetailActivity.class).getName(), startedActivity());
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        testutil.Words.touch(row(list, rowTypes(list).indexOf(4)), "装裱");
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(app).getNextStartedActivity().getAction());
        Tap.touch(row(list, rowTypes(list).indexOf(5)).findViewById(R.id.iv_bg));
        assertEquals(NewWorkDetailActivity.class.getName(), startedActivity());
        testutil.Words.touch(row(list, rowTypes(list).indexOf(5)), "随意摆放");
        assertEquals(RandomImageActivity.class.getName(), startedActivity());
        tap(row(list, rowTypes(list).indexOf(6)).findViewById(R.id.ivCover));
        assertEquals(ImageTextShowActivity.class.getName(), startedActivity());
        testutil.Words.touch(row(list, rowTypes(list).indexOf(6)), "更多");
        assertEquals(com.calmefen.www.app.uis.activity.ArticleListActivity.class.getName(), startedActivity());
        testutil.Words.touch(row(list, rowTypes(list).indexOf(3)), "更多");
        assertEquals(com.calmefen.www.app.uis.activity.WeekStarNewActivity.class.getName(), startedActivity());
        testutil.Words.touch(row(list, select), "更多");
        assertEquals(MoreRecommendWorkActivity.class.getName(), startedActivity());
        tap(row(list, rowTypes(list).indexOf(8)).findViewById(R.id.ivCover));
        assertEquals(GiftsActivity.class.getName(), startedActivity());
    }

    /** Rule: the rows follow the index reply: auctions, week star, article and special auctions only when the reply has them. */
    @Test
    public void homeSectionsFollowTheIndexReply() {
        new Person("李画家").work("远山", "0");
        main();
        NewIndexFragment index = homeIndex();
        JsonObject reply = index();
        assertEquals(expectedRows(reply), rowTypes(index.listView));

        StubServerRunner.SERVER.addSpecial("春季专场", System.currentTimeMillis(), System.currentTimeMillis() + 86_400_000L);
        app.sendBroadcast(new Intent("sing_success"));
        assertTrue(UiWait.until(() -> rowTypes(index.listView).contains(7), 5000));
        reply = index();
        assertEquals(expectedRows(reply), rowTypes(index.listView));
    }

    /**
     * Pictures: an auction's tile shows its picture, and the week star's 更多 lists the stars: the first one's banner
     * shows the star's most liked work and opens that work, its row opens the star's page; each address is one the
     * server serves.
     */
    @Test
    public void auctionTilesAndWeekStarBanner() {
        Person artist = new Person("吴水墨");
        String work = artist.work("j12star", "0");
        testutil.Pictures.upload("works/j12star.png", 0x336699);
        for (int i = 0; i < 3 || !leadsWeekStars(artist); i++) {
            assertTrue("artist leads the week stars", i < 200);
            new Person("赞" + i).like(work);
        }
        testutil.Pictures.upload("lots/j12lot.png", 0x993366);
        artist.call("POST", "auction/create", "title", "j12拍品", "initial_price", "100", "up_range", "10", "type", "1",
                "endTime", String.valueOf(System.currentTimeMillis() / 1000 + 86_400), "img_urls", "[\"lots/j12lot.png\"]");

        main();
        RecyclerView list = homeIndex().listView;
        View lot = withText(row(list, rowTypes(list).indexOf(1)), "j12拍品");
        String tile = testutil.Pictures.address((com.facebook.drawee.view.SimpleDraweeView) ((ViewGroup) lot.getParent()).getChildAt(0));
        assertTrue(tile, tile.startsWith(StubServerRunner.SERVER.baseUrl() + "lots/j12lot.png") && testutil.Pictures.served(tile));
        testutil.Words.touch(row(list, rowTypes(list).indexOf(1)), "更多"); // the auctions' 更多
        assertEquals(com.calmefen.www.app.uis.activity.AuctionListActivity.class.getName(), startedActivity());

        // the week star's 更多 opens the week-star list: the stars with their pictures, each tap opens what it names
        testutil.Words.touch(row(list, rowTypes(list).indexOf(3)), "更多");
        Activity stars = open(com.calmefen.www.app.uis.activity.WeekStarNewActivity.class, shadowOf(app).getNextStartedActivity());
        assertTrue("week stars", UiWait.until(() -> stars.findViewById(R.id.week_nobg_img) != null
                && !testutil.Pictures.address(stars.findViewById(R.id.week_nobg_img)).isEmpty(), 8000));
        assertEquals("吴水墨", ((TextView) stars.findViewById(R.id.week_niackname)).getText().toString());
        assertFalse("the first star shows no follow state", stars.findViewById(R.id.follow_text).isShown());
        String banner = testutil.Pictures.address(stars.findViewById(R.id.week_nobg_img));
        assertTrue(banner, banner.startsWith(StubServerRunner.SERVER.baseUrl() + "works/j12star.png") && testutil.Pictures.served(banner));
        assertTrue(testutil.Pictures.served((com.facebook.drawee.view.SimpleDraweeView) stars.findViewById(R.id.id_index_gallery_item_image)));
        Tap.touch(stars.findViewById(R.id.week_nobg_img));
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(NewWorkDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getExtras().toString(), opened.getExtras().toString().contains(work));
        Tap.touch(stars.findViewById(R.id.week_niackname));
        opened = shadowOf(app).getNextStartedActivity();
        assertEquals(ShiHomepageActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getExtras().toString(), opened.getExtras().toString().contains(artist.uid));
    }

    /** The home banner of the running promotions turns a page at each 2.5 s step of its auto scroll. */
    @Test
    public void bannerTurnsAtEveryStep() {
        Person seller = new Person("郑店主");
        long now = System.currentTimeMillis() / 1000;
        for (String banner : new String[] {"0", "1"}) {
            seller.call("POST", "userStore/createPromote", "type", "1", "scope", "1", "bannar", banner, "title", "j12横幅" + banner,
                    "start_time", String.valueOf(now - 60), "end_time", String.valueOf(now + 86_400), "setting", "{}");
        }

        main();
        androidx.viewpager.widget.ViewPager pager = row(homeIndex().listView, 0).findViewById(R.id.viewpager);
        assertTrue(pager.getAdapter().getCount() >= 2);
        int page = pager.getCurrentItem();
        int turns = 0;
        for (int i = 0; i < 200; i++) { // twenty seconds: eight steps, the first on the page already shown
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            if (pager.getCurrentItem() != page) {
                page = pager.getCurrentItem();
                turns++;
            }
        }
        assertTrue("turns in twenty seconds: " + turns, turns >= 6);
    }

    /** Whether the server's week stars start with this artist. */
    private static boolean leadsWeekStars(Person artist) {
        JsonArray stars = Person.request(new String[] {""}, "GET", "top/weekStart").getAsJsonArray("data");
        return stars.size() > 0 && artist.uid.equals(stars.get(0).getAsJsonObject().get("uid").getAsString());
    }

    /** The server's index reply as a visitor gets it. */
    private static JsonObject index() {
        return Person.request(new String[] {""}, "GET", "index/index").getAsJsonObject("data");
    }

    private static List<Integer> expectedRows(JsonObject reply) {
        List<Integer> rows = new ArrayList<>(List.of(0, 1, 2, 3, 4, 5, 6, 7, 8));
        if (reply.getAsJsonArray("auctions").size() == 0) {
            rows.remove(Integer.valueOf(1));
        }
        if (reply.getAsJsonArray("weekStars").size() == 0) {
            rows.remove(Integer.valueOf(3));
        }
        if (reply.getAsJsonArray("articles").size() == 0) {
            rows.remove(Integer.valueOf(6));
        }
        if (reply.getAsJsonArray("specials").size() == 0) {
            rows.remove(Integer.valueOf(7));
        }
        return rows;
    }

    /** Paging by lastindex: the 热门 page lists the hot feed seven at a time; pulling up loads the next page. */
    @Test
    public void browseHotFeedPagedByLastindex() {
        Person artist = new Person("王摄影");
        for (int i = 0; i < 9; i++) {
            artist.work("街景" + i, "0");
        }
        main();
        homeTab("热门");
        HotFeedFragment hot = page(home(), HotFeedFragment.class);
        assertNotNull(hot);
        assertTrue("first page", UiWait.until(() -> hot.feedList != null, 8000));
        assertEquals(7, hot.feedList.size());
        assertEquals(8, count(hot.recyclerView));
        assertEquals("7", hot.cursor);
        Frames.settle(hot.recyclerView);
        View authentic = withText(row(hot.recyclerView, 0), "艺术家认证");
        assertNotNull("the authentication link", authentic);
        Tap.touch(authentic);
        assertEquals(BaseWebViewActivity.class.getName(), startedActivity());

        hot.recyclerView.scrollToPosition(7);
        UiWait.run(200);
        pullUp(hot.refreshView);
        assertTrue("next page", UiWait.until(() -> hot.feedList.size() > 7, 8000));
        assertEquals(hot.feedList.size() + 1, count(hot.recyclerView));
    }

    /** In the hot feed a like adds one to the count and a second tap takes it off again (once). */
    @Test
    public void likeInHotFeed() {
        new Person("冯水彩").work("荷塘", "0");
        login();
        main();
        homeTab("热门");
        HotFeedFragment hot = page(home(), HotFeedFragment.class);
        assertTrue(UiWait.until(() -> hot.feedList != null && !hot.feedList.isEmpty(), 8000));
        // the first row with a like count (other tests' albums and articles may rank above the works)
        int first = 0;
        while (row(hot.recyclerView, first + 1).findViewById(R.id.mTvLikeCount) == null) first++;
        int item = first, pos = first + 1;
        int before = Integer.parseInt(likes(row(hot.recyclerView, pos)).toString());
        tap(row(hot.recyclerView, pos).findViewById(R.id.mIvLike));
        assertTrue("liked", UiWait.until(() -> String.valueOf(before + 1).contentEquals(likes(row(hot.recyclerView, pos))), 5000));
        assertEquals("1", hot.feedList.get(item).getIsLike());
        tap(row(hot.recyclerView, pos).findViewById(R.id.mIvLike));
        assertTrue("unliked", UiWait.until(() -> "0".equals(hot.feedList.get(item).getIsLike()), 5000));
        UiWait.run(300);
        assertEquals(String.valueOf(before), likes(row(hot.recyclerView, pos)).toString());
    }

    /** The 排行榜 page lists people by influence, and its 粉丝 tab by followers (most-followed first). */
    @Test
    public void seeLeaderboards() {
        Person star = new Person("粉丝王");
        star.work("月色", "0");
        star.fans(12);
        main();
        homeTab("排行榜");
        WeekStarActivity ranks = page(home(), WeekStarActivity.class);
        assertNotNull(ranks);
        InfluenceRankFragment influence = page(ranks, InfluenceRankFragment.class);
        assertTrue("influence ranks", UiWait.until(() -> influence.event_pull_list.getRefreshableView().getCount() > 1, 8000));

        tap(ranks.getView().findViewById(R.id.week_star));
        UiWait.run(300);
        FansRankFragment fans = page(ranks, FansRankFragment.class);
        assertNotNull(fans);
        assertTrue("fans ranks", UiWait.until(() -> fans.event_pull_list.getRefreshableView().getCount() > 1, 8000));
        ListView fanList = fans.event_pull_list.getRefreshableView();
        View starRow = withText(fanList, "粉丝王");
        for (int i = 0; starRow == null && i < fanList.getCount(); i++) {
            fanList.setSelection(i); // down the board, as a user looks for the name (other tests' users may rank higher)
            testutil.Frames.settle(fanList);
            starRow = withText(fanList, "粉丝王");
        }
        assertNotNull(starRow);
        int position = fanList.getPositionForView(starRow);
        fanList.performItemClick(starRow, position, fanList.getItemIdAtPosition(position));
        Intent profile = shadowOf(app).getNextStartedActivity();
        assertEquals(ShiHomepageActivity.class.getName(), profile.getComponent().getClassName());
        assertTrue(profile.getExtras().toString().contains(star.uid));
    }

    /** The 排行榜 page's 销量 tab shows each seller's number of sales (paid orders). */
    @Test
    public void salesBoardShowsSales() {
        Person seller = new Person("销量王");
        Person buyer = new Person("常客");
        StubServerRunner.SERVER.deposit(buyer.mobile, 300);
        for (int i = 0; i < 3; i++) {
            String work = seller.work("小品" + i, "100");
            String order = Person.data(buyer.call("POST", "order/create", "object_type", "220", "object_id", work,
                    "receiver", "王五", "mobile", "13800001111", "address", "上海市南京路1号")).getAsJsonObject().get("orderId").getAsString();
            buyer.call("POST", "order/bail", "order_id", order, "pay_info", "{\"1\":\"100\"}");
        }
        main();
        homeTab("排行榜");
        WeekStarActivity ranks = page(home(), WeekStarActivity.class);
        tap(ranks.getView().findViewById(R.id.price_list));
        SalesRankFragment sales = page(ranks, SalesRankFragment.class);
        assertNotNull(sales);
        ListView list = sales.event_pull_list.getRefreshableView();
        View[] row = new View[1]; // the seller's row as the list's adapter makes it, shown or scrolled below
        assertTrue("sales ranks", UiWait.until(() -> {
            for (int i = 0; i < list.getAdapter().getCount() && row[0] == null; i++) {
                View view = list.getAdapter().getView(i, null, list);
                row[0] = withText(view, "销量王") != null ? view : null;
            }
            return row[0] != null;
        }, 8000));
        assertEquals("销量  3", ((TextView) row[0].findViewById(R.id.view_number)).getText().toString());
    }

    /** The 艺术家 page lists artists; following one shows on its row (through RxBus) and on the server; tapping again unfollows. */
    @Test
    public void discoverAndFollowArtists() {
        Person artist = new Person("赵雕塑");
        artist.work("石像", "0");
        artist.fans(8);
        login();
        main();
        homeTab("艺术家");
        ArtistListFragment artists = page(home(), ArtistListFragment.class);
        assertTrue("artists listed", UiWait.until(() -> count(artists.recyclerView) > 1, 8000));
        Frames.settle(artists.recyclerView);
        View authentic = withText(row(artists.recyclerView, 0), "艺术家认证");
        assertNotNull("the authentication link", authentic);
        Tap.touch(authentic);
        assertEquals(BaseWebViewActivity.class.getName(), startedActivity());
        // the 热门艺术家 strip above the list: the most followed artists, the list's first among them
        String top = ((TextView) row(artists.recyclerView, 1).findViewById(R.id.mTvNick)).getText().toString();
        RecyclerView strip = row(artists.recyclerView, 0).findViewById(R.id.mRecommendRecycleView);
        assertTrue("热门艺术家 shown", UiWait.until(() -> count(strip) > 0, 5000));
        strip.measure(View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        strip.layout(0, 0, 20000, strip.getMeasuredHeight());
        assertNotNull(top + " in 热门艺术家", withText(strip, top));

        View follow = artistRow(artists, "赵雕塑").findViewById(R.id.mTvNewAuthorFollew);
        follow.performClick();
        assertTrue("followed on the server", UiWait.until(() -> follows(artist), 5000));
        View row = artistRow(artists, "赵雕塑");
        assertEquals(R.drawable.index_friended, shadowOf(row.findViewById(R.id.mTvNewAuthorFollew).getBackground()).getCreatedFromResId());

        tap(row.findViewById(R.id.mTvNewAuthorFollew));
        assertTrue("unfollowed on the server", UiWait.until(() -> !follows(artist), 5000));
        assertEquals(R.drawable.index_friend, shadowOf(artistRow(artists, "赵雕塑").findViewById(R.id.mTvNewAuthorFollew).getBackground()).getCreatedFromResId());

        // a letter filters the list: a painter (type 2, as registered) named with a Z is listed under Z, and only such
        String[] painter = {""};
        String phone = "137" + String.format("%08d", PHONES.incrementAndGet());
        Person.request(painter, "GET", "tools/getMobileCode", "mobile", phone);
        Person.request(painter, "POST", "account/register", "mobile", phone, "password", "secret15", "type", "2",
                "code", StubServer.lastSmsCode(phone));
        Person.request(painter, "POST", "account/editInfo", "nickname", "Zeng画家");
        RecyclerView letters = row(artists.recyclerView, 0).findViewById(R.id.rv_alphabet);
        tap(withText(letters, "Z"));
        int withZ = Person.request(new String[] {""}, "GET", "user/arts", "k", "Z", "lastindex", "0", "pagesize", "100")
                .getAsJsonArray("data").size();
        assertTrue("filtered by Z", UiWait.until(() -> count(artists.recyclerView) == 1 + withZ, 8000));
        List<String> shown = new ArrayList<>();
        for (int i = 1; i < count(artists.recyclerView); i++) {
            shown.add(((TextView) row(artists.recyclerView, i).findViewById(R.id.mTvNick)).getText().toString());
            assertTrue(shown.toString(), shown.get(i - 1).toUpperCase().contains("Z"));
        }
        assertTrue(shown.toString(), shown.contains("Zeng画家"));
    }

    /** Rule: a follow from a feed row goes out on RxBus as FollowUpdateEntity, and every feed of that artist shows it. */
    @Test
    public void followStatePostedThroughRxBus() {
        Person artist = new Person("郑版画");
        for (int i = 0; i < 8; i++) {
            artist.work("木刻" + i, "0");
        }
        String hottest = artist.work("新刻", "0"); // liked most, so the artist leads the hot feed
        // The one server of the JVM keeps other classes' works (likes, comments, views), so like until it leads.
        for (int i = 0; i < 5 || !leadsHotFeed(artist); i++) {
            assertTrue("artist leads the hot feed", i < 200);
            new Person("点赞" + i).like(hottest);
        }
        login();
        List<FollowUpdateEntity> posted = new ArrayList<>();
        Disposable bus = RxBus.getInstance().toObservable(FollowUpdateEntity.class).subscribe(posted::add);
        main();
        homeTab("热门");
        HotFeedFragment hot = page(home(), HotFeedFragment.class);
        assertTrue(UiWait.until(() -> hot.feedList != null, 8000));
        assertEquals(artist.uid, hot.feedList.get(0).getPublisher().getUid());

        tap(row(hot.recyclerView, 1).findViewById(R.id.mTvNewAuthorFollew));
        assertTrue(UiWait.until(() -> follows(artist), 5000));
        assertEquals(artist.uid, posted.get(0).getUid());
        assertTrue(posted.get(0).isFollowed());
        for (FeedEntity feed : hot.feedList) {
            assertEquals(feed.getPublisher().getUid().equals(artist.uid) ? "1" : "0", feed.getIsFriends());
        }

        tap(row(hot.recyclerView, 1).findViewById(R.id.mTvNewAuthorFollew));
        assertTrue(UiWait.until(() -> !follows(artist), 5000));
        assertFalse(posted.get(1).isFollowed());
        assertEquals("0", hot.feedList.get(0).getIsFriends());
        bus.dispose();
    }

    /** Error path: following while logged out shows the server's refusal, and the row stays unfollowed. */
    @Test
    public void followLoggedOutIsRefused() {
        Person artist = new Person("钱书法");
        artist.work("行书", "0");
        artist.fans(8);
        main();
        homeTab("艺术家");
        ArtistListFragment artists = page(home(), ArtistListFragment.class);
        assertTrue(UiWait.until(() -> count(artists.recyclerView) > 1, 8000));
        tap(artistRow(artists, "钱书法").findViewById(R.id.mTvNewAuthorFollew));
        assertTrue(UiWait.until(() -> String.valueOf(ToastText.latest()).startsWith("请先登录"), 5000));
        assertEquals(R.drawable.index_friend, shadowOf(artistRow(artists, "钱书法").findViewById(R.id.mTvNewAuthorFollew).getBackground()).getCreatedFromResId());
    }

    /** Whether the server's hot feed (first page, as the app asks for it) starts with this artist's work. */
    private static boolean leadsHotFeed(Person artist) {
        JsonArray feeds = Person.request(new String[] {""}, "POST", "feeds/hots", "pagesize", "20", "lastindex", "0")
                .getAsJsonArray("data");
        return feeds.size() > 0 && artist.uid.equals(feeds.get(0).getAsJsonObject().getAsJsonObject("publisher").get("uid").getAsString());
    }

    private static View artistRow(ArtistListFragment artists, String nickname) {
        for (int i = 1; i < count(artists.recyclerView); i++) {
            View row = row(artists.recyclerView, i);
            if (nickname.contentEquals(((TextView) row.findViewById(R.id.mTvNick)).getText())) {
                return row;
            }
        }
        throw new AssertionError("no row for " + nickname);
    }

    /** Whether the signed-in app user follows the artist, as the server's follow list says. */
    private static boolean follows(Person artist) {
        String me = ArtApplication.getInstance().getUser().getUid();
        return Person.request(new String[] {""}, "GET", "friends/followList", "uid", me, "pagesize", "100")
                .toString().contains("\"uid\":\"" + artist.uid + "\"");
    }

    /** The scan icon (camera allowed) opens the scanner; its text comes back as the toast "扫描结果为：…". */
    @Test
    public void scanQrCode() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = main();
        tap(main.findViewById(R.id.mIvScan));
        Intent scan = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());

        for (String text : new String[] {"https://art.example/work/42", "ART-0001"}) {
            CaptureActivity capture = open(CaptureActivity.class, scan);
            ViewGroup root = (ViewGroup) ((ViewGroup) capture.findViewById(android.R.id.content)).getChildAt(0);
            ((TextView) root.getChildAt(0)).setText(text);
            tap(root.getChildAt(1));
            assertTrue(capture.isFinishing());
            shadowOf(main).receiveResult(scan, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
            assertEquals("扫描结果为：" + text, ToastText.latest());
        }
    }

    /**
     * Without the camera permission the rationale comes first; "取消" opens no scanner, "确定" asks the system, and
     * once the user grants the camera there the scanner opens.
     */
    @Test
    public void scanWithoutCameraPermission() {
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        MainActivity main = main();
        tap(main.findViewById(R.id.mIvScan));
        Dialog rationale = ShadowDialog.getLatestDialog();
        assertTrue(rationale != null && rationale.isShowing());
        tap(withText(rationale.getWindow().getDecorView(), "取消"));
        assertNull(shadowOf(main).getNextStartedActivityForResult());

        tap(main.findViewById(R.id.mIvScan));
        tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        ShadowActivity.PermissionsRequest ask = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, ask.requestedPermissions[0]);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        main.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals("the scanner opens", new ComponentName(app, CaptureActivity.class),
                shadowOf(main).getNextStartedActivityForResult().intent.getComponent());
    }

    /** Sharing the app needs login; logged in, the share sheet offers the platforms, and a pick closes it. */
    @Test
    public void shareApp() {
        MainActivity main = main();
        tap(main.findViewById(R.id.mIvShare));
        assertEquals(LoginActivity.class.getName(), startedActivity());

        login();
        tap(main.findViewById(R.id.mIvShare));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        View rows = sheet.getWindow().getDecorView();
        for (String name : new String[] {"QQ好友", "微信好友", "朋友圈", "新浪微博", "取消"}) {
            assertNotNull(name, withText(rows, name));
        }
        tap(withText(rows, "QQ好友"));
        UiWait.run(200);
        assertFalse(sheet.isShowing());
        tap(main.findViewById(R.id.mIvShare));
        assertTrue(sheet.isShowing());
        tap(withText(rows, "朋友圈"));
        assertFalse(sheet.isShowing());
    }

    /** The avatar opens the login screen when logged out, and my own homepage when logged in. */
    @Test
    public void openMyHomepage() {
        MainActivity main = main();
        tap(main.findViewById(R.id.mIvClass));
        assertEquals(LoginActivity.class.getName(), startedActivity());

        login();
        String uid = ArtApplication.getInstance().getUser().getUid();
        tap(main.findViewById(R.id.mIvClass));
        Intent profile = shadowOf(app).getNextStartedActivity();
        assertEquals(ShiHomepageActivity.class.getName(), profile.getComponent().getClassName());
        assertTrue(profile.getExtras().toString().contains(uid));
    }

    /** 精选作品 lists recommended works twenty at a time (paged by lastindex); like / unlike; a tap opens the work. */
    @Test
    public void browseSelectedWorks() {
        Person artist = new Person("孙油画");
        for (int i = 0; i < 21; i++) {
            artist.work("静物" + i, "0");
        }
        login();
        MoreRecommendWorkActivity more = open(MoreRecommendWorkActivity.class, MoreRecommendWorkActivity.createIntent(app));
        PullToRefreshBase<?> pull = more.findViewById(R.id.refreshable_recycle_view);
        RecyclerView list = (RecyclerView) pull.getRefreshableView();
        assertTrue("first page", UiWait.until(() -> count(list) == 20, 8000));
        list.scrollToPosition(19);
        UiWait.run(200);
        pullUp(pull);
        assertTrue("next page", UiWait.until(() -> count(list) > 20, 8000));

        int before = Integer.parseInt(likes(row(list, 0)).toString());
        tap(row(list, 0).findViewById(R.id.mIvLike));
        assertTrue("liked", UiWait.until(() -> String.valueOf(before + 1).contentEquals(likes(row(list, 0))), 5000));
        tap(row(list, 0).findViewById(R.id.mIvLike));
        assertTrue("unliked", UiWait.until(() -> String.valueOf(before).contentEquals(likes(row(list, 0))), 5000));
        UiWait.run(300);
        assertEquals(String.valueOf(before), likes(row(list, 0)).toString());

        tap(row(list, 0).findViewById(R.id.mRootView));
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(NewWorkDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertNotNull(detail.getStringExtra("extra_workid"));
    }

    private static CharSequence likes(View feedRow) {
        return ((TextView) feedRow.findViewById(R.id.mTvLikeCount)).getText();
    }

    /** 甄选礼物 lists works on sale by category; tapping a category's cover opens that work. */
    @Test
    public void browseCuratedGifts() {
        Person artist = new Person("吴工笔");
        artist.work("牡丹", "800");
        artist.work("兰草", "600");
        artist.work("草稿", "0");
        artist.work("墨竹", "300", "2,202");
        GiftsActivity gifts = open(GiftsActivity.class, GiftsActivity.createIntent(app));
        RecyclerView list = gifts.findViewById(R.id.mRecycleView);
        JsonArray groups = Person.request(new String[] {""}, "GET", "index/gift").getAsJsonArray("data");
        assertTrue("gifts listed", UiWait.until(() -> count(list) == groups.size() + 2, 8000));
        for (int i = 0; i < groups.size(); i++) {
            JsonObject group = groups.get(i).getAsJsonObject();
            View row = row(list, i + 1);
            assertEquals(group.get("name").getAsString(), ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
            tap(row.findViewById(R.id.mRootView));
            Intent detail = shadowOf(app).getNextStartedActivity();
            assertEquals(NewWorkDetailActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals(group.getAsJsonObject("recommend").get("objectId").getAsString(), detail.getStringExtra("extra_workid"));
        }
        assertTrue(groups.toString().contains("\"油画\"") && groups.toString().contains("\"国画\""));
        assertFalse(groups.toString().contains("草稿"));
    }

    /**
     * The bottom bar's second tab is 最新: it lists the latest works newest first, seven at a time (pulling up
     * loads the next page); its 发布 asks for login, then opens the publish page.
     */
    @Test
    public void newestTab() {
        Person artist = new Person("钱新作");
        for (int i = 0; i < 9; i++) {
            artist.work("新作" + i, "0");
        }
        MainActivity main = main();
        RadioGroup bar = main.findViewById(R.id.bottom_bar);
        bar.getChildAt(1).performClick();
        UiWait.run(300);
        Fragment tab = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            tab = f instanceof NewestFragment ? f : tab;
        }
        NewFragment latest = page(tab, NewFragment.class);
        assertNotNull("latest works on the tab", latest);
        assertTrue("first page", UiWait.until(() -> latest.feedList != null, 8000));
        assertEquals(7, latest.feedList.size());
        assertEquals("新作8", latest.feedList.get(0).getTitle());
        assertEquals(8, count(latest.recyclerView));
        latest.recyclerView.scrollToPosition(7);
        UiWait.run(200);
        pullUp(latest.refreshView);
        assertTrue("next page", UiWait.until(() -> latest.feedList.size() > 7, 8000));
        assertEquals("新作1", latest.feedList.get(7).getTitle());

        View newest = main.findViewById(R.id.content_container);
        assertNotNull(withText(newest, "最新"));
        tap(withText(newest, "发布"));
        assertEquals(LoginActivity.class.getName(), startedActivity());

        login();
        tap(withText(newest, "发布"));
        assertEquals(PublishActivity.class.getName(), startedActivity());
    }
}
