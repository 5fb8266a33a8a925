package mvp;

import android.content.Context;

import cn.sharesdk.framework.ShareSDK;
import com.igexin.sdk.PushManager;

/**
 * Starts the outside SDKs the app relies on: the push client, whose broadcasts GeTuiPushReceiver
 * handles, and ShareSDK for sharing and third-party login.
 */
public class SdkInitializer {

    /**
     * Both SDKs are started on every call; isFirstInit (the user has just agreed or is logged in)
     * changes nothing for them.
     */
    public void init(Context context, boolean isFirstInit) {
        Context appContext = context.getApplicationContext();
        PushManager.getInstance().initialize(appContext);
        ShareSDK.initSDK(appContext);
    }
}
