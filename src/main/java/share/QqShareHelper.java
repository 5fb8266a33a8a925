package share;

import android.app.Activity;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

/**
 * Shares to QQ through ShareSDK. The listener, which may be null, hears the outcome on the
 * activity's UI thread.
 */
public class QqShareHelper {

    private static final String QQ_NAME = "QQ";

    private QqShareHelper() {
    }

    public static void share(Activity activity, Platform.ShareParams params, PlatformActionListener listener) {
        PlatformShareHelper.shareTo(activity, QQ_NAME, params, listener);
    }
}
