/*
 * Exercises the event screens, and group creation, end to end on Robolectric against the stub
 * server. Most tests sign in as PUBLISHER and publish through the real ReleaseEventActivity form
 * (publishEvent fills it via eventForm). They find the new id by title with eventId and check
 * server state through eventInfo or direct Server calls. SmsLogin.as then switches accounts, often
 * to VISITOR, and openEvent shows the event once its first comment page has arrived. Photo flows
 * answer the album picker and UCrop intents with files written by Server.png, run the started
 * upload service by hand, and compare the served bytes with readFile's copy.
 */
package com.calmefen.www.app.uis.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testutil.Views.withText;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.calmefen.www.app.R;
import com.calmefen.www.app.services.CreatGroupServices;
import com.calmefen.www.app.services.EventUploadServices;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import testutil.LiteralAddressShadow;
import testutil.Pull;
import testutil.Server;
import testutil.SmsLogin;
import testutil.StubServerRunner;
import testutil.Tap;
import testutil.ToastText;
import testutil.UiWait;

/** Events against stubs/server: publish, list, view and comment, sign up, manage sign-ups. */
@RunWith(StubServerRunner.class)
@Config(shadows = LiteralAddressShadow.class)
public class EventJobsTest {
    /**
     * Two fixed accounts that tests switch between with SmsLogin.as, so the publisher and the
     * visitor are different users.
     */
    private static final String PUBLISHER = "13700000021";
    private static final String VISITOR = "13700000022";
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * ShadowDialog keeps the last dialog even after it is dismissed, so this also asserts that it
     * is still showing.
     */
    private static Dialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        return dialog;
    }

    /**
     * Opens the field's date picker and confirms today plus daysAhead. Calendar.add rolls over
     * month ends, so the 25th of a 31-day month plus 10 gives the 4th of the next month. MONTH is
     * zero-based, which is what updateDate expects.
     */
    private static void pickDate(View field, int daysAhead) {
        Tap.on(field);
        DatePickerDialog picker = (DatePickerDialog) latestDialog();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, daysAhead);
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        Tap.on(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Publishes an event as the publisher does it: every field through ReleaseEventActivity, no photos; returns the new event's id. */
    private String publishEvent(String title, String fee) {
        ReleaseEventActivity form = eventForm(title, fee);
        Tap.on(form.findViewById(R.id.release_enter));
        // The form finishes only after a successful publish, so waiting on isFinishing waits for
        // the server's acceptance.
        assertTrue("published, form closed", UiWait.until(form::isFinishing, 5000));
        // The id is found by title, so each title must be unique on the server for the run.
        return eventId(title);
    }

    /** A ReleaseEventActivity with every field filled in. */
    private ReleaseEventActivity eventForm(String title, String fee) {
        // Built without keeping its controller; the form is left in the resumed state.
        ReleaseEventActivity form = Robolectric.buildActivity(ReleaseEventActivity.class, ReleaseEventActivity.newIntent(app)).setup().get();
        ((EditText) form.findViewById(R.id.event_title)).setText(title);
        Tap.on(form.findViewById(R.id.event_place_rl));
        assertTrue("area picker", UiWait.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000));
        // Accepts the area picker's preselected place with 确定; the next line asserts that a
        // location was filled in.
        Tap.on(withText(latestDialog().getWindow().getDecorView(), "确定"));
        assertTrue(((TextView) form.findViewById(R.id.tv_location)).getText().length() > 0);
        // Start 10 days ahead and end 12 days ahead, so the end falls after the start.
        pickDate(form.findViewById(R.id.event_start_time), 10);
        pickDate(form.findViewById(R.id.event_end_time), 12);
        ((EditText) form.findViewById(R.id.event_money)).setText(fee);
        ((EditText) form.findViewById(R.id.et_event_content)).setText(title + "：欢迎参加");
        return form;
    }

    /** Picks a picture from the album for this slot of the form and crops it as it stands; returns the cropped file. */
    private File addPhoto(Activity form, View slot, int rgb) {
        // Tapping the slot starts the album picker, which is answered with a 300×200 PNG of this
        // colour. The form then starts UCrop, and UCrop.getOutput reads the destination that the
        // form put in that intent.
        Tap.on(slot);
        Intent picker = shadowOf(form).getNextStartedActivity();
        // The name carries the colour in decimal: 0x884422 gives event8930338.png, so each colour
        // writes its own file.
        String photo = Server.png(new File(app.getExternalFilesDir("DCIM"), "event" + rgb + ".png"), 300, 200, rgb);
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(photo))));
        Intent crop = shadowOf(form).getNextStartedActivity();
        Uri out = UCrop.getOutput(crop);
        // The crop screen never runs here, so the test writes the 280×200 result to the
        // destination itself.
        Server.png(new File(out.getPath()), 280, 200, rgb);
        // Returns the output URI under the extra key that UCrop.getOutput reads.
        shadowOf(form).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("com.yalantis.ucrop.OutputUri", out));
        return new File(out.getPath());
    }

    private static String eventId(String title) {
        // Asks for up to 1000 events in one page and returns the first whose title is equal; no
        // match fails the test.
        JsonElement list = JsonParser.parseString(Server.call("POST", "event/getList", "lastindex=0&pagesize=1000"))
                .getAsJsonObject().get("data");
        for (JsonElement e : list.getAsJsonArray()) {
            if (e.getAsJsonObject().get("title").getAsString().equals(title)) {
                return e.getAsJsonObject().get("id").getAsString();
            }
        }
        throw new AssertionError("no event " + title + " on the server");
    }

    private static JsonObject eventInfo(String id) {
        // Returns the data object of the event's details, read without a user cookie.
        return JsonParser.parseString(Server.call("POST", "event/info", "id=" + id)).getAsJsonObject().getAsJsonObject("data");
    }

    private EventActivity openEvent(String id) {
        EventActivity screen = Robolectric.buildActivity(EventActivity.class, EventActivity.newIntent(app, id)).setup().get();
        ListView comments = screen.findViewById(R.id.comments_list);
        assertTrue("event shown", UiWait.until(() -> comments.getAdapter() != null, 5000));
        // The first comment page is asked for only once the event shows; let it arrive, or its late (older) page
        // replaces what the test does next on this screen.
        assertTrue("comments loaded", UiWait.requestsAnswered(5000));
        return screen;
    }

    /**
     * A missing title, place, start or end date is refused, each by name, and nothing is sent; a filled form
     * publishes the event with its place, dates and fee.
     */
    @Test
    public void refuseMissingFieldsThenPublishEvent() {
        SmsLogin.as(PUBLISHER);
        ReleaseEventActivity form = Robolectric.buildActivity(ReleaseEventActivity.class, ReleaseEventActivity.newIntent(app)).setup().get();
        // The empty form is refused first for its title.
        Tap.on(form.findViewById(R.id.release_enter));
        assertEquals("请输入活动名称", ToastText.latest());
        ((EditText) form.findViewById(R.id.event_title)).setText("未定之约");
        ((EditText) form.findViewById(R.id.et_event_content)).setText("时间地点待定");
        // With a title and content but no place, the next refusal names the place.
        Tap.on(form.findViewById(R.id.release_enter));
        assertEquals("您尚未选择活动地点", ToastText.latest());
        Tap.on(form.findViewById(R.id.event_place_rl));
        assertTrue("area picker", UiWait.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000));
        Tap.on(withText(latestDialog().getWindow().getDecorView(), "确定"));
        Tap.on(form.findViewById(R.id.release_enter));
        assertEquals("您尚未确定活动开始时间", ToastText.latest());
        pickDate(form.findViewById(R.id.event_start_time), 10);
        Tap.on(form.findViewById(R.id.release_enter));
        assertEquals("您尚未确定活动结束时间", ToastText.latest());
        // Lets 300 ms of work run, so a request sent by mistake would have reached the server
        // before the checks below.
        UiWait.run(300);
        assertFalse(form.isFinishing());
        // A raw substring check over the whole list response.
        assertFalse(Server.call("POST", "event/getList", "lastindex=0&pagesize=1000").contains("未定之约"));

        // A fee of "0" is shown as 免费, while "30" becomes ¥30.00 with two decimals.
        JsonObject free = eventInfo(publishEvent("春季写生", "0"));
        assertEquals("免费", free.get("paymentStr").getAsString());
        assertEquals("春季写生：欢迎参加", free.get("content").getAsString());
        // The place is whatever the area picker had preselected, so only its presence is checked.
        assertTrue(free.get("provinceName").getAsString().length() > 0);
        assertEquals("¥30.00", eventInfo(publishEvent("油画沙龙", "30")).get("paymentStr").getAsString());
    }

    /** An event with photos: EventUploadServices uploads both, then publishes the event, which carries them. */
    @Test
    public void publishEventWithPhotos() {
        SmsLogin.as(PUBLISHER);
        // Granted up front so that tapping a photo slot starts the album picker.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ReleaseEventActivity form = eventForm("工笔花鸟展", "0");
        File first = addPhoto(form, form.findViewById(R.id.img_1), 0x884422);
        File second = addPhoto(form, form.findViewById(R.id.img_2), 0x224488);
        Tap.on(form.findViewById(R.id.release_enter));
        // With photos attached, the form hands off to a service and shows this toast instead of
        // publishing directly.
        assertEquals("正在后台为您上传活动图片", ToastText.latest());
        // Robolectric only records the service start, so the test builds it and delivers one
        // command with start id 1.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(EventUploadServices.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(EventUploadServices.class, service).create().startCommand(0, 1);

        String[] id = new String[1];
        // Polls up to 15 s, because the service uploads both photos before it publishes. The
        // contains check comes first so that eventId does not fail while the event is still
        // missing.
        assertTrue("event on the server", UiWait.until(() -> {
            id[0] = Server.call("POST", "event/getList", "lastindex=0&pagesize=1000").contains("工笔花鸟展") ? eventId("工笔花鸟展") : null;
            return id[0] != null;
        }, 15000));
        JsonObject event = eventInfo(id[0]);
        assertEquals("工笔花鸟展：欢迎参加", event.get("content").getAsString());
        com.google.gson.JsonArray images = event.getAsJsonArray("img");
        assertEquals(2, images.size());
        // Images come back in slot order, and each served file must equal the cropped file byte
        // for byte.
        assertTrue(java.util.Arrays.equals(readFile(first.getPath()), Server.get(images.get(0).getAsJsonObject().get("url").getAsString())));
        assertTrue(java.util.Arrays.equals(readFile(second.getPath()), Server.get(images.get(1).getAsJsonObject().get("url").getAsString())));
    }

    /** The event list shows the published events; a row opens that event. */
    @Test
    public void listEvents() {
        SmsLogin.as(PUBLISHER);
        publishEvent("版画工作坊", "0");
        EventListActivity list = Robolectric.buildActivity(EventListActivity.class).setup().get();
        ListView rows = ((PullToRefreshListView) list.findViewById(R.id.event_pull_list)).getRefreshableView();
        // Needs more than two adapter entries; the list's own header and footer views take two, so
        // at least one event row is present.
        assertTrue("rows", UiWait.until(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 2, 5000));
        int position = -1;
        // Starts at 1 because position 0 is the list's header. A later match overwrites an earlier
        // one.
        for (int i = 1; i < rows.getAdapter().getCount(); i++) {
            if (withText(rows.getAdapter().getView(i, null, rows), "版画工作坊") != null) {
                position = i;
            }
        }
        assertTrue("the new event is listed", position > 0);
        // Clicks by adapter position with no view, which is enough for the list's item listener.
        rows.performItemClick(null, position, 0);
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(EventActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(eventId("版画工作坊"), opened.getStringExtra("extra_eventid"));
    }

    /** The event's details show; an empty comment is refused, a comment sent shows in the list. */
    @Test
    public void viewEventAndComment() {
        SmsLogin.as(PUBLISHER);
        String id = publishEvent("水彩入门", "0");
        SmsLogin.as(VISITOR);
        EventActivity screen = openEvent(id);
        assertEquals("水彩入门", ((TextView) screen.findViewById(R.id.event_title)).getText().toString());
        assertEquals("免费", ((TextView) screen.findViewById(R.id.text_cost)).getText().toString());

        // A send with an empty box is refused with 请输入留言.
        Tap.on(screen.findViewById(R.id.text_comment));
        Dialog box = latestDialog();
        Tap.on(box.findViewById(R.id.tv_send));
        assertEquals("请输入留言", ToastText.latest());
        ((EditText) box.findViewById(R.id.edit_content)).setText("几点集合？");
        Tap.on(box.findViewById(R.id.tv_send));
        ListView comments = screen.findViewById(R.id.comments_list);
        // Exactly one comment is expected, since the event was just published.
        assertTrue("comment listed", UiWait.until(() -> comments.getAdapter() != null && comments.getAdapter().getCount() == 1, 5000));
        assertNotNull(withText(comments.getAdapter().getView(0, null, comments), "几点集合？"));
        // The server's first comment confirms that the text was stored as typed.
        assertEquals("几点集合？", JsonParser.parseString(Server.call("POST", "event/commentList", "id=" + id + "&lastindex=0&pagesize=7"))
                .getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject().get("content").getAsString());
    }

    /** A comment with a per-cent sign ("100%") is sent and listed as written. */
    @Test
    public void commentWithPercentSign() {
        SmsLogin.as(PUBLISHER);
        String id = publishEvent("素描入门", "0");
        SmsLogin.as(VISITOR);
        EventActivity screen = openEvent(id);
        Tap.on(screen.findViewById(R.id.text_comment));
        Dialog box = latestDialog();
        ((EditText) box.findViewById(R.id.edit_content)).setText("报名100%免费吗？");
        Tap.on(box.findViewById(R.id.tv_send));
        ListView comments = screen.findViewById(R.id.comments_list);
        assertTrue("comment listed", UiWait.until(() -> comments.getAdapter() != null && comments.getAdapter().getCount() == 1, 5000));
        assertNotNull(withText(comments.getAdapter().getView(0, null, comments), "报名100%免费吗？"));
    }

    /** After a reply to a comment, a comment through "留言" goes out plain, with no "@name" and no parent. */
    @Test
    public void commentAfterReply() {
        SmsLogin.as(PUBLISHER);
        String id = publishEvent("油画写生", "0");
        SmsLogin.as(VISITOR);
        EventActivity screen = openEvent(id);
        Tap.on(screen.findViewById(R.id.text_comment));
        ((EditText) latestDialog().findViewById(R.id.edit_content)).setText("几点集合？");
        Tap.on(latestDialog().findViewById(R.id.tv_send));
        ListView comments = screen.findViewById(R.id.comments_list);
        assertTrue("comment listed", UiWait.until(() -> comments.getAdapter() != null && comments.getAdapter().getCount() == 1, 5000));
        // Tapping a comment row opens the reply box for that comment.
        comments.performItemClick(comments.getChildAt(0), 0, comments.getAdapter().getItemId(0));
        ((EditText) latestDialog().findViewById(R.id.edit_content)).setText("十点");
        Tap.on(latestDialog().findViewById(R.id.tv_send));
        // The reply is listed as a row of its own, making two.
        assertTrue("reply listed", UiWait.until(() -> comments.getAdapter().getCount() == 2, 5000));

        Tap.on(screen.findViewById(R.id.text_comment));
        ((EditText) latestDialog().findViewById(R.id.edit_content)).setText("带伞吗？");
        Tap.on(latestDialog().findViewById(R.id.tv_send));
        assertTrue("comment listed", UiWait.until(() -> comments.getAdapter().getCount() == 3, 5000));
        JsonObject plain = null;
        // Matches on endsWith, so a comment sent with an "@name" prefix would still be found, and
        // the equality check below would then fail.
        for (JsonElement c : JsonParser.parseString(Server.call("POST", "event/commentList", "id=" + id + "&lastindex=0&pagesize=7"))
                .getAsJsonObject().getAsJsonArray("data")) {
            if (c.getAsJsonObject().get("content").getAsString().endsWith("带伞吗？")) {
                plain = c.getAsJsonObject();
            }
        }
        assertEquals("带伞吗？", plain.get("content").getAsString());
        // An empty parent_id means the server stored the comment as not being a reply.
        assertEquals("", plain.get("parent_id").getAsString());
    }

    /**
     * An entry to the event screen: the publish panel's promos are the events and streams to come, each with a picture that the server
     * serves; a tap opens the event or stream it names.
     */
    @Test
    public void publishPanelPromos() {
        SmsLogin.as(PUBLISHER);
        String event = publishEvent("j105推广活动", "0");
        // A stream is created by another account with its start time far ahead, so it is listed
        // among the upcoming streams.
        Market.call(Market.session(Market.newPhone()), "POST", "stream/create", "title", "j105直播", "startTime", "2030-01-01 10:00",
                "description", "预告", "thumb", "");
        String stream = "";
        // Keeps the objectId of the last matching trailer; it stays "" if none matches.
        for (JsonElement t : JsonParser.parseString(Server.call("GET", "stream/trailers", "lastindex=0&pagesize=1000"))
                .getAsJsonObject().getAsJsonArray("data")) {
            stream = t.getAsJsonObject().get("title").getAsString().equals("j105直播") ? t.getAsJsonObject().get("objectId").getAsString() : stream;
        }
        SmsLogin.as(VISITOR);
        // Read as VISITOR to know how many promos the panel should show.
        com.google.gson.JsonArray items = JsonParser.parseString(Server.call("GET", "ucenter/prePublish", null)).getAsJsonObject()
                .getAsJsonObject("data").getAsJsonArray("items");
        Activity panel = Robolectric.buildActivity(com.calmefen.www.app.uis.activity.PublishActivity.class,
                com.calmefen.www.app.uis.activity.PublishActivity.newIntent(app)).setup().get();
        androidx.recyclerview.widget.RecyclerView promos = panel.findViewById(R.id.rv_event);
        assertTrue("promos", UiWait.until(() -> promos.getAdapter() != null && promos.getAdapter().getItemCount() == items.size(), 5000));
        // Each row holds a title, the screen it should open, the extra key and the expected id.
        String[][] named = {{"j105推广活动", EventActivity.class.getName(), "extra_eventid", event},
                {"j105直播", LivingActivity.class.getName(), "object_id", stream}};
        for (String[] n : named) {
            int at = -1;
            for (int i = 0; i < items.size(); i++) {
                at = items.get(i).getAsJsonObject().get("title").getAsString().equals(n[0]) ? i : at;
            }
            assertTrue(n[0] + " among the promos", at >= 0);
            // findViewHolderForAdapterPosition returns null for a position that is not laid out,
            // so the test scrolls there and waits 200 ms first.
            promos.scrollToPosition(at);
            UiWait.run(200);
            View picture = promos.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.iv_event_img);
            String address = testutil.Pictures.address((com.facebook.drawee.view.SimpleDraweeView) picture);
            // The picture's address must be one that the stub server actually serves.
            assertTrue(address, testutil.Pictures.served(address));
            Tap.on(picture);
            Intent opened = shadowOf(panel).getNextStartedActivity();
            assertEquals(n[1], opened.getComponent().getClassName());
            assertEquals(n[3], opened.getStringExtra(n[2]));
        }
    }

    /** A free event signs up at once; a paid one asks through EventCostDialog and pays from the balance. */
    @Test
    public void signUp() {
        SmsLogin.as(PUBLISHER);
        String free = publishEvent("素描公开课", "0");
        String paid = publishEvent("陶艺体验", "50");
        SmsLogin.as(VISITOR);
        // 80 is deposited, so paying the 50 fee leaves the 30 checked at the end.
        StubServerRunner.SERVER.deposit(VISITOR, 80);

        EventActivity screen = openEvent(free);
        TextView signup = screen.findViewById(R.id.signup);
        Tap.on(signup);
        assertTrue(UiWait.until(() -> eventInfo(free).get("signNumber").getAsString().equals("1"), 5000));
        assertTrue("shown signed up", UiWait.until(() -> signup.getText().toString().equals("报名成功"), 5000));
        // optionCode becomes "2" once the visitor has signed up; signUpRules sees "1" for a
        // visitor who has not.
        assertEquals("2", eventInfo(free).get("optionCode").getAsString());

        screen = openEvent(paid);
        Tap.on(screen.findViewById(R.id.signup));
        // A paid event starts EventCostDialog rather than signing up at once.
        Intent ask = shadowOf(screen).getNextStartedActivity();
        EventCostDialog cost = Robolectric.buildActivity(EventCostDialog.class, ask).setup().get();
        assertEquals("¥50.00", ((TextView) cost.findViewById(R.id.text_cost)).getText().toString());
        Tap.on(cost.findViewById(R.id.enter));
        assertTrue("paid sign-up", UiWait.until(() -> eventInfo(paid).get("signNumber").getAsString().equals("1"), 5000));
        // 80 − 50 = 30, compared within 0.001.
        assertEquals(30.0, JsonParser.parseString(Server.call("GET", "ucenter/my", null)).getAsJsonObject()
                .getAsJsonObject("data").get("userMoney").getAsDouble(), 0.001);
    }

    /**
     * Rules: the publisher cannot sign up for their own event; a paid sign-up without the balance is refused by the server,
     * and the button does not claim success.
     */
    @Test
    public void signUpRules() {
        SmsLogin.as(PUBLISHER);
        // A fee of 200, and no deposit is made for the visitor in this test.
        String paid = publishEvent("雕塑讲座", "200");
        EventActivity own = openEvent(paid);
        // On their own event the publisher's sign-up button is not clickable, and the text_signup
        // entry is shown instead.
        assertFalse(own.findViewById(R.id.signup).isClickable());
        assertEquals(View.VISIBLE, own.findViewById(R.id.text_signup).getVisibility());

        SmsLogin.as(VISITOR);
        EventActivity screen = openEvent(paid);
        TextView signup = screen.findViewById(R.id.signup);
        // Kept so that the button's text can be checked unchanged after the refusal.
        String before = signup.getText().toString();
        assertTrue(signup.isClickable());
        Tap.on(signup);
        EventCostDialog cost = Robolectric.buildActivity(EventCostDialog.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        Tap.on(cost.findViewById(R.id.enter));
        // String.valueOf turns a missing toast into "null", so startsWith never meets null.
        assertTrue("refused", UiWait.until(() -> String.valueOf(ToastText.latest()).startsWith("余额不足"), 5000));
        assertEquals(before, signup.getText().toString());
        assertEquals("0", eventInfo(paid).get("signNumber").getAsString());
        assertEquals("1", eventInfo(paid).get("optionCode").getAsString());
    }

    /** The publisher sees the sign-up in EventManageActivity and approves it. */
    @Test
    public void manageSignUps() {
        SmsLogin.as(PUBLISHER);
        String id = publishEvent("国画雅集", "0");
        SmsLogin.as(VISITOR);
        Tap.on(openEvent(id).findViewById(R.id.signup));
        assertTrue(UiWait.until(() -> eventInfo(id).get("signNumber").getAsString().equals("1"), 5000));

        SmsLogin.as(PUBLISHER);
        EventActivity screen = openEvent(id);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.text_signup).getVisibility());
        Tap.on(screen.findViewById(R.id.text_signup));
        EventManageActivity manage = Robolectric.buildActivity(EventManageActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        ListView rows = ((PullToRefreshListView) manage.findViewById(R.id.singup_user)).getRefreshableView();
        // Counts only data rows by removing the header and footer views; position 1 below is the
        // first row after the single header.
        assertTrue("sign-up listed", UiWait.until(() -> rows.getAdapter() != null && rows.getAdapter().getCount() - rows.getHeaderViewsCount() - rows.getFooterViewsCount() == 1, 5000));
        View row = rows.getAdapter().getView(1, null, rows);
        Tap.on(row.findViewById(R.id.agree));
        // A raw substring check that the sign-up's status became "1".
        assertTrue("approved", UiWait.until(() -> Server.call("POST", "event/signupList", "id=" + id + "&lastindex=0&pagesize=7")
                .contains("\"status\":\"1\""), 5000));
    }

    /** Paging: 17 sign-ups page in, 7 at a time, by pull-ups in EventManageActivity, in the server's order. */
    @Test
    public void signUpsPageByPullUp() {
        SmsLogin.as(PUBLISHER);
        String id = publishEvent("书画笔会", "0");
        for (int i = 0; i < 17; i++) {
            // Each sign-up comes from a new account, giving 17 distinct sign-ups.
            Market.call(Market.session(Market.newPhone()), "POST", "event/signUp", "id", id);
        }
        java.util.List<String> all = new java.util.ArrayList<>();
        JsonParser.parseString(Server.call("POST", "event/signupList", "id=" + id + "&lastindex=0&pagesize=1000")).getAsJsonObject()
                .getAsJsonArray("data").forEach(s -> all.add(s.getAsJsonObject().get("nickname").getAsString()));
        assertEquals(17, all.size());
        EventActivity screen = openEvent(id);
        Tap.on(screen.findViewById(R.id.text_signup));
        EventManageActivity manage = Robolectric.buildActivity(EventManageActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        PullToRefreshListView pull = manage.findViewById(R.id.singup_user);
        // With 7 per page, the nicknames should grow to 7, then 14, then all 17, in the same order
        // as the full server list.
        Pull.pages(pull, all, 7, () -> Pull.rows(pull.getRefreshableView(), R.id.nick_name));
    }

    /** A one-letter title is refused; a group with a cropped cover is published by CreatGroupServices, its cover uploaded. */
    @Test
    public void createGroup() {
        SmsLogin.as(PUBLISHER);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        CreatGroupActivity form = Robolectric.buildActivity(CreatGroupActivity.class, CreatGroupActivity.createIntent(app)).setup().get();
        ((EditText) form.findViewById(R.id.event_title)).setText("墨");
        // A one-character title is refused with the 2-to-10 rule.
        Tap.on(form.findViewById(R.id.tv_right));
        assertEquals("请输入2至10位的圈子标题", ToastText.latest());

        // Same picker-then-crop exchange as addPhoto, but square: a 300×300 pick and a 280×280
        // crop.
        Tap.on(form.findViewById(R.id.creat_group_top));
        Intent picker = shadowOf(form).getNextStartedActivity();
        String photo = Server.png(new File(app.getExternalFilesDir("DCIM"), "cover.png"), 300, 300, 0x228844);
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(photo))));
        Intent crop = shadowOf(form).getNextStartedActivity();
        Uri out = UCrop.getOutput(crop);
        Server.png(new File(out.getPath()), 280, 280, 0x228844);
        shadowOf(form).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("com.yalantis.ucrop.OutputUri", out));
        ((EditText) form.findViewById(R.id.event_title)).setText("墨韵书法圈");
        ((EditText) form.findViewById(R.id.event_money)).setText("0");
        ((EditText) form.findViewById(R.id.et_event_content)).setText("每周一次临帖交流");
        Tap.on(form.findViewById(R.id.tv_right));
        assertEquals("正在后台为您发布圈子", ToastText.latest());
        // As with events, the service is only recorded, so it is built and run by hand.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(CreatGroupServices.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(CreatGroupServices.class, service).create().startCommand(0, 1);

        JsonObject[] group = new JsonObject[1];
        // Polls the group list for up to 15 s; the last group with this title wins.
        assertTrue("group on the server", UiWait.until(() -> {
            for (JsonElement g : JsonParser.parseString(Server.call("POST", "group/getList", "lastindex=0&pagesize=100"))
                    .getAsJsonObject().getAsJsonArray("data")) {
                if (g.getAsJsonObject().get("title").getAsString().equals("墨韵书法圈")) {
                    group[0] = g.getAsJsonObject();
                }
            }
            return group[0] != null;
        }, 15000));
        assertEquals("每周一次临帖交流", group[0].get("content").getAsString());
        byte[] cover = Server.get(group[0].get("defaultImg").getAsString());
        // The served cover must equal the cropped file the test wrote.
        assertTrue("cover uploaded and served back", java.util.Arrays.equals(readFile(out.getPath()), cover));
    }

    /**
     * Wraps IOException in an unchecked exception so the read can sit inside an assertion
     * expression.
     */
    private static byte[] readFile(String path) {
        try {
            return java.nio.file.Files.readAllBytes(new File(path).toPath());
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
