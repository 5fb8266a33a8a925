/*
 * Robolectric tests of the order flow against the stub server: buying, viewing, paying,
 * cancelling, shipping, receiving, reviewing, finishing, mounting and addresses. Setup goes
 * through Market (phones, sessions, publishing, orders and raw API calls with a session cookie).
 * Market.appLogin signs the app in before each screen is built. Started screens are never launched
 * automatically: next() pops the recorded intent and the test builds the activity from it. Results
 * are checked twice, on screen and by asking the server with the buyer's or seller's cookie. Sale
 * bundles a seller, a buyer, a one-piece work and an unpaid order; tests push it through the
 * states with pay() and direct API calls.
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
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmefen.www.app.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import api.AccountApi;
import app.network.RetrofitClient;
import testutil.Frames;
import testutil.StubServerRunner;
import testutil.Tap;
import testutil.ToastText;
import testutil.UiWait;

/** Order jobs against stubs/server: buying, the order screen, paying, cancelling, shipping, receiving. */
@RunWith(StubServerRunner.class)
public class OrderJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Market.armTaps runs before every test in this class.
     */
    @Before
    public void armTaps() {
        Market.armTaps();
    }

    /**
     * Pops the oldest activity start recorded on the application, returning null when none is
     * left; starts made by any screen in the test land in this one queue.
     */
    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Throws if the view is missing or is not a TextView, which fails the test at the call.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The buyer's orders as the server keeps them (type 1: as buyer). */
    private static JsonArray buyerOrders(String cookie) {
        // Returns the reply's "data" array. Tests read index 0 as the order just placed, which
        // holds because each buyer is a fresh phone with no earlier orders.
        return Market.call(cookie, "GET", "order/lists", "type", "1", "order_status", "99").getAsJsonArray("data");
    }

    /**
     * The goods order form shows the default address and one item; + and - change count and total (unit price × count, capped at
     * the stock); submitting creates the order for that count and opens the order screen.
     */
    @Test
    public void buyGoodsItem() {
        // Fresh phones for seller and buyer keep this test's orders apart from every other test's.
        String seller = Market.session(Market.newPhone());
        // Stock 3 is the cap the + button must stop at; the price is 25 a piece.
        String gid = Market.publish(seller, "松烟墨", 25, 3);
        String phone = Market.newPhone();
        String buyer = Market.session(phone);
        Market.addAddress(buyer, "李四", "13912345678", "南京路1号");
        Market.appLogin(phone);

        GoodCreateOrderActivity form = Robolectric.buildActivity(GoodCreateOrderActivity.class,
                GoodCreateOrderActivity.createIntent(app, gid, gid)).setup().get();
        assertTrue("goods loaded", UiWait.until(() -> "松烟墨".equals(text(form, R.id.mWorkName)), 5000));
        assertTrue("default address", UiWait.until(() -> "李四".equals(text(form, R.id.tv_receive_name)), 5000));
        // The form starts at one item, so the total equals the unit price, ¥25.
        assertEquals("1", text(form, R.id.tv_num));
        assertEquals("¥25", text(form, R.id.mTvPriceCount));

        // Minus at count 1 is refused with a toast, and the count stays 1.
        Tap.on(form.findViewById(R.id.btn_sub));
        assertEquals("不能再减啦！", ToastText.latest());
        Tap.on(form.findViewById(R.id.btn_add));
        // Two taps take the count from 1 to 3, and the total becomes 25 × 3 = ¥75.
        Tap.on(form.findViewById(R.id.btn_add));
        assertEquals("3", text(form, R.id.tv_num));
        assertEquals("¥75", text(form, R.id.mTvPriceCount));
        // A fourth piece would exceed the stock of 3, so the tap is refused.
        Tap.on(form.findViewById(R.id.btn_add));
        assertEquals("不能再加啦！", ToastText.latest());
        // Back to 2 pieces, ¥50: the count the submitted order must carry.
        Tap.on(form.findViewById(R.id.btn_sub));
        assertEquals("¥50", text(form, R.id.mTvPriceCount));

        Tap.on(form.findViewById(R.id.tvPay));
        assertTrue("order created", UiWait.until(form::isFinishing, 5000));
        Intent detail = next();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        JsonObject order = buyerOrders(buyer).get(0).getAsJsonObject();
        assertEquals(detail.getStringExtra("extra_orderid"), order.get("orderId").getAsString());
        // The server reports amounts with two decimals: 2 × 25 gives "50.00".
        assertEquals("50.00", order.get("orderAmount").getAsString());
        assertEquals("2", order.get("goodsNumber").getAsString());
        assertEquals("待付款", order.get("statusName").getAsString());
    }

    /** Rule: without an address the order form says so and creates no order. */
    @Test
    public void addressRequired() {
        String seller = Market.session(Market.newPhone());
        String gid = Market.publish(seller, "宣纸", 40, 5);
        String phone = Market.newPhone();
        String buyer = Market.session(phone);
        Market.appLogin(phone);

        GoodCreateOrderActivity form = Robolectric.buildActivity(GoodCreateOrderActivity.class,
                GoodCreateOrderActivity.createIntent(app, gid, gid)).setup().get();
        assertTrue(UiWait.until(() -> "宣纸".equals(text(form, R.id.mWorkName)), 5000));
        // With no saved address the form shows its no-address block instead of a receiver.
        assertEquals(View.VISIBLE, form.findViewById(R.id.ll_no_address).getVisibility());
        Tap.on(form.findViewById(R.id.tvPay));
        assertEquals("请选择地址", ToastText.latest());
        // Pauses 300 ms so that any request the tap sent would have reached the server before the
        // order count is read.
        UiWait.run(300);
        assertEquals(0, buyerOrders(buyer).size());
    }

    /** A seller with one work at this price, and a buyer (signed in on another client) with an unpaid order for it. */
    private static final class Sale {
        final String sellerPhone = Market.newPhone();
        final String seller = Market.session(sellerPhone);
        final String buyerPhone = Market.newPhone();
        final String buyer = Market.session(buyerPhone);
        final String workId;
        final String orderId;

        Sale(String title, int price) {
            workId = Market.publish(seller, title, price, 1);
            orderId = Market.order(buyer, workId, price);
        }

        /**
         * Deposits the amount first so the wallet can cover it. The "0" status assertion makes a
         * refused payment fail at once, with the whole reply as the message.
         */
        void pay(int money) {
            StubServerRunner.SERVER.deposit(buyerPhone, money);
            JsonObject reply = Market.call(buyer, "POST", "order/bail", "order_id", orderId, "pay_info", "{\"1\":\"" + money + "\"}");
            assertEquals(reply.toString(), "0", reply.get("status").getAsString());
        }

        /**
         * Reads the order's status name from the server, not from any screen.
         */
        String status() {
            return Market.orderOf(buyer, orderId).get("statusName").getAsString();
        }
    }

    /**
     * The order number turns into "SN" plus the id only once the detail for this very order has
     * loaded, so later reads see loaded data.
     */
    private OrderDetailActivity openOrder(String orderId) {
        OrderDetailActivity screen = Robolectric.buildActivity(OrderDetailActivity.class, OrderDetailActivity.newIntent(app, orderId))
                .setup().get();
        assertTrue("order loaded", UiWait.until(() -> ("SN" + orderId).equals(text(screen, R.id.mTvOrderNumber)), 5000));
        return screen;
    }

    /**
     * Only VISIBLE counts; INVISIBLE and GONE both give false.
     */
    private static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** A work for sale: "buy" on its detail opens the order form, which places the order at the work's price. */
    @Test
    public void buyArtwork() {
        String seller = Market.session(Market.newPhone());
        String workId = Market.publish(seller, "秋山图", 300, 1);
        String phone = Market.newPhone();
        String buyer = Market.session(phone);
        Market.addAddress(buyer, "赵六", "13900002222", "西湖路8号");
        Market.appLogin(phone);

        NewWorkDetailActivity work = Robolectric.buildActivity(NewWorkDetailActivity.class,
                NewWorkDetailActivity.createIntent(app, "220", workId)).setup().get();
        // This condition never holds, so the call simply waits 1.5 s for the detail to load before
        // the tap.
        UiWait.until(() -> false, 1500);
        Tap.on(work.findViewById(R.id.bug_work));
        Intent form = next();
        assertEquals(OrderCreateActivity.class.getName(), form.getComponent().getClassName());

        OrderCreateActivity create = Robolectric.buildActivity(OrderCreateActivity.class, form).setup().get();
        // The work title is shown inside 《》 on this form.
        assertTrue(UiWait.until(() -> "《秋山图》".equals(text(create, R.id.mWorkName)), 5000));
        assertTrue(UiWait.until(() -> "赵六".equals(text(create, R.id.tv_receive_name)), 5000));
        Tap.on(create.findViewById(R.id.tvSubmmit));
        assertTrue("order created", UiWait.until(create::isFinishing, 5000));
        assertEquals(OrderDetailActivity.class.getName(), next().getComponent().getClassName());
        JsonObject order = buyerOrders(buyer).get(0).getAsJsonObject();
        assertEquals("300.00", order.get("orderAmount").getAsString());
        assertEquals("赵六", order.get("receiver").getAsString());
        assertEquals("待付款", order.get("statusName").getAsString());
    }

    /** The order screen shows the work, amount, address and the buyer's buttons (pay, cancel); the seller gets no pay button. */
    @Test
    public void viewOrder() {
        Sale sale = new Sale("墨竹", 120);
        Market.appLogin(sale.buyerPhone);
        OrderDetailActivity screen = openOrder(sale.orderId);
        assertEquals("《墨竹》", text(screen, R.id.mWorkName));
        assertEquals("¥120.00", text(screen, R.id.mTvPriceCount));
        assertEquals("王五", text(screen, R.id.tv_receive_name));
        // tv_add shows the amount due without decimals, while mTvPriceCount shows "¥120.00".
        assertEquals("¥120", text(screen, R.id.tv_add));
        assertEquals("待付款", text(screen, R.id.tv_tips));
        assertEquals("付款", text(screen, R.id.tvPay));
        assertTrue(shown(screen, R.id.tvPay) && shown(screen, R.id.tvCancle));

        // The same order opened after signing in as the seller: cancel stays, pay goes.
        Market.appLogin(sale.sellerPhone);
        OrderDetailActivity sellerView = openOrder(sale.orderId);
        assertTrue(!shown(sellerView, R.id.tvPay) && shown(sellerView, R.id.tvCancle));
    }

    /** An order for a work priced in yuan and fen opens and shows the amount due with its fen. */
    @Test
    public void viewOrderWithFen() {
        String seller = Market.session(Market.newPhone());
        // The work is posted through the raw API because Market.publish takes an int price and
        // cannot express 88.50.
        String workId = Market.call(seller, "POST", "photo/add", "url", "works/兰草.jpg", "title", "兰草", "price", "88.50",
                "stock", "1", "width", "600", "height", "400").getAsJsonObject("data").get("id").getAsString();
        String phone = Market.newPhone();
        String orderId = Market.call(Market.session(phone), "POST", "order/create", "object_type", "220", "object_id", workId,
                "receiver", "王五", "mobile", "13800001111", "address", "上海市南京路1号").getAsJsonObject("data").get("orderId").getAsString();
        Market.appLogin(phone);
        OrderDetailActivity screen = openOrder(orderId);
        // Waits rather than reads at once, so the amount due must keep its fen once it shows:
        // ¥88.50, not ¥88.
        assertTrue(UiWait.until(() -> "¥88.50".equals(text(screen, R.id.tv_add)), 5000));
    }

    /** With no balance the pay screen asks WeChat for the rest; the WeChat stand-in never pays, so the order stays unpaid. */
    @Test
    public void payUnpaidThroughWechat() {
        // No deposit is made, so the wallet balance is zero and the whole 200.00 falls to the
        // external payment option.
        Sale sale = new Sale("荷塘", 200);
        Market.appLogin(sale.buyerPhone);
        OrderDetailActivity screen = openOrder(sale.orderId);
        Tap.on(screen.findViewById(R.id.tvPay));
        Intent payIntent = next();
        assertEquals(PayActivity.class.getName(), payIntent.getComponent().getClassName());

        PayActivity pay = Robolectric.buildActivity(PayActivity.class, payIntent).setup().get();
        // The currency sign is stripped so only the amount is compared.
        assertEquals("200.00", text(pay, R.id.tv_count_wx).replace("¥", ""));
        Tap.on(pay.findViewById(R.id.reward_amount_pay));
        // The external payment app is not installed in the test environment, so the pay screen
        // only toasts and stays open.
        assertTrue(UiWait.until(() -> "请安装微信".equals(ToastText.latest()), 5000));
        assertTrue(!pay.isFinishing());
        assertEquals("待付款", sale.status());
    }

    /** With the money in the wallet (StubServer.deposit) the balance pays: "支付成功", and the order waits for shipping. */
    @Test
    public void payFromBalance() {
        Sale sale = new Sale("春江", 150);
        // Depositing 500 and paying 150 should leave 500 − 150 = 350.00, which is checked at the
        // end.
        StubServerRunner.SERVER.deposit(sale.buyerPhone, 500);
        Market.appLogin(sale.buyerPhone);
        OrderDetailActivity screen = openOrder(sale.orderId);
        Tap.on(screen.findViewById(R.id.tvPay));
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, next()).setup().get();
        Tap.on(pay.findViewById(R.id.reward_amount_pay));
        assertTrue("paid", UiWait.until(pay::isFinishing, 5000));
        assertEquals("支付成功", ToastText.latest());
        assertEquals("待发货", sale.status());
        assertEquals("350.00", Market.call(sale.buyer, "GET", "wallet/summary").getAsJsonObject("data").get("userMoney").getAsString());
    }

    /** Cancelling asks "确定取消?" with a reason; the order becomes cancelled on the server and on the screen. */
    @Test
    public void cancelWithReason() {
        Sale sale = new Sale("寒林", 90);
        Market.appLogin(sale.buyerPhone);
        OrderDetailActivity screen = openOrder(sale.orderId);
        Tap.on(screen.findViewById(R.id.tvCancle));
        // The cancel dialog is the latest dialog shown by any screen.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确定取消?", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        ((TextView) dialog.findViewById(R.id.ed_context)).setText("拍错了");
        Tap.on(dialog.findViewById(R.id.tvSubmmit));
        assertTrue(UiWait.until(() -> "已取消".equals(text(screen, R.id.tv_tips)), 5000));
        assertEquals("已取消", sale.status());
        // A cancelled order hides the operation buttons.
        assertTrue(!shown(screen, R.id.opcodeButton));
    }

    /** The seller ships a paid order: a courier and a number are required ("请完善信息！"), then the order is shipped. */
    @Test
    public void shipOrder() {
        Sale sale = new Sale("松鹤", 80);
        // Paying first puts the order in 待发货, the only state in which shipping is allowed (see
        // orderStateRules).
        sale.pay(80);
        Market.appLogin(sale.sellerPhone);
        OrderDetailActivity screen = openOrder(sale.orderId);
        assertEquals("发货", text(screen, R.id.tvSend));
        Tap.on(screen.findViewById(R.id.tvSend));
        // The dialog and its OK button appear only after the couriers load, so both are waited
        // for.
        assertTrue("couriers shown", UiWait.until(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok) != null, 5000));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // OK with no courier and no number is refused with a toast, and the dialog stays.
        Tap.on(dialog.findViewById(R.id.btn_ok));
        assertEquals("请完善信息！", ToastText.latest());

        View list = dialog.findViewById(R.id.rv_express_companies);
        // The dialog's list is not laid out by the test, so it is measured and laid out at 1080 px
        // wide to create the rows that withText searches.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // The tap goes to the row's rl_item_express container, reached through the parent of the
        // text view carrying the courier's name.
        Tap.on(((View) withText(list, "顺丰速运").getParent()).findViewById(R.id.rl_item_express));
        ((TextView) dialog.findViewById(R.id.tv_express_num)).setText("SF1234567");
        Tap.on(dialog.findViewById(R.id.btn_ok));
        assertTrue(UiWait.until(() -> "待收货".equals(text(screen, R.id.tv_tips)), 5000));
        assertEquals("SF1234567", text(screen, R.id.logistics_content));
        assertEquals("待收货", sale.status());
    }

    /** The buyer confirms receipt of a shipped order; the seller's income gets the money and the order waits for a review. */
    @Test
    public void confirmReceipt() {
        Sale sale = new Sale("梅花", 60);
        sale.pay(60);
        // Shipping is done straight through the API; only the buyer's side is driven on screen.
        Market.call(sale.seller, "POST", "order/send", "order_id", sale.orderId, "express_id", "2", "express_no", "YT99");
        Market.appLogin(sale.buyerPhone);
        OrderDetailActivity screen = openOrder(sale.orderId);
        assertEquals("确认收货", text(screen, R.id.tvReceive));
        Tap.on(screen.findViewById(R.id.tvReceive));
        assertTrue(UiWait.until(() -> "待评价".equals(text(screen, R.id.tv_tips)), 5000));
        assertTrue(shown(screen, R.id.tvEvaluate));
        // After receipt the seller's income holds the full price, 60.00.
        assertEquals("60.00", Market.call(sale.seller, "GET", "wallet/summary").getAsJsonObject("data").get("incomeMoney").getAsString());
    }

    /**
     * The buyer finishes a reviewed order ("完成订单"): the server marks it finished and the screen closes; the same
     * button on a screen opened before is refused by the server, and that screen stays.
     */
    @Test
    public void finishOrder() {
        Sale sale = new Sale("竹石", 50);
        sale.pay(50);
        Market.call(sale.seller, "POST", "order/send", "order_id", sale.orderId, "express_id", "1", "express_no", "SF2");
        Market.call(sale.buyer, "GET", "order/sign", "order_id", sale.orderId, "action", "1");
        Market.call(sale.buyer, "POST", "order/evaluate", "order_id", sale.orderId, "content", "好", "star", "5");
        Market.appLogin(sale.buyerPhone);
        // The stale screen is opened before the order is finished, so it still shows the finish
        // button.
        OrderDetailActivity stale = openOrder(sale.orderId);
        OrderDetailActivity screen = openOrder(sale.orderId);
        assertTrue(shown(screen, R.id.tvBalance));
        assertEquals("完成订单", text(screen, R.id.tvBalance));
        Tap.on(screen.findViewById(R.id.tvBalance));
        assertTrue("finished", UiWait.until(screen::isFinishing, 5000));
        assertEquals("已完成", sale.status());

        Tap.on(stale.findViewById(R.id.tvBalance));
        // String.valueOf keeps the check from throwing when no toast has been shown yet.
        assertTrue("refused", UiWait.until(() -> String.valueOf(ToastText.latest()).startsWith("订单未收货，不能完成"), 5000));
        assertFalse(stale.isFinishing());
    }

    /** The buyer reviews a received order (stars required, and text), then the seller reads the review from the order. */
    @Test
    public void reviewOrder() {
        Sale sale = new Sale("幽兰", 70);
        sale.pay(70);
        Market.call(sale.seller, "POST", "order/send", "order_id", sale.orderId, "express_id", "1", "express_no", "SF1");
        Market.call(sale.buyer, "GET", "order/sign", "order_id", sale.orderId, "action", "1");
        Market.appLogin(sale.buyerPhone);
        OrderDetailActivity screen = openOrder(sale.orderId);
        Tap.on(screen.findViewById(R.id.tvEvaluate));
        EvaluateActivity evaluate = Robolectric.buildActivity(EvaluateActivity.class, next()).setup().get();
        ((TextView) evaluate.findViewById(R.id.ed_context)).setText("好");
        Tap.on(evaluate.findViewById(R.id.tvSubmmit));
        // The rating bar is still at 0, so the submit is refused and the order stays 待评价.
        assertTrue("no stars refused", UiWait.until(() -> "评分须为 1-5".equals(ToastText.latest()), 5000));
        assertEquals("待评价", sale.status());
        ((RatingBar) evaluate.findViewById(R.id.rb_satisfaction)).setRating(4);
        ((TextView) evaluate.findViewById(R.id.ed_context)).setText("画很好，包装仔细");
        Tap.on(evaluate.findViewById(R.id.tvSubmmit));
        assertTrue("reviewed", UiWait.until(evaluate::isFinishing, 5000));
        assertEquals("已评价", sale.status());
        // The stored star level equals the rating set on the bar, 4.
        assertEquals("4", Market.call(sale.buyer, "GET", "order/getEvaluates", "order_id", sale.orderId).getAsJsonObject("data")
                .getAsJsonArray("evaluates").get(0).getAsJsonObject().get("star_level").getAsString());

        Market.appLogin(sale.sellerPhone);
        OrderDetailActivity again = openOrder(sale.orderId);
        // The seller reaches the review list from the order screen.
        Tap.on(again.findViewById(R.id.tvSeeEvaluate));
        OrderEvaluateListActivity reviews = Robolectric.buildActivity(OrderEvaluateListActivity.class, next()).setup().get();
        assertTrue(UiWait.until(() -> withText(reviews.getWindow().getDecorView(), "画很好，包装仔细") != null, 5000));
    }

    /** Order states: each action is allowed only in its state (server rules the screens rest on). */
    @Test
    public void orderStateRules() {
        Sale sale = new Sale("远山", 50);
        // Shipping an unpaid order is refused, and the reason comes back in "msg".
        assertEquals("订单未付款，不能发货", Market.call(sale.seller, "POST", "order/send", "order_id", sale.orderId,
                "express_id", "1", "express_no", "X1").get("msg").getAsString());
        // This pay_info key gets status "0", yet the order stays unpaid; only pay() below moves it
        // on.
        JsonObject unpaid = Market.call(sale.buyer, "POST", "order/bail", "order_id", sale.orderId, "pay_info", "{\"2\":\"50\"}");
        assertEquals("0", unpaid.get("status").getAsString());
        assertEquals("待付款", sale.status());
        sale.pay(50);
        assertEquals("待发货", sale.status());
        // In 待发货 the buyer's cancel, review and receipt calls are each refused with status "1",
        // and the state does not change.
        assertEquals("1", Market.call(sale.buyer, "POST", "order/cancel", "order_id", sale.orderId, "reason", "不要了").get("status").getAsString());
        assertEquals("1", Market.call(sale.buyer, "POST", "order/evaluate", "order_id", sale.orderId, "star", "5", "content", "好").get("status").getAsString());
        assertEquals("1", Market.call(sale.buyer, "GET", "order/sign", "order_id", sale.orderId, "action", "1").get("status").getAsString());
        assertEquals("待发货", sale.status());
    }

    /** "my orders" shows the counts of orders waiting for each step (one unpaid; the cancelled one not counted). */
    @Test
    public void listMyOrders() {
        // Both orders belong to the same buyer; the second is cancelled, so only the first counts
        // as unpaid.
        Sale first = new Sale("雪景", 40);
        String second = Market.order(first.buyer, Market.publish(first.seller, "溪山", 45, 1), 45);
        Market.call(first.buyer, "POST", "order/cancel", "order_id", second, "reason", "重复");
        Market.appLogin(first.buyerPhone);
        NewOrderListActivity list = Robolectric.buildActivity(NewOrderListActivity.class, NewOrderListActivity.newIntent(app)).setup().get();
        assertEquals("我的订单", text(list, R.id.tv_title));
        assertTrue("counts", UiWait.until(() -> "1".equals(text(list, R.id.tvBailNumber)), 5000));
        assertTrue(shown(list, R.id.tvBailNumber));
        assertEquals("0", text(list, R.id.tvSendNumber));
    }

    /** The Me tab's recent-order strip names my order with its step; tapping it opens that order. */
    @Test
    public void meRecentOrderOpensIt() {
        Sale sale = new Sale("晚钟", 30);
        Market.appLogin(sale.buyerPhone);
        // Opens Home on the Me tab as ProfileJobsTest does.
        MainActivity main = ProfileJobsTest.meTab();
        android.widget.ViewFlipper strip = main.findViewById(R.id.orderViewFlipper);
        assertTrue("recent order shown", UiWait.until(() -> strip.getChildCount() == 1, 5000));
        View entry = strip.getChildAt(0);
        assertEquals("晚钟", ((TextView) entry.findViewById(R.id.tvOrderName)).getText().toString());
        assertEquals("待付款", ((TextView) entry.findViewById(R.id.tvOrderStatus)).getText().toString());
        // Clearing the queue ensures the next intent popped comes from the tap on the strip.
        shadowOf(app).clearNextStartedActivities();
        entry.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertTrue("an order opens", next != null && OrderDetailActivity.class.getName().equals(next.getComponent().getClassName()));
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, next).setup().get();
        assertTrue("that order", UiWait.until(() -> ("SN" + sale.orderId).equals(text(detail, R.id.mTvOrderNumber)), 5000));
    }

    /** Settings → addresses shows the account's addresses; adding one checks the receiver, then the list shows it as entered. */
    @Test
    public void manageAddresses() {
        String phone = Market.newPhone();
        String buyer = Market.session(phone);
        Market.addAddress(buyer, "孙七", "13911112222", "中山路2号");
        Market.appLogin(phone);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Tap.on(settings.findViewById(R.id.rl_address));
        // The address list is opened from the intent the settings row started.
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class, next()).setup().get();
        ListView rows = list.findViewById(R.id.address_list);
        assertTrue(UiWait.until(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 1, 5000));

        Tap.on(list.findViewById(R.id.add_new_re));
        AddressActivity add = Robolectric.buildActivity(AddressActivity.class, next()).setup().get();
        // Saving the empty form is refused with the receiver-name toast, before any request is
        // sent.
        Tap.on(add.findViewById(R.id.tv_right));
        assertEquals("请填写收货人姓名", ToastText.latest());
        ((TextView) add.findViewById(R.id.consignee_name)).setText("周八");
        ((TextView) add.findViewById(R.id.consignee_phone)).setText("13933334444");
        Tap.on(add.findViewById(R.id.rl_location));
        // The region picker is a dialog; it is found by the title text in its decor view.
        assertTrue("region picker", UiWait.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "您所在的地区") != null, 5000));
        // Confirming with no choice keeps the picker's starting region.
        Tap.on(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        TextView detail = add.findViewById(R.id.et_note_content);
        // The later assertions rely on the detail starting with the region text, which the picker
        // inserts.
        String region = detail.getText().toString(); // the picker starts the detail with the region
        assertTrue(region, region.startsWith("北京"));
        detail.append("人民路3号");
        Tap.on(add.findViewById(R.id.tv_right));
        assertTrue("saved", UiWait.until(add::isFinishing, 5000));
        assertTrue("list reloaded", UiWait.until(() -> rows.getAdapter().getCount() == 2, 5000));
        // getView(0) builds the first row fresh from the adapter; the newest address is expected
        // at position 0.
        View newest = rows.getAdapter().getView(0, null, rows);
        // The name and phone are joined by a full-width space.
        assertNotNull(withText(newest, "周八　13933334444"));
        assertNotNull("the address as entered", withText(newest, region + "人民路3号"));
    }

    /**
     * Making an address the default, or deleting one, changes the list only once the server has done it: with the
     * session ended meanwhile both are refused and the list stays as the server keeps it; signed in again, the delete goes through.
     */
    @Test
    public void refusedAddressChangesLeaveList() {
        String phone = Market.newPhone();
        String buyer = Market.session(phone);
        Market.addAddress(buyer, "孙七", "13911112222", "中山路2号");
        Market.addAddress(buyer, "周八", "13933334444", "人民路3号");
        Market.appLogin(phone);
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class, AddressListActivity.newIntent(app, false)).setup().get();
        ListView rows = list.findViewById(R.id.address_list);
        assertTrue(UiWait.until(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 2, 5000));
        // Settling lays the rows out so rowOf can find them among the list's children.
        Frames.settle(rows);
        String zhou = "周八　13933334444";
        // Ends the server session through the API, while the screen stays open as before.
        RetrofitClient.create(AccountApi.class).logout().blockingFirst();

        Tap.touch(rowOf(rows, zhou).findViewById(R.id.default_address));
        assertTrue("refused", UiWait.until(() -> String.valueOf(ToastText.latest()).startsWith("请先登录"), 5000));
        Frames.settle(rows);
        // The label is unchanged, so the refused request did not mark the row as default.
        assertEquals("设为默认", ((TextView) rowOf(rows, zhou).findViewById(R.id.default_address)).getText().toString());

        // Clearing toasts stops the next wait from matching the earlier "请先登录" toast.
        ShadowToast.reset();
        Tap.touch(rowOf(rows, zhou).findViewById(R.id.address_delete));
        Tap.touch(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除"));
        assertTrue("refused", UiWait.until(() -> String.valueOf(ToastText.latest()).startsWith("请先登录"), 5000));
        Frames.settle(rows);
        assertEquals("the row stays", 2, rows.getAdapter().getCount());

        // With the session back, the same delete goes through and the list drops to one row.
        Market.appLogin(phone);
        Tap.touch(rowOf(rows, zhou).findViewById(R.id.address_delete));
        Tap.touch(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除"));
        assertTrue("deleted", UiWait.until(() -> rows.getAdapter().getCount() == 1, 5000));
        // The server also keeps just one address.
        assertEquals(1, Market.call(buyer, "GET", "ucenter/getAddressList").getAsJsonArray("data").size());
    }

    /** The list row showing this text. */
    private static View rowOf(ListView rows, String text) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (withText(rows.getChildAt(i), text) != null) {
                return rows.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * On an unpaid order the buyer picks a frame and paper (the work, which has no background, shown framed); the order then costs the work plus the mount
     * (frame 120 + paper 60 × 0.5), shows the frame, paper and postage chosen, and taking the mount off brings it back.
     */
    @Test
    public void chooseMounting() {
        // The work costs 100, the base the mount price is added to.
        Sale sale = new Sale("秋声赋", 100);
        Market.appLogin(sale.buyerPhone);
        OrderDetailActivity screen = openOrder(sale.orderId);
        assertTrue(shown(screen, R.id.rl_no_mount));
        Tap.on(screen.findViewById(R.id.rl_no_mount));
        // The mount screen is started for a result, so its result can be delivered back to the
        // order screen below.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(MountActivity.class.getName(), pick.getComponent().getClassName());

        MountActivity mount = Robolectric.buildActivity(MountActivity.class, pick).setup().get();
        com.facebook.drawee.view.SimpleDraweeView work = mount.findViewById(R.id.iv_image);
        // The work must be loaded and given a width: this is where it is shown framed although it
        // has no background.
        assertTrue("the work shown in its frame", UiWait.until(() -> work.getController() != null && work.getLayoutParams().width > 0, 5000));
        RecyclerView papers = mount.findViewById(R.id.paperRecycleView);
        assertTrue("papers", UiWait.until(() -> papers.getAdapter() != null && papers.getAdapter().getItemCount() == 2, 5000));
        papers.scrollToPosition(1); // each paper fills the row: scrolled to the second
        // As with the courier list, the papers list is measured and laid out by hand so the
        // scrolled-to row gets a view holder.
        papers.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        papers.layout(0, 0, 1080, papers.getMeasuredHeight());
        View beige = papers.findViewHolderForAdapterPosition(1).itemView;
        assertNotNull(withText(beige, "米色卡纸"));
        Tap.on(beige.findViewById(R.id.rootView));
        // The right button confirms the choice and sets RESULT_OK with the picked mount.
        Tap.on(mount.findViewById(R.id.tv_right));
        assertEquals(Activity.RESULT_OK, shadowOf(mount).getResultCode());
        // Robolectric does not route results between hand-built activities, so the mount's result
        // intent is handed to the order screen here.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, shadowOf(mount).getResultIntent());
        // ¥250 = work 100 + mount 150, where the mount is frame 120 + paper 60 × 0.5 = 30; the
        // 20.00 postage is shown apart and not in this total.
        assertTrue("mount priced", UiWait.until(() -> "¥250".equals(text(screen, R.id.tv_add)), 5000));
        assertEquals("¥150", text(screen, R.id.tv_mount_price));
        assertEquals("150", Market.orderOf(sale.buyer, sale.orderId).get("mountAmount").getAsString());
        // the frame and paper chosen, and the postage the mount screen sent
        assertEquals("黑色细框", text(screen, R.id.tvFrame));
        assertEquals("米色卡纸", text(screen, R.id.tvPaper));
        assertEquals("20.00", text(screen, R.id.tv_express_price));

        Tap.on(screen.findViewById(R.id.tv_cancle_mount));
        // Taking the mount off brings the amount due back to the work's price, ¥100.
        assertTrue("mount off", UiWait.until(() -> "¥100".equals(text(screen, R.id.tv_add)), 5000));
    }
}
