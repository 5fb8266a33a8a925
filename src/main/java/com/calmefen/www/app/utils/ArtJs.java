package com.calmefen.www.app.utils;

import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import app.util.ArtLog;

/**
 * The object web pages reach as window.javascript in the app's web view. A page asks for a picture
 * with openImage(name); the web view screen picks and uploads it and passes the file name back to
 * the page's _appReturnFilename(file, name).
 */
public class ArtJs {

    private final Context context;

    public ArtJs(Context context) {
        this.context = context;
    }

    /**
     * Asks the web view screen (broadcast "open_img") to let the user choose a picture for the
     * page's field imageName.
     */
    @JavascriptInterface
    public void openImage(String imageName) {
        Intent intent = new Intent("open_img");
        intent.setPackage(context.getPackageName());
        intent.putExtra("ex_param", imageName);
        context.sendBroadcast(intent);
    }

    /**
     * Receives the page's HTML once it has loaded (see BaseWebViewActivity); it is only logged.
     */
    @JavascriptInterface
    public void showSource(String html) {
        ArtLog.logDebug(html);
    }
}
