/*
 * Drives the order list screen end to end under Robolectric against the stub server. Each test
 * first builds orders through Market calls (publish, order, pay bail, ship, sign, evaluate,
 * cancel), then opens NewOrderListActivity, either from the Me tab or through its own intent. The
 * helpers page, showsOnly and settled find the OrderTabFragment pages nested inside
 * OrderListFragment. They lay those pages out at a fixed phone size so lookups by text find the
 * rows, and they poll with UiWait until the lists match. Market.armTaps runs before every test.
 */
package com.calmefen.www.app.uis.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testutil.Views.withText;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calmefen.www.app.R;
import com.calmefen.www.app.uis.fragment.OrderListFragment;
import com.calmefen.www.app.uis.fragment.OrderTabFragment;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testutil.StubServerRunner;
import testutil.Tap;
import testutil.ToastText;
import testutil.UiWait;

/** "My orders" from the Me tab, its waiting counts and its tabs by order step, against stubs/server. */
@RunWith(StubServerRunner.class)
public class OrderListJobsTest {
    /**
     * The titles showsOnly checks, each one for presence or absence; a title not in this list is
     * never checked by it. 松风, an order between two other users, is absent here and is checked
     * separately in ordersByStep.
     */
    private static final List<String> TITLES = Arrays.asList("雪景", "溪山", "秋林", "春水", "夏荷", "寒塘", "竹影");

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void armTaps() {
        Market.armTaps();
    }

    /** The page of this tab (0 all … 5 to review), laid out as on a phone; null before the pager has made it. */
    private static View page(NewOrderListActivity list, int tab) {
        // Pages sit two levels down: the activity's fragments include an OrderListFragment, and
        // its child fragment manager holds one OrderTabFragment per tab.
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof OrderListFragment)) {
                continue;
            }
            for (Fragment p : f.getChildFragmentManager().getFragments()) {
                // A page is matched by its tab number, stored as a string under the argument key
                // extra_posetion; tab 2 matches "2". A fragment whose view is not yet created is
                // passed over.
                if (p instanceof OrderTabFragment && String.valueOf(tab).equals(p.getArguments().getString("extra_posetion"))
                        && p.getView() != null) {
                    View view = p.getView();
                    // Measuring at exactly 1080 by 4000 px and laying out gives the list rows
                    // positions, so text lookups inside the page find them; every call lays the
                    // view out again.
                    view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
                    view.layout(0, 0, 1080, 4000);
                    return view;
                }
            }
        }
        // Reached when no created page for this tab exists yet; callers either retry under UiWait
        // or treat the page as not made.
        return null;
    }

    /** Waits until every page the screen has made shows the server's answer (no order list left in flight). */
    private static void settled(NewOrderListActivity list) {
        // Polls for up to 8000 ms over tabs 0 to 5; a tab whose page is not made yet does not hold
        // the wait back.
        assertTrue("pages loaded", UiWait.until(() -> {
            for (int tab = 0; tab < 6; tab++) {
                View page = page(list, tab);
                View noData = page == null ? null : page.findViewById(R.id.mIvNoData);
                // Any made page with its mIvNoData view visible fails this round; the wait passes
                // once none is visible.
                if (noData != null && noData.getVisibility() == View.VISIBLE) {
                    return false;
                }
            }
            return true;
        }, 8000));
    }

    /** Taps the tab and waits until its page lists exactly these of the orders (by title). */
    private static void showsOnly(NewOrderListActivity list, int tabId, int tab, String... titles) {
        // The tap comes first because the pager may make the tab's page only after it is selected,
        // so page() can be null for a while.
        Tap.on(list.findViewById(tabId));
        List<String> wanted = Arrays.asList(titles);
        boolean shown = UiWait.until(() -> {
            View page = page(list, tab);
            if (page == null) {
                return false;
            }
            for (String title : TITLES) {
                // Checks both directions for each title. A wanted title that is missing fails this
                // round, and so does a title that is shown but not wanted; for example, wanting
                // only 雪景 fails while 溪山 is still on the page.
                if ((withText(page, title) != null) != wanted.contains(title)) {
                    return false;
                }
            }
            return true;
        }, 8000);
        // The failure message names the tab and the wanted titles, e.g. "tab 2 lists [溪山, 竹影]".
        assertTrue("tab " + tab + " lists " + wanted, shown);
    }

    /** Signs the app in as this phone and opens "我的订单" from the Me tab. */
    private NewOrderListActivity fromMeTab(String phone) {
        Market.appLogin(phone);
        MainActivity main = ProfileJobsTest.meTab();
        View orders = main.findViewById(R.id.order_list);
        // The order_list entry is polled for visibility for up to 5 s before it is tapped.
        assertTrue("Me loaded", UiWait.until(() -> orders.getVisibility() == View.VISIBLE, 5000));
        // Clearing the queue first means getNextStartedActivity returns the intent this tap
        // starts, not one left over from building MainActivity.
        shadowOf(app).clearNextStartedActivities();
        Tap.on(orders);
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(NewOrderListActivity.class.getName(), open.getComponent().getClassName());
        // Robolectric does not launch started activities itself, so the screen is built from the
        // recorded intent with the extras the app sent.
        return Robolectric.buildActivity(NewOrderListActivity.class, open).setup().get();
    }

    /**
     * Me → "我的订单" shows how many orders wait for each step, and each tab lists the orders at that step,
     * bought or sold (all, to pay, to ship, to receive, to settle, to review); other people's orders are not listed.
     */
    @Test
    public void ordersByStep() {
        // Three users take part, a seller, me and another buyer; each session string makes Market
        // calls act as that user.
        String sellerPhone = Market.newPhone();
        String seller = Market.session(sellerPhone);
        String phone = Market.newPhone();
        String me = Market.session(phone);
        String otherPhone = Market.newPhone();
        String other = Market.session(otherPhone);

        Market.order(me, Market.publish(seller, "雪景", 40, 1), 40);
        String toShip = Market.order(me, Market.publish(seller, "溪山", 45, 1), 45);
        String toReceive = Market.order(me, Market.publish(seller, "秋林", 50, 1), 50);
        String toReview = Market.order(me, Market.publish(seller, "春水", 55, 1), 55);
        String reviewed = Market.order(me, Market.publish(seller, "夏荷", 60, 1), 60);
        String cancelled = Market.order(me, Market.publish(seller, "寒塘", 65, 1), 65);
        String sold = Market.order(other, Market.publish(me, "竹影", 70, 1), 70);
        Market.order(other, Market.publish(seller, "松风", 75, 1), 75);
        // 210 covers my four paid orders, 45 + 50 + 55 + 60 = 210; the other buyer gets the 70
        // that 竹影 costs.
        StubServerRunner.SERVER.deposit(phone, 210);
        StubServerRunner.SERVER.deposit(otherPhone, 70);
        for (String order : new String[] {toShip, toReceive, toReview, reviewed}) {
            // pay_info is a JSON object mapping "1" to the amount the server holds for the order,
            // e.g. {"1":"45"} for 溪山.
            Market.call(me, "POST", "order/bail", "order_id", order, "pay_info", "{\"1\":\"" + Market.orderOf(me, order)
                    .get("orderAmount").getAsString() + "\"}");
        }
        Market.call(other, "POST", "order/bail", "order_id", sold, "pay_info", "{\"1\":\"70\"}");
        for (String order : new String[] {toReceive, toReview, reviewed}) {
            // express_no is "SF" followed by the order id, so each shipment carries its own
            // number.
            Market.call(seller, "POST", "order/send", "order_id", order, "express_id", "1", "express_no", "SF" + order);
        }
        Market.call(me, "GET", "order/sign", "order_id", toReview, "action", "1");
        Market.call(me, "GET", "order/sign", "order_id", reviewed, "action", "1");
        Market.call(me, "POST", "order/evaluate", "order_id", reviewed, "star", "5", "content", "好");
        Market.call(me, "POST", "order/cancel", "order_id", cancelled, "reason", "重复");

        NewOrderListActivity list = fromMeTab(phone);
        assertEquals("我的订单", ((TextView) list.findViewById(R.id.tv_title)).getText().toString());
        assertTrue("counts", UiWait.until(() -> "1".contentEquals(((TextView) list.findViewById(R.id.tvBailNumber)).getText()), 5000));
        assertEquals("1", ((TextView) list.findViewById(R.id.tvSendNumber)).getText().toString());
        assertEquals("1", ((TextView) list.findViewById(R.id.tvSignNumber)).getText().toString());
        assertEquals("1", ((TextView) list.findViewById(R.id.tvEvaluateNumber)).getText().toString());
        assertEquals("1", ((TextView) list.findViewById(R.id.tvOverNumber)).getText().toString());

        // Tab 0 lists all seven orders, including the cancelled 寒塘 and the sold 竹影.
        showsOnly(list, R.id.id_tab_all, 0, "雪景", "溪山", "秋林", "春水", "夏荷", "寒塘", "竹影");
        assertNull(withText(page(list, 0), "松风"));
        showsOnly(list, R.id.id_tab_pay, 1, "雪景");
        // Both orders that wait for shipping are listed: my purchase 溪山 and my sale 竹影.
        showsOnly(list, R.id.id_tab_send, 2, "溪山", "竹影");
        showsOnly(list, R.id.id_tab_receive, 3, "秋林");
        // Tab 4 holds 夏荷, which is received and evaluated; tab 5 holds 春水, which is received but
        // not yet evaluated.
        showsOnly(list, R.id.id_tab_balance, 4, "夏荷");
        showsOnly(list, R.id.id_tab_evaluate, 5, "春水");

        // Returns to the pay tab so that the row tapped next is taken from page 1.
        showsOnly(list, R.id.id_tab_pay, 1, "雪景");
        // The title view's parent is tapped as the row.
        Tap.on((View) withText(page(list, 1), "雪景").getParent());
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries the order id under extra_orderid, and the server reports that
        // order as 待付款.
        assertEquals("待付款", Market.orderOf(me, detail.getStringExtra("extra_orderid")).get("statusName").getAsString());
        // The test ends only once no made page shows its no-data view.
        settled(list);
    }

    /**
     * Rule: the seller ships from the "to ship" tab of my orders: a courier and a number are required
     * ("请完善信息！"); once shipped the order leaves the tab, and my orders, opened again, list it as to receive.
     */
    @Test
    public void shipFromToShipTab() {
        String phone = Market.newPhone();
        String me = Market.session(phone);
        String buyerPhone = Market.newPhone();
        String buyer = Market.session(buyerPhone);
        String first = Market.order(buyer, Market.publish(me, "竹影", 70, 1), 70);
        String second = Market.order(buyer, Market.publish(me, "溪山", 45, 1), 45);
        StubServerRunner.SERVER.deposit(buyerPhone, 115);
        Market.call(buyer, "POST", "order/bail", "order_id", first, "pay_info", "{\"1\":\"70\"}");
        Market.call(buyer, "POST", "order/bail", "order_id", second, "pay_info", "{\"1\":\"45\"}");
        // The app signs in as me only after the orders exist, so the list shows my seller's side
        // of both.
        Market.appLogin(phone);

        NewOrderListActivity list = Robolectric.buildActivity(NewOrderListActivity.class, NewOrderListActivity.newIntent(app)).setup().get();
        showsOnly(list, R.id.id_tab_send, 2, "竹影", "溪山");
        View row = (View) withText(page(list, 2), "竹影").getParent();
        assertEquals("发货", ((TextView) row.findViewById(R.id.tvSend)).getText().toString());
        Tap.on(row.findViewById(R.id.tvSend));
        // Waits until the latest dialog exists and contains btn_ok, so the courier dialog's
        // content is in place before fields are read.
        assertTrue("couriers shown", UiWait.until(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok) != null, 5000));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.tv_express_num)).setText("SF778899");
        Tap.on(dialog.findViewById(R.id.btn_ok));
        // Confirming without a courier is refused with a toast, and the dialog stays open.
        assertEquals("请完善信息！", ToastText.latest());
        assertTrue(dialog.isShowing());

        View couriers = dialog.findViewById(R.id.rv_express_companies);
        // The courier list is measured 1080 wide with a height of at most 1920, then laid out at
        // its measured height, so that its rows exist for the lookup by text.
        couriers.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        couriers.layout(0, 0, 1080, couriers.getMeasuredHeight());
        // Picks 顺丰速运 by tapping the rl_item_express view in the row that holds that name.
        Tap.on(((View) withText(couriers, "顺丰速运").getParent()).findViewById(R.id.rl_item_express));
        Tap.on(dialog.findViewById(R.id.btn_ok));
        // The server now reports the shipped order as 待收货; the wait allows up to 5 s.
        assertTrue("shipped", UiWait.until(() -> "待收货".equals(Market.orderOf(me, first).get("statusName").getAsString()), 5000));
        assertTrue("off the tab", UiWait.until(() -> withText(page(list, 2), "竹影") == null, 5000));
        // The buyer's view of the order carries the typed number as sendRemark.
        assertEquals("SF778899", Market.orderOf(buyer, first).get("sendRemark").getAsString());
        // Shipping one order leaves the other order still waiting to ship.
        assertEquals("待发货", Market.orderOf(me, second).get("statusName").getAsString());
        // A fresh activity reloads from the server, where 竹影 now sits under the to-receive tab.
        NewOrderListActivity again = Robolectric.buildActivity(NewOrderListActivity.class, NewOrderListActivity.newIntent(app)).setup().get();
        showsOnly(again, R.id.id_tab_receive, 3, "竹影");
        settled(again);
    }

    /**
     * My orders' rows show what the server holds: two of a work read ×2, and an order for a lot I won reads the
     * lot's year and size (its width and height).
     */
    @Test
    public void rowsShowCountAndLotSize() {
        String seller = Market.session(Market.newPhone());
        String phone = Market.newPhone();
        String me = Market.session(phone);
        // A work of 30 with a stock of 3, so two of it can be ordered.
        String work = Market.publish(seller, "对屏", 30, 3);
        // Orders 2 of the work (object_type 220) for 60, which is 2 × 30; the row later reads ×2.
        Market.call(me, "POST", "order/create", "object_type", "220", "object_id", work, "goods_number", "2", "money", "60",
                "receiver", "王五", "mobile", "13800001111", "address", "上海市南京路1号");
        // The auction times are sent in seconds, so the milliseconds are divided by 1000.
        long now = System.currentTimeMillis() / 1000;
        // The auction started a minute ago and ends 2 s from now, so it ends during the wait
        // below. Its year 2019, width 50 and height 70 come back in the row as "2019 50x70".
        String lot = Market.call(seller, "POST", "auction/create", "title", "册页", "initial_price", "100", "up_range", "10",
                "type", "1", "startTime", String.valueOf(now - 60), "endTime", String.valueOf(now + 2), "year", "2019",
                "width", "50", "height", "70", "img_urls", "[{\"url\":\"auction/lot.jpg\",\"width\":\"600\",\"height\":\"400\"}]")
                .get("data").getAsString();
        // A single bid at the initial price of 100.
        Market.call(me, "POST", "auction/join", "auctionId", lot, "auctionPrice", "100");
        // Polls order/lists with type 1 until it returns two orders: the work and the won lot,
        // whose order appears once the auction has ended.
        assertTrue("lot won", UiWait.until(() -> Market.call(me, "GET", "order/lists", "type", "1")
                .getAsJsonArray("data").size() == 2, 8000));

        NewOrderListActivity list = fromMeTab(phone);
        assertTrue("rows shown", UiWait.until(() -> page(list, 0) != null && withText(page(list, 0), "对屏") != null
                && withText(page(list, 0), "册页") != null, 8000));
        View row = withText(page(list, 0), "对屏");
        // Climbs from the title view to the row's root_view, so that mTvWorkSize is looked up
        // within this row only.
        while (row.getId() != R.id.root_view) {
            row = (View) row.getParent();
        }
        assertEquals("×2", ((TextView) row.findViewById(R.id.mTvWorkSize)).getText().toString());
        row = withText(page(list, 0), "册页");
        while (row.getId() != R.id.root_view) {
            row = (View) row.getParent();
        }
        // The lot's row reads year, then width x height: 2019, 50 and 70.
        assertEquals("2019 50x70", ((TextView) row.findViewById(R.id.mTvWorkSize)).getText().toString());
        settled(list);
    }
}
