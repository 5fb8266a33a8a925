/*
 * Shows a web page inside the app under a native title bar and bridges the page to native code.
 * The URL and first title come from the launching intent, and the page's own title replaces that
 * title once it is received. An ArtJs instance is exposed to page scripts as "javascript". Before
 * requests are served, the session's cookies are copied once into the WebView cookie store, and
 * again after each resume. An "open_img" broadcast starts an image picker; the picked file is
 * uploaded off the main thread, and its stored name is handed back to the page through
 * _appReturnFilename together with the name sent in the broadcast.
 */
package com.calmefen.www.app.uis.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.base.BaseActivity;
import com.calmefen.www.app.mvp.entity.OOSPhotoEntity;
import com.calmefen.www.app.utils.ArtJs;
import com.calmefen.www.app.utils.ImageFileUtils;

import app.util.ArtLog;
import app.util.OssUploader;
import app.util.StringUtils;
import app.util.ToastUtils;

import config.ImageConfig;

import session.UserSessionManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import okhttp3.Cookie;

/**
 * webview作为基类（兼容一些web产生的需求）
 */
public class BaseWebViewActivity extends BaseActivity {

    /**
     * Request code for the image picker; onActivityResult acts only on results that carry this
     * code.
     */
    private static final int IMAGE_REQUESET_CODE = 1;

    @BindView(R.id.iv_right_top)
    ImageView mIvRightTop;
    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.tv_title)
    TextView mTvTitile;
    /**
     * Read from the intent extras in readIntentExtras, which must run before initWebView loads
     * this URL and showTitle shows webTitle.
     */
    private String webUrl;
    private String webTitle;
    protected ArtJs artJs;
    /**
     * Name sent with the "open_img" broadcast, kept until the upload ends so it can be passed back
     * to the page next to the uploaded file name.
     */
    private String imageName;
    /**
     * Created in onCreate; shown while the picked image is resolved and uploaded, and dismissed on
     * every path that ends the upload.
     */
    private ProgressDialog uploadDialog;
    /**
     * Marks that session cookies were written into the WebView. It is volatile because syncCookies
     * runs from shouldInterceptRequest, off the main thread, while onResume clears it on the main
     * thread.
     */
    private volatile boolean cookiesSynced;
    /**
     * Registered in onCreate and unregistered in onDestroy.
     */
    OpenImageReceiver openImageReceiver = new OpenImageReceiver();

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a non-Activity context.
     */
    public static Intent newIntent(Context context, String webUrl, String webTitle) {
        Intent intent = new Intent(context, BaseWebViewActivity.class);
        intent.putExtra("extra_web_url", webUrl);
        intent.putExtra("extra_webTitle", webTitle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    private void readIntentExtras() {
        webUrl = getIntent().getStringExtra("extra_web_url");
        webTitle = getIntent().getStringExtra("extra_webTitle");
    }

    /**
     * Caching is disabled so every load goes to the network. The JS interface and clients are set
     * before loadUrl so that the first page already has them.
     */
    @SuppressLint("JavascriptInterface")
    private void initWebView() {
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.getSettings().setAppCacheEnabled(false);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.getSettings().setDomStorageEnabled(true); // 开启 DOM storage API 功能
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setJavaScriptEnabled(true);
        //实例化artJs类
        artJs = new ArtJs(this);
        //将artJs设置成JS调用的属性
        mWebView.addJavascriptInterface(artJs, "javascript");     //  与 JS 交互
        mWebView.setWebViewClient(new CookieWebViewClient());
        mWebView.setWebChromeClient(new TitleWebChromeClient());
        mWebView.loadUrl(webUrl);
    }

    private void showTitle() {
        mTvTitile.setText(webTitle);
        mTvTitile.setVisibility(View.VISIBLE);
    }

    /**
     * Only the back button acts; a tap on iv_right_top reaches default and does nothing.
     */
    @OnClick({R.id.ib_title_bar_left, R.id.iv_right_top})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_title_bar_left:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     *  WebView 的一些配置
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Order matters: the extras must be read before showTitle and initWebView use them. The
        // receiver is registered here so that onDestroy can unregister it.
        readIntentExtras();
        showTitle();
        initWebView();
        registerImageReceiver();

        uploadDialog = new ProgressDialog(this);
        uploadDialog.setMessage("图片上传中");

        // 仅在可调试构建中开启 WebView 调试支持
        try {
            // Web contents debugging is turned on only when the app is built debuggable.
            WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        mWebView.getSettings().setBlockNetworkImage(false);

        // 5.0以上以兼容模式加载http和https混合的页面，不加载混合脚本(5.0以下默认允许，5.0+默认禁止)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 回到页面时(如登录后)重新同步一次 cookie
        cookiesSynced = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Pairs with registerImageReceiver in onCreate.
        unregisterReceiver(openImageReceiver);

        // The WebView is detached from its parent before destroy and then nulled.
        if (mWebView != null) {
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
    }

    /**
     * Replaces the intent title with the title the page reports; the null check covers callbacks
     * that arrive after the title view is cleared.
     */
    protected class TitleWebChromeClient extends WebChromeClient {

        @Override
        public void onReceivedTitle(WebView view, String title) {
            if (null != mTvTitile)
                mTvTitile.setText(title);
        }
    }

    /**
     * Copies the session's OkHttp cookies into the WebView CookieManager at most once, until
     * onResume clears cookiesSynced. It first wipes every existing WebView cookie, then sets each
     * cookie against the requested URL as "name=value;domain=D;path=P". For example, name a, value
     * 1, domain host and path / give "a=1;domain=host;path=/". With an empty URL or no session
     * cookies, nothing is written and the flag stays false, so the next request tries again.
     */
    private void syncCookies(final String url) {
        if (cookiesSynced) {
            return;
        }
        List<Cookie> cookies = UserSessionManager.getInstance().getCookies();
        if (!TextUtils.isEmpty(url) && cookies != null) {
            // Set before writing, so intercepted requests that arrive meanwhile skip the sync
            // rather than repeat it.
            cookiesSynced = true;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                // Older platforms need CookieSyncManager created before the cookie calls and the
                // sync below.
                CookieSyncManager.createInstance(BaseWebViewActivity.this);
            }
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);

            cookieManager.removeSessionCookie();
            cookieManager.removeAllCookie();
            for (Cookie cookie : cookies) {
                String cookieStr = cookie.name() + "=" + cookie.value();
                String domain = ";domain=" + cookie.domain();
                String path = ";path=" + cookie.path();
                String cookieString_new = cookieStr + domain + path;

                // 日志中不输出 cookie 的值
                ArtLog.logDebug("设置进WebVIew的cookie是  " + cookie.name() + domain + path);
                cookieManager.setCookie(url, cookieString_new);
            }
            CookieSyncManager.getInstance().sync();
        }
    }

    /**
     * Hooks page loading: it runs a script call after each page finishes, syncs cookies on each
     * intercepted request, and keeps the JS interface only for the app's own host.
     */
    private class CookieWebViewClient extends WebViewClient {


        @Override
        public void onPageFinished(WebView view, String url) {
            /**
             *  页面完全加载完毕之后，这个 "window.javascript.showSource(innerHTML)，它的意思就是执行JS
             */
            view.loadUrl("javascript:window.javascript.showSource(document.getElementsByTagName('html')[0].innerHTML);");

            super.onPageFinished(view, url);
        }

        @Override
        @SuppressLint("NewApi")
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {

            String url = request.getUrl().toString();

            // Runs before the request is handled, so once the sync has happened every later
            // request carries the session cookies.
            syncCookies(url);

            // Returns the default response; the request itself is not altered here.
            return super.shouldInterceptRequest(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Only pages on the app's own web host keep the native interface; it takes effect with
            // the page loaded next.
            if (TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(ImageConfig.webUrl).getHost())) {
                view.addJavascriptInterface(artJs, "javascript");
            } else {
                view.removeJavascriptInterface("javascript");
            }
            // The URL is loaded here, and returning true stops the WebView from also loading it
            // itself.
            view.loadUrl(url);
            return true;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful pick under IMAGE_REQUESET_CODE is handled; cancellations and other
        // codes pass by.
        if (requestCode == IMAGE_REQUESET_CODE && resultCode == RESULT_OK) {
            Uri selectedImage = data.getData();
            ArtLog.logStdout(selectedImage.toString());

            uploadDialog.show();
            // Resolved on the main thread before the upload starts. An empty path dismisses the
            // dialog and stops without a toast.
            final String filePath = ImageFileUtils.getPath(this, selectedImage);

            if (!StringUtils.isNotEmpty(filePath)) {
                uploadDialog.dismiss();
                return;
            }

            // 异步处理，上传失败时按失败结果回调
            disposables.add(Observable.just(filePath)
                    .subscribeOn(Schedulers.io())
                    .map(BaseWebViewActivity::getUploadedFileName)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onUploadResult, throwable -> onUploadResult(null)));
        }
    }

    /**
     * Runs on the io scheduler and blocks on the upload. RxJava 3 does not allow map to return
     * null, so a null entity or name becomes an error and reaches onUploadResult(null), the same
     * as a thrown exception.
     */
    private static String getUploadedFileName(String filePath) throws Throwable {
        OOSPhotoEntity ooSPhotoEntity = OssUploader.uploadImage(filePath);
        return (null == ooSPhotoEntity)? null: ooSPhotoEntity.getName();
    }

    /**
     * 图片上传结果回调处理
     */
    private void onUploadResult(String fileName) throws Throwable {
        // null stands for any failed upload; the dialog is dismissed on both paths.
        if (null == fileName) {
            ToastUtils.showClearToast(this, "图片上传失败");
            uploadDialog.dismiss();
            return;
        }

        // Calls the page's _appReturnFilename with the uploaded name and imageName. Both are
        // escaped so that each stays inside its single-quoted JS string literal.
        mWebView.loadUrl("javascript:_appReturnFilename('" + escapeJs(fileName) + "','" + escapeJs(imageName) + "')");
        ToastUtils.showClearToast(this, "图片上传成功");
        uploadDialog.dismiss();
    }

    /**
     * 转义后再拼接进 JS 字符串，防止脚本注入
     */
    private static String escapeJs(String value) {
        if (value == null) {
            return "null";
        }
        StringBuilder builder = new StringBuilder();
        for (char c : value.toCharArray()) {
            if (c == '\\' || c == '\'' || c == '"' || c == '%' || c < 0x20 || c == '\u2028' || c == '\u2029') {
                builder.append(String.format("\\u%04x", (int) c));
            } else {
                builder.append(c);
            }
        }
        return builder.toString();
    }

    class OpenImageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter registers only "open_img", so this check passes for every delivered
            // intent.
            if (intent.getAction().equals("open_img")) {
                // With no "ex_param" extra this is null, and escapeJs later sends the text null.
                imageName = intent.getStringExtra("ex_param");

                ArtLog.logStdout(imageName);

                // The picker opens only for a logged-in user; otherwise the login screen opens and
                // no picker result will follow.
                if (ArtApplication.getInstance().isLoggedIn()) {
                    Intent pickIntent = new Intent(Intent.ACTION_GET_CONTENT);
                    pickIntent.addCategory(Intent.CATEGORY_OPENABLE);
                    pickIntent.setType("image/*");
                    startActivityForResult(Intent.createChooser(pickIntent, "File Browser"), IMAGE_REQUESET_CODE);
                } else {
                    ToastUtils.showClearToast(BaseWebViewActivity.this, "您尚未登录，不能上传图片");
                    startActivity(LoginActivity.newIntent(BaseWebViewActivity.this));
                }

            }
        }
    }

    public void registerImageReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("open_img");
        // Only this app's own broadcasts (ArtJs) are delivered: not exported from API 33 on, and
        // below it a signature permission that only this app holds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(openImageReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(openImageReceiver, intentFilter, getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        }
    }

}
