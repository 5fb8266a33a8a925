/*
 * Stand-in for ShareSDK's cn.sharesdk.framework.Platform: a sharing/login platform such as WeChat. No platform can
 * be reached from here: authorize() and share() send nothing off the machine and tell the listener, on the main
 * thread, that the action failed (onError).
 */
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public abstract class Platform {
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;

    static final int ACTION_AUTHORIZING = 1;
    static final int ACTION_SHARE = 9;

    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;
    private boolean ssoDisabled;

    public abstract String getName();

    /** true: authorise in a web page instead of the platform's own app. */
    public void SSOSetting(boolean disabled) {
        ssoDisabled = disabled;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void authorize() {
        fail(ACTION_AUTHORIZING, getName() + (ssoDisabled ? " web" : "") + " authorisation is not available");
    }

    public void share(ShareParams params) {
        fail(ACTION_SHARE, getName() + " is not reachable; nothing was shared");
    }

    private void fail(int action, String message) {
        PlatformActionListener l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(() -> l.onError(this, action, new IllegalStateException(message)));
        }
    }

    /** What to share: text, title, links, an image and the kind of share (SHARE_WEBPAGE, SHARE_IMAGE). */
    public static class ShareParams {
        private final Map<String, Object> params = new HashMap<>();

        public void setText(String text) {
            params.put("text", text);
        }

        public void setTitle(String title) {
            params.put("title", title);
        }

        public void setTitleUrl(String titleUrl) {
            params.put("titleUrl", titleUrl);
        }

        public void setUrl(String url) {
            params.put("url", url);
        }

        public void setImageUrl(String imageUrl) {
            params.put("imageUrl", imageUrl);
        }

        public void setImagePath(String imagePath) {
            params.put("imagePath", imagePath);
        }

        public void setShareType(int shareType) {
            params.put("shareType", shareType);
        }
    }
}
