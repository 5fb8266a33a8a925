/*
 * Picks a ShareSDK platform by name and shares params on it, passing the platform's callbacks to
 * the caller on the activity's UI thread. share turns the int constant into a platform name and
 * hands off to shareTo, which QqShareHelper and WeiboShareHelper also call with their own names.
 * shareTo wraps the listener with onUiThread only when one is given, then starts the share.
 */
package share;

import android.app.Activity;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

/**
 * Shares to WeChat through ShareSDK: platform 1 is a chat (Wechat), 2 is Moments
 * (WechatMoments). The listener, which may be null, hears the outcome on the activity's UI thread.
 */
public class PlatformShareHelper {

    public static final int WECHAT = 1;
    public static final int WECHAT_MOMENTS = 2;

    private static final String WECHAT_MOMENTS_NAME = "WechatMoments";

    private PlatformShareHelper() {
    }

    public static void share(Activity activity, Platform.ShareParams params, PlatformActionListener listener, int platform) {
        // Any value other than 2 falls to the chat platform, so 1, 0 or -5 all give Wechat.NAME.
        String name = platform == WECHAT_MOMENTS ? WECHAT_MOMENTS_NAME : Wechat.NAME;
        shareTo(activity, name, params, listener);
    }

    /**
     * Shares params on the named ShareSDK platform.
     */
    static void shareTo(Activity activity, String platformName, Platform.ShareParams params, PlatformActionListener listener) {
        Platform platform = ShareSDK.getPlatform(platformName);
        if (listener != null) {
            // Set only when non-null, and before share(params) so it is in place when the share
            // starts.
            platform.setPlatformActionListener(onUiThread(activity, listener));
        }
        platform.share(params);
    }

    /**
     * Each callback is reposted through runOnUiThread, so the caller may touch views from it.
     */
    private static PlatformActionListener onUiThread(Activity activity, PlatformActionListener listener) {
        return new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
                activity.runOnUiThread(() -> listener.onComplete(platform, action, result));
            }

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                activity.runOnUiThread(() -> listener.onError(platform, action, throwable));
            }

            @Override
            public void onCancel(Platform platform, int action) {
                activity.runOnUiThread(() -> listener.onCancel(platform, action));
            }
        };
    }
}
