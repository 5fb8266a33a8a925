/*
 * Robolectric tests that drive the shop screens against a stub server: the shop page, a goods
 * item, in-shop search, reviews, promotions, stationery, the sell, feed and tag tabs, and the shop
 * banner. Each test first seeds the server through Market calls made under sessions for fresh
 * phones, then logs the app in with Market.appLogin and builds each screen by hand from the intent
 * the previous tap started. UiWait.until polls for results that arrive from the server, and
 * outcomes are checked both on screen and by asking the server again through Market.call. Small
 * helpers find views the tests need: up climbs to an ancestor by id, promotions lays out the whole
 * promotion list, sellTab and tagTab fetch fragment views, and shownDialogText searches dialogs
 * that are showing.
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
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calmefen.www.app.R;
import com.calmefen.www.app.uis.fragment.ShopDynamicFragment;
import com.calmefen.www.app.uis.fragment.ShopFeedFragment;
import com.calmefen.www.app.uis.fragment.ShopSellLastIndexFragment;
import com.calmefen.www.app.widget.PullToRefreshRecycleView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import api.AccountApi;
import app.network.RetrofitClient;
import testutil.Frames;
import testutil.LiteralAddressShadow;
import testutil.Pictures;
import testutil.Server;
import testutil.StubServerRunner;
import testutil.Tap;
import testutil.ToastText;
import testutil.UiWait;

/** Shop and goods jobs against stubs/server: the shop, its goods, promotions, stationery. */
@RunWith(StubServerRunner.class)
@Config(shadows = LiteralAddressShadow.class)
public class ShopJobsTest {
    /**
     * The application under test; it builds intents, and through its shadow it yields the
     * activities started and takes permission grants.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void armTaps() {
        // JUnit runs this before every test method, so each test starts after Market.armTaps.
        Market.armTaps();
    }

    /**
     * Takes the next activity started through the application off Robolectric's queue, or null
     * when nothing was started. Each call consumes one start, so a test calls it once per expected
     * screen. viewGoodsItem relies on the null to prove that a refused tap opened nothing.
     */
    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * A shop shows its owner's name, sales and the works on sale in the "在售" tab, with none of the owner's
     * controls on a visitor's rows; tapping follow follows.
     */
    @Test
    public void visitShop() {
        // The seller's session comes from a fresh phone, so the shop starts with no works, fans or
        // orders left by other tests.
        String seller = Market.session(Market.newPhone());
        String sellerId = Market.uid(seller);
        // The third argument comes back as the shown price: viewGoodsItem publishes 25 and reads
        // "¥25".
        Market.publish(seller, "山水小品", 300, 1);
        Market.publish(seller, "竹石图", 500, 1);
        // The app logs in as a second new phone, so the shop is seen by a visitor and not its
        // owner.
        Market.appLogin(Market.newPhone());

        ShopActivity shop = openShop(sellerId);
        TextView name = shop.findViewById(R.id.mTvShopName);
        // The shop name must equal the nickname the server reports for the seller's own account.
        assertEquals(Market.call(seller, "GET", "ucenter/my").getAsJsonObject("data").get("nickname").getAsString(), name.getText().toString());
        // No order was placed for these works; worksForSale sees this count reach "1" after one
        // work was paid for.
        assertEquals("0", ((TextView) shop.findViewById(R.id.mTvSellCount)).getText().toString());
        ViewPager pager = shop.findViewById(R.id.mViewPager);
        assertEquals("在售", pager.getAdapter().getPageTitle(0));
        // Polls for up to 5000 ms until both titles are found anywhere in the pager's pages.
        assertTrue("goods listed", UiWait.until(() -> withText(pager, "竹石图") != null && withText(pager, "山水小品") != null, 5000));
        View row = withText(pager, "竹石图");
        // Climbs from the title view to the row's root, the same walk that up(row, R.id.rootView)
        // does, so the checks below look only inside this one row.
        while (row.getId() != R.id.rootView) {
            row = (View) row.getParent();
        }
        // Each owner control must be either absent from the row or present but not shown; withText
        // returns null when no view has that text.
        for (String control : new String[] {"出售", "置顶", "选择", "移除", "编辑"}) {
            assertTrue(control, withText(row, control) == null || !withText(row, control).isShown());
        }

        TextView follow = shop.findViewById(R.id.user_add);
        // The follow label starts as "+关注" for a visitor who does not yet follow.
        assertEquals("+关注", follow.getText().toString());
        Tap.on(follow);
        assertTrue(UiWait.until(() -> "已关注".contentEquals(follow.getText()), 5000));
        // The follow is confirmed on the server by the seller's fan count reaching "1", read
        // through the seller's own session.
        assertTrue("followed on the server", UiWait.until(() -> "1".equals(Market.call(seller, "GET", "ucenter/my")
                .getAsJsonObject("data").get("fansNumber").getAsString()), 5000));
    }

    /** A goods item shows title and price; buying asks for a spec first, then opens the order form with the chosen SKU. */
    @Test
    public void viewGoodsItem() {
        String seller = Market.session(Market.newPhone());
        String gid = Market.publish(seller, "青花笔筒", 25, 3);
        Market.appLogin(Market.newPhone());

        // setup() takes the activity through create, start and resume, so its first request to the
        // server is already under way.
        GoodDetailActivity detail = Robolectric.buildActivity(GoodDetailActivity.class, GoodDetailActivity.createIntent(app, gid)).setup().get();
        TextView title = detail.findViewById(R.id.work_title1);
        assertTrue("detail loaded", UiWait.until(() -> "青花笔筒".contentEquals(title.getText()), 5000));
        // The price is read only after the title shows, because both come from the same detail
        // reply.
        assertEquals("¥25", ((TextView) detail.findViewById(R.id.work_price1)).getText().toString());

        // Buying with no spec chosen gives the "请选择规格！" toast, and the assertion that follows
        // proves no order screen was started.
        Tap.on(detail.findViewById(R.id.bug_work));
        assertEquals("请选择规格！", ToastText.latest());
        assertEquals(null, next());

        // Waits up to 3000 ms for the spec option to be shown. The result is not asserted; the tap
        // that follows needs the view.
        UiWait.until(() -> withText(detail.getWindow().getDecorView(), "60x40cm") != null, 3000);
        Tap.on(withText(detail.getWindow().getDecorView(), "60x40cm"));
        Tap.on(detail.findViewById(R.id.bug_work));
        Intent order = next();
        assertNotNull(order);
        assertEquals(GoodCreateOrderActivity.class.getName(), order.getComponent().getClassName());
        // The order form receives the goods id under both extra_object_id and extra_object_type.
        assertEquals(gid, order.getStringExtra("extra_object_id"));
        assertEquals(gid, order.getStringExtra("extra_object_type"));
    }

    /**
     * Builds the shop for this user id and waits until the pager has an adapter, which the tests
     * treat as a loaded shop. The test fails after 5000 ms if the adapter is still missing.
     */
    private ShopActivity openShop(String uid) {
        ShopActivity shop = Robolectric.buildActivity(ShopActivity.class, ShopActivity.createIntent(app, uid)).setup().get();
        ViewPager tabs = shop.findViewById(R.id.mViewPager);
        assertTrue("shop loaded", UiWait.until(() -> tabs.getAdapter() != null, 5000));
        return shop;
    }

    /** The shop's search field finds the shop's works by words; an empty search asks for words. */
    @Test
    public void searchInShop() {
        String seller = Market.session(Market.newPhone());
        String sellerId = Market.uid(seller);
        Market.publish(seller, "雨后竹林", 100, 1);
        Market.publish(seller, "月下松风", 100, 1);
        Market.appLogin(Market.newPhone());
        ShopActivity shop = openShop(sellerId);

        EditText words = shop.findViewById(R.id.search_words);
        // A search action with the field empty must give a toast.
        words.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入要搜索的内容", ToastText.latest());
        words.setText("竹林");
        words.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // With words entered, the search action starts GoodSearchActivity; the test then builds
        // that screen from this same intent, so it carries whatever the shop put in it.
        Intent search = next();
        assertEquals(GoodSearchActivity.class.getName(), search.getComponent().getClassName());

        GoodSearchActivity found = Robolectric.buildActivity(GoodSearchActivity.class, search).setup().get();
        View root = found.getWindow().getDecorView();
        assertTrue("found", UiWait.until(() -> withText(root, "雨后竹林") != null, 5000));
        // Checked once the matching work shows from the same result, so the work whose title lacks
        // the words must be absent.
        assertNull(withText(root, "月下松风"));
    }

    /** The shop's review count and its review list show what buyers wrote about their orders. */
    @Test
    public void shopReviews() {
        String sellerPhone = Market.newPhone();
        String seller = Market.session(sellerPhone);
        String buyerPhone = Market.newPhone();
        String buyer = Market.session(buyerPhone);
        String work = Market.publish(seller, "枯木竹石", 30, 1);
        // The buyer orders the work at its price of 30. The steps that follow take the order
        // through payment, dispatch, receipt and review, each call made under the party that does
        // it.
        String order = Market.order(buyer, work, 30);
        // The buyer's account is given the 30 that the payment below takes.
        StubServerRunner.SERVER.deposit(buyerPhone, 30);
        // pay_info is a JSON map whose value, 30, matches both the deposit and the order amount.
        Market.call(buyer, "POST", "order/bail", "order_id", order, "pay_info", "{\"1\":\"30\"}");
        Market.call(seller, "POST", "order/send", "order_id", order, "express_id", "1", "express_no", "SF2");
        Market.call(buyer, "GET", "order/sign", "order_id", order, "action", "1");
        Market.call(buyer, "POST", "order/evaluate", "order_id", order, "star", "5", "content", "笔墨精到");

        // The shop is viewed while logged in as the buyer.
        Market.appLogin(buyerPhone);
        ShopActivity shop = openShop(Market.uid(seller));
        // One review was written, so mTvShopNumber reads "1".
        assertEquals("1", ((TextView) shop.findViewById(R.id.mTvShopNumber)).getText().toString());
        // Tapping the comments row starts ShopCommentActivity; the test builds it from that intent
        // and waits for the review text.
        Tap.on(shop.findViewById(R.id.ll_comments));
        Intent reviews = next();
        assertEquals(ShopCommentActivity.class.getName(), reviews.getComponent().getClassName());
        ShopCommentActivity list = Robolectric.buildActivity(ShopCommentActivity.class, reviews).setup().get();
        assertTrue("review listed", UiWait.until(() -> withText(list.getWindow().getDecorView(), "笔墨精到") != null, 5000));
    }

    /** The nearest view holding view (itself included) with this id. */
    private static View up(View view, int id) {
        // Precondition: some ancestor, or the view itself, has the id. Otherwise the climb runs
        // past the view tree and throws.
        while (view.getId() != id) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The promotion list laid out whole, as scrolled through on a phone (each row is taller than half the screen). */
    private static View promotions(Activity manage) {
        View list = manage.findViewById(R.id.rv_promotion);
        // A RecyclerView only binds rows that fit its height. Measuring at exactly 1080 px wide
        // with up to 20000 px of height lets every row be bound, so withText can find rows below
        // the first screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        // Layout uses the measured height. Each call lays out again, so rows added or removed by
        // later replies are seen when UiWait polls.
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    /**
     * Asks the server for this session's promotions and returns the first one whose title matches.
     * It returns null when none matches, which tests use to prove a deletion reached the server.
     */
    private static JsonObject promotion(String cookie, String title) {
        for (com.google.gson.JsonElement p : Market.call(cookie, "GET", "userStore/promoteLists").getAsJsonArray("data")) {
            if (title.equals(p.getAsJsonObject().get("title").getAsString())) {
                return p.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * The owner's shop opens promotion management, which lists the running promotions; a promotion shows its works,
     * and one taken off it leaves the promotion running with the others; deleting a promotion takes it off the screen, and
     * deleting the last leaves none.
     */
    @Test
    public void managePromotions() {
        String phone = Market.newPhone();
        String seller = Market.session(phone);
        String work = Market.publish(seller, "双清图", 200, 1);
        String other = Market.publish(seller, "秋林图", 300, 1);
        // The first promotion is on two chosen works (scope 0); setting s1 100 with d1 10 is what
        // the list shows as "满100减10".
        Market.call(seller, "POST", "userStore/createPromote", "title", "春季满减", "type", "1", "scope", "0", "pids", work + "," + other,
                "start_time", "2020-01-01 00:00:00", "end_time", "2099-01-01 00:00:00", "setting", "{\"s1\":\"100\",\"d1\":\"10\"}");
        // The second promotion has scope 1 and an empty pids list, with s1 200 and d1 30.
        Market.call(seller, "POST", "userStore/createPromote", "title", "夏日满减", "type", "1", "scope", "1", "pids", "",
                "start_time", "2020-01-01 00:00:00", "end_time", "2099-01-01 00:00:00", "setting", "{\"s1\":\"200\",\"d1\":\"30\"}");
        Market.appLogin(phone);
        ShopActivity shop = openShop(Market.uid(seller));
        // The owner sees the promotion entry on their own shop.
        assertEquals(View.VISIBLE, shop.findViewById(R.id.user_2promotion).getVisibility());
        Tap.on(shop.findViewById(R.id.user_2promotion));
        PromotionManagementActivity manage = Robolectric.buildActivity(PromotionManagementActivity.class, next()).setup().get();
        assertTrue("listed", UiWait.until(() -> withText(promotions(manage), "春季满减") != null
                && withText(promotions(manage), "夏日满减") != null, 5000));
        assertNotNull(withText(promotions(manage), "满100减10"));
        // Once both rows are listed, the most recent dialog, the loading progress, must have
        // closed.
        assertFalse("progress closed", ShadowDialog.getLatestDialog().isShowing());

        // Tapping the row's root rl_all, not its title, opens the promotion's detail screen.
        Tap.on(up(withText(promotions(manage), "春季满减"), R.id.rl_all));
        PromoteDetailActivity detail = Robolectric.buildActivity(PromoteDetailActivity.class, next()).setup().get();
        View works = detail.getWindow().getDecorView();
        assertTrue("works shown", UiWait.until(() -> withText(works, "双清图") != null && withText(works, "秋林图") != null, 5000));
        // tv_remove is looked up inside the row of the work to take off, so the other work's
        // button is left alone.
        Tap.on(up(withText(works, "双清图"), R.id.rootView).findViewById(R.id.tv_remove));
        assertTrue("taken off", UiWait.until(() -> withText(works, "双清图") == null && withText(works, "秋林图") != null, 5000));
        // After one work is taken off, the promotion stays at status "1", and its pids serialise
        // as a JSON array holding only the other work's id.
        assertEquals("1", promotion(seller, "春季满减").get("status").getAsString());
        assertEquals("[\"" + other + "\"]", promotion(seller, "春季满减").get("pids").toString());

        // btn_del is taken from the row of the promotion being deleted, found afresh after a new
        // layout.
        Tap.on(up(withText(promotions(manage), "夏日满减"), R.id.rl_all).findViewById(R.id.btn_del));
        // The wait asks for the deleted row gone and the other row still there, so deleting the
        // wrong one or both fails.
        assertTrue("deleted", UiWait.until(() -> withText(promotions(manage), "夏日满减") == null
                && withText(promotions(manage), "春季满减") != null, 5000));
        assertNull(promotion(seller, "夏日满减"));
        Tap.on(up(withText(promotions(manage), "春季满减"), R.id.rl_all).findViewById(R.id.btn_del));
        // Once the last row is deleted, the list is empty and tv_nodata must become visible.
        assertTrue("none left", UiWait.until(() -> withText(promotions(manage), "春季满减") == null
                && manage.findViewById(R.id.tv_nodata).getVisibility() == View.VISIBLE, 5000));
        assertNull(promotion(seller, "春季满减"));
        // The progress dialog shown for the deletes must close as well.
        assertFalse("progress closed after the delete", ShadowDialog.getLatestDialog().isShowing());
    }

    /** Stationery (an orphan screen) lists each kind's goods from every shop; a goods item opens its detail. */
    @Test
    public void browseStationery() {
        String seller = Market.session(Market.newPhone());
        // The fifth argument sets the goods' kind. Only the work published with "13" is listed
        // after tapping the ink entry, so that entry lists kind "13".
        String ink = Market.publish(seller, "徽墨", 35, 10, "13");
        Market.publish(seller, "狼毫笔", 20, 10, "12");
        // The screen is built with no intent and no app login, since only seeded goods are listed.
        StationeryActivity menu = Robolectric.buildActivity(StationeryActivity.class).setup().get();
        assertEquals("文房四宝", ((TextView) menu.findViewById(R.id.tv_title)).getText().toString());
        Tap.on(menu.findViewById(R.id.view_ink));
        GoodListActivity list = Robolectric.buildActivity(GoodListActivity.class, next()).setup().get();
        View root = list.getWindow().getDecorView();
        assertTrue("ink listed", UiWait.until(() -> withText(root, "徽墨") != null, 5000));
        // Goods of the other kind, "12", must not be listed.
        assertNull(withText(root, "狼毫笔"));

        // rl_stationery is searched under the title's parent, so the tap opens this goods item.
        Tap.on(((View) withText(root, "徽墨").getParent()).findViewById(R.id.rl_stationery));
        Intent detail = next();
        assertEquals(GoodDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries the goods id under extra_gid.
        assertEquals(ink, detail.getStringExtra("extra_gid"));
    }

    /** Moves the year wheel of the time picker just shown by this many years, then taps "确定". */
    private static void pickTime(int years) {
        // Assumes the most recent dialog is the time picker the preceding tap opened.
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The first NumberPicker found depth-first is taken as the year wheel. For example,
        // pickTime(-1) after the start was left at its shown year sets the end one year earlier.
        NumberPicker year = firstWheel(picker);
        year.setValue(year.getValue() + years);
        Tap.on(withText(picker, "确定"));
    }

    private static NumberPicker firstWheel(View view) {
        // A depth-first search that returns the view itself if it is a NumberPicker, else the
        // first match among its children in order.
        if (view instanceof NumberPicker) {
            return (NumberPicker) view;
        }
        // The instanceof test sits in the loop condition, so a leaf that is not a picker runs no
        // iterations and yields null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            NumberPicker found = firstWheel(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The owner creates a whole-shop promotion (title, times, "满100减10"); a missing title and an end before
     * the start are refused on the screen.
     */
    @Test
    public void createPromotion() {
        String phone = Market.newPhone();
        String seller = Market.session(phone);
        Market.publish(seller, "江帆图", 300, 1);
        Market.appLogin(phone);
        // Management is opened straight from its start intent with argument "1" rather than
        // through the shop.
        PromotionManagementActivity manage = Robolectric.buildActivity(PromotionManagementActivity.class,
                PromotionManagementActivity.getStartIntent(app, "1")).setup().get();
        Tap.on(manage.findViewById(R.id.go2create));
        CreatePromotionActivity create = Robolectric.buildActivity(CreatePromotionActivity.class, next()).setup().get();

        // Submitting with no title gives the "请输入标题" toast.
        Tap.on(create.findViewById(R.id.btn_ok));
        assertEquals("请输入标题", ToastText.latest());
        ((TextView) create.findViewById(R.id.tv_promotion_title)).setText("周年庆");
        // rb_all chooses the whole shop, so no works need picking.
        Tap.on(create.findViewById(R.id.rb_all));
        Tap.on(create.findViewById(R.id.ll_start_time));
        // The start keeps the year the picker shows.
        pickTime(0);
        Tap.on(create.findViewById(R.id.ll_end_time));
        // Setting the end a year before the start must be refused with a toast.
        pickTime(-1);
        assertEquals("结束时间不能早于开始时间!", ToastText.latest());
        Tap.on(create.findViewById(R.id.ll_end_time));
        // The end is chosen again, two years past its shown year, which puts it after the start.
        pickTime(2);
        ((TextView) create.findViewById(R.id.tv_condition1)).setText("100");
        // Condition 100 with discount 10 must come back from the server as the description
        // "满100减10".
        Tap.on(create.findViewById(R.id.rb_discount1));
        ((TextView) create.findViewById(R.id.tv_discount1)).setText("10");
        // the banner picker stays open once its list has loaded; the second banner tapped, 完成 shows it
        Tap.on(create.findViewById(R.id.tv_select_banner));
        SelectBannerActivity picker = Robolectric.buildActivity(SelectBannerActivity.class, next()).setup().get();
        RecyclerView banners = ((PullToRefreshRecycleView) picker.findViewById(R.id.refreshable_recycle_view)).getRefreshableView();
        // Waits until the picker's list has an adapter and at least two rows, since the second row
        // is tapped.
        assertTrue("banners listed", UiWait.until(() -> banners.getAdapter() != null && banners.getChildCount() >= 2, 5000));
        // All requests must be answered before the check that the picker stays open, so a reply
        // that closes it would already have arrived.
        assertTrue(UiWait.requestsAnswered(5000));
        assertFalse("the picker stays open", picker.isFinishing());
        // Index 1 picks the second banner.
        Tap.on(banners.getChildAt(1).findViewById(R.id.iv_banner));
        // tv_right confirms the choice and must finish the picker.
        Tap.on(picker.findViewById(R.id.tv_right));
        assertTrue(picker.isFinishing());
        SimpleDraweeView chosen = create.findViewById(R.id.iv_banner);
        // The chosen image's address is kept to compare with the listed row and the editor later,
        // and it goes in the failure message.
        String banner = Pictures.address(chosen);
        assertTrue("chosen banner " + banner, Pictures.served(chosen));
        Tap.on(create.findViewById(R.id.btn_ok));
        // The create screen must close once the server replies to the submit.
        assertTrue("closed on the server's reply", UiWait.until(create::isFinishing, 5000));
        // The server must then hold exactly one promotion for this seller, read as entry 0.
        assertTrue("created", UiWait.until(() -> Market.call(seller, "GET", "userStore/promoteLists").getAsJsonArray("data").size() == 1, 5000));
        JsonObject promotion = Market.call(seller, "GET", "userStore/promoteLists").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("周年庆", promotion.get("title").getAsString());
        assertEquals("满100减10", promotion.getAsJsonObject("promote").get("desc").getAsString());
        assertEquals("1", promotion.get("status").getAsString());
        // its row shows the chosen banner and the times as dates; its editor shows the banner
        PromotionManagementActivity again = Robolectric.buildActivity(PromotionManagementActivity.class,
                PromotionManagementActivity.getStartIntent(app, "1")).setup().get();
        assertTrue("listed", UiWait.until(() -> withText(promotions(again), "周年庆") != null, 5000));
        View row = up(withText(promotions(again), "周年庆"), R.id.rl_all);
        assertEquals(banner, Pictures.address(row.findViewById(R.id.iv_banner)));
        String time = ((TextView) row.findViewById(R.id.tv_time)).getText().toString();
        // The time must be two "yyyy/MM/dd HH:mm" stamps joined by "-".
        assertTrue(time, time.matches("\\d{4}/\\d{2}/\\d{2} \\d{2}:\\d{2}-\\d{4}/\\d{2}/\\d{2} \\d{2}:\\d{2}"));
        Tap.on(row.findViewById(R.id.btn_edit));
        // The editor is built from the intent the row's edit button started, and it must load the
        // same banner.
        CreatePromotionActivity editor = Robolectric.buildActivity(CreatePromotionActivity.class, next()).setup().get();
        assertEquals(banner, Pictures.address(editor.findViewById(R.id.iv_banner)));
    }

    /**
     * Editing a promotion of chosen works, the work picker shows the promotion's own work ticked and the shop's other work
     * free; taking the own work off, ticking the other and saving leaves the promotion on the other work alone.
     */
    @Test
    public void editPromotionWorks() {
        String phone = Market.newPhone();
        String seller = Market.session(phone);
        String work = Market.publish(seller, "寒江独钓", 200, 1);
        String other = Market.publish(seller, "松下问童", 300, 1);
        // Scope 2 on a pids list of the one work makes a promotion of chosen works with a single
        // work in it.
        Market.call(seller, "POST", "userStore/createPromote", "bannar", "1", "title", "冬日满减", "type", "1", "scope", "2", "pids", work,
                "start_time", "2020-01-01 00:00:00", "end_time", "2099-01-01 00:00:00", "setting", "{\"s1\":\"100\",\"d1\":\"10\"}");
        Market.appLogin(phone);
        openShop(Market.uid(seller));
        PromotionManagementActivity manage = Robolectric.buildActivity(PromotionManagementActivity.class,
                PromotionManagementActivity.getStartIntent(app, "1")).setup().get();
        assertTrue("listed", UiWait.until(() -> withText(promotions(manage), "冬日满减") != null, 5000));
        Tap.on(up(withText(promotions(manage), "冬日满减"), R.id.rl_all).findViewById(R.id.btn_edit));
        CreatePromotionActivity editor = Robolectric.buildActivity(CreatePromotionActivity.class, next()).setup().get();
        // ll_add opens the work picker for the promotion being edited.
        Tap.on(editor.findViewById(R.id.ll_add));
        SelectPromotionActivity picker = Robolectric.buildActivity(SelectPromotionActivity.class, next()).setup().get();
        View grid = picker.getWindow().getDecorView();
        assertTrue("works listed", UiWait.until(() -> withText(grid, "寒江独钓") != null && withText(grid, "松下问童") != null, 5000));
        // Waiting for all replies lets the ticks settle before they are read.
        assertTrue(UiWait.requestsAnswered(5000));
        View own = up(withText(grid, "寒江独钓"), R.id.rootView);
        View free = up(withText(grid, "松下问童"), R.id.rootView);
        // The work already in the promotion must start ticked, and the other must start unticked.
        assertTrue("its own work ticked", ((CheckBox) own.findViewById(R.id.cb_select)).isChecked());
        assertFalse(((CheckBox) free.findViewById(R.id.cb_select)).isChecked());

        // Tapping each row's root toggles its tick, leaving the other work as the only one ticked.
        Tap.on(own);
        Tap.on(free);
        Tap.on(picker.findViewById(R.id.btn_ok));
        assertTrue(picker.isFinishing());
        // The editor's count shows the one work chosen.
        assertEquals("已添加1幅", ((TextView) editor.findViewById(R.id.tv_add_num)).getText().toString());
        Tap.on(editor.findViewById(R.id.btn_ok));
        assertTrue("saved", UiWait.until(editor::isFinishing, 5000));
        // After saving, the server's pids hold only the other work's id.
        assertEquals("[\"" + other + "\"]", promotion(seller, "冬日满减").get("pids").toString());
    }

    /**
     * Returns the view of the first ShopSellLastIndexFragment that has one, or null before it is
     * made. Callers poll it with UiWait.
     */
    private static View sellTab(ShopActivity shop) {
        for (Fragment f : shop.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShopSellLastIndexFragment && f.getView() != null) {
                return f.getView();
            }
        }
        return null;
    }

    /**
     * The owner's sell tab lists the works still on sale (a sold one drops out); tapping one opens the work; its row menu
     * edits the work or deletes it.
     */
    @Test
    public void worksForSale() {
        String phone = Market.newPhone();
        String seller = Market.session(phone);
        // One work stays on sale while the other is bought below: ordered, funded with a deposit
        // of 180, then paid.
        String onSale = Market.publish(seller, "晴峦萧寺", 260, 1);
        String sold = Market.publish(seller, "早春图", 180, 1);
        String buyerPhone = Market.newPhone();
        String buyer = Market.session(buyerPhone);
        String order = Market.order(buyer, sold, 180);
        StubServerRunner.SERVER.deposit(buyerPhone, 180);
        Market.call(buyer, "POST", "order/bail", "order_id", order, "pay_info", "{\"1\":\"180\"}");

        Market.appLogin(phone);
        ShopActivity shop = openShop(Market.uid(seller));
        // The tab's fragment is created after the shop loads, so its view is awaited before use.
        assertTrue("sell tab", UiWait.until(() -> sellTab(shop) != null, 5000));
        View tab = sellTab(shop);
        assertTrue("on sale listed", UiWait.until(() -> withText(tab, "晴峦萧寺") != null, 5000));
        // the tab asks for its first page twice (as it is made and as it resumes): a late copy would bring the row back
        assertTrue(UiWait.requestsAnswered(5000));
        assertNull(withText(tab, "早春图"));
        // The sold work brings the sell count to "1".
        assertEquals("1", ((TextView) shop.findViewById(R.id.mTvSellCount)).getText().toString());

        // Tapping the title's parent opens the work detail with its id under extra_workid.
        Tap.on((View) withText(tab, "晴峦萧寺").getParent());
        Intent work = next();
        assertEquals(NewWorkDetailActivity.class.getName(), work.getComponent().getClassName());
        assertEquals(onSale, work.getStringExtra("extra_workid"));

        // the owner's row menu: edit opens the work's edit screen, delete takes the work off the tab and the server
        Tap.on(((View) withText(tab, "晴峦萧寺").getParent()).findViewById(R.id.tv_edit));
        // The row menu is found among showing dialogs. Besides edit and delete it offers "下载".
        assertNotNull(shownDialogText("下载"));
        Tap.on(shownDialogText("编辑"));
        Intent edit = next();
        assertEquals(WorkEditActivity.class.getName(), edit.getComponent().getClassName());
        // The menu is opened again because choosing edit closed it.
        Tap.on(((View) withText(tab, "晴峦萧寺").getParent()).findViewById(R.id.tv_edit));
        Tap.on(shownDialogText("删除"));
        assertTrue("off the tab", UiWait.until(() -> withText(tab, "晴峦萧寺") == null, 5000));
        // Deletion is proven by the server's status for the work, read with object_type 220,
        // changing from "0".
        assertTrue("deleted", UiWait.until(() -> !"0".equals(Market.call(seller, "GET", "media/info", "object_type", "220",
                "object_id", onSale).get("status").getAsString()), 5000));
    }

    /**
     * With the session ended meanwhile, the owner's delete on the sell tab and a work taken off a promotion are refused:
     * the work stays on the tab and 请稍后 closes over the promotion's works.
     */
    @Test
    public void refusedGoodsChangesLeaveLists() {
        String phone = Market.newPhone();
        String seller = Market.session(phone);
        Market.publish(seller, "鹊华秋色", 220, 1);
        String work = Market.publish(seller, "渔庄秋霁", 240, 1);
        // The promotion holds only the second work, which the test later tries to take off.
        Market.call(seller, "POST", "userStore/createPromote", "title", "秋季满减", "type", "1", "scope", "0", "pids", work,
                "start_time", "2020-01-01 00:00:00", "end_time", "2099-01-01 00:00:00", "setting", "{\"s1\":\"100\",\"d1\":\"10\"}");
        Market.appLogin(phone);
        ShopActivity shop = openShop(Market.uid(seller));
        assertTrue("sell tab", UiWait.until(() -> sellTab(shop) != null, 5000));
        View tab = sellTab(shop);
        assertTrue("listed", UiWait.until(() -> withText(tab, "鹊华秋色") != null, 5000));
        // Every reply to the tab's loads must be in before the test leaves the shop, so none
        // arrives during the checks below.
        assertTrue(UiWait.requestsAnswered(5000));
        Tap.on(shop.findViewById(R.id.user_2promotion));
        PromotionManagementActivity manage = Robolectric.buildActivity(PromotionManagementActivity.class, next()).setup().get();
        assertTrue("promotion listed", UiWait.until(() -> withText(promotions(manage), "秋季满减") != null, 5000));
        Tap.on(up(withText(promotions(manage), "秋季满减"), R.id.rl_all));
        PromoteDetailActivity detail = Robolectric.buildActivity(PromoteDetailActivity.class, next()).setup().get();
        View works = detail.getWindow().getDecorView();
        assertTrue("works shown", UiWait.until(() -> withText(works, "渔庄秋霁") != null, 5000));
        // Logs out through the account API directly and blocks for its first result, so the
        // screens still open are left on an ended session.
        RetrofitClient.create(AccountApi.class).logout().blockingFirst();

        Tap.on(up(withText(works, "渔庄秋霁"), R.id.rootView).findViewById(R.id.tv_remove));
        // String.valueOf turns a missing toast into "null", so the wait keeps polling instead of
        // throwing.
        assertTrue("refused", UiWait.until(() -> String.valueOf(ToastText.latest()).startsWith("请先登录"), 5000));
        assertTrue(UiWait.requestsAnswered(5000));
        // The request was refused, and the progress dialog it opened must still close.
        assertFalse("请稍后 closed", UiWait.progressShown());
        // The work stays in the promotion's list after the refusal.
        assertNotNull(withText(works, "渔庄秋霁"));

        // Clearing toasts stops the next wait from matching the refusal toast left by the
        // promotion screen.
        ShadowToast.reset();
        Tap.on(((View) withText(tab, "鹊华秋色").getParent()).findViewById(R.id.tv_edit));
        Tap.on(shownDialogText("删除"));
        assertTrue("refused", UiWait.until(() -> String.valueOf(ToastText.latest()).startsWith("请先登录"), 5000));
        assertTrue(UiWait.requestsAnswered(5000));
        // The refused delete leaves the work on the sell tab.
        assertNotNull("the work stays on the tab", withText(tab, "鹊华秋色"));
    }

    /** On the owner's feed tab a work's menu offers edit and delete; deleting takes it off the server and the tab. */
    @Test
    public void manageFeedItems() {
        String phone = Market.newPhone();
        String seller = Market.session(phone);
        String work = Market.publish(seller, "鹊华秋色", 400, 1);
        Market.appLogin(phone);
        ShopActivity shop = openShop(Market.uid(seller));
        ViewPager pager = shop.findViewById(R.id.mViewPager);
        // Page 1 of the pager is the feed tab, "动态".
        assertEquals("动态", pager.getAdapter().getPageTitle(1));
        // show_menu is searched across the whole pager, and the wait needs it both present and
        // shown before the tap.
        assertTrue("feed listed", UiWait.until(() -> pager.findViewById(R.id.show_menu) != null
                && pager.findViewById(R.id.show_menu).isShown(), 5000));
        Tap.on(pager.findViewById(R.id.show_menu));
        // the menu, not the latest dialog: a tab still loading may show its progress dialog after it
        assertNotNull(shownDialogText("编辑"));
        Tap.on(shownDialogText("删除"));
        // Deletion is checked on the server by the work's status changing from "0"; the tab itself
        // is not checked.
        assertTrue("deleted", UiWait.until(() -> !"0".equals(Market.call(seller, "GET", "media/info", "object_type", "220",
                "object_id", work).get("status").getAsString()), 5000));
    }

    /** The owner edits a work from its feed row's menu; back on the feed tab the row shows the new title. */
    @Test
    public void editedFeedItemShowsNewTitle() {
        String phone = Market.newPhone();
        String seller = Market.session(phone);
        Market.publish(seller, "富春山居", 400, 1);
        Market.appLogin(phone);
        ShopActivity shop = openShop(Market.uid(seller));
        ViewPager pager = shop.findViewById(R.id.mViewPager);
        assertTrue("feed listed", UiWait.until(() -> pager.findViewById(R.id.show_menu) != null
                && pager.findViewById(R.id.show_menu).isShown(), 5000));
        Tap.on(pager.findViewById(R.id.show_menu));
        Tap.on(shownDialogText("编辑"));
        // The shop starts the edit screen for a result; the record holds the intent that the
        // result is matched against.
        Intent editing = shadowOf(shop).getNextStartedActivityForResult().intent;
        WorkEditActivity edit = Robolectric.buildActivity(WorkEditActivity.class, editing).setup().get();
        ((EditText) edit.findViewById(R.id.mEdWorkName)).setText("富春山居图");
        // tv_right saves the edit, and the form closes once the server accepts.
        edit.findViewById(R.id.tv_right).performClick();
        assertTrue("saved, form closed", UiWait.until(edit::isFinishing, 5000));
        // Hands the edit screen's result intent back to the shop as RESULT_OK for the request
        // started with that intent, as a real return would.
        shadowOf(shop).receiveResult(editing, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        Frames.settle(pager);
        // The feed fragment's view is searched for the new title; get() throws if no
        // ShopFeedFragment exists.
        View feed = shop.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ShopFeedFragment).findFirst().get().getView();
        assertNotNull(withText(feed, "富春山居图"));
    }

    /** A shop has a tab per tag of its works; on the owner's tag tab a work is pinned and put up for auction. */
    @Test
    public void tagTabPinAndAuction() {
        String phone = Market.newPhone();
        String seller = Market.session(phone);
        // The fifth argument "201" gives the work a tag, and the shop then shows it as a third tab
        // titled "山水", after the sell and feed tabs.
        String work = Market.publish(seller, "溪山行旅", 300, 1, "201");
        Market.appLogin(phone);
        ShopActivity shop = openShop(Market.uid(seller));
        ViewPager pager = shop.findViewById(R.id.mViewPager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("山水", pager.getAdapter().getPageTitle(2));
        // The tag tab's fragment is only made once that page is selected.
        pager.setCurrentItem(2);
        // The wait needs the tab's view, the work's row and its pin control shown, since the
        // owner's controls must be visible to be touched.
        assertTrue("tag tab listed", UiWait.until(() -> tagTab(shop) != null && withText(tagTab(shop), "溪山行旅") != null
                && tagTab(shop).findViewById(R.id.ll_set_top).isShown(), 5000));
        Frames.settle(pager);
        Tap.touch(tagTab(shop).findViewById(R.id.ll_set_top));
        // Pinning is confirmed by the server's top flag for the work becoming 1.
        assertTrue("pinned", UiWait.until(() -> Market.call(seller, "GET", "media/info", "object_type", "220", "object_id", work)
                .getAsJsonObject("data").get("top").getAsInt() == 1, 5000));
        Tap.touch(tagTab(shop).findViewById(R.id.ll_2sale));
        // ll_2sale opens the auction release screen.
        assertEquals(ReleaseAuctionActivity.class.getName(), next().getComponent().getClassName());
        // The row's root opens the work detail.
        Tap.touch(tagTab(shop).findViewById(R.id.ll_rootview));
        assertEquals(NewWorkDetailActivity.class.getName(), next().getComponent().getClassName());
    }

    /**
     * Returns the view of the first ShopDynamicFragment that has one, or null before it exists.
     * tagTabPinAndAuction polls it as the tab loads.
     */
    private static View tagTab(ShopActivity shop) {
        for (Fragment f : shop.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShopDynamicFragment && f.getView() != null) {
                return f.getView();
            }
        }
        return null;
    }

    /** The owner changes the shop banner: picks a picture from the gallery; it is uploaded and becomes the shop's banner. */
    @Test
    public void changeShopBanner() throws Exception {
        String phone = Market.newPhone();
        String seller = Market.session(phone);
        String sellerId = Market.uid(seller);
        Market.appLogin(phone);
        // The read-storage permission is granted before the shop opens.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ShopActivity shop = openShop(sellerId);

        Tap.on(shop.findViewById(R.id.mIvChange));
        // not the latest dialog: the shop's tabs, still loading, show and hide their progress dialog after this one
        Tap.on(shownDialogText("相册选择"));
        // The gallery is started for a result, and it must be an ACTION_GET_CONTENT request.
        Intent gallery = shadowOf(shop).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());

        File picture = new File(app.getCacheDir(), "banner.png");
        // Writes a 300 by 120 PNG into the app's cache to stand as the gallery's pick.
        Bitmap bitmap = Bitmap.createBitmap(300, 120, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Returns the file's Uri as the picked picture, to the request started with the gallery
        // intent.
        shadowOf(shop).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The file's bytes are kept so the upload can be compared byte for byte with what the
        // server later serves.
        byte[] sent = Files.readAllBytes(picture.toPath());
        // Polls for up to 15000 ms until the store's storeUrl is non-empty and the bytes fetched
        // from it equal the picture sent.
        assertTrue("banner uploaded and saved", UiWait.until(() -> {
            String banner = Market.call(seller, "GET", "user/store", "uid", sellerId).getAsJsonObject("data")
                    .getAsJsonObject("store").get("storeUrl").getAsString();
            return !banner.isEmpty() && Arrays.equals(sent, Server.get(banner));
        }, 15000));
        // the upload's end closes 请稍后 and the page shows the new banner
        String stored = Market.call(seller, "GET", "user/store", "uid", sellerId).getAsJsonObject("data").getAsJsonObject("store")
                .get("storeUrl").getAsString();
        com.facebook.drawee.view.SimpleDraweeView banner = shop.findViewById(R.id.mIvBanner);
        // The banner view's controller, as a string, must contain the stored address.
        assertTrue("new banner shown", UiWait.until(() -> String.valueOf(banner.getController()).contains(stored), 5000));
        assertTrue("upload ended", UiWait.requestsAnswered(5000));
        assertFalse("请稍后 closed", UiWait.progressShown());
    }

    /** The view showing this text in a dialog that is showing now. */
    private static View shownDialogText(String text) {
        // Scans every dialog that has been shown, skips those no longer showing, and returns the
        // first view with the text.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View found = dialog.isShowing() ? withText(dialog.getWindow().getDecorView(), text) : null;
            if (found != null) {
                return found;
            }
        }
        // Failing with an AssertionError when nothing matches makes each call an assertion of its
        // own, so a null never reaches the caller.
        throw new AssertionError("no dialog shows " + text);
    }
}
