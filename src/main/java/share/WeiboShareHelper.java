package share;

import android.app.Activity;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

/**
 * Shares to Sina Weibo through ShareSDK. The listener, which may be null, hears the outcome on
 * the activity's UI thread.
 */
public class WeiboShareHelper {

    private static final String SINA_WEIBO_NAME = "SinaWeibo";

    private WeiboShareHelper() {
    }

    public static void share(Activity activity, Platform.ShareParams params, PlatformActionListener listener) {
        PlatformShareHelper.shareTo(activity, SINA_WEIBO_NAME, params, listener);
    }
}
