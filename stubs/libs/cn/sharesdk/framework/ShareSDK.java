/*
 * Stand-in for ShareSDK's cn.sharesdk.framework.ShareSDK: hands out the platforms by name. Nothing is registered
 * with any outside service.
 */
package cn.sharesdk.framework;

import android.content.Context;

import cn.sharesdk.wechat.friends.Wechat;

public class ShareSDK {
    private ShareSDK() {
    }

    /** There is no outside service to register the app with, so nothing is done. */
    public static void initSDK(Context context) {
    }

    public static Platform getPlatform(String name) {
        if (Wechat.NAME.equals(name)) {
            return new Wechat();
        }
        return new Platform() {
            @Override
            public String getName() {
                return name;
            }
        };
    }
}
