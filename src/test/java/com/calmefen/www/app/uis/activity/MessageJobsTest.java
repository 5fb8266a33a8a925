/*
 * Drives the app's messages screens in Robolectric against the stub server. Most tests seed data
 * with receivedFollowLikeComment, open MainActivity's messages tab with messagesTab, tap an entry,
 * take the Intent that tap started from clickAndGetStarted, and build the target activity from
 * that Intent. Server replies arrive asynchronously, so every check on loaded data polls with
 * UiWait.until under a timeout. fansPageByPullUp creates followers through Market's raw HTTP
 * calls, contactsOnTheApp serves a fake phone book through PhoneBook, and pushNotifications feeds
 * bundles straight into GeTuiPushReceiver. Each test signs in with its own phone numbers.
 */
package com.calmefen.www.app.uis.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calmefen.www.app.R;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.broadcast.GeTuiPushReceiver;
import com.calmefen.www.app.mvp.entity.User;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import api.CommentApi;
import api.LikeApi;
import api.PhotoApi;
import api.UserApi;
import app.network.RetrofitClient;
import testutil.LiteralAddressShadow;
import testutil.Pull;
import testutil.Server;
import testutil.StubServerRunner;
import testutil.Tap;
import testutil.UiWait;

/** Messages and notifications against stubs/server. */
@RunWith(StubServerRunner.class)
@Config(shadows = LiteralAddressShadow.class)
public class MessageJobsTest {
    /**
     * The shadow of this application records started activities and sent broadcasts, which the
     * tests read back.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void before() throws ReflectiveOperationException {
        ProfileJobsTest.clicksOn();
    }

    /**
     * The setting of these jobs: a user with one work, and another user who follows them, likes the work and
     * comments on it (each through the app's own api while signed in as that user). Returns the first user,
     * signed in again. (The like also gives the home tab, shown first in MainActivity, its week star.)
     */
    static User receivedFollowLikeComment(String phone, String otherPhone) {
        // Order matters: addWork publishes as whoever is signed in, so the first user must be
        // signed in before it runs. The other user is signed in while following, liking and
        // commenting, so these actions are attributed to them. The last login makes the first user
        // current again, so the screens show what they received. "220" is the object type the
        // app's apis use for a work.
        User me = ProfileJobsTest.login(phone);
        String work = addWork(phone);
        ProfileJobsTest.login(otherPhone);
        RetrofitClient.create(UserApi.class).followUser(me.getUid()).blockingFirst();
        RetrofitClient.create(LikeApi.class).addLike("220", work).blockingFirst();
        RetrofitClient.create(CommentApi.class).addComment("220", work, "画得真好", "").blockingFirst();
        return ProfileJobsTest.login(phone);
    }

    /** Publishes a work as the signed-in user (through the app's api) and returns its id. */
    static String addWork(String name) {
        // Reads the uid from the application's current user, so a login must come first; the name
        // only builds the image path "works/<name>.jpg". The id comes from the reply's data.
        return RetrofitClient.create(PhotoApi.class).addPhoto(ArtApplication.getInstance().getUser().getUid(), "", "works/" + name + ".jpg",
                "800", "600", "", "", "山水", "", "2020", "80", "60", "", "", "", "", "", "", "", "", "").blockingFirst().getData().getId();
    }

    private static MainActivity messagesTab() {
        // The fourth bottom-bar button (index 3) opens the messages tab; the assertion fails if
        // its system-notice row is not inflated within 3000 ms.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioGroup) main.findViewById(R.id.bottom_bar)).getChildAt(3).performClick();
        assertTrue("messages tab shown", UiWait.until(() -> main.findViewById(R.id.mLLSystemNotify) != null, 3000));
        return main;
    }

    private static boolean shows(TextView view, String text) {
        // Tolerates a null view so it can be polled before the view exists; the text must match
        // exactly and the view must be VISIBLE, so a hidden badge never counts.
        return view != null && view.getVisibility() == View.VISIBLE && text.contentEquals(view.getText());
    }

    private Intent clickAndGetStarted(FragmentActivity main, int id) {
        // Clearing first makes getNextStartedActivity return only what this click started, not an
        // activity left over from a login or an earlier tap; it returns null if the click started
        // nothing.
        shadowOf(app).clearNextStartedActivities();
        main.findViewById(id).performClick();
        return shadowOf(app).getNextStartedActivity();
    }

    /** The overview counts the new notices (follow, like) and the new comment that another user's actions made. */
    @Test
    public void overviewCountsOthersActions() {
        receivedFollowLikeComment("13717190911", "13717190912");
        MainActivity main = messagesTab();
        TextView notices = main.findViewById(R.id.mNewMessageView);
        TextView comments = main.findViewById(R.id.mNewLikeView);
        // The follow and the like are both notices, so 2; the comment is counted apart and is
        // shown in the comment row's text.
        assertTrue("2 new notices", UiWait.until(() -> shows(notices, "2"), 5000));
        assertTrue("1 new comment", UiWait.until(() -> shows(comments, "共1条新消息"), 5000));
    }

    /** The system notices list shows both notices and opens a work's notice on the work; once read, the overview no longer counts them. */
    @Test
    public void systemNotifications() {
        receivedFollowLikeComment("13717190921", "13717190922");
        MainActivity main = messagesTab();
        Intent open = clickAndGetStarted(main, R.id.mLLSystemNotify);
        assertEquals(SystemInfo2Activity.class.getName(), open.getComponent().getClassName());
        SystemInfo2Activity list = Robolectric.buildActivity(SystemInfo2Activity.class, open).setup().get();
        TextView total = list.findViewById(R.id.news_total);
        assertTrue(UiWait.until(() -> shows(total, "全部系统消息(2)："), 5000));
        ListView rows = ((PullToRefreshListView) list.findViewById(R.id.refresh_view)).getRefreshableView();
        // The adapter also counts header and footer views, so those are subtracted to leave just
        // the two notice rows.
        assertEquals(2, rows.getAdapter().getCount() - rows.getHeaderViewsCount() - rows.getFooterViewsCount());
        // Without a measure and layout the ListView creates no child views and getChildAt would
        // return null.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 2000);
        View like = rows.getChildAt(rows.getHeaderViewsCount()); // newest first: the like on my work (type 220)
        assertEquals("赞了你的作品", ((TextView) like.findViewById(R.id.title)).getText().toString());
        // Clears the list screen's own start so the next read is the activity started by tapping
        // the row.
        shadowOf(app).clearNextStartedActivities();
        like.findViewById(R.id.news_item).performClick();
        assertEquals(NewWorkDetailActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // A fresh MainActivity reloads the counts; opening the notice list marked both notices
        // read, so their badge is gone while the unread comment is still counted.
        MainActivity again = messagesTab();
        TextView comments = again.findViewById(R.id.mNewLikeView);
        assertTrue(UiWait.until(() -> shows(comments, "共1条新消息"), 5000));
        assertEquals(View.GONE, again.findViewById(R.id.mNewMessageView).getVisibility());
    }

    /** "comments and likes" lists the comment received on my work. */
    @Test
    public void commentsReceived() {
        User me = receivedFollowLikeComment("13717190931", "13717190932");
        MainActivity main = messagesTab();
        Intent open = clickAndGetStarted(main, R.id.mLLLikeComm);
        assertEquals(CommentActiviy.class.getName(), open.getComponent().getClassName());
        // The comment list is opened for the signed-in user, whose uid travels as the "extra_uid"
        // extra.
        assertEquals(me.getUid(), open.getStringExtra("extra_uid"));
        CommentActiviy list = Robolectric.buildActivity(CommentActiviy.class, open).setup().get();
        // One row, for the single comment the other user left.
        assertTrue(UiWait.until(() -> list.adapter != null && list.adapter.getCount() == 1, 5000));
        assertEquals("评论和赞", ((TextView) list.findViewById(R.id.tv_title)).getText().toString());
        Tap.touch(list.mLvComments.getRefreshableView().findViewById(R.id.re_item));
        assertEquals(NewWorkDetailActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** From the messages tab: my fans list shows the user who followed me; my following list is empty. */
    @Test
    public void fansAndFollowingFromMessages() {
        receivedFollowLikeComment("13717190861", "13717190862");
        MainActivity main = messagesTab();
        Intent fans = clickAndGetStarted(main, R.id.llFans);
        MyconcernActivity fansList = Robolectric.buildActivity(MyconcernActivity.class, fans).setup().get();
        assertTrue(UiWait.until(() -> fansList.adapter != null, 5000));
        // The only fan is the second user; the first user followed nobody, so the following list
        // below is empty.
        assertEquals(1, fansList.adapter.getCount());
        assertEquals("粉丝", fansList.mTitleView.getText().toString());

        Intent following = clickAndGetStarted(main, R.id.llFollow);
        MyconcernActivity followList = Robolectric.buildActivity(MyconcernActivity.class, following).setup().get();
        assertTrue(UiWait.until(() -> followList.adapter != null, 5000));
        assertEquals(0, followList.adapter.getCount());
    }

    /** Paging: my 17 fans page in, 7 at a time, by pull-ups from the messages tab's 粉丝, in the server's order. */
    @Test
    public void fansPageByPullUp() {
        // 17 fans paged 7 at a time means three pages: 7, 7, then 3.
        User me = ProfileJobsTest.login("13717190866");
        for (int i = 0; i < 17; i++) {
            // Each follower is a new random phone signed in over raw HTTP, following this user
            // through its own session cookie.
            Market.call(Market.session(Market.newPhone()), "GET", "friends/follow", "to_user_id", me.getUid());
        }
        java.util.List<String> all = new java.util.ArrayList<>();
        // The server's full fan list, fetched in one page of up to 1000, gives the nicknames in
        // the server's order for the paging check.
        com.google.gson.JsonParser.parseString(Server.call("GET", "friends/fansList", "uid=" + me.getUid() + "&lastindex=0&pagesize=1000"))
                .getAsJsonObject().getAsJsonArray("data").forEach(u -> all.add(u.getAsJsonObject().get("nickname").getAsString()));
        assertEquals(17, all.size());
        MyconcernActivity fans = Robolectric.buildActivity(MyconcernActivity.class, clickAndGetStarted(messagesTab(), R.id.llFans)).setup().get();
        Pull.pages(fans.mListView, all, 7, () -> Pull.rows(fans.mListView.getRefreshableView(), R.id.tv_nickname));
    }

    /** The device's phone book: one friend on the app, one neighbour who is not. */
    public static class PhoneBook extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Every query gets the same two rows, whatever its projection or selection; the
            // provider's other methods change nothing.
            MatrixCursor book = new MatrixCursor(new String[] {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.Phone.NUMBER});
            // Written with dashes and spaces, unlike the plain phone numbers used elsewhere; the
            // friend's number matches the account signed in below, and the test later expects the
            // neighbour's as "smsto:13900000000".
            book.addRow(new Object[] {"老朋友", "137-1719-0942"});
            book.addRow(new Object[] {"邻居", "139 0000 0000"});
            return book;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The phone book is matched against the app: a user shows with a follow button that follows, a stranger with "invite" (SMS). */
    @Test
    public void contactsOnTheApp() {
        // The friend signs in once so that an account with this number exists; the next login
        // makes 13717190941 the viewer.
        User friend = ProfileJobsTest.login("13717190942");
        ProfileJobsTest.login("13717190941");
        // Registers the fake book under the contacts authority and grants READ_CONTACTS, so the
        // contacts screen can query it.
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);

        MainActivity main = messagesTab();
        Intent open = clickAndGetStarted(main, R.id.mLLPhones);
        ContactsActivity contacts = Robolectric.buildActivity(ContactsActivity.class, open).setup().get();
        assertTrue(UiWait.until(() -> contacts.inviteAdapter != null, 5000));
        assertEquals(2, contacts.inviteAdapter.getItemCount());
        RecyclerView rows = contacts.mRecycleView;
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        // Row 1 is the neighbour, who has no account and so is offered "邀请"; row 0 is the friend,
        // shown by nickname.
        View stranger = rows.getChildAt(1);
        assertEquals("邀请", ((TextView) stranger.findViewById(R.id.mTvStatus)).getText().toString());
        assertEquals(friend.getNickname(), ((TextView) rows.getChildAt(0).findViewById(R.id.mTvName)).getText().toString());

        stranger.findViewById(R.id.mTvStatus).performClick();
        Intent sms = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:13900000000", sms.getData().toString());

        UiWait.run(50);
        rows.getChildAt(0).findViewById(R.id.mTvStatus).performClick(); // 关注: follows, no SMS
        // Tapping the friend's button follows instead of sending an SMS, so no activity starts.
        assertNull(shadowOf(app).getNextStartedActivity());
        // The follow is checked on the server, polling the friend's profile for isFollowed "1" for
        // up to 5000 ms.
        assertTrue("followed", UiWait.until(() -> Server.call("GET", "user/profile", "uid=" + friend.getUid())
                .contains("\"isFollowed\":\"1\""), 5000));
    }

    /** The push client id goes to the server once logged in; a pushed comment notice shows and opens the work. */
    @Test
    public void pushNotifications() {
        ProfileJobsTest.login("13717190951");
        GeTuiPushReceiver receiver = new GeTuiPushReceiver();
        // Reset first so the wait below only succeeds once this client id has been sent.
        GeTuiPushReceiver.clientRegistered = false;
        Bundle cid = new Bundle();
        // Action 10002 carries the push client id; it is sent to the server because a user is
        // signed in.
        cid.putInt("action", 10002);
        cid.putString("clientid", "cid-0951");
        receiver.onReceive(app, new Intent().putExtras(cid));
        assertTrue("cid sent", UiWait.until(() -> GeTuiPushReceiver.clientRegistered, 5000));

        Bundle push = new Bundle();
        // Action 10001 carries a JSON payload; this one has isshowbar 1, so it should show in the
        // status bar.
        push.putInt("action", 10001);
        push.putByteArray("payload", "{\"nid\":\"1234\",\"type\":220,\"title\":\"新评论\",\"content\":\"有人评论了你的作品\",\"isshowbar\":1}"
                .getBytes(StandardCharsets.UTF_8));
        receiver.onReceive(app, new Intent().putExtras(push));
        // The most recent broadcast must be the app's update-view action sent for this push.
        Intent update = shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1);
        assertEquals("com.calmefen.www.app.gettui.updateview", update.getAction());
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is looked up by id 220, the payload's type.
        Notification shown = shadowOf(notifications).getNotification(220);
        assertEquals("新评论", shadowOf(shown).getContentTitle().toString());
        Intent target = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(NewWorkDetailActivity.class.getName(), target.getComponent().getClassName());

        // The same bundle is reused with action 10001; only the payload changes, now with
        // isshowbar 0.
        push.putByteArray("payload", "{\"nid\":\"77\",\"type\":300,\"title\":\"公告\",\"content\":\"系统维护\",\"isshowbar\":0}"
                .getBytes(StandardCharsets.UTF_8));
        receiver.onReceive(app, new Intent().putExtras(push));
        // The second push adds no notification, so the count stays at the single comment notice.
        assertEquals("no bar for isshowbar 0", 1, shadowOf(notifications).size());
    }
}
