package com.calmefen.www.app.uis.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.calmefen.www.app.R;
import com.calmefen.www.app.mvp.entity.AuthDataEntity;
import com.calmefen.www.app.mvp.entity.CraftsManEntity;
import com.calmefen.www.app.mvp.entity.User;
import com.calmefen.www.app.services.AuthenicationServices;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import api.AccountApi;
import app.network.RetrofitClient;
import testutil.LiteralAddressShadow;
import testutil.Server;
import testutil.StubServerRunner;
import testutil.UiWait;
import testutil.Views;

/** Verification, membership and gallery jobs against stubs/server. */
@RunWith(StubServerRunner.class)
@Config(shadows = LiteralAddressShadow.class)
public class VerifyJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void before() throws ReflectiveOperationException {
        ProfileJobsTest.clicksOn();
    }

    /** A small PNG in the app's cache, as a gallery would hand one over. */
    static Uri picture(Application app, String name) throws IOException {
        File file = new File(app.getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** Picks this picture from the gallery the screen opened for a result. */
    static void pickFromGallery(Activity screen, Uri picture) {
        ShadowActivity shadow = shadowOf(screen);
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        shadow.receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(picture));
    }

    /** The form checks name, organisation, ID number and the two ID photos in that order. */
    @Test
    public void verificationFormChecks() {
        ProfileJobsTest.login("13717190741");
        AuthenticationActivity form = Robolectric.buildActivity(AuthenticationActivity.class,
                AuthenticationActivity.createIntent(app)).setup().get();
        UiWait.run(500);
        Runnable submit = () -> {
            form.findViewById(R.id.release_enter).performClick();
            UiWait.run(50); // butterknife takes the next click once the looper has run
        };
        submit.run();
        assertEquals("请输入真实名字", ProfileJobsTest.clearToastText());
        form.mEd_Name.setText("王小明");
        submit.run();
        assertEquals("请输入单位或者学校名称", ProfileJobsTest.clearToastText());
        form.mEd_Company.setText("美术学院");
        submit.run();
        assertEquals("请输入身份证号", ProfileJobsTest.clearToastText());
        form.mEdPhone.setText("110101199001011234");
        submit.run();
        assertEquals("请上传你的身份证照", ProfileJobsTest.clearToastText());
        assertFalse(form.isFinishing());
    }

    /** With no application yet the craftsman form is open for input; a half-filled form is refused. */
    @Test
    public void craftsmanFormOpenAndChecked() {
        ProfileJobsTest.login("13717190751");
        AuthenArtistsActivity form = Robolectric.buildActivity(AuthenArtistsActivity.class,
                AuthenArtistsActivity.createIntent(app)).setup().get();
        TextView tip = form.findViewById(R.id.tv_name);
        assertTrue(UiWait.until(() -> "申请工匠名额".contentEquals(tip.getText()), 5000));
        TextView ok = form.findViewById(R.id.btn_ok);
        assertFalse("审核中".contentEquals(ok.getText()));
        ok.performClick();
        assertEquals("请添加作品介绍", ProfileJobsTest.clearToastText());
    }

    /** A seal picked from the gallery goes up to OSS and photo/add, and the list shows it. */
    @Test
    public void uploadSeal() throws IOException {
        ProfileJobsTest.login("13717190771");
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        SealUploadActivity seals = Robolectric.buildActivity(SealUploadActivity.class,
                SealUploadActivity.newIntent(app, "15")).setup().get();
        assertTrue("empty list loaded", UiWait.until(() -> seals.sealAdapter != null, 5000));
        assertEquals(0, seals.sealAdapter.getItemCount());

        seals.findViewById(R.id.btn_add).performClick();
        pickFromGallery(seals, picture(app, "seal1"));
        assertTrue("seal listed", UiWait.until(() -> seals.sealAdapter.getItemCount() == 1, 8000));
        seals.findViewById(R.id.btn_add).performClick();
        pickFromGallery(seals, picture(app, "seal2"));
        assertTrue("second seal listed", UiWait.until(() -> seals.sealAdapter.getItemCount() == 2, 8000));
    }

    /**
     * On the Me tab, the member row opens the member centre page and the phone row dials customer service;
     * after my own homepage, Settings' 会员中心 opens the same page.
     */
    @Test
    public void memberPageAndCustomerService() {
        User me = MessageJobsTest.receivedFollowLikeComment("13717190791", "13717190792");
        MainActivity main = ProfileJobsTest.meTab();
        TextView phone = main.findViewById(R.id.tvPhone);
        assertTrue(UiWait.until(() -> "400-800-1234".contentEquals(phone.getText()), 5000));

        shadowOf(app).clearNextStartedActivities();
        main.findViewById(R.id.llMember).performClick();
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(BaseWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("extra_web_url").endsWith("/web/uc"));

        UiWait.run(50);
        main.findViewById(R.id.llTEL).performClick();
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getData().toString());

        UiWait.run(50);
        main.findViewById(R.id.rl_my).performClick();
        ShiHomepageActivity home = Robolectric.buildActivity(ShiHomepageActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertTrue("my homepage", UiWait.until(() -> me.getNickname().contentEquals(((TextView) home.findViewById(R.id.tv_nick_expand)).getText()), 5000));
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.rl_members).performClick();
        assertEquals(web.getStringExtra("extra_web_url"), shadowOf(app).getNextStartedActivity().getStringExtra("extra_web_url"));
    }

    /** From the verification page to the gallery form (name and description required), its review, then the fee's payment page. */
    @Test
    public void applyForGallery() {
        ProfileJobsTest.login("13717190761");
        AuthenticationActivity auth = Robolectric.buildActivity(AuthenticationActivity.class,
                AuthenticationActivity.createIntent(app)).setup().get();
        UiWait.run(500);
        shadowOf(app).clearNextStartedActivities();
        auth.findViewById(R.id.mRequestGallery).performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(GalleryRequestActivity.class.getName(), open.getComponent().getClassName());
        GalleryRequestActivity gallery = Robolectric.buildActivity(GalleryRequestActivity.class, open).setup().get();
        TextView next = gallery.findViewById(R.id.mBottomNext);
        // "保存" is the layout's own text; the form's prefill (userStore/info) overwrites name and description when it lands
        assertTrue("application form loaded", UiWait.requestsAnswered(5000) && "保存".contentEquals(next.getText()));
        Runnable submit = () -> {
            next.performClick();
            UiWait.run(50);
        };
        submit.run();
        assertEquals("请填写画廊名称", ProfileJobsTest.clearToastText());
        ((EditText) gallery.findViewById(R.id.mEdGalleryName)).setText("山水画廊");
        submit.run();
        assertEquals("请填写描述", ProfileJobsTest.clearToastText());
        ((EditText) gallery.findViewById(R.id.mEdGalleryDesc)).setText("当代水墨");
        submit.run();

        assertTrue("review shown", UiWait.until(() -> gallery.findViewById(R.id.mGoPay) != null, 3000));
        assertEquals("山水画廊", ((TextView) gallery.findViewById(R.id.mTvGalleryName)).getText().toString());
        gallery.findViewById(R.id.mGoPay).performClick();
        Intent pay = shadowOf(gallery).getNextStartedActivityForResult().intent;
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(1106, pay.getIntExtra("extta_pay_type", 0));
        assertEquals(100f, pay.getFloatExtra("extta_pay_money", 0), 0.001);
    }

    /** With a logo picked, "去支付" uploads it and opens the payment page for the gallery fee the settings name. */
    @Test
    public void applyForGalleryWithLogo() throws IOException {
        com.calmefen.www.app.base.ArtApplication.homeTags = null;
        com.calmefen.www.app.base.ArtApplication.getInstance().fetchSettings(); // as the start screen does
        assertTrue("settings", UiWait.until(() -> com.calmefen.www.app.base.ArtApplication.homeTags != null, 5000));
        ProfileJobsTest.login("13717190762");
        GalleryRequestActivity gallery = Robolectric.buildActivity(GalleryRequestActivity.class,
                GalleryRequestActivity.createIntent(app)).setup().get();
        TextView next = gallery.findViewById(R.id.mBottomNext);
        // "保存" is the layout's own text; the form's prefill (userStore/info) overwrites name and description when it lands
        assertTrue("application form loaded", UiWait.requestsAnswered(5000) && "保存".contentEquals(next.getText()));
        gallery.findViewById(R.id.mSelectPhoto).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(gallery).getNextStartedActivityForResult();
        java.util.ArrayList<String> logo = new java.util.ArrayList<>(java.util.List.of(picture(app, "gallery-logo").getPath()));
        shadowOf(gallery).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", logo));
        ((EditText) gallery.findViewById(R.id.mEdGalleryName)).setText("松风画廊");
        ((EditText) gallery.findViewById(R.id.mEdGalleryDesc)).setText("写意花鸟");
        UiWait.run(50);
        next.performClick();
        assertTrue("review shown", UiWait.until(() -> gallery.findViewById(R.id.mGoPay) != null, 3000));
        gallery.findViewById(R.id.mGoPay).performClick();
        assertTrue("payment page", UiWait.until(() -> shadowOf(gallery).peekNextStartedActivityForResult() != null, 8000));
        Intent pay = shadowOf(gallery).getNextStartedActivityForResult().intent;
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(100f, pay.getFloatExtra("extta_pay_money", 0), 0.001);
    }

    /** Crops the picture the screen sent to the crop screen as it stands ("完成") and hands the result back. */
    private static void cropAsIs(Activity screen) {
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        UCropActivity crop = Robolectric.buildActivity(UCropActivity.class, request.intent).setup().get();
        Views.withText(crop.getWindow().getDecorView(), "完成").performClick();
        assertTrue(UiWait.until(crop::isFinishing, 5000));
        shadowOf(screen).receiveResult(request.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
    }

    /** The bytes of a picture file, as uploaded. */
    private static byte[] bytes(Uri picture) throws IOException {
        return Files.readAllBytes(new File(picture.getPath()).toPath());
    }

    /**
     * Two ID photos (gallery + crop), an honour photo, name, organisation and ID number go up; the server holds the
     * two ID photos and the honour photo apart; the form then shows them locked, under review.
     */
    @Test
    public void submitVerification() throws IOException {
        Uri honour = picture(app, "honour");
        Intent upload = verificationSent("13717190742", honour);
        Robolectric.buildService(AuthenicationServices.class, upload).create().startCommand(0, 1);

        assertTrue("server holds the application", UiWait.until(() -> "0".equals(RetrofitClient.create(AccountApi.class)
                .getAuthData().blockingFirst().getData().getStatus()), 10000));
        AuthDataEntity held = RetrofitClient.create(AccountApi.class).getAuthData().blockingFirst().getData();
        assertEquals(2, held.getImgs().size());
        assertEquals(1, held.getHonorImgs().size());
        assertArrayEquals(bytes(honour), Server.get(held.getHonorImgs().get(0).getUrl()));
        AuthenticationActivity again = Robolectric.buildActivity(AuthenticationActivity.class,
                AuthenticationActivity.createIntent(app)).setup().get();
        TextView state = again.findViewById(R.id.release_enter);
        assertTrue(UiWait.until(() -> "审核中".contentEquals(state.getText()), 5000));
        assertEquals("王小明", again.mEd_Name.getText().toString());
        assertFalse(again.mEd_Name.isEnabled());
    }

    /** The first ID photo gone before the upload is left out; the application still goes out, the honour photo in its own list. */
    @Test
    public void verificationIdPhotoGone() throws IOException {
        Uri honour = picture(app, "honour");
        Intent upload = verificationSent("13717190743", honour);
        List<String> idCards = (List<String>) upload.getSerializableExtra("extra_idcard_photos");
        assertTrue(new File(idCards.get(0)).delete());
        Robolectric.buildService(AuthenicationServices.class, upload).create().startCommand(0, 1);

        assertTrue("server holds the application", UiWait.until(() -> "0".equals(RetrofitClient.create(AccountApi.class)
                .getAuthData().blockingFirst().getData().getStatus()), 10000));
        AuthDataEntity held = RetrofitClient.create(AccountApi.class).getAuthData().blockingFirst().getData();
        assertEquals(1, held.getImgs().size());
        assertArrayEquals(Files.readAllBytes(new File(idCards.get(1)).toPath()), Server.get(held.getImgs().get(0).getUrl()));
        assertEquals(1, held.getHonorImgs().size());
        assertArrayEquals(bytes(honour), Server.get(held.getHonorImgs().get(0).getUrl()));
    }

    /** This phone signed in, two ID photos (gallery + crop), this honour photo, name, organisation and ID number sent; the upload service's intent. */
    private Intent verificationSent(String phone, Uri honour) throws IOException {
        ProfileJobsTest.login(phone);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        AuthenticationActivity form = Robolectric.buildActivity(AuthenticationActivity.class,
                AuthenticationActivity.createIntent(app)).setup().get();
        UiWait.run(500);
        for (int side : new int[] {R.id.img_1, R.id.img_2}) {
            form.findViewById(side).performClick();
            UiWait.run(50);
            pickFromGallery(form, picture(app, "id" + side));
            cropAsIs(form);
        }
        form.findViewById(R.id.mAddHonor).performClick();
        UiWait.run(50);
        ShadowActivity.IntentForResult album = shadowOf(form).getNextStartedActivityForResult();
        ArrayList<String> picked = new ArrayList<>(List.of(honour.getPath()));
        shadowOf(form).receiveResult(album.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        form.mEd_Name.setText("王小明");
        form.mEd_Company.setText("美术学院");
        form.mEdPhone.setText("110101199001011234");
        form.findViewById(R.id.release_enter).performClick();
        assertEquals("正在后台为您上传身份证照", ProfileJobsTest.clearToastText());
        assertTrue(form.isFinishing());
        Intent upload = shadowOf(app).getNextStartedService();
        assertEquals(AuthenicationServices.class.getName(), upload.getComponent().getClassName());
        return upload;
    }

    /**
     * Two work photos with their texts are refused without a courier; with a courier and tracking number and one
     * certificate they go up once each; the form is then under review.
     */
    @Test
    public void applyAsCraftsman() throws IOException {
        AuthenArtistsActivity form = craftsmanForm("13717190752");
        form.findViewById(R.id.btn_ok).performClick();
        assertEquals("请添加快递信息", ProfileJobsTest.clearToastText());
        courierAndCertificate(form);
        form.findViewById(R.id.btn_ok).performClick();
        assertTrue("sent and closed", UiWait.until(form::isFinishing, 15000));
        CraftsManEntity held = RetrofitClient.create(AccountApi.class).getCraftsman().blockingFirst().getData();
        assertEquals("SF1234567", held.getExpressNo());
        assertEquals(2, held.getImgs().size());
        assertEquals(1, held.getHonorImgs().size());
        assertArrayEquals(bytes(picture(app, "certificate")), Server.get(held.getHonorImgs().get(0).getUrl()));

        AuthenArtistsActivity again = Robolectric.buildActivity(AuthenArtistsActivity.class,
                AuthenArtistsActivity.createIntent(app)).setup().get();
        TextView number = again.findViewById(R.id.tv_express_num);
        assertTrue(UiWait.until(() -> "单号：SF1234567".contentEquals(number.getText()), 15000));
        assertEquals("审核中", ((TextView) again.findViewById(R.id.btn_ok)).getText().toString());
        assertEquals("顺丰速运", ((TextView) again.findViewById(R.id.tv_express_company)).getText().toString());
    }

    /** An application the server refuses (the session has ended meanwhile) leaves the form open. */
    @Test
    public void refusedApplicationKeepsForm() throws IOException {
        AuthenArtistsActivity form = craftsmanForm("13717190753");
        courierAndCertificate(form);
        RetrofitClient.create(AccountApi.class).logout().blockingFirst();
        form.findViewById(R.id.btn_ok).performClick();
        assertTrue("refused", UiWait.until(() -> String.valueOf(AuctionJobsTest.toast()).startsWith("请先登录"), 10000));
        assertFalse(form.isFinishing());
    }

    /** An application the server holds with a single work photo shows that photo's text, and the second stays empty. */
    @Test
    public void applicationWithOneWorkPhoto() {
        ProfileJobsTest.login("13717190754");
        RetrofitClient.create(AccountApi.class).applyCraftsman("[\"works/754.jpg\"]", "[]", "1", "SF7654321").blockingFirst();
        AuthenArtistsActivity form = Robolectric.buildActivity(AuthenArtistsActivity.class,
                AuthenArtistsActivity.createIntent(app)).setup().get();
        TextView number = form.findViewById(R.id.tv_express_num);
        assertTrue(UiWait.until(() -> "单号：SF7654321".contentEquals(number.getText()), 5000));
        assertEquals("作品", form.tvImg1.getText().toString());
        assertEquals("", form.tvImg2.getText().toString());
        assertEquals("审核中", ((TextView) form.findViewById(R.id.btn_ok)).getText().toString());
    }

    /** The first work photo gone before the upload is left out; the second work and the certificate each stay in their own list. */
    @Test
    public void craftsmanWorkPhotoGone() throws IOException {
        AuthenArtistsActivity form = craftsmanForm("13717190755");
        courierAndCertificate(form);
        assertTrue(new File(app.getCacheDir(), "work" + R.id.iv_img1 + ".png").delete());
        form.findViewById(R.id.btn_ok).performClick();
        assertTrue("sent and closed", UiWait.until(form::isFinishing, 15000));
        CraftsManEntity held = RetrofitClient.create(AccountApi.class).getCraftsman().blockingFirst().getData();
        assertEquals(1, held.getImgs().size());
        assertArrayEquals(bytes(picture(app, "work" + R.id.iv_img2)), Server.get(held.getImgs().get(0).getUrl()));
        assertEquals(1, held.getHonorImgs().size());
        assertArrayEquals(bytes(picture(app, "certificate")), Server.get(held.getHonorImgs().get(0).getUrl()));
    }

    /** This phone signed in, the craftsman form open with two work photos and their texts. */
    private AuthenArtistsActivity craftsmanForm(String phone) throws IOException {
        ProfileJobsTest.login(phone);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        AuthenArtistsActivity form = Robolectric.buildActivity(AuthenArtistsActivity.class,
                AuthenArtistsActivity.createIntent(app)).setup().get();
        assertTrue(UiWait.until(() -> form.rvList.getAdapter() != null, 5000));
        int[][] works = {{R.id.iv_img1, R.id.tv_img1}, {R.id.iv_img2, R.id.tv_img2}};
        for (int[] work : works) {
            form.findViewById(work[0]).performClick();
            UiWait.run(50);
            pickFromGallery(form, picture(app, "work" + work[0]));
            ((EditText) form.findViewById(work[1])).setText("作品说明" + work[0]);
        }
        return form;
    }

    /** Picks the first courier, types a tracking number and fills the certificate row. */
    private void courierAndCertificate(AuthenArtistsActivity form) throws IOException {
        UiWait.run(50);
        form.findViewById(R.id.tv_express_company).performClick();
        assertTrue(UiWait.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog, 5000));
        ListView couriers = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        couriers.performItemClick(couriers.getAdapter().getView(0, null, couriers), 0, 0);
        ((EditText) form.findViewById(R.id.tv_express_num)).setText("SF1234567");
        form.rvList.measure(0, 0);
        form.rvList.layout(0, 0, 1080, 600);
        ViewGroup certificate = (ViewGroup) form.rvList.getChildAt(0);
        certificate.getChildAt(0).performClick();
        pickFromGallery(form, picture(app, "certificate"));
        ((EditText) certificate.getChildAt(1)).setText("全国美展入选证书");
        UiWait.run(50);
    }
}
