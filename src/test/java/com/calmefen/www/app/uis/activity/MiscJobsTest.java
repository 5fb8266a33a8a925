/*
 * Drives the article, academy, settings, web and exit screens under Robolectric against a test
 * server, and checks views, toasts, started intents and the server's own article list. Article
 * tests sign in through SmsLogin and publish through the editor with publishArticle, which answers
 * the editor's picker, crop and preview requests itself. They then find the result on the server
 * by title with article(). Asynchronous network results are awaited by polling with UiWait.until,
 * and screens below the one under test are stood in for by feeding their results back through the
 * activity shadows.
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
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmefen.www.app.R;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.widget.PullToRefreshRecycleView;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import api.AccountApi;
import app.network.RetrofitClient;
import app.util.PreferenceUtils;
import config.ImageConfig;
import testutil.LiteralAddressShadow;
import testutil.Pictures;
import testutil.Server;
import testutil.SmsLogin;
import testutil.StubServerRunner;
import testutil.Tap;
import testutil.ToastText;
import testutil.UiWait;

/** Articles (publish, read, comment) and settings & misc (cache, about pages, exit) against stubs/server. */
@RunWith(StubServerRunner.class)
@Config(shadows = LiteralAddressShadow.class)
public class MiscJobsTest {
    /**
     * Phone number that SmsLogin signs in with in the article and academy tests, so every article
     * published here belongs to this account.
     */
    private static final String AUTHOR = "13700000024";
    /**
     * Robolectric's application, used to build intents, grant permissions and, in browseAcademy,
     * read activities started at application level.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Requests the server's article list as one page of up to 1000 entries from index 0 and
     * returns its "data" array; each call is a fresh request, so a size read from it reflects the
     * server at that moment.
     */
    private static JsonArray articles() {
        return JsonParser.parseString(Server.call("GET", "article/lists", "lastindex=0&pagesize=1000"))
                .getAsJsonObject().getAsJsonArray("data");
    }

    /**
     * Returns the first article whose title equals the given one exactly, or null when none
     * matches; publishArticle and refusedArticleKeepsDraft poll or read this to see whether a
     * publish reached the server.
     */
    private static JsonObject article(String title) {
        for (int i = 0; i < articles().size(); i++) {
            JsonObject a = articles().get(i).getAsJsonObject();
            if (a.get("title").getAsString().equals(title)) {
                return a;
            }
        }
        return null;
    }

    /** An article as the author writes it: title, one block of text with a cropped photo, preview, "完成". */
    private void publishArticle(String title, String text) {
        // Both permissions are granted on the application shadow before the editor is built, so
        // the picture tap below finds them already held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ImageTextPublishActivity editor = Robolectric.buildActivity(ImageTextPublishActivity.class,
                ImageTextPublishActivity.createPublishIntent(app)).setup().get();
        RecyclerView blocks = editor.findViewById(R.id.mRecycleView);
        // The editor starts with a single block row, and getChildAt(0) below depends on that row
        // being bound.
        assertTrue(UiWait.until(() -> blocks.getChildCount() == 1, 5000));
        ((EditText) blocks.getChildAt(0).findViewById(R.id.mEdContent)).setText(text);
        Tap.on(blocks.getChildAt(0).findViewById(R.id.mIvAdd));
        // The add-picture tap starts a picker; its intent is taken from the shadow so that a
        // result can be returned to it.
        Intent picker = shadowOf(editor).getNextStartedActivity();
        // A 240x180 PNG is written under the app's external DCIM files folder, named after the
        // title, and its path is handed back as the picked file's Uri.
        String photo = Server.png(new File(app.getExternalFilesDir("DCIM"), title + ".png"), 240, 180, 0x336699);
        shadowOf(editor).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(photo))));
        // After the pick the editor starts a crop; UCrop.getOutput reads the output Uri the editor
        // asked for, and the test writes a 200x150 PNG there itself.
        Intent crop = shadowOf(editor).getNextStartedActivity();
        Uri out = UCrop.getOutput(crop);
        Server.png(new File(out.getPath()), 200, 150, 0x336699);
        // Answering the crop with the same Uri, under the extra key UCrop uses for its output,
        // makes the editor treat the crop as finished.
        shadowOf(editor).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("com.yalantis.ucrop.OutputUri", out));
        ((EditText) editor.findViewById(R.id.mEdTitle)).setText(title);
        Tap.on(editor.findViewById(R.id.tv_right));
        // tv_right opens the preview; its intent is replayed into ImageTextShowActivity to check
        // that the title travels with it.
        Intent preview = shadowOf(editor).getNextStartedActivity();
        ImageTextShowActivity shown = Robolectric.buildActivity(ImageTextShowActivity.class, preview).setup().get();
        assertEquals(title, ((TextView) shown.findViewById(R.id.mTvArticleTitle)).getText().toString());
        // A RESULT_OK from the preview is what sends the article; the server is then polled for up
        // to 15 s until the title appears.
        shadowOf(editor).receiveResult(preview, Activity.RESULT_OK, new Intent());
        assertTrue("article published", UiWait.until(() -> article(title) != null, 15000));
    }

    /** An empty title is refused at preview; a titled article with a photo is published, its photo uploaded. */
    @Test
    public void refuseEmptyTitleThenPublishArticle() {
        SmsLogin.as(AUTHOR);
        ImageTextPublishActivity editor = Robolectric.buildActivity(ImageTextPublishActivity.class,
                ImageTextPublishActivity.createPublishIntent(app)).setup().get();
        // Preview is tapped before any title is typed, so the refusal toast is the only effect
        // expected.
        Tap.on(editor.findViewById(R.id.tv_right));
        assertEquals("标题不能为空", ToastText.latest());

        publishArticle("夜航船", "江上的灯火");
        JsonObject a = article("夜航船");
        // The content is a JSON array string of blocks, and the first block's image.url is where
        // the uploaded photo lives.
        String content = a.get("content").getAsString();
        assertTrue(content, content.contains("江上的灯火"));
        String address = JsonParser.parseString(content).getAsJsonArray().get(0).getAsJsonObject()
                .getAsJsonObject("image").get("url").getAsString();
        byte[] served = Server.get(address);
        // Bytes 1 and 2 are 'P' and 'N' from the PNG signature (0x89 'P' 'N' 'G'), so the served
        // file is a PNG image, not an error page.
        assertTrue("the cropped photo uploaded and served back", served.length > 8 && served[1] == 'P' && served[2] == 'N');
    }

    /** Rule: a note the server refuses (the session has ended) leaves the editor open and its draft saved; signed in again, the draft reopens, is published and only then dropped. */
    @Test
    public void refusedArticleKeepsDraft() {
        SmsLogin.as(AUTHOR);
        ImageTextPublishActivity first = Robolectric.buildActivity(ImageTextPublishActivity.class,
                ImageTextPublishActivity.createPublishIntent(app)).setup().get();
        RecyclerView blocks = first.findViewById(R.id.mRecycleView);
        assertTrue(UiWait.until(() -> blocks.getChildCount() == 1, 5000));
        ((EditText) blocks.getChildAt(0).findViewById(R.id.mEdContent)).setText("渡口的晚风");
        // Leaving an editor that holds text raises a dialog; confirming with "确定" saves the draft
        // and closes the editor.
        Tap.on(first.findViewById(R.id.ib_title_bar_left));
        Tap.on(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        assertTrue("draft saved", first.isFinishing());

        RetrofitClient.create(AccountApi.class).logout().blockingFirst(); // the server ends the session; the app still holds the user
        // Builds a fresh editor, types only the title, taps preview and answers it with RESULT_OK,
        // which submits. The body text is never typed here, so text found later can only have come
        // from the saved draft.
        java.util.function.Supplier<ImageTextPublishActivity> publish = () -> {
            ImageTextPublishActivity editor = Robolectric.buildActivity(ImageTextPublishActivity.class,
                    ImageTextPublishActivity.createPublishIntent(app)).setup().get();
            ((EditText) editor.findViewById(R.id.mEdTitle)).setText("晚渡");
            Tap.on(editor.findViewById(R.id.tv_right));
            shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivity(), Activity.RESULT_OK, new Intent());
            return editor;
        };
        ImageTextPublishActivity refused = publish.get();
        // The toast arrives after the server's reply, hence the 10 s poll instead of a single
        // read.
        assertTrue("refused", UiWait.until(() -> "请先登录".equals(ToastText.latest()), 10000));
        assertFalse("the editor stays open", refused.isFinishing());
        // The draft stays under this preference key while the refusal is shown.
        assertNotNull("the draft is kept", PreferenceUtils.getObject(app, "sp_key_image_text_note", null));

        SmsLogin.as(AUTHOR); // signing in closes the screens above the main one; the draft reopens with the editor
        ImageTextPublishActivity published = publish.get();
        // The editor finishing is taken as the sign of a successful publish.
        assertTrue("published", UiWait.until(published::isFinishing, 15000));
        // "渡口的晚风" was typed only into the first, saved editor, so finding it proves the draft was
        // reopened and sent.
        assertTrue(article("晚渡").get("content").getAsString().contains("渡口的晚风"));
        // Once the publish succeeds, the preference key reads as null.
        assertNull("the draft is dropped", PreferenceUtils.getObject(app, "sp_key_image_text_note", null));
    }

    /** The article list shows the published articles (the newest with its text); a row opens the article with its title and author. */
    @Test
    public void readArticles() {
        SmsLogin.as(AUTHOR);
        publishArticle("山居笔记", "松间明月");
        ArticleListActivity list = Robolectric.buildActivity(ArticleListActivity.class).setup().get();
        RecyclerView rows = ((PullToRefreshRecycleView) list.findViewById(R.id.refreshable_recycle_view)).getRefreshableView();
        // The list has to hold exactly as many rows as the server returns, which covers every
        // published article and not only the new one.
        assertTrue("rows", UiWait.until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == articles().size(), 5000));
        // Unspecified measure specs followed by a 1000x3000 layout make the RecyclerView create
        // view holders; findViewHolderForAdapterPosition returns null for rows never laid out.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 3000);
        View newest = rows.findViewHolderForAdapterPosition(0).itemView; // a big row: title and the article's text
        assertNotNull(withText(newest, "山居笔记"));
        assertNotNull(withText(newest, "松间明月"));
        String id = article("山居笔记").get("id").getAsString();
        ImageTextShowActivity reader = Robolectric.buildActivity(ImageTextShowActivity.class,
                ImageTextShowActivity.createIntent(app, id)).setup().get();
        TextView title = reader.findViewById(R.id.mTvArticleTitle);
        assertTrue(UiWait.until(() -> title.getText().toString().equals("山居笔记"), 5000));
        // The author line is "作者：" followed by the nickname of the signed-in user, who wrote the
        // article.
        assertEquals("作者：" + ArtApplication.getInstance().getUser().getNickname(),
                ((TextView) reader.findViewById(R.id.mTvNick)).getText().toString());
        // the body: the block's text and its picture, at an address the stand-in serves
        RecyclerView body = reader.findViewById(R.id.mRecycleView);
        assertTrue("body", UiWait.until(() -> body.getAdapter() != null && body.getAdapter().getItemCount() == 1, 5000));
        body.measure(0, 0);
        body.layout(0, 0, 1000, 3000);
        View block = body.findViewHolderForAdapterPosition(0).itemView;
        // The block text is shown with two ideographic spaces (U+3000) in front, so the match has
        // to include them.
        assertNotNull(withText(block, "\u3000\u3000松间明月"));
        SimpleDraweeView picture = block.findViewById(R.id.mImage);
        assertTrue("picture served: " + Pictures.address(picture), Pictures.served(picture));
        // with another article published, a touch on its picture under the article opens it
        publishArticle("溪桥", "桥下流水");
        ImageTextShowActivity again = Robolectric.buildActivity(ImageTextShowActivity.class,
                ImageTextShowActivity.createIntent(app, id)).setup().get();
        RecyclerView more = again.findViewById(R.id.mRecommendRecycle);
        assertTrue("recommended", UiWait.until(() -> more.getAdapter() != null && more.getAdapter().getItemCount() > 0, 5000));
        View next = more.findViewHolderForAdapterPosition(0).itemView;
        // The recommended row's mTvText holds a title, which is turned back into an article id
        // through the server list.
        String nextId = article(((TextView) next.findViewById(R.id.mTvText)).getText().toString()).get("id").getAsString();
        Tap.touch(next.findViewById(R.id.mIvImage));
        Intent opened = shadowOf(again).getNextStartedActivity();
        assertNotNull("the touch opened nothing", opened);
        assertEquals(ImageTextShowActivity.class.getName(), opened.getComponent().getClassName());
        // The opened screen has to be another reader, and its extras have to carry the recommended
        // article's id.
        assertTrue(opened.getExtras().toString().contains(nextId));
    }

    /** A comment typed in InputCommonActivity reaches the server and CommentsActivity lists it. */
    @Test
    public void commentOnArticle() {
        SmsLogin.as(AUTHOR);
        publishArticle("听雨", "檐下听雨");
        String id = article("听雨").get("id").getAsString();
        ImageTextShowActivity reader = Robolectric.buildActivity(ImageTextShowActivity.class,
                ImageTextShowActivity.createIntent(app, id)).setup().get();
        TextView title = reader.findViewById(R.id.mTvArticleTitle);
        assertTrue(UiWait.until(() -> title.getText().toString().equals("听雨"), 5000));
        // mLLAddCommon starts the comment input screen, which is then built from the started
        // intent.
        Tap.on(reader.findViewById(R.id.mLLAddCommon));
        Intent input = shadowOf(reader).getNextStartedActivity();
        InputCommonActivity box = Robolectric.buildActivity(InputCommonActivity.class, input).setup().get();
        ((EditText) box.findViewById(R.id.mEdText)).setText("写得真好");
        Tap.on(box.findViewById(R.id.tv_right));
        // The input screen closes after the post succeeds, so its finishing stands for the comment
        // reaching the server.
        assertTrue("comment posted", UiWait.until(box::isFinishing, 5000));

        CommentsActivity comments = Robolectric.buildActivity(CommentsActivity.class, CommentsActivity.createIntent(app, id, "300")).setup().get();
        ListView rows = ((PullToRefreshListView) comments.findViewById(R.id.listview)).getRefreshableView();
        // Header and footer views are counted in the wrapped adapter's getCount, so they are
        // subtracted to leave only comment rows, and exactly one is expected.
        assertTrue("comment listed", UiWait.until(() -> rows.getAdapter() != null
                && rows.getAdapter().getCount() - rows.getHeaderViewsCount() - rows.getFooterViewsCount() == 1, 5000));
        // The first comment row sits at position getHeaderViewsCount(), just after the headers.
        assertNotNull(withText(rows.getAdapter().getView(rows.getHeaderViewsCount(), null, rows), "写得真好"));
    }

    /** Me → 六艺学院 opens the academy, which loads its index; its links open their screens. */
    @Test
    public void browseAcademy() {
        SmsLogin.as(AUTHOR);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((android.widget.RadioGroup) main.findViewById(R.id.bottom_bar)).getChildAt(4).performClick();
        assertTrue("Me tab shown", UiWait.until(() -> main.findViewById(R.id.llvideo) != null, 5000));
        // Earlier starts are cleared so that the next intent read is the one from the academy tap.
        shadowOf(app).clearNextStartedActivities();
        Tap.on(main.findViewById(R.id.llvideo));
        Intent academy = shadowOf(app).getNextStartedActivity();
        assertNotNull("六艺学院 opens a screen", academy);
        assertEquals(SchoolActivity.class.getName(), academy.getComponent().getClassName());
        // a stream started by its anchor, and a trailer, as the anchor's client makes them
        String anchor = Market.session(Market.newPhone());
        for (String t : new String[] {"篆刻直播课", "篆刻预告课"}) {
            Market.call(anchor, "POST", "stream/create", "title", t, "startTime", "2030-01-01 10:00", "description", t, "thumb", "");
        }
        for (JsonElement s : Market.call(anchor, "GET", "stream/trailers", "lastindex", "0", "pagesize", "1000").getAsJsonArray("data")) {
            if (s.getAsJsonObject().get("title").getAsString().equals("篆刻直播课")) {
                Market.call(anchor, "POST", "stream/start", "id", s.getAsJsonObject().get("objectId").getAsString());
            }
        }
        SchoolActivity school = Robolectric.buildActivity(SchoolActivity.class, academy).setup().get();
        RecyclerView live = school.findViewById(R.id.rc_school_live);
        assertTrue("index shown", UiWait.until(() -> live.getAdapter() != null, 5000));
        // all rows laid out, as scrolled through on a phone: the started stream wears the live badge, the trailer none
        live.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        live.layout(0, 0, 1080, live.getMeasuredHeight());
        View started = withText(live, "篆刻直播课");
        assertNotNull("the started stream listed", started);
        assertEquals("live badge", View.VISIBLE, live.findContainingItemView(started).findViewById(R.id.iv_living).getVisibility());
        View trailer = withText(live, "篆刻预告课");
        // The trailer may also be missing from the live list, and that passes.
        assertTrue("no badge on the trailer", trailer == null || live.findContainingItemView(trailer).findViewById(R.id.iv_living).getVisibility() != View.VISIBLE);
        // links and opens are parallel arrays: tapping links[i] must start opens[i], and each
        // getNextStartedActivity call uses up one started intent.
        int[] links = {R.id.tv_teacher_more, R.id.tv_right, R.id.ll_public_class, R.id.tv_live_more};
        Class<?>[] opens = {TeacherActivity.class, MyVideoBuyActivity.class, PublicClassActivity.class, LiveActivity.class};
        for (int i = 0; i < links.length; i++) {
            Tap.on(school.findViewById(links[i]));
            assertEquals(opens[i].getName(), shadowOf(school).getNextStartedActivity().getComponent().getClassName());
        }
        // once a page has its rows, no 请稍后 stays over it (its loads end with dismissLoading / hideProgress)
        assertTrue(UiWait.requestsAnswered(5000));
        assertFalse("请稍后 over 六艺学院", UiWait.progressShown());
        Class<?>[] lists = {PublicClassActivity.class, MajorClassActivity.class, TeacherActivity.class};
        int[] listLinks = {R.id.ll_public_class, R.id.ll_major_class, R.id.tv_teacher_more};
        for (int i = 0; i < lists.length; i++) {
            Tap.on(school.findViewById(listLinks[i]));
            // Each list screen is built from the intent its tap started, and its requests are then
            // awaited before checking that no progress dialog remains.
            Robolectric.buildActivity(lists[i].asSubclass(Activity.class), shadowOf(school).getNextStartedActivity()).setup();
            assertTrue(UiWait.requestsAnswered(5000));
            assertFalse("请稍后 over " + lists[i].getSimpleName(), UiWait.progressShown());
        }
    }

    /** The toast names what was cleared from Glide's and Fresco's caches and both are emptied; with nothing cached it says so. */
    @Test
    public void clearImageCache() throws Exception {
        // as in a new process: a Glide set up by an earlier test's app (the Me tab's) keeps that app's cache folder
        com.bumptech.glide.Glide.tearDown();
        // 3000 zero bytes are written into Glide's cache folder, so the cleared total has to
        // exceed 3000 / 1024 ≈ 2.93 KB.
        File glide = new File(app.getCacheDir(), "glide_cache");
        glide.mkdirs();
        Files.write(new File(glide, "cached-image").toPath(), new byte[3000]);
        Uri image = Uri.parse(ImageConfig.baseUrl + "bg-white-wall");
        // An image is prefetched into Fresco's disk cache and polled for, so the clear has a
        // second cache to empty.
        Fresco.getImagePipeline().prefetchToDiskCache(ImageRequest.fromUri(image), null);
        assertTrue("image in Fresco's disk cache", UiWait.until(() -> Fresco.getImagePipeline().isInDiskCacheSync(image), 10000));

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Tap.on(settings.findViewById(R.id.rl_clear_catch));
        String toast = ToastText.latest();
        assertTrue(toast, toast.startsWith("清理") && toast.endsWith("KB数据成功"));
        // substring(2, length - 6) removes the 2-character "清理" and the 6-character "KB数据成功"; for
        // "清理12.5KB数据成功" that leaves "12.5", which is above 2.93.
        assertTrue("more than the Glide file", Double.parseDouble(toast.substring(2, toast.length() - 6)) > 3000 / 1024.0);
        assertTrue("Glide's cache emptied", UiWait.until(() -> glide.listFiles() == null || glide.listFiles().length == 0, 5000));
        assertTrue("Fresco's cache emptied", UiWait.until(() -> !Fresco.getImagePipeline().isInDiskCacheSync(image), 5000));

        // With both caches now empty, a second tap has to report that there is nothing cached.
        Tap.on(settings.findViewById(R.id.rl_clear_catch));
        assertEquals("您还没有缓存数据", ToastText.latest());
    }

    /** About us, the user agreement and the privacy policy open in the web screen under their titles. */
    @Test
    public void aboutAndAgreementPages() {
        // webUrls is filled in asynchronously by fetchSettings, and the about-us address is read
        // from it, so it is awaited before tapping.
        ArtApplication.getInstance().fetchSettings();
        assertTrue("settings", UiWait.until(() -> ImageConfig.webUrls != null, 5000));
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Each row holds the title the web screen must show and the ending its URL must have, with
        // null meaning the URL ending is not checked.
        String[][] rows = {{"关于我们", null}, {"用户协议", "protocol"}, {"隐私政策", "privacy"}};
        int[] ids = {R.id.rl_about_us, R.id.rl_user, R.id.rl_private};
        for (int i = 0; i < ids.length; i++) {
            Tap.on(settings.findViewById(ids[i]));
            Intent web = shadowOf(settings).getNextStartedActivity();
            assertEquals(BaseWebViewActivity.class.getName(), web.getComponent().getClassName());
            String url = web.getStringExtra("extra_web_url");
            // For the about row (i == 0) the URL must equal webUrls.getArt().
            assertEquals(i == 0 ? ImageConfig.webUrls.getArt() : url, url);
            assertTrue(url, rows[i][1] == null || url.endsWith(rows[i][1]));
            BaseWebViewActivity page = Robolectric.buildActivity(BaseWebViewActivity.class, web).setup().get();
            // The title is looked for anywhere in the web screen's decor view, where the title bar
            // lives.
            assertNotNull(rows[i][0], withText(page.getWindow().getDecorView(), rows[i][0]));
        }
    }

    /**
     * The web screen's page bridge (window.javascript) serves the app's own pages: a page's picture request reaches the
     * screen (not signed in, it asks to sign in); a link out to another site loads without the bridge, a link back has it.
     */
    @Test
    public void webBridgeOnlyOnAppPages() {
        BaseWebViewActivity page = Robolectric.buildActivity(BaseWebViewActivity.class,
                BaseWebViewActivity.newIntent(app, ImageConfig.webUrl + "web/uc", "会员中心")).setup().get();
        WebView web = page.findViewById(R.id.web_view);
        ((com.calmefen.www.app.utils.ArtJs) shadowOf(web).getJavascriptInterface("javascript")).openImage("avatar");
        assertTrue("asked to sign in", UiWait.until(() -> "您尚未登录，不能上传图片".equals(ToastText.latest()), 5000));

        // shouldOverrideUrlLoading is called directly on the screen's client; an off-site URL is
        // loaded with the bridge removed.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://www.outside.example/news");
        assertEquals("https://www.outside.example/news", shadowOf(web).getLastLoadedUrl());
        assertNull(shadowOf(web).getJavascriptInterface("javascript"));
        // Going back to the app's own web base URL loads the page with the bridge added again.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, ImageConfig.webUrl + "web/store");
        assertEquals(ImageConfig.webUrl + "web/store", shadowOf(web).getLastLoadedUrl());
        assertNotNull(shadowOf(web).getJavascriptInterface("javascript"));
    }

    /** One back on the main screen warns; a second within 2 s closes it and every screen on the ActivityStack. */
    @Test
    public void exitApp() {
        // The main screen is only created, while the other two go through a full setup; all three
        // have to finish together on exit.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).create().get();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ArticleListActivity articles = Robolectric.buildActivity(ArticleListActivity.class).setup().get();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

        // The first back press only shows the warning toast and finishes none of the three
        // screens.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出应用", ToastText.latest());
        assertFalse(main.isFinishing() || settings.isFinishing() || articles.isFinishing());

        // The second press comes straight after the first, well inside the window, so the main
        // screen and the other screens finish.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
        assertTrue(settings.isFinishing());
        assertTrue(articles.isFinishing());
    }
}
