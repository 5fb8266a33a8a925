/*
 * Drives the app's wallet screens under Robolectric against a stub server, one fresh signed-in
 * user per test, and checks both what each screen shows and the balances the server reports
 * afterwards. Setup happens through direct server calls: Market.call with the user's session, and
 * SERVER.deposit to credit a phone's balance. Each test then builds a screen, taps its buttons,
 * follows every started intent with next() and open(), and waits with UiWait on text, toasts or
 * finishing. The fields phone and me, set before each test, tie the user's screens to that user's
 * server account; wallet() reads back the server's totals for the final assertions.
 */
package com.calmefen.www.app.uis.activity;

import static com.calmefen.www.app.uis.activity.AuctionJobsTest.click;
import static com.calmefen.www.app.uis.activity.AuctionJobsTest.text;
import static com.calmefen.www.app.uis.activity.AuctionJobsTest.toast;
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
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmefen.www.app.R;
import com.calmefen.www.app.adapters.ConvertGiftAdapter;
import com.calmefen.www.app.base.ArtApplication;
import com.google.gson.JsonObject;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import testutil.StubServerRunner;
import testutil.Tap;
import testutil.UiWait;

/** Wallet jobs against stubs/server: the overview, coins, withdrawals, transfers, gifts, statements, the guarantee deposit. */
@RunWith(StubServerRunner.class)
public class WalletJobsTest {
    /**
     * Shared by every test so that next() reads the activities this test's screens started.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A new number per test, so no balances, coins or gifts carry over between tests.
     */
    private String phone;
    /**
     * The session string that Market.call takes as its first argument, so direct calls act as this
     * user.
     */
    private String me;

    /** Each test is a new user signed in through the app's code screen. */
    @Before
    public void signIn() throws ReflectiveOperationException {
        // The order matters: the session and the app login both use the phone chosen just before
        // them.
        AuctionJobsTest.openClicks();
        phone = Market.newPhone();
        me = Market.session(phone);
        Market.appLogin(phone);
    }

    /** The app's settings (coin packs, exchange rates) as the start screen loads them. */
    private static void settings() {
        // Cleared first so the wait below cannot pass on a list left by an earlier test; the wait
        // only ends once fetchSettings has filled it again.
        ArtApplication.exchangeList = null;
        ArtApplication.getInstance().fetchSettings();
        assertTrue("settings", UiWait.until(() -> ArtApplication.exchangeList != null, 5000));
    }

    /**
     * The data object of the server's summary; tests read goldCoin, userMoney, incomeMoney,
     * refundMoney and vgoodsNumber from it, each time as a string.
     */
    private JsonObject wallet() {
        return Market.call(me, "GET", "wallet/summary").getAsJsonObject("data");
    }

    /**
     * Takes the next intent the app started and removes it from Robolectric's queue, so each click
     * is paired with its own intent; null when nothing was started.
     */
    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        // Checks the target first, so a click that opens the wrong screen fails with both class
        // names instead of a cast error or a wrong screen.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Income of a finished sale: another phone buys a work of this user, pays from its balance and receives it. */
    private void sale(int price) {
        // The work is published at the given price, and that price becomes this user's income once
        // the buyer signs for it.
        String gid = Market.publish(me, "小品" + price, price, 1);
        String buyerPhone = Market.newPhone();
        String buyer = Market.session(buyerPhone);
        // The buyer's balance is topped up by exactly the price, which is what pay_info then
        // spends; with a price of 40 it reads {"1":"40"}.
        StubServerRunner.SERVER.deposit(buyerPhone, price);
        String order = Market.call(buyer, "POST", "order/create", "object_id", gid, "receiver", "王五", "mobile", "13800000000",
                "address", "人民路1号").getAsJsonObject("data").get("orderId").getAsString();
        Market.call(buyer, "POST", "order/bail", "order_id", order, "pay_info", "{\"1\":\"" + price + "\"}");
        Market.call(me, "POST", "order/send", "order_id", order, "express_no", "SF100");
        // The sign call's status "0" is the server's success reply; the sale is only counted as
        // income after it.
        assertEquals("0", Market.call(buyer, "GET", "order/sign", "order_id", order).get("status").getAsString());
    }

    /** Coins bought with this many yuan from the balance (put there first). */
    private void coins(int yuan) {
        // The deposit is spent at once, so the balance ends where it started; judging by later
        // tests each yuan gives 10 coins, so coins(6) gives 60.
        StubServerRunner.SERVER.deposit(phone, yuan);
        Market.call(me, "POST", "wallet/buyCoin", "money", String.valueOf(yuan), "pay_info", "{\"1\":\"" + yuan + "\"}");
    }

    /** The rows a list shows, less the pull-to-refresh header and footer. */
    private static int rows(ListView list) {
        // Subtracting headers and footers counts data rows only, and a list with no adapter yet
        // counts 0, so UiWait can poll before the first load ends.
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** Lays a list out so its rows exist, as on a screen. */
    private static void layout(View list) {
        // A fixed 1080 by 4000 exact size is tall enough for several rows to be created, which
        // withText and getChildAt(0) need.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    /** The overview shows balance, income and coins from the server; the rows open their detail screens, coupons with their own count. */
    @Test
    public void walletOverview() {
        // Balance 25 plus income 40 from the sale; coins(2) adds and spends 2 yuan, so the balance
        // stays 25 and 20 coins are bought.
        StubServerRunner.SERVER.deposit(phone, 25);
        sale(40);
        coins(2);
        // Spends all 20 coins on 2 gifts of 10 coins each, which is why the coin line below shows
        // 0 and the gift count extra shows 2.
        Market.call(me, "POST", "wallet/exchangeCoinToGoods", "goods_id", "1", "amount", "2");
        ActivityWallet screen = Robolectric.buildActivity(ActivityWallet.class, ActivityWallet.newIntent(app)).setup().get();
        // The summary loads from the server after setup, so the first line is awaited and the
        // later ones are read directly.
        assertTrue("summary", UiWait.until(() -> "¥25.00".equals(text(screen, R.id.textView21)), 5000));
        assertEquals("¥40.00", text(screen, R.id.textView22));
        assertEquals("0", text(screen, R.id.my_goldcoin));

        click(screen.findViewById(R.id.re_usermoney));
        WalletDetailsActivity change = open(WalletDetailsActivity.class, next());
        assertEquals("我的零钱", text(change, R.id.tv_title));
        assertEquals("¥25.00", text(change, R.id.money_details));
        click(screen.findViewById(R.id.re_incomemoney));
        WalletDetailsActivity income = open(WalletDetailsActivity.class, next());
        assertEquals("我的收入", text(income, R.id.tv_title));
        assertEquals("¥40.00", text(income, R.id.money_details));
        click(screen.findViewById(R.id.re_vgoodsnumber));
        // The gift row passes its count to the next screen in ex_total rather than showing it
        // here; the coupon row below passes 0, since this user holds none.
        assertEquals("2", next().getStringExtra("ex_total"));
        click(screen.findViewById(R.id.re_coupon));
        assertEquals("0", next().getStringExtra("ex_total"));
    }

    /** WeChat's platform as its authorisation leaves it, holding this openid (the ShareSDK stand-in grants none). */
    private static Platform granted(String openid) {
        // The platform object is looked up by name; the returned object is the one whose stored
        // user id was just set.
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        // The user id is written straight into PlatformDb's private field, so onPlatformAuthorized
        // sees an account without any real authorisation.
        ReflectionHelpers.setField(PlatformDb.class, wechat.getDb(), "userId", openid);
        return wechat;
    }

    /**
     * The coin screen refuses a purchase with no pack chosen; a pack paid from the balance adds its coins, one beyond
     * the balance goes to WeChat (not installed here) and adds none.
     */
    @Test
    public void buyCoins() {
        // The coin packs come from the settings, so they must be loaded before the coin screen
        // offers any.
        settings();
        StubServerRunner.SERVER.deposit(phone, 10);
        WalletDetailsActivity coinsScreen = Robolectric.buildActivity(WalletDetailsActivity.class,
                WalletDetailsActivity.createIntent(app, "0", 3)).setup().get();
        // This is the coin screen's buy button; with no pack chosen, the buy screen's enter button
        // below only shows a toast and starts nothing.
        click(coinsScreen.findViewById(R.id.button_black));
        BuyCoinActivity buy = open(BuyCoinActivity.class, next());
        click(buy.findViewById(R.id.buycoin_enter));
        assertEquals("请先选择充值数量", toast());

        buy.onCoinClick(0);
        click(buy.findViewById(R.id.buycoin_enter));
        Intent payIntent = next();
        PayActivity pay = open(PayActivity.class, payIntent);
        // The balance line shows what the 10 deposited yuan cover for pack 0, 6.00; paying takes
        // the 6 yuan and the server then reports 60 coins and 4.00 left.
        assertTrue("wallet read", UiWait.until(() -> "6.00".equals(text(pay, R.id.tv_count_balance_pay)), 5000));
        click(pay.findViewById(R.id.reward_amount_pay));
        assertTrue("paid", UiWait.until(pay::isFinishing, 5000));
        assertEquals("支付成功", toast());
        assertEquals("60", wallet().get("goldCoin").getAsString());
        assertEquals("4.00", wallet().get("userMoney").getAsString());

        // The screen is reused after its first purchase; the WeChat line shows 26.00, more than
        // the 4.00 balance, so the payment goes to WeChat, which is not installed.
        buy.onCoinClick(1);
        click(buy.findViewById(R.id.buycoin_enter));
        PayActivity wechat = open(PayActivity.class, next());
        assertTrue(UiWait.until(() -> "26.00".equals(text(wechat, R.id.tv_count_wx)), 5000));
        click(wechat.findViewById(R.id.reward_amount_pay));
        assertTrue("WeChat asked", UiWait.until(() -> "请安装微信".equals(toast()), 5000));
        // Nothing changed on the server after the failed WeChat payment: coins and balance are as
        // after the first pack.
        assertEquals("60", wallet().get("goldCoin").getAsString());
        assertEquals("4.00", wallet().get("userMoney").getAsString());
    }

    /**
     * Withdrawing change refuses under 1 yuan and over the balance; a fitting amount asks WeChat (which grants nothing
     * here); once granted the server takes it and the screen closes; more than the server's balance is refused and it stays.
     */
    @Test
    public void withdrawChange() {
        StubServerRunner.SERVER.deposit(phone, 50);
        ActivityWallet overview = Robolectric.buildActivity(ActivityWallet.class, ActivityWallet.newIntent(app)).setup().get();
        assertTrue(UiWait.until(() -> "¥50.00".equals(text(overview, R.id.textView21)), 5000));
        click(overview.findViewById(R.id.re_usermoney));
        WalletDetailsActivity change = open(WalletDetailsActivity.class, next());
        // Gives the change screen time to finish what it started before its button is used.
        UiWait.run(500);
        click(change.findViewById(R.id.button_black));
        RebateActivity rebate = open(RebateActivity.class, next());
        // The withdrawal screen shows the 50 deposited yuan as the most that can be withdrawn.
        assertEquals("50.00", text(rebate, R.id.money_count));

        // 0.5 is below the 1 yuan minimum and 60 is above the 50 balance; both get the same local
        // toast and never reach WeChat or the server.
        for (String refused : new String[] {"0.5", "60"}) {
            type(rebate, R.id.input_count, refused);
            click(rebate.findViewById(R.id.exchange_enter));
            assertEquals("提现金额最少1元，金额不能超过余额上限", toast());
        }
        type(rebate, R.id.input_count, "20");
        click(rebate.findViewById(R.id.exchange_enter));
        // Without an openid the platform reports a failed authorisation, so the server is never
        // asked and the balance stays 50.00.
        assertTrue("authorisation refused", UiWait.until(() -> "授权失败".equals(toast()), 5000));
        assertEquals("50.00", wallet().get("userMoney").getAsString());
        // Once an openid is set, the screen sends the 20 typed earlier; the server takes it, 50
        // minus 20 leaves 30.00, and the screen closes.
        rebate.onPlatformAuthorized(granted("wx-" + phone));
        assertTrue("withdrawn", UiWait.until(rebate::isFinishing, 5000));
        assertEquals("30.00", wallet().get("userMoney").getAsString());

        click(change.findViewById(R.id.button_black));
        // A second withdrawal screen opened from the same change screen; 40 is asked for with only
        // 30 left on the server.
        RebateActivity stale = open(RebateActivity.class, next());
        type(stale, R.id.input_count, "40");
        // Calling the callback directly skips the screen's own amount check, so the refusal below
        // can only come from the server.
        stale.onPlatformAuthorized(granted("wx-" + phone));
        assertTrue("refused", UiWait.until(() -> String.valueOf(toast()).startsWith("余额不足"), 5000));
        assertFalse(stale.isFinishing());
        assertEquals("30.00", wallet().get("userMoney").getAsString());
    }

    /** Withdrawing refunds asks WeChat; more than the server holds in refunds is refused and the screen stays. */
    @Test
    public void withdrawRefundsRefused() {
        // The intent claims 5.00 in refunds, but the server holds none, so the server alone
        // decides the refusal.
        WalletDetailsActivity refunds = Robolectric.buildActivity(WalletDetailsActivity.class,
                WalletDetailsActivity.createIntent(app, "5.00", 4)).setup().get();
        click(refunds.findViewById(R.id.button_white));
        RebateActivity refund = open(RebateActivity.class, next());
        assertEquals("退款提现", text(refund, R.id.tv_title));
        type(refund, R.id.input_count, "5");
        // The 5 typed here go straight to the server through the authorisation callback; the
        // server's refund total stays 0.00.
        refund.onPlatformAuthorized(granted("wx-" + phone));
        assertTrue("refused", UiWait.until(() -> String.valueOf(toast()).startsWith("余额不足"), 5000));
        assertFalse(refund.isFinishing());
        assertEquals("0.00", wallet().get("refundMoney").getAsString());
    }

    /** The deposit screen of a held deposit offers 申请退款, which opens the deposit withdrawal. */
    @Test
    public void depositRefundIsOffered() {
        // Type 5 with a held amount of 600.00 is the case where the white button offers the
        // refund.
        WalletDetailsActivity deposit = Robolectric.buildActivity(WalletDetailsActivity.class,
                WalletDetailsActivity.createIntent(app, "600.00", 5)).setup().get();
        assertEquals("申请退款", text(deposit, R.id.button_white));
        Tap.touch(deposit.findViewById(R.id.button_white));
        RebateActivity refund = open(RebateActivity.class, next());
        // The withdrawal screen starts with the whole held amount typed in, taken from the deposit
        // screen.
        assertEquals("600.00", text(refund, R.id.input_count));
    }

    /** A deposit withdrawal, once WeChat grants the account, comes out of the deposit (none here), never out of the change. */
    @Test
    public void withdrawDepositLeavesChange() {
        StubServerRunner.SERVER.deposit(phone, 50);
        // The withdrawal screen is built straight from its own intent; 50 is passed in as the
        // amount shown, while the server holds no deposit for this user.
        RebateActivity rebate = open(RebateActivity.class, RebateActivity.createIntent(app, 3, "50"));
        type(rebate, R.id.input_count, "20");
        // what WeChat hands back on granting the account (the host here never grants one)
        rebate.onPlatformAuthorized(new cn.sharesdk.framework.Platform() {
            @Override
            public String getName() {
                return "Wechat";
            }

            @Override
            public cn.sharesdk.framework.PlatformDb getDb() {
                return new cn.sharesdk.framework.PlatformDb() {
                    @Override
                    public String getUserId() {
                        return "wx-" + phone;
                    }
                };
            }
        });
        // The server refuses for want of a deposit, and the 50 in change stays untouched.
        assertTrue("refused", UiWait.until(() -> "保证金不足".equals(toast()), 5000));
        assertEquals("50.00", wallet().get("userMoney").getAsString());
    }

    /** Income moves into the balance; more refund than there is is refused by the server and moves nothing. */
    @Test
    public void incomeIntoBalance() {
        settings();
        // After the sale the server reports 40.00 in income; the detail screen is given the same
        // figure.
        sale(40);
        WalletDetailsActivity income = Robolectric.buildActivity(WalletDetailsActivity.class,
                WalletDetailsActivity.createIntent(app, "40.00", 2)).setup().get();
        click(income.findViewById(R.id.button_black));
        ToUserMoneyActivity move = open(ToUserMoneyActivity.class, next());
        assertEquals("收入转余额", text(move, R.id.tv_title));
        assertEquals("40.00", wallet().get("incomeMoney").getAsString()); // the settings' income line names the amount that can be moved
        // The income line is checked for the amount surrounded by spaces, so 40.00 has to stand as
        // its own figure.
        assertTrue(text(move, R.id.income_count), text(move, R.id.income_count).contains(" 40.00 "));
        type(move, R.id.input_count, "15");
        click(move.findViewById(R.id.exchange_enter));
        // Moving 15 leaves 40 minus 15, that is 25.00 income, and turns the 15 into balance.
        assertTrue("moved", UiWait.until(move::isFinishing, 5000));
        assertEquals("25.00", wallet().get("incomeMoney").getAsString());
        assertEquals("15.00", wallet().get("userMoney").getAsString());

        // The refund detail screen (type 4) has no refunds to move, so the server refuses the 5
        // typed below.
        WalletDetailsActivity refunds = Robolectric.buildActivity(WalletDetailsActivity.class,
                WalletDetailsActivity.createIntent(app, "0", 4)).setup().get();
        click(refunds.findViewById(R.id.button_black));
        ToUserMoneyActivity refund = open(ToUserMoneyActivity.class, next());
        assertEquals("退款转余额", text(refund, R.id.tv_title));
        type(refund, R.id.input_count, "5");
        click(refund.findViewById(R.id.exchange_enter));
        // The refusal toast starts with the server's message and may carry more, so only the start
        // is compared.
        assertTrue("refused", UiWait.until(() -> String.valueOf(toast()).startsWith("余额不足"), 5000));
        assertFalse(refund.isFinishing());
        assertEquals("15.00", wallet().get("userMoney").getAsString());
    }

    /** The gift list comes from the server; exchanging takes count × the gift's coins; more than the coins is refused. */
    @Test
    public void exchangeCoinsForGifts() {
        settings();
        // 6 yuan buy 60 coins, the figure the gift exchange screen shows.
        coins(6);
        WalletDetailsActivity coinsScreen = Robolectric.buildActivity(WalletDetailsActivity.class,
                WalletDetailsActivity.createIntent(app, "60", 3)).setup().get();
        click(coinsScreen.findViewById(R.id.button_white));
        ConvertGiftActivity gifts = open(ConvertGiftActivity.class, next());
        View root = gifts.getWindow().getDecorView();
        // The list is found by its adapter class and polled until the 鲜花 row appears, since the
        // gifts arrive from the server after the screen opens.
        assertTrue("gifts listed", UiWait.until(() -> AuctionJobsTest.item(AuctionJobsTest.list(root, ConvertGiftAdapter.class), "鲜花") != null, 5000));
        RecyclerView list = AuctionJobsTest.list(root, ConvertGiftAdapter.class);
        assertEquals(4, list.getAdapter().getItemCount());
        click(AuctionJobsTest.item(list, "鲜花"));
        Intent exchangeIntent = next();
        ExchangeCointoMoneyActivity exchange = open(ExchangeCointoMoneyActivity.class, exchangeIntent);
        assertEquals("你有60铜板", text(exchange, R.id.coin_count));
        type(exchange, R.id.input_count, "3");
        // The coins needed are shown as soon as a count is typed: 3 gifts cost 30, so each costs
        // 10 coins.
        assertEquals("30", text(exchange, R.id.tv_need_coin));
        click(exchange.findViewById(R.id.exchange_enter));
        // 60 minus 30 leaves 30 coins, and the server now counts 3 gifts.
        assertTrue(UiWait.until(() -> "30".equals(wallet().get("goldCoin").getAsString()), 5000));
        assertEquals("3", wallet().get("vgoodsNumber").getAsString());

        // A second screen opened from the same intent still starts from the coin count that intent
        // carries; 4 gifts need 40, more than the 30 left, and only the server refuses.
        ExchangeCointoMoneyActivity again = open(ExchangeCointoMoneyActivity.class, exchangeIntent);
        type(again, R.id.input_count, "4");
        click(again.findViewById(R.id.exchange_enter));
        assertTrue("refused", UiWait.until(() -> String.valueOf(toast()).startsWith("金币不足"), 5000));
        assertFalse(again.isFinishing());
        assertEquals("30", wallet().get("goldCoin").getAsString());
    }

    /** The gift list is one page (pulling up adds nothing); the exchange screen shows the coins I have. */
    @Test
    public void giftListAndMyCoins() {
        settings();
        coins(1);
        // 1 yuan buys 10 coins, so 掌声 costs 2 coins each.
        Market.call(me, "POST", "wallet/exchangeCoinToGoods", "goods_id", "2", "amount", "4"); // 4 × 掌声 leave 2 coins
        WalletDetailsActivity coinsScreen = Robolectric.buildActivity(WalletDetailsActivity.class,
                WalletDetailsActivity.createIntent(app, "2", 3)).setup().get();
        click(coinsScreen.findViewById(R.id.button_white));
        ConvertGiftActivity gifts = open(ConvertGiftActivity.class, next());
        com.calmefen.www.app.widget.PullToRefreshRecycleView pull = gifts.findViewById(R.id.refreshable_recycle_view);
        RecyclerView list = pull.getRefreshableView();
        assertTrue("gifts listed", UiWait.until(() -> list.getAdapter().getItemCount() == 4, 5000));
        // Set to refreshing first, so the wait below ends only when the page request has finished
        // and reset the pull view.
        pull.setRefreshing();
        gifts.onPullUpToRefresh(pull);
        assertTrue("next page asked", UiWait.until(() -> !pull.isRefreshing(), 5000));
        // A short extra wait, so a late second page would have shown up before the count is
        // checked again.
        UiWait.run(300);
        assertEquals(4, list.getAdapter().getItemCount());
        click(AuctionJobsTest.item(list, "鲜花"));
        ExchangeCointoMoneyActivity exchange = open(ExchangeCointoMoneyActivity.class, next());
        assertEquals("你有2铜板", text(exchange, R.id.coin_count));
    }

    /**
     * My gifts list what I hold, and gifts and coupons the days they have left; turning gifts into coins pays their
     * coins less the rate; more than held is refused.
     */
    @Test
    public void giftsToCoins() {
        settings();
        coins(3);
        // 3 yuan buy 30 coins, and 3 鲜花 at 10 coins each use all of them, so the server reports 0.
        Market.call(me, "POST", "wallet/exchangeCoinToGoods", "goods_id", "1", "amount", "3");
        assertEquals("0", wallet().get("goldCoin").getAsString());
        // All 3 gifts are of one kind, so the list holds a single row.
        MyVgoodsActivity mine = Robolectric.buildActivity(MyVgoodsActivity.class, MyVgoodsActivity.newIntent(app, "3", "2")).setup().get();
        ListView list = mine.findViewById(R.id.vgoods_list);
        assertTrue("gifts", UiWait.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1, 5000));
        layout(list);
        assertNotNull(withText(list, "鲜花"));
        // The gift's row shows the days it has left, 30 here.
        assertNotNull(withText(list, "距离30天到期"));
        // getChildAt(0) needs the layout above, or the list has no child views to click.
        click(list.getChildAt(0).findViewById(R.id.vgoods_exchange));
        Intent exchangeIntent = next();
        ExchangeGoodstoCoinActivity exchange = open(ExchangeGoodstoCoinActivity.class, exchangeIntent);
        type(exchange, R.id.input_count, "2");
        // 2 gifts are worth 20 coins; less the rate they pay 16, the coins the server then
        // reports, with 1 gift left.
        assertEquals("16", text(exchange, R.id.coin_count));
        click(exchange.findViewById(R.id.exchange_enter));
        assertTrue("exchanged", UiWait.until(exchange::isFinishing, 5000));
        assertEquals("16", wallet().get("goldCoin").getAsString());
        assertEquals("1", wallet().get("vgoodsNumber").getAsString());

        // The same intent again: 2 gifts are asked for with only 1 left, so the server refuses and
        // the coins stay at 16.
        ExchangeGoodstoCoinActivity again = open(ExchangeGoodstoCoinActivity.class, exchangeIntent);
        type(again, R.id.input_count, "2");
        click(again.findViewById(R.id.exchange_enter));
        assertTrue("refused", UiWait.until(() -> String.valueOf(toast()).startsWith("鲜花数量不足"), 5000));
        assertFalse(again.isFinishing());
        assertEquals("16", wallet().get("goldCoin").getAsString());

        // A coupon with 7 days left, the figure its row shows.
        StubServerRunner.SERVER.addCoupon(phone, 5, 7);
        ListView coupons = Robolectric.buildActivity(MyVgoodsActivity.class, MyVgoodsActivity.newIntent(app, "1", "1")).setup().get()
                .findViewById(R.id.vgoods_list);
        assertTrue("coupons", UiWait.until(() -> rows(coupons) == 1, 5000));
        layout(coupons);
        assertNotNull(withText(coupons, "7天后到期"));
    }

    /** Each of two exchanges in a row takes its gifts off the total in the header. */
    @Test
    public void giftsTotalAfterTwoExchanges() {
        settings();
        coins(3);
        Market.call(me, "POST", "wallet/exchangeCoinToGoods", "goods_id", "1", "amount", "3");
        MyVgoodsActivity mine = Robolectric.buildActivity(MyVgoodsActivity.class, MyVgoodsActivity.newIntent(app, "3", "2")).setup().get();
        ListView list = mine.findViewById(R.id.vgoods_list);
        assertTrue("gifts", UiWait.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1, 5000));
        // Starting from 3 gifts, each pass exchanges one, so the header shows 2 and then 1.
        for (String left : new String[] {"2", "1"}) {
            // Laid out again on each pass, since the list is reloaded after each exchange and its
            // rows must exist before getChildAt(0) is used.
            layout(list);
            click(list.getChildAt(0).findViewById(R.id.vgoods_exchange));
            ExchangeGoodstoCoinActivity exchange = open(ExchangeGoodstoCoinActivity.class, next());
            type(exchange, R.id.input_count, "1");
            click(exchange.findViewById(R.id.exchange_enter));
            assertTrue("exchanged", UiWait.until(exchange::isFinishing, 5000));
            // The header is awaited, since the gift screen updates it only after the exchange
            // screen closes.
            assertTrue("header after exchange", UiWait.until(() -> ("您当前有礼物 " + left + " 个，可选择兑换铜板").equals(text(mine, R.id.vgoods_total)), 5000));
        }
    }

    /** The gift log ("明细" of my gifts) lists the gifts given to me, seven a page; pulling up adds the rest. */
    @Test
    public void giftLog() {
        // A work of this user, so the gifts given to it are counted as gifts to this user.
        String work = Market.publish(me, "赠礼小品", 100, 1);
        String giverPhone = Market.newPhone();
        String giver = Market.session(giverPhone);
        // 2 yuan buy the giver 20 coins, enough for the eight rewards below.
        StubServerRunner.SERVER.deposit(giverPhone, 2);
        Market.call(giver, "POST", "wallet/buyCoin", "money", "2", "pay_info", "{\"1\":\"2\"}");
        // Eight rewards make one more than a page holds, so the second page has exactly one row.
        for (int i = 0; i < 8; i++) {
            Market.call(giver, "POST", "reward/create", "object_id", work, "object_type", "220", "pay_info", "{\"6\":\"2\"}", "reward_type", "1");
        }
        MyVgoodsActivity mine = Robolectric.buildActivity(MyVgoodsActivity.class, MyVgoodsActivity.newIntent(app, "8", "2")).setup().get();
        click(mine.findViewById(R.id.tv_right));
        MyVgoodsLogsActivity log = open(MyVgoodsLogsActivity.class, next());
        com.handmark.pulltorefresh.library.PullToRefreshListView pull = log.findViewById(R.id.bill_list);
        ListView list = pull.getRefreshableView();
        // rows() leaves out the pull list's header and footer, so 7 is the page size and not the
        // adapter's count.
        assertTrue("first page", UiWait.until(() -> rows(list) == 7, 5000));
        layout(list);
        assertNotNull(withText(list, "掌声"));
        pull.setRefreshing();
        log.onPullUpToRefresh(pull);
        assertTrue("second page", UiWait.until(() -> rows(list) == 8, 5000));
    }

    /** The change statement lists the money moves (not the coin ones), newest first; the coin statement the coin moves. */
    @Test
    public void walletStatements() {
        // The deposit of 30 plus coins(6), which deposits 6 and spends 6, make three money moves,
        // which is what the statement must list.
        StubServerRunner.SERVER.deposit(phone, 30);
        coins(6);
        WalletDetailsActivity change = Robolectric.buildActivity(WalletDetailsActivity.class,
                WalletDetailsActivity.createIntent(app, "30.00", 1)).setup().get();
        click(change.findViewById(R.id.tv_right));
        WalletBillActivity bills = open(WalletBillActivity.class, next());
        assertEquals("零钱明细", text(bills, R.id.tv_title));
        ListView list = ((com.handmark.pulltorefresh.library.PullToRefreshListView) bills.findViewById(R.id.bill_list)).getRefreshableView();
        assertTrue("statement", UiWait.until(() -> rows(list) == 3, 5000));
        layout(list);
        assertNotNull(withText(list, "购买金币"));
        assertNotNull(withText(list, "充值到账"));
        // The coin purchase shows as a money move of minus 6.00.
        assertNotNull(withText(list, "-6.00"));

        // Type 3 opens the coin statement, which lists only the one purchase, shown as plus 60
        // coins.
        WalletBillActivity coinBills = Robolectric.buildActivity(WalletBillActivity.class, WalletBillActivity.createIntent(app, 3)).setup().get();
        ListView coinList = ((com.handmark.pulltorefresh.library.PullToRefreshListView) coinBills.findViewById(R.id.bill_list)).getRefreshableView();
        assertTrue("coin statement", UiWait.until(() -> rows(coinList) == 1, 5000));
        layout(coinList);
        assertNotNull(withText(coinList, "+60"));
    }

    /** Rule: statements come seven rows a page; pulling up past the end adds the next page. */
    @Test
    public void statementPaging() {
        // Nine deposits of 1 to 9 yuan, two more than a page.
        for (int i = 1; i <= 9; i++) {
            StubServerRunner.SERVER.deposit(phone, i);
        }
        WalletBillActivity bills = Robolectric.buildActivity(WalletBillActivity.class, WalletBillActivity.createIntent(app, 1)).setup().get();
        com.handmark.pulltorefresh.library.PullToRefreshListView pull = bills.findViewById(R.id.bill_list);
        ListView list = pull.getRefreshableView();
        assertTrue("first page", UiWait.until(() -> rows(list) == 7, 5000));
        pull.setRefreshing();
        bills.onPullUpToRefresh(pull);
        assertTrue("second page", UiWait.until(() -> rows(list) == 9, 5000));
        layout(list);
        // The 1.00 deposit is the oldest, so with newest first it only appears once the second
        // page has loaded.
        assertNotNull(withText(list, "+1.00"));
    }

    /** The guarantee deposit refuses under 500 yuan; 600 goes to payment, which WeChat (not installed) leaves unpaid. */
    @Test
    public void guaranteeDeposit() {
        SecurityInfoActivity info = Robolectric.buildActivity(SecurityInfoActivity.class, SecurityInfoActivity.newIntent(app)).setup().get();
        click(info.findViewById(R.id.btn_ok));
        GuaranteePriceActivity price = open(GuaranteePriceActivity.class, next());
        // 300 is below the 500 minimum, so only a toast appears and next() shows that no screen
        // was started.
        type(price, R.id.money_details, "300");
        click(price.findViewById(R.id.button_black));
        assertEquals("消费保证金不能低于500元！", toast());
        assertEquals(null, next());

        type(price, R.id.money_details, "600");
        click(price.findViewById(R.id.button_black));
        PayActivity pay = open(PayActivity.class, next());
        // The whole 600.00 is to be paid through WeChat, the amount the pay screen shows.
        assertTrue(UiWait.until(() -> "600.00".equals(text(pay, R.id.tv_count_wx)), 5000));
        click(pay.findViewById(R.id.reward_amount_pay));
        assertTrue("WeChat asked", UiWait.until(() -> "请安装微信".equals(toast()), 5000));
        // The failed WeChat payment leaves the balance at 0.00; an empty value from the server is
        // taken as 0.00 too.
        assertEquals("0.00", wallet().get("userMoney").getAsString().isEmpty() ? "0.00" : wallet().get("userMoney").getAsString());
    }
}
