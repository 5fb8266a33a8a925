package com.calmefen.www.app.uis.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;
import static testutil.Views.withText;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.calmefen.www.app.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.util.concurrent.ThreadLocalRandom;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testutil.StubServerRunner;
import testutil.UiWait;

/** Auction jobs against stubs/server: lists, specials, a lot and its bids, deposits, publishing, my auctions. */
@RunWith(StubServerRunner.class)
public class AuctionJobsTest {
    private static final long HOUR = 3_600_000L;
    private static final String PHOTO = "[{\"url\":\"auction/lot.jpg\",\"width\":\"600\",\"height\":\"400\"}]";
    private final Application app = RuntimeEnvironment.getApplication();
    /** The lots this test opened, destroyed after it: the bid history's 5 s poll runs until its screen is. */
    private final java.util.List<org.robolectric.android.controller.ActivityController<AutionDetailsActivity>> lots = new java.util.ArrayList<>();

    /** A click as a user makes it: the looper runs after it, so butterknife's one-click-at-a-time guard opens again. */
    static void click(View view) {
        assertTrue(view.performClick());
        shadowOf(getMainLooper()).idle();
    }

    /** The text of the latest toast, also of the app's own toast view (ToastUtils.showClearToast). */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast.getView() != null && toast.getView().findViewById(R.id.tv_toast_clear) != null) {
            return ((TextView) toast.getView().findViewById(R.id.tv_toast_clear)).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Butterknife lets one click through until the main looper runs; a test that ends before that leaves its guard shut
     * for the tests after it in this JVM (Robolectric drops the queued reopening), so each test starts with it open.
     */
    @Before
    public void openClickGuard() throws ReflectiveOperationException {
        openClicks();
    }

    static void openClicks() throws ReflectiveOperationException {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** A lot published by another phone, bidding from start to end (millis from now); returns its id. */
    private static String lot(String seller, String title, int price, int step, int deposit, long start, long end) {
        long now = System.currentTimeMillis();
        JsonObject reply = Market.call(seller, "POST", "auction/create", "title", title, "initial_price", String.valueOf(price),
                "up_range", String.valueOf(step), "cautionMoney", String.valueOf(deposit), "type", "1",
                "startTime", String.valueOf((now + start) / 1000), "endTime", String.valueOf((now + end) / 1000),
                "width", "60", "height", "40", "description", title + "，纸本", "img_urls", PHOTO);
        assertEquals(reply.toString(), "0", reply.get("status").getAsString());
        return reply.get("data").getAsString();
    }

    static String unique(String title) {
        return title + ThreadLocalRandom.current().nextInt(10_000);
    }

    /** The RecyclerView under view showing an adapter of this class, or null. */
    static RecyclerView list(View view, Class<?> adapter) {
        if (view instanceof RecyclerView && adapter.isInstance(((RecyclerView) view).getAdapter())) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) view).getChildAt(i), adapter);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Lays the list out and returns the item view showing this title, or null. */
    static View item(RecyclerView list, String title) {
        if (list == null) {
            return null;
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        for (int i = 0; i < list.getChildCount(); i++) {
            if (withText(list.getChildAt(i), title) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @After
    public void closeLots() {
        for (org.robolectric.android.controller.ActivityController<AutionDetailsActivity> c : lots) {
            c.pause().stop().destroy();
        }
    }

    private AutionDetailsActivity openLot(String id, String title) {
        lots.add(Robolectric.buildActivity(AutionDetailsActivity.class, AutionDetailsActivity.newIntent(app, id)).setup());
        AutionDetailsActivity lot = lots.get(lots.size() - 1).get();
        assertTrue("lot loaded", UiWait.until(() -> lot.dataBound, 5000));
        return lot;
    }

    private String nextActivity() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** The lot as the server holds it, seen by this session (null: no one signed in). */
    private static JsonObject info(String cookie, String id) {
        return Market.call(cookie, "POST", "auction/info", "auctionId", id).getAsJsonObject("data");
    }

    /** Taps the bid button and confirms the dialog ("确定要出价吗?"). */
    private static void confirmBid(AutionDetailsActivity lot) {
        click(lot.findViewById(R.id.btn_offer_ok));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(withText(dialog.getWindow().getDecorView(), "确定要出价吗?"));
        click(withText(dialog.getWindow().getDecorView(), "确定"));
    }

    /** A special shows its title, its times, its lot count and its lots; a lot opens its detail, "go" opens the publish form. */
    @Test
    public void viewSpecialAuction() {
        String seller = Market.session(Market.newPhone());
        long now = System.currentTimeMillis();
        String title = unique("书法专场");
        String sid = StubServerRunner.SERVER.addSpecial(title, now - HOUR, now + 24 * HOUR);
        String first = unique("行书条幅");
        String second = unique("楷书中堂");
        for (String lot : new String[] {first, second}) {
            JsonObject reply = Market.call(seller, "POST", "auction/create", "title", lot, "initial_price", "300", "up_range", "30",
                    "type", "1", "special_id", sid, "img_urls", PHOTO, "endTime", String.valueOf((now + 24 * HOUR) / 1000));
            assertEquals(reply.toString(), "0", reply.get("status").getAsString());
        }

        SpecialDetailActivity screen = Robolectric.buildActivity(SpecialDetailActivity.class, SpecialDetailActivity.newIntent(app, sid))
                .setup().get();
        assertTrue("special loaded", UiWait.until(() -> title.equals(text(screen, R.id.mTvTitle)), 5000));
        java.text.SimpleDateFormat shown = new java.text.SimpleDateFormat("MM月dd日 HH:mm");
        assertEquals(shown.format(now - HOUR) + "-" + shown.format(now + 24 * HOUR), text(screen, R.id.mTvCountDown));
        assertEquals("2 件拍品", text(screen, R.id.mTvCount));
        RecyclerView lots = screen.findViewById(R.id.mRecycleView);
        assertNotNull(item(lots, second));
        click(item(lots, first));
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(AutionDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(first, info(null, detail.getStringExtra("ex_auction_id")).get("title").getAsString());

        click(screen.findViewById(R.id.btn_go));
        assertEquals(ReleaseAuctionActivity.class.getName(), nextActivity());
    }

    /** A lot shows its leader, the leader's price and the next minimum bid; the history tab lists the bids. */
    @Test
    public void viewLotAndBidHistory() {
        String seller = Market.session(Market.newPhone());
        String title = unique("青绿山水");
        String id = lot(seller, title, 100, 10, 0, -HOUR, 24 * HOUR);
        String first = Market.session(Market.newPhone());
        String second = Market.session(Market.newPhone());
        Market.call(first, "POST", "auction/join", "auctionId", id, "auctionPrice", "100");
        Market.call(second, "POST", "auction/join", "auctionId", id, "auctionPrice", "150");
        String leader = info(second, id).getAsJsonObject("lastAuctor").get("nickname").getAsString();

        AutionDetailsActivity lot = openLot(id, title);
        assertEquals(leader, text(lot, R.id.tv_leader_name));
        assertEquals("150", text(lot, R.id.tv_leader_peice));
        assertEquals("本次出价至少160元", ((TextView) lot.findViewById(R.id.tv_offer_input)).getHint().toString());
        // the lot's view count as the server counts it (this reply the next view), and its bidding help
        assertTrue("views counted", UiWait.requestsAnswered(5000));
        assertEquals(View.VISIBLE, lot.findViewById(R.id.ll_viewnumber).getVisibility());
        int views = Integer.parseInt(text(lot, R.id.work_pageviews));
        assertEquals(views + 1, info(second, id).get("viewNumber").getAsInt());
        shadowOf(app).clearNextStartedActivities();
        click(lot.findViewById(R.id.auction_help));
        Intent help = shadowOf(app).getNextStartedActivity();
        assertEquals(WorkDetailIntroduceActivity.class.getName(), help.getComponent().getClassName());
        WorkDetailIntroduceActivity page = Robolectric.buildActivity(WorkDetailIntroduceActivity.class, help).setup().get();
        assertTrue(text(page, R.id.mTv), text(page, R.id.mTv).contains("起拍价 ¥100"));

        click(lot.findViewById(R.id.ll_right));
        View root = lot.getWindow().getDecorView();
        assertTrue("bid history", UiWait.until(() -> list(root, com.calmefen.www.app.adapters.OfferUserAdapter.class) != null
                && list(root, com.calmefen.www.app.adapters.OfferUserAdapter.class).getAdapter().getItemCount() == 2, 5000));

        // two more bids by others come in with the history's poll (every 5 s): each shows once, below the earlier ones
        Market.call(first, "POST", "auction/join", "auctionId", id, "auctionPrice", "160");
        Market.call(second, "POST", "auction/join", "auctionId", id, "auctionPrice", "170");
        RecyclerView history = list(root, com.calmefen.www.app.adapters.OfferUserAdapter.class);
        java.util.function.Supplier<java.util.List<String>> shown = () -> {
            java.util.List<String> rows = new java.util.ArrayList<>();
            @SuppressWarnings("unchecked")
            RecyclerView.Adapter<RecyclerView.ViewHolder> bids = (RecyclerView.Adapter<RecyclerView.ViewHolder>) history.getAdapter();
            for (int i = 0; i < bids.getItemCount(); i++) {
                RecyclerView.ViewHolder row = bids.createViewHolder(history, bids.getItemViewType(i));
                bids.bindViewHolder(row, i);
                rows.add(((TextView) row.itemView.findViewById(R.id.tv_content)).getText().toString());
            }
            return rows;
        };
        assertTrue("new bids", UiWait.until(() -> shown.get().size() >= 4, 15000));
        assertEquals(java.util.List.of("出价：100.00", "出价：150.00", "出价：160.00", "出价：170.00"), shown.get());
    }

    /** The stepper starts at the minimum and adds the increment; a confirmed bid is recorded and leads. */
    @Test
    public void placeBid() {
        String seller = Market.session(Market.newPhone());
        String title = unique("工笔花鸟");
        String id = lot(seller, title, 200, 20, 0, -HOUR, 24 * HOUR);
        String phone = Market.newPhone();
        String me = Market.session(phone);
        Market.appLogin(phone);

        AutionDetailsActivity lot = openLot(id, title);
        TextView input = lot.findViewById(R.id.tv_offer_input);
        click(lot.findViewById(R.id.btn_offer_add));
        assertEquals("200", input.getText().toString());
        click(lot.findViewById(R.id.btn_offer_add));
        assertEquals("220", input.getText().toString());
        click(lot.findViewById(R.id.btn_offer_sub));
        click(lot.findViewById(R.id.btn_offer_sub));
        assertEquals("200", input.getText().toString());
        click(lot.findViewById(R.id.btn_offer_add));
        confirmBid(lot);
        assertTrue("bid recorded", UiWait.until(() -> "220".equals(info(me, id).get("lastPrice").getAsString()), 5000));
        assertEquals("1", info(me, id).get("auctionNumber").getAsString());
        String myName = info(me, id).getAsJsonObject("lastAuctor").get("nickname").getAsString();
        AutionDetailsActivity again = openLot(id, title);
        assertEquals(myName, text(again, R.id.tv_leader_name));
        assertEquals("220", text(again, R.id.tv_leader_peice));
        assertEquals("本次出价至少240元", ((TextView) again.findViewById(R.id.tv_offer_input)).getHint().toString());
    }

    /** Rules: a bid under the minimum is refused on the screen; one under the server's current price plus step by the server. */
    @Test
    public void bidBelowCurrentPriceRefused() {
        String seller = Market.session(Market.newPhone());
        String title = unique("水墨人物");
        String id = lot(seller, title, 100, 10, 0, -HOUR, 24 * HOUR);
        String phone = Market.newPhone();
        String me = Market.session(phone);
        Market.appLogin(phone);

        AutionDetailsActivity lot = openLot(id, title);
        TextView input = lot.findViewById(R.id.tv_offer_input);
        input.setText("");
        click(lot.findViewById(R.id.btn_offer_ok));
        assertEquals("请输入出价金额", toast());
        input.setText("90");
        click(lot.findViewById(R.id.btn_offer_ok));
        assertEquals("出价不能低于本次最低金额", toast());

        String other = Market.session(Market.newPhone());
        Market.call(other, "POST", "auction/join", "auctionId", id, "auctionPrice", "100");
        input.setText("100");
        confirmBid(lot);
        assertTrue("refused by the server", UiWait.until(() -> String.valueOf(toast()).startsWith("出价过低"), 5000));
        assertEquals("1", info(me, id).get("auctionNumber").getAsString());
        assertEquals("100", info(me, id).get("lastPrice").getAsString());
    }

    /** Rules: a bid with cents ("120.5") is refused on the screen. */
    @Test
    public void bidWithCentsRefused() {
        String seller = Market.session(Market.newPhone());
        String title = unique("工笔花鸟");
        String id = lot(seller, title, 100, 10, 0, -HOUR, 24 * HOUR);
        Market.appLogin(Market.newPhone());

        AutionDetailsActivity lot = openLot(id, title);
        ((TextView) lot.findViewById(R.id.tv_offer_input)).setText("120.5");
        click(lot.findViewById(R.id.btn_offer_ok));
        assertEquals("请输入出价金额", toast());
    }

    /** Once a lot has a bid, its detail shows the top price under the top-price label, not "暂无出价". */
    @Test
    public void topPriceLabelOnceBidding() {
        String seller = Market.session(Market.newPhone());
        String title = unique("山水小品");
        String id = lot(seller, title, 100, 10, 0, -HOUR, 24 * HOUR);
        Market.call(Market.session(Market.newPhone()), "POST", "auction/join", "auctionId", id, "auctionPrice", "100");

        AutionDetailsActivity lot = openLot(id, title);
        assertTrue("top price shown", UiWait.until(() -> "¥100".equals(text(lot, R.id.maximum_price)), 5000));
        assertEquals("当前最高价", text(lot, R.id.maximum_left));
    }

    /**
     * A lot with a deposit sends the bidder to the deposit screen; with an empty wallet the payment goes to WeChat
     * (not installed here) and no deposit is recorded; with money in the wallet the deposit is paid from it and bidding opens.
     */
    @Test
    public void payDeposit() {
        String seller = Market.session(Market.newPhone());
        String title = unique("紫砂壶");
        String id = lot(seller, title, 500, 50, 80, -HOUR, 24 * HOUR);
        String phone = Market.newPhone();
        String me = Market.session(phone);
        Market.appLogin(phone);

        AutionDetailsActivity lot = openLot(id, title);
        assertEquals("交保证金", text(lot, R.id.btn_offer_ok));
        click(lot.findViewById(R.id.btn_offer_add));
        confirmBid(lot);
        Intent pay = shadowOf(app).getNextStartedActivity();
        assertEquals(AuctionDepositActivity.class.getName(), pay.getComponent().getClassName());

        AuctionDepositActivity unpaid = Robolectric.buildActivity(AuctionDepositActivity.class, pay).setup().get();
        assertTrue("wallet read", UiWait.until(() -> "80.00".equals(text(unpaid, R.id.tv_count_wx)), 5000));
        click(unpaid.findViewById(R.id.reward_amount_pay));
        assertTrue("WeChat asked", UiWait.until(() -> "请安装微信".equals(toast()), 5000));
        assertEquals("0", info(me, id).get("isPayCautionMoney").getAsString());

        assertTrue(StubServerRunner.SERVER.deposit(phone, 100));
        AuctionDepositActivity paid = Robolectric.buildActivity(AuctionDepositActivity.class, pay).setup().get();
        assertTrue("balance read", UiWait.until(() -> "80.00".equals(text(paid, R.id.tv_count_balance_pay)), 5000));
        click(paid.findViewById(R.id.reward_amount_pay));
        assertTrue("paid", UiWait.until(paid::isFinishing, 5000));
        assertEquals("支付成功", toast());
        assertEquals("1", info(me, id).get("isPayCautionMoney").getAsString());
        assertEquals("20.00", info(me, id).get("userMoney").getAsString());
        assertEquals("出价", info(me, id).get("buttonName").getAsString());
    }

    /** Rule on the server: no bid without the deposit paid, none on one's own lot. */
    @Test
    public void bidNeedsDepositAndOthersLot() {
        String seller = Market.session(Market.newPhone());
        String id = lot(seller, unique("铜镜"), 100, 10, 30, -HOUR, 24 * HOUR);
        String bidder = Market.session(Market.newPhone());
        JsonObject refused = Market.call(bidder, "POST", "auction/join", "auctionId", id, "auctionPrice", "100");
        assertTrue(refused.get("msg").getAsString().startsWith("请先支付保证金"));
        JsonObject own = Market.call(seller, "POST", "auction/join", "auctionId", id, "auctionPrice", "100");
        assertEquals("不能参拍自己的拍品", own.get("msg").getAsString());
        assertEquals("0", info(bidder, id).get("auctionNumber").getAsString());
    }

    /** The "in progress" tab lists lots now bidding (not those still to come); the specials tab lists specials. */
    @Test
    public void browseAuctionsAndSpecials() {
        String seller = Market.session(Market.newPhone());
        String bidding = unique("山水小品");
        String coming = unique("花鸟扇面");
        lot(seller, bidding, 100, 10, 0, -HOUR, 24 * HOUR);
        lot(seller, coming, 200, 20, 0, HOUR, 24 * HOUR);
        String special = unique("秋季专场");
        StubServerRunner.SERVER.addSpecial(special, System.currentTimeMillis() - HOUR, System.currentTimeMillis() + 48 * HOUR);

        AuctionListActivity screen = Robolectric.buildActivity(AuctionListActivity.class, AuctionListActivity.createIntent(app)).setup().get();
        View root = screen.getWindow().getDecorView();
        assertTrue("bidding lot listed", UiWait.until(() -> item(list(root, com.calmefen.www.app.adapters.AuctionListAdapter.class), bidding) != null, 5000));
        assertEquals(null, item(list(root, com.calmefen.www.app.adapters.AuctionListAdapter.class), coming));

        click(screen.findViewById(R.id.tv_title1));
        assertTrue("special listed", UiWait.until(() -> item(list(root, com.calmefen.www.app.adapters.SpecialListItemAdapter.class), special) != null, 5000));
        click(item(list(root, com.calmefen.www.app.adapters.SpecialListItemAdapter.class), special));
        assertEquals(SpecialDetailActivity.class.getName(), nextActivity());
    }
}
