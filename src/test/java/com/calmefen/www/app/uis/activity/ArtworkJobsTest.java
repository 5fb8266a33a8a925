/*
 * Robolectric tests that drive the app's artwork screens against the stub HTTP server started by
 * StubServerRunner, checking both what the views show and what the server stores. Most tests first
 * build server state directly over java.net.http, through Artist, which signs in a second account
 * and publishes works and albums using send, call and form. They then build an activity with
 * Robolectric, click or type into its views, and read back the results. On-screen state is read
 * through adapter binding helpers (shownText, shownPrices, shareItem, giftCell) and server state
 * through serverWork and comments. Accounts, keywords and titles carry nanoTime-derived suffixes
 * so that searches and counts match only this test's data. The @Before hook resets ButterKnife's
 * static click flag so that each test's first click is delivered.
 */
package com.calmefen.www.app.uis.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmefen.www.app.R;
import com.calmefen.www.app.mvp.entity.SearchEntity;
import com.calmefen.www.app.mvp.entity.WorkEntity;
import com.calmefen.www.app.widget.PullToRefreshRecycleView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.util.PreferenceUtils;
import butterknife.internal.DebouncingOnClickListener;
import stubserver.StubServer;
import testutil.Frames;
import testutil.Pull;
import testutil.Server;
import testutil.SmsLogin;
import testutil.StubServerRunner;
import testutil.Tap;
import testutil.ToastText;
import testutil.UiWait;
import testutil.Views;

/** Artworks: browse, search, detail, like/favourite, comment, follow, against stubs/server. */
@RunWith(StubServerRunner.class)
public class ArtworkJobsTest {
    /**
     * Shared by every instance and thread. phone() adds its next value to the clock-derived
     * number, so two calls within the same microsecond still give different numbers.
     */
    private static final AtomicInteger PHONES = new AtomicInteger();
    /**
     * The Robolectric application. It serves as the Context for building intents, and its shadow
     * reports activities and services started through the application rather than through a
     * specific screen.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * ButterKnife's debouncing turns clicks off until a posted task turns them on again; a test that ends before that
     * task runs would leave them off for the next test (Robolectric drops the pending task), so each test starts with them on.
     */
    @Before
    public void clicksOn() throws ReflectiveOperationException {
        // The flag is private and static, so it is reached by reflection. If the library renames
        // the field, getDeclaredField throws NoSuchFieldException and every test fails in setup.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // A null receiver is what Field.setBoolean takes for a static field.
        enabled.setBoolean(null, true);
    }

    /** A fresh phone number for each account a test makes (the server lives for the whole JVM). */
    static String phone() {
        // Microseconds plus the counter, reduced mod 10_000_000 to seven digits, zero-padded by
        // %07d after the "1370" prefix to give eleven digits. For example, a sum of 123456789
        // gives 3456789 and "13703456789", and a sum of 42 gives "13700000042".
        return String.format("1370%07d", (System.nanoTime() / 1000 + PHONES.incrementAndGet()) % 10_000_000);
    }

    /** An artist on the server, made over HTTP as another phone would: signs in by SMS code, then publishes. */
    static final class Artist {
        /**
         * Only the name=value part of the first Set-Cookie header, with attributes after ';'
         * dropped. For example, "sid=abc; Path=/" becomes "sid=abc". work and album send it as the
         * Cookie header.
         */
        final String cookie;
        /**
         * The account id from the login reply. Tests compare it with the uid extras that profile
         * and shop intents carry.
         */
        final String uid;

        /**
         * Order matters: the code request must reach the stub before StubServer.lastSmsCode can
         * return the code recorded for this mobile, and the login must come after both.
         */
        Artist() {
            String mobile = phone();
            // Goes through call, so a refused code request fails the test here with the path and
            // reply in the message.
            call("GET", "tools/getMobileCode?mobile=" + mobile, null, null);
            // Uses send rather than call because the headers are needed for the cookie. The
            // reply's status is not asserted here, so a refused login shows up as a missing header
            // (orElseThrow) or missing data below.
            HttpResponse<String> login = send("POST", "account/login", "mobile=" + mobile + "&logintype=1&code="
                    + StubServer.lastSmsCode(mobile), null);
            cookie = login.headers().firstValue("Set-Cookie").orElseThrow().split(";")[0];
            // Parses data.uid from the same login body; a reply without data throws here.
            uid = JsonParser.parseString(login.body()).getAsJsonObject().getAsJsonObject("data").get("uid").getAsString();
        }

        /** Publishes a work (type 220), with any further photo/add fields (name, value, ...), and returns its id. */
        String work(String title, String price, String tagIds, String sizeW, String sizeH, String... more) {
            // Values are URL-encoded by form, so Chinese titles and the JSON-free fields reach the
            // server intact.
            return call("POST", "photo/add", form("url", "work-" + title, "type", "1", "width", "400", "height", "300",
                    "title", title, "description", title + " 的介绍", "price", price, "tag_ids", tagIds,
                    "size_w", sizeW, "size_h", sizeH, "year", "2020", "author", "作者" + title) + "&" + form(more), cookie)
                    .getAsJsonObject("data").get("id").getAsString();
        }

        /** Creates an album (type 231), or a work wall (type 230) on the server's first wall template, holding these photos. */
        String album(boolean wall, String title, String... photos) {
            // Takes entry 0 of ucenter/getWalls; a server with no wall templates makes get(0)
            // throw.
            String template = wall ? call("GET", "ucenter/getWalls", null, cookie).getAsJsonArray("data").get(0).getAsJsonObject()
                    .get("id").getAsString() : "";
            // Created with a GET whose fields ride in the query string, unlike photo/add, which
            // posts a form body.
            String id = call("GET", "album/create?" + form("title", title, "description", title + " 介绍", "template_id", template), null, cookie)
                    .getAsJsonObject("data").get("albumId").getAsString();
            // Each photo is a separate status-checked POST, so a refused photo fails the test at
            // this step.
            for (String p : photos) {
                call("POST", "photo/add", form("url", "photo-" + p, "type", "1", "width", "300", "height", "300",
                        "title", p, "albumid", id), cookie);
            }
            return id;
        }
    }

    /**
     * Builds an x-www-form-urlencoded string from name/value pairs. Only values are encoded, as
     * UTF-8, where URLEncoder turns a space into '+'. A trailing unpaired element is ignored
     * because i+1 must stay inside the array: form("a", "x y", "b") gives "a=x+y". With no pairs
     * the result is "".
     */
    static String form(String... pairs) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            // A '&' goes only before the second and later pairs, so the string never starts with a
            // separator.
            out.append(out.length() == 0 ? "" : "&").append(pairs[i]).append('=')
                    .append(URLEncoder.encode(pairs[i + 1], StandardCharsets.UTF_8));
        }
        return out.toString();
    }

    /**
     * Every server step that must succeed goes through here. A status other than "0" fails with
     * the path and the full reply as the message. The whole reply is returned because callers read
     * different parts: data objects, data arrays, plain data strings or totalNumber.
     */
    static JsonObject call(String method, String path, String body, String cookie) {
        // The body must be a JSON object; an array or non-JSON body throws from Gson before the
        // status check.
        JsonObject reply = JsonParser.parseString(send(method, path, body, cookie).body()).getAsJsonObject();
        assertEquals(path + ": " + reply, "0", reply.get("status").getAsString());
        return reply;
    }

    /**
     * Plain HTTP to the stub server, outside the app's own networking. It is used both for the
     * Artist's session (with its cookie) and for anonymous visitor reads (cookie null). The path
     * is appended as-is to baseUrl().
     */
    static HttpResponse<String> send(String method, String path, String body, String cookie) {
        HttpRequest.Builder req = HttpRequest.newBuilder(URI.create(StubServerRunner.SERVER.baseUrl() + path));
        if (cookie != null) {
            // Omitted for anonymous calls, so the server treats them as a visitor. serverWork and
            // comments rely on that.
            req.header("Cookie", cookie);
        }
        if (body != null) {
            // The form content type is set only when there is a body, matching form()'s encoding.
            req.header("Content-Type", "application/x-www-form-urlencoded");
        }
        // GET calls pass a null body and get noBody(); the method string is passed through
        // unchanged.
        req.method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body));
        try {
            // A new HttpClient for each request, so no connection or cookie state carries between
            // calls.
            return HttpClient.newHttpClient().send(req.build(), HttpResponse.BodyHandlers.ofString());
        } catch (IOException | InterruptedException e) {
            // Wrapped unchecked so callers, including lambdas passed to UiWait.until, need no
            // throws clause.
            throw new IllegalStateException(e);
        }
    }

    /** Signs this app in through its own code screen. */
    private static void appLogin() {
        // Each call uses a new number, so the app's user is always a different account from any
        // Artist in the same test.
        SmsLogin.as(phone());
    }

    /** The work as the server shows it to a visitor (counts). */
    private static JsonObject serverWork(String id) {
        // Sent without a cookie, so the counts (likeNumber, favoriteNumber) and fields (title,
        // price, is_selled) are as any visitor sees them, independent of the app's session.
        return call("GET", "media/info?object_type=220&object_id=" + id, null, null).getAsJsonObject("data");
    }

    private static JsonArray comments(String id) {
        // pagesize=50 covers every comment these tests write through the API in one page. The data
        // array lists top-level comments and replies, told apart by parent_id.
        return call("GET", "comments/getList?object_type=220&object_id=" + id + "&pagesize=50", null, null).getAsJsonArray("data");
    }

    private static int drawable(ImageView view) {
        // Robolectric records the resource id a drawable was inflated from. Comparing ids tells
        // the favourite icons apart without comparing bitmaps.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private NewWorkDetailActivity detail(String type, String id) {
        // The type string selects the detail branch ("220" work, "222" feed, "230" album or wall).
        // setup() runs create, start and resume, but content loads afterwards, so callers first
        // wait on the title.
        return Robolectric.buildActivity(NewWorkDetailActivity.class, NewWorkDetailActivity.createIntent(app, type, id)).setup().get();
    }

    private static String text(Activity a, int id) {
        // Works for any TextView subclass, such as a Button or EditText; other views throw
        // ClassCastException.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A work's detail shows its title, price, size line, publisher and counts from the server. */
    @Test
    public void workDetail() {
        Artist artist = new Artist();
        String id = artist.work("春山", "1200", "101", "60", "80");
        // A second work by the same publisher, which the screen must not show in place of the
        // requested id.
        artist.work("秋水", "0", "102", "30", "40");
        NewWorkDetailActivity screen = detail("220", id);
        // The title is the last thing checked for readiness; every later assertion assumes the
        // server reply has been applied.
        assertTrue(UiWait.until(() -> text(screen, R.id.work_title).equals("春山"), 5000));
        assertEquals("¥1200", text(screen, R.id.work_price));
        // Built from the work's tag (101), size_w×size_h (60×80) and the year that work() always
        // sends (2020). The tag's name comes from the server.
        assertEquals("风景 · 60×80cm / 2020年", text(screen, R.id.work_description));
        // A new work has no likes yet.
        assertEquals("0", text(screen, R.id.tv_like));
        // The nine-grid stays hidden on a type-220 work; feedDetailNineGrid checks the opposite
        // case.
        assertEquals(View.GONE, screen.findViewById(R.id.multiView).getVisibility());

        // a shop's work: the shop line shows the shop's name and its logo, at an address the server serves
        String shopPhone = Market.newPhone();
        // A market account with its own session, separate from Artist, so the work is published by
        // a shop owner.
        String shop = Market.session(shopPhone);
        assertTrue(StubServerRunner.SERVER.deposit(shopPhone, 100));
        // The logo file must exist on the server before the store refers to it by path.
        testutil.Pictures.upload("stores/j27logo.png", 0x225522);
        Market.call(shop, "POST", "userStore/add", "storeName", "j27画廊", "img", "stores/j27logo.png", "pay_info", "{\"1\":\"100\"}");
        String shopWork = Market.publish(shop, "j27画", 300, 1);
        NewWorkDetailActivity shopScreen = detail("220", shopWork);
        assertTrue(UiWait.until(() -> text(shopScreen, R.id.work_title).equals("j27画"), 5000));
        assertEquals("j27画廊", text(shopScreen, R.id.mIvAddName));
        String logo = testutil.Pictures.address(shopScreen.findViewById(R.id.mIvAddHead));
        // startsWith allows anything after the path, such as a query string. Pictures.served then
        // checks that the address actually loads; the address is the failure message.
        assertTrue(logo, logo.startsWith(StubServerRunner.SERVER.baseUrl() + "stores/j27logo.png") && testutil.Pictures.served(logo));
    }

    /**
     * The detail shows what the server holds on buying: a work in a running promotion shows its promotion line
     * and 购买, and the gifts given to it under 更多评论; a work not for sale says so on its buy button, an album not for
     * sale (a work wall) on its price line.
     */
    @Test
    public void buyStatePromotionAndGifts() {
        Artist artist = new Artist();
        String id = artist.work("春江", "1200", "101", "60", "80");
        String notForSale = artist.work("夜泊", "0", "101", "30", "40");
        String album = artist.album(true, "山居图册", "山居一", "山居二", "山居三");
        // Unix seconds, as the promotion endpoint's time fields use. The window runs from an hour
        // before the test to a day after, so the promotion is active while the detail loads.
        long now = System.currentTimeMillis() / 1000;
        // Only the first work is in pids, so only it gets the promotion line; notForSale is later
        // expected to show none.
        call("POST", "userStore/createPromote", form("title", "春季促销", "type", "1", "scope", "0", "pids", id,
                "start_time", String.valueOf(now - 3600), "end_time", String.valueOf(now + 86400), "setting", "{\"s1\":\"1000\",\"d1\":\"100\"}"),
                artist.cookie);
        // A second account signs in through the app. It pays for coins and gives a gift, so the
        // gift list below has exactly one entry.
        String mobile = phone();
        SmsLogin.as(mobile);
        // deposit returns whether the stub credited the account; the coin purchase below needs the
        // money.
        assertTrue(StubServerRunner.SERVER.deposit(mobile, 1));
        Server.call("POST", "wallet/buyCoin", form("money", "1", "pay_info", "{\"1\":\"1\"}"));
        Server.call("POST", "reward/create", form("object_type", "220", "object_id", id, "pay_info", "{\"6\":\"2\"}"));

        NewWorkDetailActivity screen = detail("220", id);
        assertTrue(UiWait.until(() -> text(screen, R.id.work_title).equals("春江"), 5000));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_promotion_info).getVisibility());
        assertEquals("春季促销", text(screen, R.id.tv_promotion_info));
        assertEquals("购买", text(screen, R.id.bug_work));
        screen.findViewById(R.id.tv_work_comment_more).performClick();
        // The intent the detail screen started is built into a real activity, so the gift list is
        // checked as that screen loads it.
        WorkCommentListActivity all = Robolectric.buildActivity(WorkCommentListActivity.class, shadowOf(screen).getNextStartedActivity())
                .setup().get();
        ListView gifts = all.findViewById(R.id.list_rewardgift);
        // Both conditions are needed: the adapter is set only after loading, and it must hold
        // exactly the one gift given above.
        assertTrue("gifts listed", UiWait.until(() -> gifts.getAdapter() != null && gifts.getAdapter().getCount() == 1, 5000));
        // getView is called without a recycled view, so the row is inflated and bound fresh and
        // its text can be searched.
        assertNotNull(Views.withText(gifts.getAdapter().getView(0, null, gifts), "掌声"));

        NewWorkDetailActivity notSold = detail("220", notForSale);
        assertTrue(UiWait.until(() -> text(notSold, R.id.work_title).equals("夜泊"), 5000));
        // A price of "0" marks the work not for sale, and the buy button shows it.
        assertEquals("非卖品", text(notSold, R.id.bug_work));
        assertEquals(View.GONE, notSold.findViewById(R.id.tv_promotion_info).getVisibility());
        // Type "230" goes to the album branch, where not-for-sale shows on the price line rather
        // than the buy button.
        NewWorkDetailActivity book = detail("230", album);
        assertTrue(UiWait.until(() -> text(book, R.id.work_title).equals("山居图册"), 5000));
        assertEquals("非卖品", text(book, R.id.work_price));
    }

    /** A feed (type 222) takes the nine-grid branch: its images in the grid, no size line. */
    @Test
    public void feedDetailNineGrid() {
        Artist artist = new Artist();
        // Two images as a JSON string; the sequence field gives their order.
        String images = "[{\"url\":\"f1\",\"width\":\"300\",\"height\":\"300\",\"sequence\":\"0\"},"
                + "{\"url\":\"f2\",\"width\":\"300\",\"height\":\"300\",\"sequence\":\"1\"}]";
        // feeds/add returns the new id as data itself, unlike photo/add's data.id.
        String id = call("POST", "feeds/add", form("description", "今日写生", "images", images), artist.cookie).get("data").getAsString();
        NewWorkDetailActivity screen = detail("222", id);
        View grid = screen.findViewById(R.id.multiView);
        // The grid turns visible only once the feed has loaded, so this wait also stands for
        // readiness.
        assertTrue(UiWait.until(() -> grid.getVisibility() == View.VISIBLE, 5000));
        // The size line is hidden for a feed, while feeds_top below is shown.
        assertEquals(View.GONE, screen.findViewById(R.id.work_description).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.feeds_top).getVisibility());
    }
    /** A work wall (type 230) goes to the album branch: its photos fill the image list. */
    @Test
    public void workWallDetail() {
        Artist artist = new Artist();
        String id = artist.album(true, "江南组画", "桥", "船", "柳");
        NewWorkDetailActivity screen = detail("230", id);
        RecyclerView photos = screen.findViewById(R.id.detail_imgs_recycleview);
        // The count is exactly the three photos album() added; the wait also covers the time the
        // adapter takes to fill.
        assertTrue(UiWait.until(() -> photos.getAdapter().getItemCount() == 3, 5000));
        // The viewer is not signed in and follows no one, so the follow button offers to follow.
        assertEquals("关注", text(screen, R.id.follow_text));
    }

    /** Like then unlike, favourite then unfavourite: the count and icons follow, the server keeps the marks. */
    @Test
    public void likeAndFavourite() {
        Artist artist = new Artist();
        String id = artist.work("夏荷", "0", "202", "50", "50");
        // Signs the app in as a separate account, so likes and favourites come from someone other
        // than the publisher.
        appLogin();
        NewWorkDetailActivity screen = detail("220", id);
        assertTrue(UiWait.until(() -> text(screen, R.id.work_title).equals("夏荷"), 5000));

        screen.findViewById(R.id.iv_like).performClick();
        assertTrue(UiWait.until(() -> text(screen, R.id.tv_like).equals("1"), 5000));
        // Read right after the screen shows 1. This holds only because the screen updates its
        // count after the server accepts the like.
        assertEquals("1", serverWork(id).get("likeNumber").getAsString());
        screen.findViewById(R.id.iv_like).performClick();
        assertTrue(UiWait.until(() -> text(screen, R.id.tv_like).equals("0"), 5000));
        // The unlike's server count is polled rather than read once, since it may trail the
        // on-screen count.
        assertTrue(UiWait.until(() -> serverWork(id).get("likeNumber").getAsString().equals("0"), 5000));

        // The top-left icon is the favourite toggle; its drawable resource tells the two states
        // apart.
        ImageView collect = screen.findViewById(R.id.iv_left_top);
        collect.performClick();
        assertTrue(UiWait.until(() -> serverWork(id).get("favoriteNumber").getAsString().equals("1"), 5000));
        assertTrue(UiWait.until(() -> drawable(collect) == R.drawable.collected, 5000));
        collect.performClick();
        assertTrue(UiWait.until(() -> drawable(collect) == R.drawable.collect, 5000));
        // Read once, after the icon has returned to the unfavourited drawable.
        assertEquals("0", serverWork(id).get("favoriteNumber").getAsString());
    }

    /** A like from a visitor who is not logged in opens the login screen and sends nothing. */
    @Test
    public void likeNeedsLogin() {
        Artist artist = new Artist();
        String id = artist.work("冬雪", "0", "201", "50", "50");
        NewWorkDetailActivity screen = detail("220", id);
        assertTrue(UiWait.until(() -> text(screen, R.id.work_title).equals("冬雪"), 5000));
        screen.findViewById(R.id.iv_like).performClick();
        // Without a session the click starts the login screen instead of sending a like.
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // Gives any stray request time to land before checking that the count is still 0.
        UiWait.run(300);
        assertEquals("0", serverWork(id).get("likeNumber").getAsString());
    }

    /** "like and next" likes the work and opens the publisher's next one; on their last work it says so and stays. */
    @Test
    public void likeAndNext() throws ReflectiveOperationException {
        Artist artist = new Artist();
        // Published first, so it is the older work. "Next" goes from the newer work to this one.
        String older = artist.work("晨雾", "0", "101", "50", "50");
        String newer = artist.work("暮雪", "0", "101", "50", "50");
        appLogin();
        NewWorkDetailActivity screen = detail("220", newer);
        assertTrue(UiWait.until(() -> text(screen, R.id.work_title).equals("暮雪"), 5000));
        screen.findViewById(R.id.like_and_next).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(NewWorkDetailActivity.class.getName(), next.getComponent().getClassName());
        // The started detail carries the older work's id under "extra_workid".
        assertEquals(older, next.getStringExtra("extra_workid"));
        // The current detail finishes, so the publisher's works replace one another rather than
        // stacking up.
        assertTrue(screen.isFinishing());
        assertTrue(UiWait.until(() -> serverWork(newer).get("likeNumber").getAsString().equals("1"), 5000));

        // Built from the started intent, so it is opened exactly as the app asked.
        NewWorkDetailActivity last = Robolectric.buildActivity(NewWorkDetailActivity.class, next).setup().get();
        assertTrue(UiWait.until(() -> text(last, R.id.work_title).equals("晨雾"), 5000));
        // The like-and-next click earlier in this test turned ButterKnife's clicks off, and the
        // task that turns them back on may not have run. Resetting the flag lets the next click
        // through.
        clicksOn();
        last.findViewById(R.id.like_and_next).performClick();
        // On the publisher's oldest work there is no next, so a toast is shown and nothing starts.
        assertEquals("已浏览完当前用户作品~", ToastText.latest());
        assertNull(shadowOf(last).getNextStartedActivity());
    }

    /** On a publisher's last work wall "like and next" says there is no next one. */
    @Test
    public void likeAndNextOnLastWall() {
        Artist artist = new Artist();
        String id = artist.album(true, "山居组画", "亭", "松", "泉");
        appLogin();
        NewWorkDetailActivity screen = detail("230", id);
        RecyclerView photos = screen.findViewById(R.id.detail_imgs_recycleview);
        // The three photos loading means the wall detail is ready before the click.
        assertTrue(UiWait.until(() -> photos.getAdapter().getItemCount() == 3, 5000));
        screen.findViewById(R.id.like_and_next).performClick();
        assertEquals("已浏览完当前用户作品~", ToastText.latest());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    /** "purchase help" opens the help page with the server's text on how this work is bought. */
    @Test
    public void purchaseHelp() {
        Artist artist = new Artist();
        String id = artist.work("竹石", "900", "201", "40", "60");
        NewWorkDetailActivity screen = detail("220", id);
        assertTrue(UiWait.until(() -> text(screen, R.id.work_title).equals("竹石"), 5000));
        screen.findViewById(R.id.tv_work_detail_help).performClick();
        Intent help = shadowOf(screen).getNextStartedActivity();
        assertNotNull(help);
        WorkDetailIntroduceActivity page = Robolectric.buildActivity(WorkDetailIntroduceActivity.class, help).setup().get();
        assertEquals("购买帮助", text(page, R.id.tv_title));
        // The help text must include the work's price as "¥900"; the full text is the failure
        // message.
        assertTrue(text(page, R.id.mTv), text(page, R.id.mTv).contains("¥900"));
    }

    /** An empty comment is refused; a comment is stored on the work; a reply names the comment it answers. */
    @Test
    public void commentAndReply() {
        Artist artist = new Artist();
        String id = artist.work("松鹤", "0", "202", "50", "50");
        appLogin();
        NewWorkDetailActivity screen = detail("220", id);
        assertTrue(UiWait.until(() -> text(screen, R.id.work_title).equals("松鹤"), 5000));
        View send = screen.findViewById(R.id.tv_comment);
        EditText box = screen.findViewById(R.id.et_comment);

        // The click happens with the box untouched and empty.
        send.performClick();
        assertEquals("请输入留言", ToastText.latest());

        // The surrounding spaces are there to show trimming: the server stores "好画".
        box.setText("  好画  ");
        // Lets tasks posted by setText run before the send.
        UiWait.run(50);
        send.performClick();
        // The box clears only after the comment is sent, so an empty box marks completion.
        assertTrue(UiWait.until(() -> box.getText().length() == 0, 5000));
        JsonArray stored = comments(id);
        assertEquals(1, stored.size());
        assertEquals("好画", stored.get(0).getAsJsonObject().get("content").getAsString());
        // The first comment's id and its author's nickname, which the reply must refer to.
        String first = stored.get(0).getAsJsonObject().get("id").getAsString();
        String nickname = stored.get(0).getAsJsonObject().get("nickname").getAsString();

        ListView list = screen.findViewById(R.id.mListView);
        assertTrue(UiWait.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1, 5000));
        // Position 0 with no view; the list's item-click listener needs only the position to open
        // the reply dialog.
        list.performItemClick(null, 0, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText reply = dialog.findViewById(R.id.edit_content);
        // The reply dialog's hint names the commenter being answered.
        assertEquals("回复@" + nickname, reply.getHint().toString());
        reply.setText("谢谢");
        dialog.findViewById(R.id.tv_send).performClick();
        assertTrue(UiWait.until(() -> comments(id).size() == 2, 5000));
        JsonObject answer = null;
        // Keeps the last comment whose parent_id is non-empty. Top-level comments have "" there,
        // so answer ends up as the reply, or stays null.
        for (var c : comments(id)) {
            answer = c.getAsJsonObject().get("parent_id").getAsString().isEmpty() ? answer : c.getAsJsonObject();
        }
        assertEquals(first, answer.get("parent_id").getAsString());
        // The stored reply text is "@"+nickname+" " followed by what was typed.
        assertEquals("@" + nickname + " 谢谢", answer.get("content").getAsString());
    }

    /** Once a reply is sent, the next comment written below the work is a plain comment again, not a reply. */
    @Test
    public void commentAfterReply() {
        String id = new Artist().work("寒梅", "0", "202", "50", "50");
        appLogin();
        NewWorkDetailActivity screen = detail("220", id);
        assertTrue(UiWait.until(() -> text(screen, R.id.work_title).equals("寒梅"), 5000));
        EditText box = screen.findViewById(R.id.et_comment);
        View send = screen.findViewById(R.id.tv_comment);
        box.setText("好画");
        // A touch rather than performClick, driving the send through the view's touch handling.
        Tap.touch(send);
        ListView list = screen.findViewById(R.id.mListView);
        assertTrue(UiWait.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1, 5000));
        list.performItemClick(null, 0, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_content)).setText("谢谢");
        dialog.findViewById(R.id.tv_send).performClick();
        // Two rows in the list show the reply has arrived before the next comment is typed.
        assertTrue(UiWait.until(() -> list.getAdapter().getCount() == 2, 5000));

        box.setText("再看一遍");
        Tap.touch(send);
        // Three comments in all: the first comment, the reply and this new one.
        assertTrue(UiWait.until(() -> comments(id).size() == 3, 5000));
        JsonObject last = null;
        for (var c : comments(id)) {
            // Matched by endsWith, so the comment is found even if it were sent as a reply with an
            // "@name " prefix. The two exact checks below then tell whether it went as a plain
            // comment.
            last = c.getAsJsonObject().get("content").getAsString().endsWith("再看一遍") ? c.getAsJsonObject() : last;
        }
        assertEquals("再看一遍", last.get("content").getAsString());
        // An empty parent_id is what a top-level comment carries.
        assertEquals("", last.get("parent_id").getAsString());
    }

    /** Follow then unfollow the publisher from the work (button and server follow); the nickname opens their profile, the shop link their shop. */
    @Test
    public void followArtistFromWork() {
        Artist artist = new Artist();
        String id = artist.work("竹石", "0", "203", "50", "50");
        appLogin();
        NewWorkDetailActivity screen = detail("220", id);
        assertTrue(UiWait.until(() -> text(screen, R.id.work_title).equals("竹石"), 5000));
        // A signed-in viewer who follows no one sees the follow label.
        assertEquals("关注", text(screen, R.id.follow_text));
        screen.findViewById(R.id.follow_text).performClick();
        assertTrue(UiWait.until(() -> text(screen, R.id.follow_text).equals("已关注"), 5000));
        // Asked through testutil.Server rather than call, because isFriends describes the
        // signed-in viewer, which a cookie-less call would not be.
        String asApp = Server.call("GET", "media/info", "object_type=220&object_id=" + id);
        assertEquals("1", JsonParser.parseString(asApp).getAsJsonObject().getAsJsonObject("data").get("isFriends").getAsString());
        // A short pause between clicks, so the debouncing reset in clicksOn does not drop the
        // second click.
        UiWait.run(50);
        screen.findViewById(R.id.follow_text).performClick();
        assertTrue(UiWait.until(() -> text(screen, R.id.follow_text).equals("关注"), 5000));

        UiWait.run(50);
        screen.findViewById(R.id.work_nickname).performClick();
        Intent profile = shadowOf(screen).getNextStartedActivity();
        assertEquals(ShiHomepageActivity.class.getName(), profile.getComponent().getClassName());
        // Both the profile and the shop intents carry the publisher's uid under "extra_uid",
        // compared with the id from the Artist's login.
        assertEquals(artist.uid, profile.getStringExtra("extra_uid"));

        UiWait.run(50);
        screen.findViewById(R.id.mIvAddGoShop).performClick();
        Intent shop = shadowOf(screen).getNextStartedActivity();
        assertEquals(ShopActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals(artist.uid, shop.getStringExtra("extra_uid"));
    }
    /** The prices the result grid shows, row by row, as the adapter binds them. */
    private static List<Double> shownPrices(RecyclerView grid) {
        // Every row is parsed as a number, so a row with an empty price, such as a not-for-sale
        // work, throws NumberFormatException. Call this only on grids without such rows.
        List<Double> out = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            out.add(Double.parseDouble(shownText(grid, i, R.id.mPrice)));
        }
        return out;
    }

    /** The text a row of the result grid shows in one of its views, as the adapter binds it. */
    private static String shownText(RecyclerView grid, int row, int id) {
        // A fresh holder of view type 0, bound outside layout, gives the row's text even if the
        // row is off screen. It assumes every row uses view type 0.
        RecyclerView.ViewHolder holder = grid.getAdapter().createViewHolder(grid, 0);
        grid.getAdapter().bindViewHolder(holder, row);
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    /** How many works the server holds for this filter. */
    private static int serverTotal(String filter) {
        // POST with lastindex=0 and type=2. An empty filter leaves a trailing '&' and counts all
        // works, including those other tests have published.
        return call("POST", "search/works", "lastindex=0&type=2&" + filter, null).get("totalNumber").getAsInt();
    }

    /**
     * True when prices never rise (descending) or never fall (ascending) and the first and last
     * differ. Fewer than two prices, or all equal, give false, so an empty or unsorted-looking
     * list cannot pass. For example, [4500, 3000, 3000] descending gives true, and [3000, 3000]
     * gives false.
     */
    private static boolean ordered(List<Double> prices, boolean descending) {
        for (int i = 1; i < prices.size(); i++) {
            if (descending ? prices.get(i) > prices.get(i - 1) : prices.get(i) < prices.get(i - 1)) {
                return false;
            }
        }
        return prices.size() > 1 && !prices.get(0).equals(prices.get(prices.size() - 1));
    }

    /** A price range keeps only works inside it; the price sort orders them, tapped again it reverses. */
    @Test
    public void browseByPriceAndSort() {
        Artist artist = new Artist();
        // Two of the four prices (3000, 4500) fall inside 1000..5000 and two (800, 20000) outside,
        // which is what the range checks below need.
        for (String price : new String[] {"800", "3000", "4500", "20000"}) {
            artist.work("价" + price, price, "101", "40", "40");
        }
        // A suffix makes the title unique among works published in earlier tests.
        String notForSale = "非卖" + System.nanoTime() % 100000; // the newest work, first in the grid: no price shown
        artist.work(notForSale, "0", "101", "40", "40");
        ClassiferActivity screen = Robolectric.buildActivity(ClassiferActivity.class).setup().get();
        RecyclerView grid = ((PullToRefreshRecycleView) screen.findViewById(R.id.refreshable_recycle_view)).getRefreshableView();
        assertTrue(UiWait.until(() -> grid.getAdapter().getItemCount() > 0, 5000));
        RecyclerView.ViewHolder first = grid.getAdapter().createViewHolder(grid, 0);
        grid.getAdapter().bindViewHolder(first, 0);
        assertEquals(notForSale, ((TextView) first.itemView.findViewById(R.id.mAuthorName)).getText().toString());
        // A not-for-sale work shows an empty price rather than 0.
        assertEquals("", ((TextView) first.itemView.findViewById(R.id.mPrice)).getText().toString());

        screen.findViewById(R.id.rb_price3).performClick();
        // The first page holds at most 10 rows, so the filtered grid shows the lesser of 10 and
        // the server's count for the range.
        int inRange = Math.min(10, serverTotal("priceMin=1000&priceMax=5000"));
        // At least this test's two in-range works, and fewer than all works, so the filter visibly
        // drops something.
        assertTrue(inRange >= 2 && serverTotal("priceMin=1000&priceMax=5000") < serverTotal(""));
        // the unfiltered page may hold as many rows as the filtered one: wait until the unpriced work has gone from the top
        assertTrue(UiWait.until(() -> grid.getAdapter().getItemCount() == inRange && !notForSale.equals(shownText(grid, 0, R.id.mAuthorName)), 5000));
        for (double p : shownPrices(grid)) {
            assertTrue(p + " in 1000..5000", p >= 1000 && p <= 5000);
        }

        // A pause before the next click so it is not dropped by debouncing.
        UiWait.run(50);
        screen.findViewById(R.id.rb_price).performClick();
        // The first tap on the price sort gives highest first, and the second, below, reverses it.
        // ordered rejects a flat or single-row grid.
        assertTrue("highest price first", UiWait.until(() -> ordered(shownPrices(grid), true), 5000));
        UiWait.run(50);
        screen.findViewById(R.id.rb_price).performClick();
        assertTrue("lowest price first", UiWait.until(() -> ordered(shownPrices(grid), false), 5000));
    }

    /** A keyword finds the matching work (and no user or article), is kept in the history; a blank keyword is refused. */
    @Test
    public void searchWorksUsersArticles() {
        String word = "琉璃" + System.nanoTime() % 100000;
        new Artist().work(word + "塔", "0", "101", "40", "40");
        SearchNewActivity screen = Robolectric.buildActivity(SearchNewActivity.class, SearchNewActivity.createIntent(app)).setup().get();
        EditText box = screen.findViewById(R.id.search_words);

        box.setText("   ");
        // IME_ACTION_SEARCH stands in for the keyboard's search key.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A blank keyword, spaces only, is refused with a toast.
        assertEquals("请输入要搜索的内容", ToastText.latest());

        box.setText(word);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The saved history string begins with the newest keyword.
        assertTrue(PreferenceUtils.getString(app, "SearchHistory", "").startsWith(word));
        assertTrue(UiWait.until(() -> {
            // The list is looked up again on every poll, since it may not exist until the results
            // are shown.
            RecyclerView works = screen.findViewById(R.id.work_list);
            return works != null && works.getAdapter() != null && works.getAdapter().getItemCount() == 1;
        }, 5000));
        // The keyword is a fresh nonsense word, so no user or article matches.
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.user_list)).getAdapter().getItemCount());
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.art_list)).getAdapter().getItemCount());
    }

    /** A new search that finds nothing empties the all, works and users tabs; the earlier search's results go. */
    @Test
    public void newSearchFindingNothingEmptiesTabs() {
        Artist artist = new Artist();
        // The artist's own nickname. The work named after it makes one keyword match both a user
        // and a work.
        String name = call("GET", "ucenter/my", null, artist.cookie).getAsJsonObject("data").get("nickname").getAsString();
        artist.work(name + "塔", "0", "101", "40", "40");
        SearchNewActivity screen = Robolectric.buildActivity(SearchNewActivity.class, SearchNewActivity.createIntent(app)).setup().get();
        EditText box = screen.findViewById(R.id.search_words);
        box.setText(name);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(UiWait.until(() -> Views.withText(screen.workFragment.getView(), name + "塔") != null
                && Views.withText(screen.userFragment.getView(), name) != null, 5000));

        // The prefix makes a keyword that matches no work and no user.
        box.setText("无此作品" + name);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(UiWait.requestsAnswered(5000));
        // Checked after every request has been answered, so the empty list is the new search's
        // result, not an in-between state.
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.work_list)).getAdapter().getItemCount());
        // Each tab is opened and its frames settled before its fragment view is searched, so its
        // content has been laid out.
        Tap.on(screen.findViewById(R.id.tv_2));
        Frames.settle(screen.findViewById(R.id.tv_2));
        assertNull(Views.withText(screen.workFragment.getView(), name + "塔"));
        Tap.on(screen.findViewById(R.id.tv_3));
        Frames.settle(screen.findViewById(R.id.tv_3));
        assertNull(Views.withText(screen.userFragment.getView(), name));
    }
    /** A logged-in visitor's view is counted; the view count opens the visitor list, which names them. */
    @Test
    public void visitorsOfAWork() {
        Artist artist = new Artist();
        String id = artist.work("访客", "0", "101", "40", "40");
        appLogin();
        NewWorkDetailActivity screen = detail("220", id);
        assertTrue(UiWait.until(() -> text(screen, R.id.work_title).equals("访客"), 5000));
        // The view count on the detail opens the visitor list for this work.
        screen.findViewById(R.id.ll_viewnumber).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(VisitorsActivity.class.getName(), next.getComponent().getClassName());
        VisitorsActivity visitors = Robolectric.buildActivity(VisitorsActivity.class, next).setup().get();
        RecyclerView list = ((PullToRefreshRecycleView) visitors.findViewById(R.id.pull_recycle)).getRefreshableView();
        // The only visitor is the signed-in app user who just opened the detail.
        assertTrue(UiWait.until(() -> list.getAdapter().getItemCount() == 1, 5000));
    }

    /** Me → 访客 lists who visited me (the list names no object: the session user). */
    @Test
    public void myVisitors() {
        Artist artist = new Artist();
        appLogin();
        // The uid of the app's signed-in user, read from the application's user object.
        String me = com.calmefen.www.app.base.ArtApplication.getInstance().getUser().getUid();
        // The artist viewing the app user's profile records the artist as a visitor.
        call("GET", "user/profile?uid=" + me, null, artist.cookie);
        String visitor = call("GET", "ucenter/my", null, artist.cookie).getAsJsonObject("data").get("nickname").getAsString();
        // Opens the main screen on its "me" tab, as ProfileJobsTest does.
        MainActivity main = ProfileJobsTest.meTab();
        // Clears earlier starts so the next started activity read from the application shadow is
        // the one this click starts.
        shadowOf(app).clearNextStartedActivities();
        main.findViewById(R.id.llVisitors).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(VisitorsActivity.class.getName(), next.getComponent().getClassName());
        VisitorsActivity visitors = Robolectric.buildActivity(VisitorsActivity.class, next).setup().get();
        RecyclerView list = ((PullToRefreshRecycleView) visitors.findViewById(R.id.pull_recycle)).getRefreshableView();
        assertTrue(UiWait.until(() -> list.getAdapter().getItemCount() == 1, 5000));
        // The single row shows the artist's nickname.
        assertNotNull(Views.withText(list, visitor));
    }

    /** The owner's album shows the upload tile and its photos; a confirmed delete removes one, on screen and on the server. */
    @Test
    public void albumManagePhotos() {
        appLogin();
        // Created through testutil.Server as the app's user, so the album belongs to the signed-in
        // viewer.
        String id = JsonParser.parseString(Server.call("GET", "album/create", form("title", "写生集"))).getAsJsonObject()
                .getAsJsonObject("data").get("albumId").getAsString();
        for (String p : new String[] {"一", "二", "三"}) {
            Server.call("POST", "photo/add", form("url", "sketch-" + p, "type", "1", "width", "300", "height", "200", "albumid", id));
        }
        ArtworksActivity screen = Robolectric.buildActivity(ArtworksActivity.class, ArtworksActivity.newIntent(app, id, true)).setup().get();
        RecyclerView grid = screen.findViewById(R.id.recyclerView);
        // Four items: the upload tile plus the three photos.
        assertTrue(UiWait.until(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 4, 5000));
        // The grid is laid out so findViewByPosition returns attached rows.
        layOut(grid);

        // Position 1 is the first photo; position 0 is the upload tile.
        grid.getLayoutManager().findViewByPosition(1).performLongClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否删除图片?", shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(UiWait.until(() -> grid.getAdapter().getItemCount() == 3, 5000));
        JsonObject album = call("GET", "album/detail?id=" + id, null, null).getAsJsonObject("data");
        // The server keeps the other two photos.
        assertEquals(2, album.getAsJsonArray("photos").size());
    }
    /** A second pick from the owner's upload tile sends only the new image, and the picker starts empty. */
    @Test
    public void albumSecondUploadOnlyNewPicks() {
        appLogin();
        String id = JsonParser.parseString(Server.call("GET", "album/create", form("title", "二次上传"))).getAsJsonObject()
                .getAsJsonObject("data").get("albumId").getAsString();
        ArtworksActivity screen = Robolectric.buildActivity(ArtworksActivity.class, ArtworksActivity.newIntent(app, id, true)).setup().get();
        RecyclerView grid = screen.findViewById(R.id.recyclerView);
        // A new album shows only the upload tile.
        assertTrue(UiWait.until(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 1, 5000));
        layOut(grid);
        // Two separate picks: two images, then one.
        String[][] picks = {{"/sdcard/a.png", "/sdcard/b.png"}, {"/sdcard/c.png"}};
        Intent picker = null;
        for (String[] pick : picks) {
            // The tile at position 0 opens the image picker.
            grid.getLayoutManager().findViewByPosition(0).performClick();
            picker = shadowOf(screen).getNextStartedActivity();
            // The picker's result is delivered under "select_result", as the picker would return
            // it.
            shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", new ArrayList<>(List.of(pick))));
        }
        Intent service = null;
        // Drains every service start and keeps the last, which comes from the second pick.
        for (Intent s; (s = shadowOf(app).getNextStartedService()) != null; ) {
            service = s;
        }
        // The upload list is sent as a serializable extra named "uploadphotos".
        List<?> sent = (List<?>) service.getSerializableExtra("uploadphotos");
        assertEquals(1, sent.size());
        assertEquals("/sdcard/c.png", ((com.calmefen.www.app.services.ArtAlbumEditServices.UploadEntity) sent.get(0)).getPath());
        // The second picker starts with no earlier selection.
        assertNull(picker.getStringArrayListExtra("default_list"));
    }

    /** The visible view showing exactly this text, or one of its parents, that takes clicks. */
    private static View clickable(View root, String text) {
        // Finds the view with exactly this text, then walks up until a view with a click listener
        // is found. Returns null if the text is not found or no ancestor takes clicks.
        View v = Views.withText(root, text);
        while (v != null && !v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Lays a list out at a large size, so that all its rows are bound as a user scrolling through would see them. */
    private static void layOut(View list) {
        // An exact 1080×20000 measure makes the list lay out every row that fits in that height,
        // so getChildAt and findViewByPosition reach rows past the first screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
    }

    /** The item of the share sheet's rows showing this text, bound as the row shows it (null if none). */
    private static View shareItem(String text) {
        // The share sheet has two rows of items. Each item is bound into a fresh holder of its own
        // view type and searched for the text. The first match wins, and null is returned if
        // neither row shows the text.
        for (int id : new int[] {R.id.recycler_view, R.id.recycler_view1}) {
            RecyclerView row = ShadowDialog.getLatestDialog().findViewById(id);
            for (int i = 0; i < row.getAdapter().getItemCount(); i++) {
                // Asking the adapter for each position's view type lets rows with differing
                // layouts bind correctly.
                RecyclerView.ViewHolder holder = row.getAdapter().createViewHolder(row, row.getAdapter().getItemViewType(i));
                row.getAdapter().bindViewHolder(holder, i);
                View item = clickable(holder.itemView, text);
                if (item != null) {
                    return item;
                }
            }
        }
        return null;
    }

    /** The filters picked on the condition screen (keyword, style, price range) reach the browse list's request. */
    @Test
    public void advancedFiltersReachTheSearch() {
        String word = "墨韵" + System.nanoTime() % 100000;
        Artist artist = new Artist();
        // The three works differ in style, shape or price, so that only one meets every chosen
        // filter. The extra fields are sent through work()'s trailing name/value pairs.
        artist.work(word + "甲", "2000", "201", "40", "40", "style", "2", "shape", "1");
        artist.work(word + "乙", "2000", "201", "40", "40", "style", "1", "shape", "2");
        artist.work(word + "丙", "9000", "201", "40", "40", "style", "2", "shape", "1");
        // The browse screen is built first and stays alive; the filter results must reach this
        // same grid.
        ClassiferActivity browse = Robolectric.buildActivity(ClassiferActivity.class).setup().get();
        RecyclerView grid = ((PullToRefreshRecycleView) browse.findViewById(R.id.refreshable_recycle_view)).getRefreshableView();
        browse.findViewById(R.id.btn_search).performClick();
        Intent next = shadowOf(browse).getNextStartedActivity();
        assertEquals(WorkSearchConditionActivity.class.getName(), next.getComponent().getClassName());

        WorkSearchConditionActivity filters = Robolectric.buildActivity(WorkSearchConditionActivity.class, next).setup().get();
        RecyclerView rows = filters.findViewById(R.id.mRecycleView);
        // The condition screen's list has ten rows once loaded.
        assertTrue(UiWait.until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 10, 5000));
        layOut(rows);
        clickable(rows, "抽象").performClick();
        // The price range row is at position 0.
        View price = rows.getLayoutManager().findViewByPosition(0);
        ((EditText) price.findViewById(R.id.mMinValue)).setText("1000");
        ((EditText) price.findViewById(R.id.mMaxValue)).setText("5000");
        ((EditText) filters.findViewById(R.id.search_words)).setText(word);
        filters.findViewById(R.id.mBtnOk).performClick();
        // Confirming closes the condition screen.
        assertTrue(filters.isFinishing());

        // Only 甲 is left. 丙 is outside 1000..5000, and 乙, at the same price as 甲, differs only in
        // style and shape.
        assertTrue(UiWait.until(() -> grid.getAdapter().getItemCount() == 1, 5000));
        RecyclerView.ViewHolder row = grid.getAdapter().createViewHolder(grid, 0);
        grid.getAdapter().bindViewHolder(row, 0);
        assertEquals(word + "甲", ((TextView) row.itemView.findViewById(R.id.mAuthorName)).getText().toString());
    }

    /** A price range typed on the condition screen stays in its fields, and reaches the search, after the list is scrolled to its end and back. */
    @Test
    public void priceRangeKeptAcrossScroll() {
        String word = "松烟" + System.nanoTime() % 100000;
        Artist artist = new Artist();
        artist.work(word + "甲", "2000", "201", "40", "40");
        artist.work(word + "乙", "9000", "201", "40", "40");
        ClassiferActivity browse = Robolectric.buildActivity(ClassiferActivity.class).setup().get();
        RecyclerView grid = ((PullToRefreshRecycleView) browse.findViewById(R.id.refreshable_recycle_view)).getRefreshableView();
        browse.findViewById(R.id.btn_search).performClick();
        WorkSearchConditionActivity filters = Robolectric.buildActivity(WorkSearchConditionActivity.class,
                shadowOf(browse).getNextStartedActivity()).setup().get();
        RecyclerView rows = filters.findViewById(R.id.mRecycleView);
        assertTrue(UiWait.until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 10, 5000));
        // Frames are settled so the rows are laid out before position 0 is read.
        Frames.settle(rows);
        View price = rows.getLayoutManager().findViewByPosition(0);
        ((EditText) price.findViewById(R.id.mMinValue)).setText("1000");
        ((EditText) price.findViewById(R.id.mMaxValue)).setText("5000");
        // Scrolling to the end and back forces the price row's view to be recycled and bound
        // again.
        rows.scrollBy(0, 20000);
        Frames.settle(rows);
        rows.scrollBy(0, -20000);
        Frames.settle(rows);
        // The view at position 0 is looked up again, since after scrolling it may be a different
        // view object.
        View back = rows.getLayoutManager().findViewByPosition(0);
        assertEquals("1000", ((EditText) back.findViewById(R.id.mMinValue)).getText().toString());
        assertEquals("5000", ((EditText) back.findViewById(R.id.mMaxValue)).getText().toString());
        ((EditText) filters.findViewById(R.id.search_words)).setText(word);
        Tap.touch(filters.findViewById(R.id.mBtnOk));
        // Only 甲 at 2000 falls in 1000..5000; 乙 at 9000 does not.
        assertTrue(UiWait.until(() -> grid.getAdapter().getItemCount() == 1, 5000));
    }

    /** The owner's share sheet holds edit and report; report opens the report screen for this work. */
    @Test
    public void shareSheetReport() {
        appLogin();
        // Published through testutil.Server as the app's user, so the viewer owns the work and the
        // sheet offers edit.
        String id = JsonParser.parseString(Server.call("POST", "photo/add", form("url", "mine", "type", "1", "width", "400",
                "height", "300", "title", "自画像", "price", "500"))).getAsJsonObject().getAsJsonObject("data").get("id").getAsString();
        NewWorkDetailActivity screen = detail("220", id);
        assertTrue(UiWait.until(() -> text(screen, R.id.work_title).equals("自画像"), 5000));
        // The top-right icon opens the share sheet.
        screen.findViewById(R.id.iv_right_top).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(shareItem("编辑"));
        shareItem("举报").performClick();
        Intent report = shadowOf(screen).getNextStartedActivity();
        assertEquals(ReportFeedActivity.class.getName(), report.getComponent().getClassName());
        // The report screen receives the work's id under "extra_object_id".
        assertEquals(id, report.getStringExtra("extra_object_id"));
    }

    /**
     * 下载 on the share sheet opens the save window for this work; saving there puts the card with the work's picture in
     * the album. Sharing it as a picture (" 微信 ") shows the same card and saves it by itself.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void downloadFromShareSheet() {
        appLogin();
        // Storage permission is granted up front so the save runs without asking.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String id = JsonParser.parseString(Server.call("POST", "photo/add", form("url", "mine3", "type", "1", "width", "400",
                "height", "300", "title", "晨雾", "price", "500"))).getAsJsonObject().getAsJsonObject("data").get("id").getAsString();
        NewWorkDetailActivity screen = detail("220", id);
        assertTrue(UiWait.until(() -> text(screen, R.id.work_title).equals("晨雾"), 5000));
        screen.findViewById(R.id.iv_right_top).performClick();
        shareItem("下载").performClick();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup != null && popup.isShowing());
        // The save window shows the work's title.
        assertEquals("晨雾", ((TextView) popup.getContentView().findViewById(R.id.mTvName)).getText().toString());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100)); // the next frame lays the popup out
        Tap.on(popup.getContentView().findViewById(R.id.ll_down_normal));
        assertTrue("saved", UiWait.until(() -> "文件已保存到相册".equals(ToastText.latest()), 5000));
        View card = popup.getContentView().findViewById(R.id.mSaveView);
        Bitmap saved = card.getDrawingCache(); // the picture the save drew of the card
        View image = popup.getContentView().findViewById(R.id.down_image);
        // A card taller than the picture alone shows the picture was drawn into the saved card.
        assertTrue("the saved card holds the work's picture", saved.getHeight() > image.getHeight());

        screen.findViewById(R.id.iv_right_top).performClick();
        // The label is matched exactly, including its surrounding spaces.
        shareItem(" 微信 ").performClick();
        PopupWindow share = shadowOf(app).getLatestPopupWindow();
        assertTrue("sharing shows the card", share.getContentView().findViewById(R.id.mSaveView).isShown());
        // The window closing by itself marks the save for sharing as done.
        assertTrue("saved to share", UiWait.until(() -> !share.isShowing(), 5000));
    }

    /**
     * The owner edits title, price and description from the share sheet's "编辑"; the server keeps them and the form
     * closes. For sale without a price is refused, and the form stays open.
     */
    @Test
    public void editMyWork() {
        appLogin();
        String id = JsonParser.parseString(Server.call("POST", "photo/add", form("url", "mine2", "type", "1", "width", "400",
                "height", "300", "title", "旧题", "price", "500"))).getAsJsonObject().getAsJsonObject("data").get("id").getAsString();
        NewWorkDetailActivity screen = detail("220", id);
        assertTrue(UiWait.until(() -> text(screen, R.id.work_title).equals("旧题"), 5000));
        screen.findViewById(R.id.iv_right_top).performClick();
        shareItem("编辑").performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(WorkEditActivity.class.getName(), next.getComponent().getClassName());

        WorkEditActivity edit = Robolectric.buildActivity(WorkEditActivity.class, next).setup().get();
        // The form opens filled with the current title.
        assertEquals("旧题", ((EditText) edit.findViewById(R.id.mEdWorkName)).getText().toString());
        ((EditText) edit.findViewById(R.id.mEdWorkName)).setText(" 新题 ");
        ((EditText) edit.findViewById(R.id.mEdPrice)).setText("800");
        ((EditText) edit.findViewById(R.id.mEdInfo)).setText("重新装裱");
        ((RadioButton) edit.findViewById(R.id.rb_1)).setChecked(true);
        edit.findViewById(R.id.tv_right).performClick();
        // The title is polled because the save is asynchronous; the other fields are read once it
        // has landed.
        assertTrue(UiWait.until(() -> serverWork(id).get("title").getAsString().equals("新题"), 5000));
        JsonObject work = serverWork(id);
        assertEquals("800", work.get("price").getAsString());
        assertEquals("重新装裱", work.get("description").getAsString());
        assertEquals("1", work.get("is_selled").getAsString());
        assertTrue("saved, form closed", UiWait.until(edit::isFinishing, 5000));

        // A second form from the same intent, to try an edit the server refuses.
        WorkEditActivity again = Robolectric.buildActivity(WorkEditActivity.class, next).setup().get();
        ((EditText) again.findViewById(R.id.mEdPrice)).setText("0");
        ((RadioButton) again.findViewById(R.id.rb_1)).setChecked(true);
        again.findViewById(R.id.tv_right).performClick();
        // String.valueOf turns a null latest toast into "null", so polling before any toast does
        // not throw.
        assertTrue("refused", UiWait.until(() -> String.valueOf(ToastText.latest()).startsWith("出售的作品须有价格"), 5000));
        // A refused save leaves the form open.
        assertFalse(again.isFinishing());
    }

    /** For sale without a price is refused with the server's message, and the work keeps what it had. */
    @Test
    public void refusedEditChangesNothing() {
        appLogin();
        String id = JsonParser.parseString(Server.call("POST", "photo/add", form("url", "mine3", "type", "1", "width", "400",
                "height", "300", "title", "原题", "price", "0"))).getAsJsonObject().getAsJsonObject("data").get("id").getAsString();
        NewWorkDetailActivity screen = detail("220", id);
        assertTrue(UiWait.until(() -> text(screen, R.id.work_title).equals("原题"), 5000));
        screen.findViewById(R.id.iv_right_top).performClick();
        shareItem("编辑").performClick();
        WorkEditActivity edit = Robolectric.buildActivity(WorkEditActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        ((EditText) edit.findViewById(R.id.mEdWorkName)).setText("改题");
        ((EditText) edit.findViewById(R.id.mEdPrice)).setText("");
        ((RadioButton) edit.findViewById(R.id.rb_1)).setChecked(true);
        edit.findViewById(R.id.tv_right).performClick();
        // The refusal text is exactly the server's message.
        assertTrue(UiWait.until(() -> "出售的作品须有价格".equals(ToastText.latest()), 5000));
        JsonObject work = serverWork(id);
        // The title and is_selled stay as they were, so nothing from the refused edit was stored.
        assertEquals("原题", work.get("title").getAsString());
        assertEquals("0", work.get("is_selled").getAsString());
    }

    /** The shared-photo gallery shows the server's images page by page; past the last page it says there are no more. */
    @Test
    public void galleryPagesToTheEnd() {
        // A new work makes sure the gallery holds at least one image.
        new Artist().work("图库一", "0", "101", "40", "40");
        // The server's total, read before the screen loads, sets how many pages the loop needs.
        int total = call("POST", "user/photoshare", "lastindex=0", null).get("totalNumber").getAsInt();
        MapListActivity screen = Robolectric.buildActivity(MapListActivity.class, MapListActivity.newIntent(app)).setup().get();
        PullToRefreshRecycleView pull = screen.findViewById(R.id.pullReRView);
        RecyclerView grid = pull.getRefreshableView();
        // The first page shows the lesser of 10 and the total.
        assertTrue(UiWait.until(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == Math.min(10, total), 5000));
        assertNull(ToastText.latest());
        // Each pull-up must add rows. The cap of 20 pages stops the loop if rows stop arriving
        // before the total is reached.
        for (int page = 0; page < 20 && grid.getAdapter().getItemCount() < total; page++) {
            int shown = grid.getAdapter().getItemCount();
            Tap.pullUp(pull);
            assertTrue(UiWait.until(() -> grid.getAdapter().getItemCount() > shown, 5000));
        }
        assertEquals(total, grid.getAdapter().getItemCount());
        // No toast yet while pages remain.
        assertNull(ToastText.latest());
        Tap.pullUp(pull);
        // A pull-up past the last page shows the no-more toast.
        assertTrue(UiWait.until(() -> "已无更多图片了~".equals(ToastText.latest()), 5000));
    }
    /** The older search screen refuses a blank keyword; a keyword opens the result screen with the works and users found. */
    @Test
    public void legacySearch() {
        String word = "青瓷" + System.nanoTime() % 100000;
        Artist artist = new Artist();
        artist.work(word + "瓶", "0", "101", "40", "40");
        artist.work(word + "碗", "0", "101", "40", "40");
        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class, SearchActivity.createIntent(app)).setup().get();
        EditText box = screen.findViewById(R.id.search_words);
        box.setText(" ");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入要搜索的内容", ToastText.latest());
        // A refused keyword starts nothing.
        assertNull(shadowOf(screen).getNextStartedActivity());

        box.setText(word);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A one-element array lets the lambda store the intent it finds.
        Intent[] next = new Intent[1];
        assertTrue(UiWait.until(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null, 5000));
        assertEquals(SearchResultActivity.class.getName(), next[0].getComponent().getClassName());
        // The found items travel as a SearchEntity under "ex_datas": both works and no users.
        SearchEntity found = (SearchEntity) next[0].getSerializableExtra("ex_datas");
        assertEquals(2, found.getPhotos().size());
        assertEquals(0, found.getUsers().size());
        // The keyword is passed on under "ex_work".
        assertEquals(word, next[0].getStringExtra("ex_work"));
    }

    /** 更多作品 on the result screen opens the works found, with no 请稍后 left over them. */
    @Test
    public void moreWorksLeavesNoProgress() {
        String word = "白瓷" + System.nanoTime() % 100000;
        new Artist().work(word + "瓶", "0", "101", "40", "40");
        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class, SearchActivity.createIntent(app)).setup().get();
        EditText box = screen.findViewById(R.id.search_words);
        box.setText(word);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent[] next = new Intent[1];
        assertTrue(UiWait.until(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null, 5000));
        SearchResultActivity results = Robolectric.buildActivity(SearchResultActivity.class, next[0]).setup().get();
        // A touch on the more-works entry of the result screen.
        Tap.touch(results.findViewById(R.id.more_work));
        Intent more = shadowOf(app).getNextStartedActivity();
        assertEquals(MoreWorkActivity.class.getName(), more.getComponent().getClassName());
        Robolectric.buildActivity(MoreWorkActivity.class, more).setup();
        // Every request is answered before the progress check, so a progress view left showing is
        // not one still waiting.
        assertTrue(UiWait.requestsAnswered(5000));
        assertFalse("no 请稍后 left over the works", UiWait.progressShown());
    }

    /** 更多作品 pages the works found, newest first, 20 at a time, by pull-ups; a pull-down shows the first page again. */
    @Test
    public void moreWorksPageByPullUp() {
        String word = "粉彩" + System.nanoTime() % 100000;
        Artist artist = new Artist();
        List<String> all = new ArrayList<>();
        // 21 works make one full page of 20 and one more on the second page.
        for (int i = 0; i < 21; i++) {
            artist.work(word + "瓶" + i, "0", "101", "40", "40");
            // Inserting at the front keeps the list newest first. Each entry is the author text
            // that work() sets, which rows show in tv_creat_name.
            all.add(0, "作者" + word + "瓶" + i);
        }
        MoreWorkActivity more = Robolectric.buildActivity(MoreWorkActivity.class, MoreWorkActivity.createIntent(app, word)).setup().get();
        Pull.pages(more.mListView, all, 20, () -> Pull.rows(more.mListView.getRefreshableView(), R.id.tv_creat_name));
    }

    /** 更多用户 pages the users found, newest first, 20 at a time, by pull-ups; a pull-down shows the first page again. */
    @Test
    public void moreUsersPageByPullUp() {
        String word = "藏家" + System.nanoTime() % 100000;
        List<String> all = new ArrayList<>();
        for (int i = 0; i < 21; i++) {
            // 21 new accounts, each with a nickname carrying the keyword and its index.
            Market.call(Market.session(Market.newPhone()), "POST", "account/editInfo", "nickname", word + "号" + i);
            all.add(0, word + "号" + i);
        }
        MoreUserActivity more = Robolectric.buildActivity(MoreUserActivity.class, MoreUserActivity.createIntent(app, word)).setup().get();
        Pull.pages(more.mListView, all, 20, () -> Pull.rows(more.mListView.getRefreshableView(), R.id.tv_nickname));
    }

    /** The gift cell of the tip dialog naming this gift, as the dialog's grid shows it. */
    private static View giftCell(Dialog dialog, String name) {
        // Each cell is built fresh with getView and searched for the gift's name. Returns null if
        // no cell shows it.
        GridView grid = dialog.findViewById(R.id.gv_gridview);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View cell = grid.getAdapter().getView(i, null, grid);
            if (Views.withText(cell, name) != null) {
                return cell;
            }
        }
        return null;
    }

    /**
     * The address each gift's picture was given, read from the tip dialog's grid as a finger drags it: one cell at a time
     * fits the dialog, so the finger drags the grid up to its end and back down, and a frame passes after every drag.
     */
    private static JsonObject giftPictures(Dialog dialog, int gifts) {
        // Drags the grid in one direction until a drag no longer moves it, then turns around.
        // After every drag it records each visible cell's name and picture address. It stops once
        // every gift has been seen or after 4×gifts drags, so 5 gifts allow at most 20.
        GridView grid = dialog.findViewById(R.id.gv_gridview);
        View root = grid.getRootView();
        JsonObject shown = new JsonObject();
        // 1 drags the finger upward, which scrolls toward the end; -1 drags downward.
        int up = 1;
        for (int drag = 0; shown.size() < gifts && drag < 4 * gifts; drag++) {
            // The first visible position plus its top offset marks the scroll position, so an
            // unchanged value after a drag means the grid is at an end.
            String before = grid.getFirstVisiblePosition() + "@" + grid.getChildAt(0).getTop();
            int[] at = new int[2];
            grid.getLocationInWindow(at);
            long t = android.os.SystemClock.uptimeMillis();
            float x = at[0] + grid.getWidth() / 2f;
            // Starts one pixel inside the edge the finger leaves from, so the whole 150-pixel move
            // stays over the grid.
            float y = up > 0 ? at[1] + grid.getHeight() - 1 : at[1] + 1;
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
            // Fifteen moves of 10 pixels, 10 ms apart.
            for (int d = 10; d <= 150; d += 10) {
                root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + d, android.view.MotionEvent.ACTION_MOVE, x, y - up * d, 0));
            }
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 1000, android.view.MotionEvent.ACTION_UP, x, y - up * 150, 0));
            testutil.Frames.settle(grid);
            // An unmoved grid means this end is reached, so the next drag goes the other way.
            if (before.equals(grid.getFirstVisiblePosition() + "@" + grid.getChildAt(0).getTop())) {
                up = -up;
            }
            for (int i = 0; i < grid.getChildCount(); i++) {
                View cell = grid.getChildAt(i);
                // Keyed by the gift's name, so a cell seen again overwrites its entry instead of
                // adding one.
                shown.addProperty(((TextView) cell.findViewById(R.id.tv_naem)).getText().toString(),
                        testutil.Pictures.address(cell.findViewById(R.id.iv_image)));
            }
        }
        return shown;
    }

    /** A tip of 掌声 (2 coins) is paid from the coins; a gift dearer than the coins left asks to top up. */
    @Test
    public void tipWithGifts() {
        Artist artist = new Artist();
        String id = artist.work("荷塘", "0", "202", "50", "50");
        String mobile = phone();
        SmsLogin.as(mobile);
        // One unit of money, bought as coins below; the tip dialog then shows 10 coins.
        assertTrue(StubServerRunner.SERVER.deposit(mobile, 1));
        Server.call("POST", "wallet/buyCoin", form("money", "1", "pay_info", "{\"1\":\"1\"}"));
        NewWorkDetailActivity screen = detail("220", id);
        assertTrue(UiWait.until(() -> text(screen, R.id.work_title).equals("荷塘"), 5000));

        screen.findViewById(R.id.gift_imgs).performClick();
        // Waits until the latest dialog is the tip dialog, found by its coin total view.
        assertTrue(UiWait.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.total_money) != null, 5000));
        Dialog tip = ShadowDialog.getLatestDialog();
        assertEquals("10个", ((TextView) tip.findViewById(R.id.total_money)).getText().toString());
        JsonArray catalogue = JsonParser.parseString(Server.call("GET", "wallet/vgoodsLists", null)).getAsJsonObject().getAsJsonArray("data");
        // Every gift in the server's catalogue must be seen once the grid has been dragged
        // through.
        JsonObject pictures = giftPictures(tip, catalogue.size());
        for (int i = 0; i < catalogue.size(); i++) {
            JsonObject gift = catalogue.get(i).getAsJsonObject();
            String name = gift.get("vgoodsName").getAsString();
            // A gift never seen is reported as "(not shown)" in the failure message instead of
            // throwing.
            String picture = pictures.has(name) ? pictures.get(name).getAsString() : "(not shown)";
            // Each picture's address starts with the catalogue's image address and loads from the
            // server.
            assertTrue(name + ": " + picture, picture.startsWith(gift.get("vgoodsImg").getAsString()) && testutil.Pictures.served(picture));
        }
        giftCell(tip, "掌声").performClick();
        tip.findViewById(R.id.reward_btnok).performClick();
        assertTrue(UiWait.until(() -> JsonParser.parseString(Server.call("GET", "wallet/summary", null)).getAsJsonObject()
                .getAsJsonObject("data").get("goldCoin").getAsString().equals("8"), 5000));

        // A pause before the next click so it is not dropped by debouncing.
        UiWait.run(100);
        screen.findViewById(R.id.gift_imgs).performClick();
        // Waits for a new dialog, not the first one, with its coin total.
        assertTrue(UiWait.until(() -> ShadowDialog.getLatestDialog() != tip && ShadowDialog.getLatestDialog().findViewById(R.id.total_money) != null, 5000));
        Dialog again = ShadowDialog.getLatestDialog();
        assertEquals("8个", ((TextView) again.findViewById(R.id.total_money)).getText().toString());
        giftCell(again, "奖杯").performClick();
        again.findViewById(R.id.reward_btnok).performClick();
        // A gift costing more than the 8 coins left brings up a top-up prompt instead of paying.
        assertNotNull(Views.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "铜板不足，请充值~"));
    }
    /** "more comments" opens the full list: seven comments a page, the rest on a pull-up. */
    @Test
    public void moreComments() {
        Artist artist = new Artist();
        String id = artist.work("长卷", "0", "201", "50", "50");
        // Nine comments by the artist, which is more than one page of the full list.
        for (int i = 1; i <= 9; i++) {
            call("GET", "comments/add?" + form("object_type", "220", "object_id", id, "content", "第" + i + "条"), null, artist.cookie);
        }
        NewWorkDetailActivity screen = detail("220", id);
        assertTrue(UiWait.until(() -> text(screen, R.id.work_title).equals("长卷"), 5000));
        screen.findViewById(R.id.tv_work_comment_more).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(WorkCommentListActivity.class.getName(), next.getComponent().getClassName());

        WorkCommentListActivity all = Robolectric.buildActivity(WorkCommentListActivity.class, next).setup().get();
        ListView list = all.findViewById(R.id.mListView);
        // The first page holds seven comments.
        assertTrue(UiWait.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 7, 5000));
        // Pulls up on the list's scroll container, which loads the last two.
        Tap.pullUp(all.findViewById(R.id.getyscrollview));
        assertTrue(UiWait.until(() -> list.getAdapter().getCount() == 9, 5000));
    }
    /**
     * "随意摆放" on a work asks a visitor to log in first; logged in, it opens the room preview with this work, and
     * 保存 there uploads the placed picture and keeps the work among my favourites.
     */
    @Test
    public void roomPreviewEntry() {
        Artist artist = new Artist();
        String id = artist.work("山居", "3000", "201", "60", "40");
        NewWorkDetailActivity visitor = detail("220", id);
        assertTrue(UiWait.until(() -> text(visitor, R.id.work_title).equals("山居"), 5000));
        visitor.findViewById(R.id.random_display).performClick();
        // A visitor gets a login toast and the login screen.
        assertEquals("请登录", ToastText.latest());
        assertEquals(LoginActivity.class.getName(), shadowOf(visitor).getNextStartedActivity().getComponent().getClassName());

        appLogin();
        NewWorkDetailActivity screen = detail("220", id);
        assertTrue(UiWait.until(() -> text(screen, R.id.work_title).equals("山居"), 5000));
        screen.findViewById(R.id.random_display).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(RandomImageActivity.class.getName(), next.getComponent().getClassName());
        // The room preview receives the work itself under "extra_work", with the same object id.
        assertEquals(id, ((WorkEntity) next.getSerializableExtra("extra_work")).getObjectId());

        RandomImageActivity room = Robolectric.buildActivity(RandomImageActivity.class, next).setup().get();
        assertEquals("换一换", ((TextView) room.findViewById(R.id.mTvChange)).getText().toString());
        // Gives the room preview time to finish loading before saving.
        UiWait.run(500);
        Tap.on(room.findViewById(R.id.mBottomSave));
        // Saving adds the work to the signed-in user's favourites, read as that user through
        // testutil.Server.
        assertTrue("kept among my favourites", UiWait.until(() -> JsonParser.parseString(Server.call("GET", "media/info",
                "object_type=220&object_id=" + id)).getAsJsonObject().getAsJsonObject("data").get("isFavorite").getAsString().equals("1"), 5000));

        // the album button picks another work: searched for 秋江 (筛选), 26 works come 20 at a time, newest first
        List<Double> all = new ArrayList<>();
        // 26 works priced 1001 to 1026. Inserting at the front makes all run newest first: 1026,
        // 1025 … 1001.
        for (int i = 1; i <= 26; i++) {
            artist.work("秋江" + i, String.valueOf(1000 + i), "201", "60", "40");
            all.add(0, 1000.0 + i);
        }
        // Published last, so it is the newest. It is not for sale, and the keyword filter below
        // excludes it.
        artist.work("寒林", "0", "201", "60", "40");
        Tap.on(room.findViewById(R.id.mFromAlbum));
        // The pick is started for a result, so the room preview gets the chosen work back.
        Intent search = shadowOf(room).getNextStartedActivityForResult().intent;
        assertEquals(SearchWorkResultActivity.class.getName(), search.getComponent().getClassName());
        SearchWorkResultActivity album = Robolectric.buildActivity(SearchWorkResultActivity.class, search).setup().get();
        PullToRefreshRecycleView pull = album.findViewById(R.id.refreshable_recycle_view);
        RecyclerView grid = pull.getRefreshableView();
        assertTrue(UiWait.requestsAnswered(5000));
        // newest first: 寒林, not for sale, shows no price (as on the category grid); 秋江26 shows its price
        layOut(grid);
        // With 寒林 newest, row 0 shows no price and row 1 shows 秋江26's price of 1026.
        assertEquals("", ((TextView) grid.getChildAt(0).findViewById(R.id.mPrice)).getText().toString());
        assertEquals("1026", ((TextView) grid.getChildAt(1).findViewById(R.id.mPrice)).getText().toString());
        Tap.on(album.findViewById(R.id.tv_right));
        WorkSearchConditionActivity filter = Robolectric.buildActivity(WorkSearchConditionActivity.class,
                shadowOf(album).getNextStartedActivity()).setup().get();
        RecyclerView conditions = filter.findViewById(R.id.mRecycleView);
        assertTrue(UiWait.until(() -> conditions.getAdapter() != null, 5000));
        // The conditions are laid out before the keyword is set and confirmed.
        layOut(conditions);
        ((EditText) filter.findViewById(R.id.search_words)).setText("秋江");
        Tap.on(filter.findViewById(R.id.mBtnOk));
        assertTrue(UiWait.requestsAnswered(5000));
        // After filtering, the first page holds the 20 newest: 1026 down to 1007.
        assertEquals(all.subList(0, 20), shownPrices(grid));
        Tap.pullUp(pull);
        assertTrue(UiWait.requestsAnswered(5000));
        // The pull-up adds the remaining six, 1006 down to 1001.
        assertEquals("21-26 added", all, shownPrices(grid));
        Tap.pullUp(pull);
        assertTrue(UiWait.requestsAnswered(5000));
        // A further pull-up adds nothing, and the refresh indicator is off again.
        assertEquals(all, shownPrices(grid));
        assertFalse(pull.isRefreshing());
        // each row shows its work's author
        layOut(grid);
        // The newest row shows the author text work() sets, "作者" plus the title.
        assertEquals("作者秋江26", ((TextView) grid.getChildAt(0).findViewById(R.id.mAuthorName)).getText().toString());
    }
}
