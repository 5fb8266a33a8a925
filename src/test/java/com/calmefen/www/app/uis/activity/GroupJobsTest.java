/*
 * Drives the group screens under Robolectric against a stub server. Each test signs in a fresh
 * user, publishes groups on the server through Market.call, and opens SignUpGroupAsDialog,
 * PayActivity, InvitationActivity or RemoveGroupSignActivity with the intents their callers build.
 * It then checks the result by reading group/info again. Screens opened through open or groupList
 * are kept in opened, so closeScreens can tear down each one still alive once pending requests are
 * answered. Server replies arrive asynchronously, so every check polls with UiWait.until under a
 * timeout.
 */
package com.calmefen.www.app.uis.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testutil.Views.withText;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.calmefen.www.app.R;
import com.calmefen.www.app.mvp.entity.CchatEntity;
import com.calmefen.www.app.uis.fragment.CchatListFragment;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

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

import api.AccountApi;
import app.network.RetrofitClient;
import testutil.StubServerRunner;
import testutil.Tap;
import testutil.ToastText;
import testutil.UiWait;

/** Groups (圈子) joined free or paid, listed, and administered by their owner, against stubs/server. */
@RunWith(StubServerRunner.class)
public class GroupJobsTest {
    /**
     * Used to build intents and, through shadowOf, to read which activity the app started last.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Controllers of every screen this test opened; closeScreens destroys those that have not
     * already finished and been destroyed.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    /**
     * The signed-in user's number, needed again when the test deposits money for that user.
     */
    private String phone;
    /**
     * The session cookie that this user's direct server calls pass to Market.call.
     */
    private String me;

    /** Each test is a new user signed in through the app's code screen. */
    @Before
    public void signIn() {
        // A new number per test, so no test inherits another's memberships or balance.
        phone = Market.newPhone();
        me = Market.session(phone);
        // Signs the app's own screens in with the same phone, while me carries the test's direct
        // calls.
        Market.appLogin(phone);
    }

    @After
    public void closeScreens() {
        // Gives outstanding requests up to 5000 ms to finish before the screens under them are
        // torn down.
        UiWait.requestsAnswered(5000);
        for (ActivityController<?> c : opened) {
            // A dialog that closed itself on the server's reply may already be destroyed, so it is
            // skipped here.
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // The intent must name the class being built. For example, the intent taken from next()
        // has to target PayActivity before it is opened as one.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup runs the full start-up through resume, so views and first requests exist on
        // return.
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        return c.get();
    }

    private Intent next() {
        // Takes the next queued intent the app started, so each started intent is read once.
        return shadowOf(app).getNextStartedActivity();
    }

    /** A group published on the server by the user of this session; returns its chat id (imid). */
    private static String publishGroup(String cookie, String title, String payment, String uids) {
        // uids lists members put in at publish, which signUpTwiceIsRefused and
        // refusedRemovalKeepsScreen rely on. The content is the title plus the suffix the dialog
        // test expects in content_text.
        JsonObject reply = Market.call(cookie, "GET", "group/publish", "title", title, "payment", payment,
                "content", title + "：欢迎加入", "img_url", "", "uids", uids);
        // Status "0" marks success; on failure the whole reply becomes the assertion message.
        assertEquals(reply.toString(), "0", reply.get("status").getAsString());
        return reply.get("data").getAsString();
    }

    /** The group as this session sees it on the server. */
    private static CchatEntity group(String cookie, String imid) {
        // Parses only the data member and is fetched fresh on each call, so polling loops see
        // changes made on the server.
        return new Gson().fromJson(Market.call(cookie, "POST", "group/info", "imid", imid).get("data"), CchatEntity.class);
    }

    private static Set<String> members(CchatEntity group) {
        // A set of uids, so comparisons with expected members ignore list order.
        Set<String> uids = new HashSet<>();
        for (CchatEntity.SignupUserBean u : group.getSignupUsers()) {
            uids.add(u.getUid());
        }
        return uids;
    }

    private Intent signUpIntent(CchatEntity group) {
        // The dialog needs both ids: group_id carries the chat id and art_group_id the group's own
        // id.
        return new Intent(app, SignUpGroupAsDialog.class).putExtra("group_id", group.getChatId()).putExtra("art_group_id", group.getId());
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The group list (CchatListFragment) in a screen of its own. */
    private PullToRefreshListView groupList() {
        // A bare FragmentActivity hosts the fragment, which is added in place of its content view.
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        opened.add(host);
        // commitNow makes the fragment's view exist before the findViewById below.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new CchatListFragment()).commitNow();
        PullToRefreshListView pull = host.get().findViewById(R.id.event_pull_list);
        // Waits up to 5 s for the first load to put an adapter with rows in place.
        assertTrue("groups listed", UiWait.until(() -> pull.getRefreshableView().getAdapter() != null
                && pull.getRefreshableView().getAdapter().getCount() > 1, 5000));
        return pull;
    }

    /** The row showing this group, pulling up for further pages as a user does until it shows. */
    private static View row(PullToRefreshListView pull, String title) {
        ListView list = pull.getRefreshableView();
        // At most 10 pulls; the assertion error follows only after all of them have failed to show
        // the title.
        for (int pulls = 0; pulls < 10; pulls++) {
            ListAdapter rows = list.getAdapter();
            for (int i = 0; i < rows.getCount(); i++) {
                // A null convertView makes the adapter build a fresh row for each position,
                // whether or not that row is on screen.
                View row = rows.getView(i, null, list);
                if (withText(row, title) != null) {
                    return row;
                }
            }
            // The count is taken before the pull so the wait can see the list grow. If no page
            // arrives within 3 s, the loop simply searches and pulls again.
            int count = rows.getCount();
            Tap.pullUp(pull);
            UiWait.until(() -> list.getAdapter().getCount() > count, 3000);
        }
        throw new AssertionError("no group " + title + " in the list");
    }

    private static int avatars(View row) {
        // Counts how many of the six avatar slots are visible. The free group shows 1 right after
        // publish (the owner only) and 2 after this user joins.
        int shown = 0;
        for (int id : new int[] {R.id.img_1, R.id.img_2, R.id.img_3, R.id.img_4, R.id.img_5, R.id.img_6}) {
            shown += row.findViewById(id).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return shown;
    }

    /**
     * The group list shows the groups; a free group is joined from its sign-up dialog and the list reloads with
     * the new member; a paid group with no balance goes to payment (WeChat never pays, so it stays not joined), and with
     * the money in the wallet it is joined from the balance.
     */
    @Test
    public void joinFreeAndPaidGroups() {
        // The groups belong to another user, so me is in neither of them yet.
        String owner = Market.session(Market.newPhone());
        // A suffix from nanoTime modulo 100000 keeps titles apart between runs on the same server,
        // so row() finds this test's group.
        String free = "临帖" + System.nanoTime() % 100000;
        String paid = "写生" + System.nanoTime() % 100000;
        CchatEntity freeGroup = group(me, publishGroup(owner, free, "0", ""));
        CchatEntity paidGroup = group(me, publishGroup(owner, paid, "20", ""));

        PullToRefreshListView list = groupList();
        assertEquals(1, avatars(row(list, free)));

        SignUpGroupAsDialog dialog = open(SignUpGroupAsDialog.class, signUpIntent(freeGroup));
        assertTrue("group shown", UiWait.until(() -> text(dialog, R.id.group_name).equals(free), 5000));
        assertEquals(free + "：欢迎加入", text(dialog, R.id.content_text));
        Tap.on(dialog.findViewById(R.id.txt_sign_up));
        // The dialog finishes only once the server has answered the sign-up.
        assertTrue("closed on the server's reply", UiWait.until(dialog::isFinishing, 5000));
        assertTrue("joined", UiWait.until(() -> members(group(me, freeGroup.getChatId())).contains(Market.uid(me)), 5000));
        // Both conditions must hold: the reloaded row shows two avatars, and then no request is
        // left pending before the next dialog opens.
        assertTrue("list reloaded", UiWait.until(() -> avatars(row(list, free)) == 2, 5000) && UiWait.requestsAnswered(5000));

        SignUpGroupAsDialog paidDialog = open(SignUpGroupAsDialog.class, signUpIntent(paidGroup));
        assertTrue(UiWait.until(() -> text(paidDialog, R.id.pay_text).equals("20.00"), 5000));
        Tap.on(paidDialog.findViewById(R.id.txt_sign_up));
        // With no balance, a toast appears and the app starts the payment screen instead of
        // joining.
        assertEquals("您的余额不足，请支付", ToastText.latest());
        Intent payIntent = next();
        // The pay type and object id are read from the started intent. A missing type extra falls
        // back to 0 and fails here.
        assertEquals(1104, payIntent.getIntExtra("extta_pay_type", 0));
        assertEquals(paidGroup.getId(), payIntent.getStringExtra("extta_pay_object_Id"));
        PayActivity pay = open(PayActivity.class, payIntent);
        assertTrue(UiWait.until(() -> text(pay, R.id.tv_count_wx).contains("20.00"), 5000));
        Tap.on(pay.findViewById(R.id.reward_amount_pay));
        assertTrue(UiWait.until(() -> "请安装微信".equals(ToastText.latest()), 5000));
        // After the payment fails, the server still reports the group as not joined.
        assertEquals("0", group(me, paidGroup.getChatId()).getIsSignup());

        // Exactly the price of 20 is deposited, so the 0.00 balance checked at the end shows the
        // whole price was taken from the wallet.
        assertTrue(StubServerRunner.SERVER.deposit(phone, 20));
        SignUpGroupAsDialog again = open(SignUpGroupAsDialog.class, signUpIntent(paidGroup));
        assertTrue(UiWait.until(() -> text(again, R.id.pay_text).equals("20.00"), 5000));
        Tap.on(again.findViewById(R.id.txt_sign_up));
        assertTrue("joined from the balance", UiWait.until(() -> "1".equals(group(me, paidGroup.getChatId()).getIsSignup()), 5000));
        assertEquals("0.00", Market.call(me, "GET", "wallet/summary").getAsJsonObject("data").get("userMoney").getAsString());
    }

    /**
     * The owner adds two of the people they follow to their group (the members already in it have no tick box),
     * then removes one of them again.
     */
    @Test
    public void inviteAndRemoveMembers() {
        List<String> friends = new ArrayList<>();
        for (String name : new String[] {"甲友", "乙友"}) {
            String friend = Market.session(Market.newPhone());
            Market.call(friend, "POST", "account/editInfo", "nickname", name);
            friends.add(Market.uid(friend));
            // me follows each friend, which is what puts them on the invitation screen.
            Market.call(me, "GET", "friends/follow", "to_user_id", Market.uid(friend));
        }
        String title = "版画社" + System.nanoTime() % 100000;
        // Published by me, so at first the only member is me.
        CchatEntity group = group(me, publishGroup(me, title, "0", ""));

        Intent invite = new Intent(app, InvitationActivity.class).putExtra("extras_uid", Market.uid(me))
                .putExtra("extras_groupid", group.getId()).putExtra("extras_chatid", group.getChatId())
                .putExtra("extras_users", new ArrayList<>(group.getSignupUsers()));
        InvitationActivity screen = open(InvitationActivity.class, invite);
        ListView people = ((PullToRefreshListView) screen.findViewById(R.id.myconern_list)).getRefreshableView();
        // The count is the two follows plus two extra rows; the people sit at positions 1 and 2,
        // which the loop below taps.
        assertTrue("follows listed", UiWait.until(() -> people.getAdapter() != null && people.getAdapter().getCount() == 2 + 2, 5000));
        // Confirming with nothing ticked must leave the screen open.
        Tap.on(screen.findViewById(R.id.tv_right));
        assertFalse("nothing picked, nothing sent", screen.isFinishing());
        for (int i = 1; i <= 2; i++) {
            Tap.on(people.getAdapter().getView(i, null, people).findViewById(R.id.re_follow_item));
        }
        Tap.on(screen.findViewById(R.id.tv_right));
        assertTrue(UiWait.until(screen::isFinishing, 5000));
        Set<String> all = new HashSet<>(friends);
        all.add(Market.uid(me));
        // Expected members are me plus both friends, compared as sets.
        assertTrue("both added", UiWait.until(() -> members(group(me, group.getChatId())).equals(all), 5000));

        CchatEntity full = group(me, group.getChatId());
        Intent remove = new Intent(app, RemoveGroupSignActivity.class).putExtra("extras_groupid", full.getId())
                .putExtra("extras_users", new ArrayList<>(full.getSignupUsers()));
        RemoveGroupSignActivity admin = open(RemoveGroupSignActivity.class, remove);
        ListView rows = ((PullToRefreshListView) admin.findViewById(R.id.myconern_list)).getRefreshableView();
        // Three members plus the same two extra rows.
        assertEquals(3 + 2, rows.getAdapter().getCount());
        int mine = -1;
        int first = -1;
        // The server's member order is not fixed, so the owner's row and the first friend's row
        // are found by uid among positions 1 to 3.
        for (int i = 1; i <= 3; i++) {
            String uid = ((CchatEntity.SignupUserBean) rows.getAdapter().getItem(i)).getUid();
            mine = uid.equals(Market.uid(me)) ? i : mine;
            first = uid.equals(friends.get(0)) ? i : first;
        }
        assertEquals("no tick box for the owner", View.GONE,
                rows.getAdapter().getView(mine, null, rows).findViewById(R.id.re_follow_item).getVisibility());
        Tap.on(rows.getAdapter().getView(first, null, rows).findViewById(R.id.re_follow_item));
        Tap.on(admin.findViewById(R.id.tv_right));
        assertTrue("closed on the server's reply", UiWait.until(admin::isFinishing, 5000));
        Set<String> left = new HashSet<>(all);
        left.remove(friends.get(0));
        assertTrue("removed", UiWait.until(() -> members(group(me, group.getChatId())).equals(left), 5000));
    }

    /** A removal the server refuses (the owner's session has ended meanwhile) leaves the screen open and the member in the group. */
    @Test
    public void refusedRemovalKeepsScreen() {
        // The friend is made a member at publish through the uids argument.
        String friend = Market.uid(Market.session(Market.newPhone()));
        CchatEntity group = group(me, publishGroup(me, "篆刻社" + System.nanoTime() % 100000, "0", friend));
        Intent remove = new Intent(app, RemoveGroupSignActivity.class).putExtra("extras_groupid", group.getId())
                .putExtra("extras_users", new ArrayList<>(group.getSignupUsers()));
        RemoveGroupSignActivity admin = open(RemoveGroupSignActivity.class, remove);
        ListView rows = ((PullToRefreshListView) admin.findViewById(R.id.myconern_list)).getRefreshableView();
        int row = 1;
        // Scans from the first member row until the friend's uid turns up.
        while (!friend.equals(((CchatEntity.SignupUserBean) rows.getAdapter().getItem(row)).getUid())) {
            row++;
        }
        // Logs out through the app's client, so the removal request goes out without a valid
        // session; the later group(me, …) read still uses the test's own cookie.
        RetrofitClient.create(AccountApi.class).logout().blockingFirst();
        Tap.on(rows.getAdapter().getView(row, null, rows).findViewById(R.id.re_follow_item));
        Tap.on(admin.findViewById(R.id.tv_right));
        // String.valueOf lets the check run while no toast has been shown yet.
        assertTrue("refused", UiWait.until(() -> String.valueOf(ToastText.latest()).startsWith("请先登录"), 5000));
        assertFalse("still open", admin.isFinishing());
        assertTrue(members(group(me, group.getChatId())).contains(friend));
    }

    /** Signing up again to a group one is already in is refused with the server's message; the dialog stays open and the members stay as they were. */
    @Test
    public void signUpTwiceIsRefused() {
        // Another user publishes with me in uids, so me is already a member; the assertion below
        // confirms it.
        CchatEntity group = group(me, publishGroup(Market.session(Market.newPhone()), "速写" + System.nanoTime() % 100000, "0", Market.uid(me)));
        assertEquals("1", group.getIsSignup());
        SignUpGroupAsDialog dialog = open(SignUpGroupAsDialog.class, signUpIntent(group));
        assertTrue(UiWait.until(() -> text(dialog, R.id.group_name).equals(group.getTitle()), 5000));
        Tap.on(dialog.findViewById(R.id.txt_sign_up));
        assertTrue(UiWait.until(() -> ToastText.latest() != null && ToastText.latest().startsWith("已在群组中"), 5000));
        assertFalse("still open", dialog.isFinishing());
        // The members read before the tap must equal those on the server afterwards.
        assertEquals(members(group), members(group(me, group.getChatId())));
    }
}
