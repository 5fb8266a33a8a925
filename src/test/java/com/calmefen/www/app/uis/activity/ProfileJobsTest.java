/*
 * Exercises the profile, homepage, follow, favourites, settings, feedback and report screens under
 * Robolectric against the stub server. Each test signs in through login, which enters the SMS code
 * the stub server recorded, then seeds data through Retrofit APIs or other job tests' helpers
 * before building the screen and polling it with UiWait. A screen that a tap would start is caught
 * by clearing the application's started-activity queue before the tap and building the recorded
 * intent afterwards. Retrofit calls act as whoever is signed in at that moment, so the order of
 * login calls decides who owns each work, tag, follow, like or comment.
 */
package com.calmefen.www.app.uis.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmefen.www.app.R;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.mvp.entity.EnjoyEntity;
import com.calmefen.www.app.mvp.entity.EnterpriseEntity;
import com.calmefen.www.app.mvp.entity.HonorImgsSizeModel;
import com.calmefen.www.app.mvp.entity.User;
import com.calmefen.www.app.services.FeedBackUploadServices;
import com.calmefen.www.app.services.HeadIconUpServices;
import com.calmefen.www.app.services.ReporterUploadServices;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import api.AccountApi;
import api.FavoriteApi;
import api.LikeApi;
import api.MediaApi;
import api.UserApi;
import app.network.RetrofitClient;
import app.util.JumpUtil;
import butterknife.internal.DebouncingOnClickListener;
import stubserver.StubServer;
import testutil.Frames;
import testutil.LiteralAddressShadow;
import testutil.Server;
import testutil.StubServerRunner;
import testutil.Tap;
import testutil.UiWait;
import testutil.Views;

/** Profile, follow and social jobs against stubs/server. */
@RunWith(StubServerRunner.class)
@Config(shadows = LiteralAddressShadow.class)
public class ProfileJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Butterknife takes no click until the main looper has run the task its last click posted; a test that ended
     * before that would leave clicks off for the next test in this sandbox.
     */
    @Before
    public void before() throws ReflectiveOperationException {
        clicksOn();
    }

    /**
     * enabled is a static field, so null is passed as the target when it is set by reflection.
     */
    static void clicksOn() throws ReflectiveOperationException {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Logs in through the SMS-code screen (a new number gets an account) and returns the signed-in user. */
    static User login(String phone) {
        // Building the screen for this phone sends the SMS code, which the stub server keeps; the
        // wait below checks for it.
        LogInCodeActivity screen = Robolectric.buildActivity(LogInCodeActivity.class,
                LogInCodeActivity.newIntent(RuntimeEnvironment.getApplication(), phone)).setup().get();
        assertTrue("SMS code sent", UiWait.until(() -> StubServer.lastSmsCode(phone) != null, 5000));
        ArtApplication.getInstance().setLoggedIn(false); // so that the wait below sees this login, not an earlier one
        // Entering the recorded code into verifycodeVie starts the login; the wait then polls
        // isLoggedIn for up to 5 s.
        screen.verifycodeVie.setVcText(StubServer.lastSmsCode(phone));
        assertTrue("logged in", UiWait.until(() -> ArtApplication.getInstance().isLoggedIn(), 5000));
        return ArtApplication.getInstance().getUser();
    }

    /** The text of the latest toast shown by ToastUtils.showClearToast (a toast with its own view). */
    static String clearToastText() {
        // Reads tv_toast_clear from the latest toast's custom view; a toast without that view
        // would fail here.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast_clear)).getText().toString();
    }

    private static boolean shows(TextView view, String text) {
        // contentEquals compares the view's CharSequence with the String without first converting
        // the text.
        return text.contentEquals(view.getText());
    }

    private ShiHomepageActivity homepage(String uid, String type) {
        // JumpUtil chooses the screen by user type. This helper insists on ShiHomepageActivity, so
        // it is only meant for types that JumpUtil routes there.
        Intent intent = JumpUtil.createJumpIntent(app, uid, type);
        assertEquals(ShiHomepageActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ShiHomepageActivity.class, intent).setup().get();
    }

    /** MainActivity on its Me tab. */
    static MainActivity meTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioGroup) main.findViewById(R.id.bottom_bar)).getChildAt(4).performClick();
        // tv_name can be found only once the Me tab's content has been added.
        assertTrue("Me tab shown", UiWait.until(() -> main.findViewById(R.id.tv_name) != null, 3000));
        return main;
    }

    /** The Me tab loads my dashboard from ucenter/my; the avatar row opens my homepage. */
    @Test
    public void meDashboard() {
        // Sets up a user through the MessageJobsTest helper, using two phones, and returns that
        // user, whose name the Me tab then shows.
        User me = MessageJobsTest.receivedFollowLikeComment("13800000801", "13800000802");
        MainActivity main = meTab();
        TextView name = main.findViewById(R.id.tv_name);
        assertTrue("my name shown", UiWait.until(() -> shows(name, me.getNickname()), 5000));
        assertEquals(View.VISIBLE, main.findViewById(R.id.llShop).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.llAuth).getVisibility());
        // A new account's balance reads 0.00 with two decimals.
        assertEquals("余额 0.00", ((TextView) main.findViewById(R.id.tvWallet)).getText().toString());

        shadowOf(app).clearNextStartedActivities();
        main.findViewById(R.id.rl_my).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ShiHomepageActivity.class.getName(), next.getComponent().getClassName());
        // The homepage intent carries my uid under extra_uid.
        assertEquals(me.getUid(), next.getStringExtra("extra_uid"));
    }

    /** The screen a visitor's tap on the artist's name under one of their works opens. */
    private <T extends Activity> T byName(String work, Class<T> screen) {
        // Opens the detail screen of a work, object type "220", as the currently signed-in
        // visitor.
        NewWorkDetailActivity detail = Robolectric.buildActivity(NewWorkDetailActivity.class, NewWorkDetailActivity.createIntent(app, "220", work)).setup().get();
        // The detail's requests must be answered first, so that the name under the work is filled
        // in before it is tapped.
        assertTrue(UiWait.requestsAnswered(5000));
        shadowOf(app).clearNextStartedActivities();
        Tap.on(detail.findViewById(R.id.work_nickname));
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), open.getComponent().getClassName());
        // Builds whichever screen class the caller expects from the recorded intent.
        return Robolectric.buildActivity(screen, open).setup().get();
    }

    /** The titles of the works a homepage lists, in order, after one pull-up from the end when pull is true. */
    private static List<String> works(PullToRefreshListView feed, boolean pull) {
        // The pull-to-refresh wrapper holds the ListView that carries the adapter, headers and
        // footers.
        ListView list = feed.getRefreshableView();
        if (pull) {
            // measure(0, 0) measures with no limits; the tall 20000 px layout then brings the end
            // of the list into view for the pull-up.
            list.measure(0, 0);
            list.layout(0, 0, 1080, 20000);
            Tap.pullUp(feed);
            assertTrue(UiWait.requestsAnswered(5000));
        }
        List<String> titles = new ArrayList<>();
        // Adapter positions include header and footer views, so only the positions between them
        // are works; with 1 header, 5 works and 1 footer, indices 1 to 5 are read.
        for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount() - list.getFooterViewsCount(); i++) {
            titles.add(((EnjoyEntity) list.getAdapter().getItem(i)).getTitle());
        }
        return titles;
    }

    /** Another user's homepage (a tap on their name) shows their profile and pages their works; follow and unfollow change state and fan count. */
    @Test
    public void homepageFollowUnfollow() {
        // The artist signs in first, so the tags and works created below are theirs.
        User artist = login("13800000811");
        // two tags of their own: the homepage loads the first's (the newest, 花鸟) works and pulls
        String shanshui = RetrofitClient.create(api.TagApi.class).addTag("山水").blockingFirst().getData().get(0).getId();
        String[] tagIds = {RetrofitClient.create(api.TagApi.class).addTag("花鸟").blockingFirst().getData().get(0).getId(), shanshui};
        List<String> titles = new ArrayList<>(); // 12 works under the tag the profile lists first (the newest), newest first as user/feed lists them
        String work = null; // and one under the other tag, just before the newest: the pages leave it out
        for (int i = 1; i <= 13; i++) {
            // For i from 1 to 13, i == 12 goes to tag index 1 (山水) with the title 别的. The others
            // go to 花鸟 as 作品1 to 作品11, and for i == 13 as 作品12, because Math.min caps the number
            // at 12. Adding each title at index 0 leaves titles ordered 作品12 down to 作品1.
            int tag = i == 12 ? 1 : 0;
            String title = i == 12 ? "别的" : "作品" + Math.min(i, 12);
            if (tag == 0) {
                titles.add(0, title);
            }
            // work ends as the id from the last loop pass, i = 13, which is 作品12 under 花鸟; the
            // comment and the name tap below use it.
            work = RetrofitClient.create(api.PhotoApi.class).addPhoto(artist.getUid(), "", "works/811-" + i + ".jpg", "800", "600", "",
                    tagIds[tag], title, "", "2020", "80", "60", "", "", "", "", "", "", "", "", "")
                    .blockingFirst().getData().getId();
        }
        // From here on, calls act as the visitor.
        login("13800000812");
        // 点评 counts the comments others left on the artist's things (the list it opens), as the server holds them
        Server.call("GET", "comments/add", "object_type=220&object_id=" + work + "&content=fine");
        // Asks the server for the comments on the artist's things under tab 1 (page size 50, from
        // lastindex 0); the count of that list must match the profile's 点评 label.
        String comments = String.valueOf(JsonParser.parseString(Server.call("POST", "ucenter/comments", "uid=" + artist.getUid()
                + "&tab=1&pagesize=50&lastindex=0")).getAsJsonObject().getAsJsonArray("data").size());
        ShiHomepageActivity page = byName(work, ShiHomepageActivity.class);
        TextView nick = page.findViewById(R.id.tv_nick_expand);
        assertTrue("profile shown", UiWait.until(() -> shows(nick, artist.getNickname()), 5000));
        assertEquals("点评 " + comments, ((TextView) page.findViewById(R.id.tv_my_comment)).getText().toString());
        assertTrue("works loaded", UiWait.requestsAnswered(5000));
        // The first page of five holds 作品12 down to 作品8; 别的 is under the other tag and is absent.
        assertEquals("the first page of five", titles.subList(0, 5), works(page.feed_list, false));
        // After one pull, ten works are listed, 作品12 down to 作品3.
        assertEquals("a pull adds works 6-10", titles.subList(0, 10), works(page.feed_list, true));
        TextView follow = page.findViewById(R.id.tv_art_focus);
        assertEquals("关注", follow.getText().toString());
        assertEquals(View.VISIBLE, follow.getVisibility());

        // Following turns the label into 已关注; a new homepage then reads the fan count from the
        // server.
        follow.performClick();
        assertTrue("followed", UiWait.until(() -> shows(follow, "已关注"), 5000));
        ShiHomepageActivity again = homepage(artist.getUid(), artist.getType());
        TextView fans = again.findViewById(R.id.tv_my_fans);
        assertTrue("server counts the fan", UiWait.until(() -> shows(fans, "粉丝 1"), 5000));
        assertEquals("已关注", ((TextView) again.findViewById(R.id.tv_art_focus)).getText().toString());

        // Clicks the first page's button again, which unfollows.
        follow.performClick();
        assertTrue("unfollowed", UiWait.until(() -> shows(follow, "关注"), 5000));
        ShiHomepageActivity third = homepage(artist.getUid(), artist.getType());
        TextView fans3 = third.findViewById(R.id.tv_my_fans);
        assertTrue("fan count back to 0", UiWait.until(() -> shows(fans3, "粉丝 0"), 5000));

        // a certified artist (type 11, AuthenArtProfile): the same after the works load, and a pull pages them
        login("13800000811");
        RetrofitClient.create(AccountApi.class).editInfo(null, null, null, null, "11").blockingFirst();
        login("13800000812");
        AuthenArtProfile authen = byName(work, AuthenArtProfile.class);
        TextView nick11 = authen.findViewById(R.id.tv_nick_expand);
        // Both the name and the answered requests are required, so the works are loaded before
        // they are read.
        assertTrue("works loaded", UiWait.until(() -> shows(nick11, artist.getNickname()), 5000) && UiWait.requestsAnswered(5000));
        assertEquals("the first page of five", titles.subList(0, 5), works(authen.feed_list, false));
        assertEquals("a pull adds works 6-10", titles.subList(0, 10), works(authen.feed_list, true));
        TextView follow11 = authen.findViewById(R.id.tv_art_focus);
        assertEquals("关注", follow11.getText().toString());
        // The earlier unfollow left the fan count at 0, so following again brings it back to 1.
        follow11.performClick();
        assertTrue("followed", UiWait.until(() -> shows(follow11, "已关注"), 5000));
        TextView fans4 = homepage(artist.getUid(), artist.getType()).findViewById(R.id.tv_my_fans);
        assertTrue("server counts the fan", UiWait.until(() -> shows(fans4, "粉丝 1"), 5000));
    }

    /**
     * Opens Settings, taps rl_edit_info and builds the PersonalActivity that this tap started.
     */
    private PersonalActivity editInfoFromSettings() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        shadowOf(app).clearNextStartedActivities();
        settings.findViewById(R.id.rl_edit_info).performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(PersonalActivity.class.getName(), open.getComponent().getClassName());
        return Robolectric.buildActivity(PersonalActivity.class, open).setup().get();
    }

    /** A new nickname is saved on the server and shows on my homepage. */
    @Test
    public void editNickname() {
        User me = login("13800000851");
        PersonalActivity edit = editInfoFromSettings();
        assertEquals(me.getNickname(), edit.nicknameEdit.getText().toString());
        // Leading and trailing spaces are trimmed before saving, which leaves 山水画人.
        edit.nicknameEdit.setText(" 山水画人 ");
        edit.findViewById(R.id.tv_right).performClick();
        // Saving with tv_right finishes the screen once the save has gone through; the wait allows
        // up to 5 s.
        assertTrue("saved and closed", UiWait.until(edit::isFinishing, 5000));
        assertEquals("山水画人", ArtApplication.getInstance().getUser().getNickname());

        // A fresh homepage reads the nickname back from the server.
        ShiHomepageActivity page = homepage(me.getUid(), me.getType());
        TextView nick = page.findViewById(R.id.tv_nick_expand);
        assertTrue("server keeps the nickname", UiWait.until(() -> shows(nick, "山水画人"), 5000));
    }

    /** An empty nickname is refused before anything is sent; the user type, once set, is fixed. */
    @Test
    public void emptyNicknameRefused() {
        login("13800000852");
        PersonalActivity edit = editInfoFromSettings();
        // The user-type row is hidden for a user who already has a type.
        assertEquals(View.GONE, edit.rlType.getVisibility());
        // A name made only of spaces counts as empty.
        edit.nicknameEdit.setText("   ");
        edit.findViewById(R.id.tv_right).performClick();
        assertEquals("昵称不能为空", clearToastText());
        // Runs the looper for 300 ms so that any posted finish would have happened before the
        // check below.
        UiWait.run(300);
        assertFalse(edit.isFinishing());
    }

    /** My own homepage offers publishing instead of the follow button. */
    @Test
    public void ownHomepageHasNoFollow() {
        User me = login("13800000813");
        ShiHomepageActivity page = homepage(me.getUid(), me.getType());
        TextView nick = page.findViewById(R.id.tv_nick_expand);
        assertTrue(UiWait.until(() -> shows(nick, me.getNickname()), 5000));
        assertEquals(View.GONE, page.findViewById(R.id.tv_art_focus).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_art_send_work).getVisibility());
    }

    private CollectionActivity openFromMe(MainActivity main, int row) {
        shadowOf(app).clearNextStartedActivities();
        main.findViewById(row).performClick();
        // Gives the click's posted work 50 ms to start the screen before the queue is read.
        UiWait.run(50);
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(CollectionActivity.class.getName(), open.getComponent().getClassName());
        return Robolectric.buildActivity(CollectionActivity.class, open).setup().get();
    }

    /** The work I favourited shows under my favourites, the one I looked at under my footprints. */
    @Test
    public void favouritesAndFootprints() {
        login("13800000871");
        String liked = MessageJobsTest.addWork("13800000871a");
        String seen = MessageJobsTest.addWork("13800000871b");
        // The favourite and the viewed work below are created as the user that
        // receivedFollowLikeComment leaves signed in, the one whose Me tab is opened next.
        User me = MessageJobsTest.receivedFollowLikeComment("13800000872", "13800000873");
        RetrofitClient.create(FavoriteApi.class).addFavorite("220", liked, "").blockingFirst();
        // Fetching the work's media info as me records a visit, so the footprints list then holds
        // exactly one item.
        RetrofitClient.create(MediaApi.class).getMediaInfo("220", seen).blockingFirst();
        MainActivity main = meTab();
        assertTrue(UiWait.until(() -> shows(main.findViewById(R.id.tv_name), me.getNickname()), 5000));

        CollectionActivity favourites = openFromMe(main, R.id.llCollect);
        assertEquals("我的收藏", favourites.tvTitle.getText().toString());
        assertTrue(UiWait.until(() -> favourites.mpullToRec.getRefreshableView().getAdapter().getItemCount() == 1, 5000));
        CollectionActivity footprints = openFromMe(main, R.id.llFoot);
        assertEquals("我的足迹", footprints.tvTitle.getText().toString());
        assertTrue(UiWait.until(() -> footprints.mpullToRec.getRefreshableView().getAdapter().getItemCount() == 1, 5000));
    }

    /** Taking my like off a favourite work lowers its like count by one. */
    @Test
    public void unlikeFavourite() {
        login("13800000876");
        String liked = MessageJobsTest.addWork("13800000876a");
        RetrofitClient.create(FavoriteApi.class).addFavorite("220", liked, "").blockingFirst();
        // My like sets the work's like count to 1 before the favourites list loads.
        RetrofitClient.create(LikeApi.class).addLike("220", liked).blockingFirst();
        MainActivity main = meTab();
        CollectionActivity favourites = openFromMe(main, R.id.llCollect);
        RecyclerView rows = favourites.mpullToRec.getRefreshableView();
        assertTrue(UiWait.until(() -> rows.getChildCount() == 1, 5000));
        TextView count = rows.getChildAt(0).findViewById(R.id.mTvLikeCount);
        assertEquals("1", count.getText().toString());
        // Tapping mIvLike takes the like off; after the requests are answered, the row's count
        // reads 0.
        Tap.on(rows.getChildAt(0).findViewById(R.id.mIvLike));
        assertTrue(UiWait.requestsAnswered(5000));
        assertEquals("0", ((TextView) rows.getChildAt(0).findViewById(R.id.mTvLikeCount)).getText().toString());
    }

    /** An orphan screen: the consultants board lists consultants; a row opens the expert's homepage, drawn in full; a pull pages its feed. */
    @Test
    public void consultantsBoard() {
        User expert = login("13800000901");
        // Makes this user a type "3" consultant; the second argument, 鉴定专家, is the name the
        // homepage later shows.
        RetrofitClient.create(AccountApi.class).editInfo("书画鉴定", "鉴定专家", "", "", "3").blockingFirst();
        EnterpriseListActivity board = Robolectric.buildActivity(EnterpriseListActivity.class,
                new Intent(app, EnterpriseListActivity.class)).setup().get();
        assertTrue(UiWait.until(() -> board.adapter != null && board.adapter.getCount() > 0, 5000));
        int row = -1;
        // Scans every row; row ends as the last index whose uid matches, or -1 when none does.
        for (int i = 0; i < board.adapter.getCount(); i++) {
            if (expert.getUid().equals(((EnterpriseEntity) board.adapter.getItem(i)).getUid())) {
                row = i;
            }
        }
        assertTrue("the consultant is listed", row >= 0);
        assertTrue(UiWait.requestsAnswered(5000));
        assertFalse("no 请稍后 over the loaded board", UiWait.progressShown());
        // Eleven works, one more than the first feed page of ten, so that a pull has exactly one
        // work to add.
        for (int i = 0; i < 11; i++) {
            MessageJobsTest.addWork("13800000901-" + i);
        }
        // A visitor opens the expert's homepage.
        login("13800000902");

        shadowOf(app).clearNextStartedActivities();
        // getView with a null convertView inflates a fresh row for that position, and clicking its
        // item_ll starts the expert's homepage.
        board.adapter.getView(row, null, board.event_pull_list.getRefreshableView()).findViewById(R.id.item_ll).performClick();
        ExpertHomepageActivity page = Robolectric.buildActivity(ExpertHomepageActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertTrue("profile shown", UiWait.until(() -> shows(page.findViewById(R.id.tv_nick_expand), "鉴定专家"), 5000));
        UiWait.requestsAnswered(5000);
        assertEquals("drawn to the end, not the layout's word", "关注", ((TextView) page.findViewById(R.id.mTvFollow)).getText().toString());

        // Switches the homepage to its feed of works.
        Tap.on(page.findViewById(R.id.text_feed));
        ListView list = page.listView.getRefreshableView();
        // Counts only the works, excluding header and footer views.
        int shown = list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
        assertEquals("the profile's first ten works", 10, shown);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        Tap.pullUp(page.listView);
        // Waits for the list to grow, then for the requests to be answered, so the final count of
        // 11 shows that the pull added only the eleventh work.
        assertTrue("a pull adds a page", UiWait.until(() -> list.getAdapter().getCount() > shown + list.getHeaderViewsCount() + list.getFooterViewsCount(), 5000));
        UiWait.requestsAnswered(5000);
        assertEquals("the page after the first ten: the eleventh work, none again", 11,
                list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
    }

    /** Me's invite row opens the invite page with my invite code from the server. */
    @Test
    public void inviteFriends() {
        User me = MessageJobsTest.receivedFollowLikeComment("13800000881", "13800000882");
        MainActivity main = meTab();
        assertTrue(UiWait.until(() -> shows(main.findViewById(R.id.tv_name), me.getNickname()), 5000));
        shadowOf(app).clearNextStartedActivities();
        main.findViewById(R.id.llInvite).performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(InviteActivity.class.getName(), open.getComponent().getClassName());
        InviteActivity invite = Robolectric.buildActivity(InviteActivity.class, open).setup().get();
        // The invite text ends with 邀请码 followed by my number, me.getNum().
        assertTrue(UiWait.until(() -> invite.mInviteTv.getText().toString().endsWith("邀请码 " + me.getNum()), 5000));
        // With no one invited yet, the list holds only the add tile.
        assertEquals("no one invited yet: only the add tile", 1, invite.mInvitedRecycleView.getAdapter().getItemCount());
    }

    /** Feedback from Settings: blank text is refused; written text goes to the feedback service, which sends it. */
    @Test
    public void sendFeedback() {
        login("13800000891");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        shadowOf(app).clearNextStartedActivities();
        settings.findViewById(R.id.rl_suggestions).performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        ReportFeedActivity feedback = Robolectric.buildActivity(ReportFeedActivity.class, open).setup().get();
        assertEquals("反馈", feedback.mTitleView.getText().toString());

        feedback.findViewById(R.id.btn_ok).performClick();
        // Gives the posted toast 50 ms to show.
        UiWait.run(50);
        assertEquals("请输入内容~", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        feedback.mReportView.setText("列表加载有点慢");
        feedback.findViewById(R.id.btn_ok).performClick();
        // The screen finishes as soon as the text is sent on, before the upload itself happens.
        assertTrue(feedback.isFinishing());
        // Robolectric records a started service without running it, so the test builds it from the
        // recorded intent and starts it with flags 0 and start id 1.
        Intent send = shadowOf(app).getNextStartedService();
        assertEquals(FeedBackUploadServices.class.getName(), send.getComponent().getClassName());
        assertEquals("列表加载有点慢", send.getStringExtra("extra_feed_context"));
        FeedBackUploadServices service = Robolectric.buildService(FeedBackUploadServices.class, send).create().startCommand(0, 1).get();
        // The service stops itself once it has sent the feedback; the wait allows up to 5 s.
        assertTrue("sent and stopped", UiWait.until(() -> shadowOf(service).isStoppedBySelf(), 5000));
    }

    /** The reports the server holds about this object, newest first. */
    private static List<Map<String, Object>> reports(String objectId) {
        // Reads the stub server's private db field by reflection and calls its all method for the
        // "reports" table, then filters the returned list in place by object_id.
        Object db = ReflectionHelpers.getField(StubServerRunner.SERVER, "db");
        List<Map<String, Object>> all = ReflectionHelpers.callInstanceMethod(db, "all", ReflectionHelpers.ClassParameter.from(String.class, "reports"));
        all.removeIf(report -> !objectId.equals(report.get("object_id")));
        return all;
    }

    /** A report with the type chosen and a photo goes to the report service; the server gets the type, the text and the photo. */
    @Test
    public void reportWithPhoto() throws IOException {
        login("13800000892");
        // Clearing settingLang first means the wait below passes only once this fetch has filled
        // it again.
        ArtApplication.settingLang = null;
        ArtApplication.getInstance().fetchSettings();
        assertTrue("settings", UiWait.until(() -> ArtApplication.settingLang != null, 5000));
        // nanoTime makes the object id unique within the run, so reports() finds only this test's
        // report.
        String work = "r" + System.nanoTime();
        ReportFeedActivity report = Robolectric.buildActivity(ReportFeedActivity.class, ReportFeedActivity.createReportIntent(app, work))
                .setup().get();
        assertEquals("举报", report.mTitleView.getText().toString());
        ListView types = report.findViewById(R.id.list_report_type);
        // Picks the first report type, which the server then stores as "1".
        types.performItemClick(types.getAdapter().getView(0, null, types), 0, 0);
        // Tapping the photo starts the album for a result; the 50 ms run lets that start be
        // recorded.
        report.findViewById(R.id.img_photo).performClick();
        UiWait.run(50);
        Uri photo = VerifyJobsTest.picture(app, "report");
        // The album request is answered with RESULT_OK and the picture's path under select_result.
        ShadowActivity.IntentForResult album = shadowOf(report).getNextStartedActivityForResult();
        shadowOf(report).receiveResult(album.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(List.of(photo.getPath()))));
        report.mReportView.setText("盗用他人作品");
        report.findViewById(R.id.btn_ok).performClick();
        assertTrue(report.isFinishing());
        Intent send = shadowOf(app).getNextStartedService();
        assertEquals(ReporterUploadServices.class.getName(), send.getComponent().getClassName());
        // Runs the report service from its recorded intent, because Robolectric does not start it
        // itself.
        Robolectric.buildService(ReporterUploadServices.class, send).create().startCommand(0, 1);

        // The upload can take a while, so the wait allows up to 10 s.
        assertTrue("reported", UiWait.until(() -> !reports(work).isEmpty(), 10000));
        Map<String, Object> held = reports(work).get(0);
        assertEquals("1", held.get("type"));
        assertEquals("盗用他人作品", held.get("content"));
        // images holds a JSON string with a url. The bytes the server serves at that url must
        // equal the picked file's bytes.
        JsonObject image = new Gson().getAdapter(JsonObject.class).fromJson((String) held.get("images"));
        assertArrayEquals(Files.readAllBytes(new java.io.File(photo.getPath()).toPath()), Server.get(image.get("url").getAsString()));
    }

    private static int feedCount(ShiHomepageActivity page) {
        ListView list = page.feed_list.getRefreshableView();
        // Returns 0 while no adapter is set; otherwise it counts the works between the headers and
        // footers.
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** My homepage lists my works; deleting one from its menu removes it here and on the server. */
    @Test
    public void deleteMyWork() {
        User me = login("13800000831");
        MessageJobsTest.addWork("13800000831a");
        MessageJobsTest.addWork("13800000831b");
        ShiHomepageActivity page = homepage(me.getUid(), me.getType());
        assertTrue("my two works listed", UiWait.until(() -> feedCount(page) == 2, 5000));
        ListView list = page.feed_list.getRefreshableView();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        // Opens the menu of the first work, the first child after the header views.
        list.getChildAt(list.getHeaderViewsCount()).findViewById(R.id.show_menu).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        assertTrue(menu.isShowing());
        Views.withText(menu.getWindow().getDecorView(), "删除").performClick();
        assertTrue("removed here", UiWait.until(() -> feedCount(page) == 1, 5000));

        // A fresh homepage reloads from the server and lists one work.
        ShiHomepageActivity again = homepage(me.getUid(), me.getType());
        assertTrue("removed on the server", UiWait.until(() -> feedCount(again) == 1, 5000));
    }

    /** A tap on the honour row's tile at this position, scrolled into view (each tile is as wide as the row). */
    private static void tapHonour(RecyclerView honours, int position) {
        // The holder at a position exists only after it is bound, so the row is scrolled and laid
        // out at 1080 by 600 before findViewHolderForAdapterPosition is called; otherwise it
        // returns null.
        honours.scrollToPosition(position);
        honours.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        honours.layout(0, 0, 1080, 600);
        honours.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.mIv).performClick();
    }

    /** The owner adds two honour photos from the 荣誉 row's add tile, each ahead of the tile; the server lists them; a visitor sees both. */
    @Test
    public void addHonours() throws IOException {
        User me = login("13800000832");
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        AuthenArtProfile page = Robolectric.buildActivity(AuthenArtProfile.class, JumpUtil.createJumpIntent(app, me.getUid(), "11")).setup().get();
        RecyclerView honours = page.findViewById(R.id.honorRc);
        // An item count of 1 means only the add tile is there.
        assertTrue("the add tile", UiWait.until(() -> honours.getAdapter() != null && honours.getAdapter().getItemCount() == 1, 5000));
        for (int n = 1; n <= 2; n++) {
            tapHonour(honours, n - 1); // the add tile, last
            VerifyJobsTest.pickFromGallery(page, VerifyJobsTest.picture(app, "honour" + n));
            int shown = n;
            // After n picks the row holds n honours plus the add tile; shown copies n so the
            // lambda can capture it.
            assertTrue("added to the row", UiWait.until(() -> honours.getAdapter().getItemCount() == shown + 1, 8000));
        }
        List<HonorImgsSizeModel> held = RetrofitClient.create(UserApi.class).getUserProfile(me.getUid()).blockingFirst().getData().getHonors();
        assertEquals("the server's profile lists both", 2, held.size());
        tapHonour(honours, 0);
        Bundle big = shadowOf(page).getNextStartedActivity().getExtras();
        // The big-image screen gets the server's first honour url as one of its extras, which
        // shows that the newest honour is first.
        assertTrue("the newest first", big.keySet().stream().anyMatch(k -> held.get(0).getUrl().equals(big.getString(k))));

        login("13800000833");
        AuthenArtProfile visited = Robolectric.buildActivity(AuthenArtProfile.class, JumpUtil.createJumpIntent(app, me.getUid(), "11")).setup().get();
        RecyclerView seen = visited.findViewById(R.id.honorRc);
        // A visitor sees two items, the two honours, with no add tile.
        assertTrue("a visitor sees both", UiWait.until(() -> seen.getAdapter() != null && seen.getAdapter().getItemCount() == 2, 5000));
        assertEquals(View.VISIBLE, visited.findViewById(R.id.tvHonorTitle).getVisibility());
    }

    /** On a profile with a tag, scrolled 200 px down, the arrow under the banner scrolls the rest of the banner's height. */
    @Test
    public void nextPagerScrollsPastBanner() {
        User me = login("13800000842");
        RetrofitClient.create(api.TagApi.class).addTag("山水").blockingFirst();
        AuthenArtProfile page = Robolectric.buildActivity(AuthenArtProfile.class, JumpUtil.createJumpIntent(app, me.getUid(), "11")).setup().get();
        TextView nick = page.findViewById(R.id.tv_nick_expand);
        assertTrue(UiWait.until(() -> shows(nick, me.getNickname()), 5000) && UiWait.requestsAnswered(5000));
        ListView list = page.feed_list.getRefreshableView();
        View banner = page.findViewById(R.id.rlBanner);
        // Frames.settle runs frames so the list is laid out before it is scrolled, and again after
        // the scroll and after the tap.
        Frames.settle(list);
        list.scrollListBy(200);
        Frames.settle(list);
        Tap.on(page.findViewById(R.id.ivNextPager));
        Frames.settle(list);
        // After the arrow, the top of the banner's parent sits at minus the banner's height; with
        // a 600 px banner it would be -600.
        assertEquals("the profile's top moved up by the banner's height", -banner.getHeight(), ((View) banner.getParent()).getTop());
    }

    /** A certified artist with a single tag: the profile shows that tag's first five works, and a pull adds the other two. */
    @Test
    public void singleTagPages() {
        User me = login(Market.newPhone());
        String tag = RetrofitClient.create(api.TagApi.class).addTag("山水").blockingFirst().getData().get(0).getId();
        List<String> titles = new ArrayList<>();
        for (int i = 1; i <= 7; i++) {
            // titles ends newest first, 作品7 down to 作品1, so the first page is 作品7 to 作品3.
            titles.add(0, "作品" + i);
            RetrofitClient.create(api.PhotoApi.class).addPhoto(me.getUid(), "", "works/single-" + i + ".jpg", "800", "600", "",
                    tag, "作品" + i, "", "2020", "80", "60", "", "", "", "", "", "", "", "", "").blockingFirst();
        }
        AuthenArtProfile page = Robolectric.buildActivity(AuthenArtProfile.class, JumpUtil.createJumpIntent(app, me.getUid(), "11")).setup().get();
        TextView nick = page.findViewById(R.id.tv_nick_expand);
        assertTrue(UiWait.until(() -> shows(nick, me.getNickname()), 5000) && UiWait.requestsAnswered(5000));
        assertEquals("the first page of five", titles.subList(0, 5), works(page.feed_list, false));
        assertEquals("a pull adds works 6-7", titles, works(page.feed_list, true));
    }

    /** A profile reply without author content (authContent) shows, with the role label hidden. */
    @Test
    public void profileWithoutAuthContent() {
        User me = login(Market.newPhone());
        AuthenArtProfile page = Robolectric.buildActivity(AuthenArtProfile.class, JumpUtil.createJumpIntent(app, me.getUid(), "11")).setup().get();
        assertTrue(UiWait.requestsAnswered(5000));
        // Takes the profile as the server returns it, removes authContent and renames it, then
        // hands it straight to showEnjoyUser without a new request.
        User profile = RetrofitClient.create(UserApi.class).getUserProfile(me.getUid()).blockingFirst().getData();
        profile.setAuthContent(null);
        profile.setNickname("无头衔");
        page.showEnjoyUser(profile);
        assertEquals("无头衔", ((TextView) page.findViewById(R.id.tv_nick_expand)).getText().toString());
        assertEquals(View.GONE, page.findViewById(R.id.tv_role).getVisibility());
    }

    /** A tap on an article in an expert's feed opens the article, and nothing else. */
    @Test
    public void expertArticleOpensOnce() {
        User me = login(Market.newPhone());
        // addArticle returns a JSON string whose data field is the new article's id.
        String id = JsonParser.parseString(RetrofitClient.create(api.ArticleApi.class).addArticle("观画", "[{\"text\":\"先看笔墨\"}]", "")
                .blockingFirst()).getAsJsonObject().get("data").getAsString();
        ExpertHomepageActivity page = Robolectric.buildActivity(ExpertHomepageActivity.class, JumpUtil.createJumpIntent(app, me.getUid(), "9")).setup().get();
        assertTrue(UiWait.until(() -> shows(page.findViewById(R.id.tv_nick_expand), me.getNickname()), 5000) && UiWait.requestsAnswered(5000));
        Tap.on(page.findViewById(R.id.text_feed));
        ListView list = page.listView.getRefreshableView();
        // The first entry after the headers must be the new article.
        int row = list.getHeaderViewsCount();
        assertEquals(id, ((EnjoyEntity) list.getItemAtPosition(row)).getObjectId());
        shadowOf(app).clearNextStartedActivities();
        list.performItemClick(null, row, 0);
        Intent opened = shadowOf(app).getNextStartedActivity();
        // A second read of the queue returns null, so the tap started exactly one screen.
        assertEquals("one screen for one tap", null, shadowOf(app).getNextStartedActivity());
        assertEquals(ImageTextShowActivity.class.getName(), opened.getComponent().getClassName());
    }

    /** A certified artist's introduction of five lines shows "更多" once laid out; a tap opens it in full. */
    @Test
    public void longIntroductionShowsMore() {
        // Five lines separated by \n, enough to trigger the "更多" link once the view is laid out.
        String intro = "1998 入美术学院\n2002 师从名家\n2008 个展《山水》\n2015 入选全国美展\n2020 出版画集";
        User me = login("13800000843");
        RetrofitClient.create(AccountApi.class).editInfo(intro, null, null, null, "11").blockingFirst();
        AuthenArtProfile page = Robolectric.buildActivity(AuthenArtProfile.class, JumpUtil.createJumpIntent(app, me.getUid(), "11")).setup().get();
        TextView shown = page.findViewById(R.id.user_conent);
        // The view shows the introduction with the 简介： prefix.
        assertTrue(UiWait.until(() -> shows(shown, "简介：" + intro), 5000) && UiWait.requestsAnswered(5000));
        // Settling the feed lays out the text, so the line count is known and tv_record is made
        // visible.
        Frames.settle(page.feed_list);
        View more = page.findViewById(R.id.tv_record);
        assertEquals(View.VISIBLE, more.getVisibility());
        shadowOf(app).clearNextStartedActivities();
        more.performClick();
        // The full screen gets the introduction without the prefix, under extra_profile.
        assertEquals(intro, shadowOf(app).getNextStartedActivity().getStringExtra("extra_profile"));
    }

    /** The owner taps the banner, picks a picture from the gallery; it goes up to OSS and becomes the banner. */
    @Test
    public void changeBanner() throws IOException {
        User me = login("13800000841");
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ShiHomepageActivity page = homepage(me.getUid(), me.getType());
        TextView nick = page.findViewById(R.id.tv_nick_expand);
        assertTrue(UiWait.until(() -> shows(nick, me.getNickname()), 5000));
        page.findViewById(R.id.iv_banner).performClick();
        // Chooses 相册选择 in the banner dialog to pick from the gallery.
        Views.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "相册选择").performClick();
        VerifyJobsTest.pickFromGallery(page, VerifyJobsTest.picture(app, "banner"));

        // Polls the profile from the server until the banner url (getBannar) is no longer empty;
        // the wait allows up to 8 s.
        assertTrue("banner stored", UiWait.until(() -> !RetrofitClient.create(UserApi.class).getUserProfile(me.getUid())
                .blockingFirst().getData().getBannar().getUrl().isEmpty(), 8000));
    }

    /** A profile opens by user type: 9 expert, 10 shop, 11 certified artist, any other (or none) the plain homepage; a tap on a service icon there opens its screen. */
    @Test
    public void profileScreenByUserType() {
        // Each pair is a user type and the screen class expected for it; a null type also routes
        // to ShiHomepageActivity.
        String[][] routes = {{"9", ExpertHomepageActivity.class.getName()}, {"10", ShopActivity.class.getName()},
                {"11", AuthenArtProfile.class.getName()}, {"1", ShiHomepageActivity.class.getName()},
                {null, ShiHomepageActivity.class.getName()}};
        for (String[] route : routes) {
            assertEquals(route[1], JumpUtil.createJumpIntent(app, "1001", route[0]).getComponent().getClassName());
        }
        // a finger on a service icon (实名认证 leads a new user's list) opens its screen
        User me = login("13800000814");
        AuthenArtProfile profile = Robolectric.buildActivity(AuthenArtProfile.class, JumpUtil.createJumpIntent(app, me.getUid(), "11")).setup().get();
        RecyclerView services = profile.findViewById(R.id.rvNoOpen);
        assertTrue(UiWait.until(() -> services.getChildCount() > 0, 5000));
        shadowOf(app).clearNextStartedActivities();
        // A touch is used here rather than performClick.
        Tap.touch(services.getChildAt(0).findViewById(R.id.ivResId));
        UiWait.run(50);
        assertEquals(AuthenticationActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** A new avatar picked from the gallery is uploaded (OSS, photo/add) with the other fields by the avatar service. */
    @Test
    public void newAvatar() throws IOException {
        User me = login("13800000853");
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        PersonalActivity edit = editInfoFromSettings();
        // rl_edit_icon opens the picker; the 50 ms run lets it start before the pick is answered.
        edit.findViewById(R.id.rl_edit_icon).performClick();
        UiWait.run(50);
        VerifyJobsTest.pickFromGallery(edit, VerifyJobsTest.picture(app, "avatar"));
        edit.nicknameEdit.setText("水墨新人");
        // Saving finishes the screen at once and hands the avatar and fields to HeadIconUpServices
        // instead of waiting for the upload.
        edit.findViewById(R.id.tv_right).performClick();
        assertTrue(edit.isFinishing());
        Intent upload = shadowOf(app).getNextStartedService();
        assertEquals(HeadIconUpServices.class.getName(), upload.getComponent().getClassName());
        Robolectric.buildService(HeadIconUpServices.class, upload).create().startCommand(0, 1);

        // Polls the server's profile for up to 10 s until head_pic is non-empty and the nickname
        // is 水墨新人.
        assertTrue("avatar and nickname stored", UiWait.until(() -> {
            User stored = RetrofitClient.create(UserApi.class).getUserProfile(me.getUid()).blockingFirst().getData();
            return !stored.getHead_pic().isEmpty() && stored.getNickname().equals("水墨新人");
        }, 10000));
    }
}
