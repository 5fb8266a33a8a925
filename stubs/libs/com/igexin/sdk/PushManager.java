/*
 * Stand-in for Getui's com.igexin.sdk.PushManager. Registering makes (once, then keeps) a client id on this machine
 * and broadcasts it to the app the way the SDK does: action "com.igexin.sdk.action.<PUSH_APPID meta-data, else the
 * package name>", int extra "action" = 10002, String extra "clientid". Nothing is sent off the machine.
 */
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import java.util.UUID;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private static final int ACTION_GET_CLIENT_ID = 10002;

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        register(context.getApplicationContext());
    }

    /** Reports what the user did with a pushed message; there is no push server to tell, so it is only logged. */
    public boolean sendFeedbackMessage(Context context, String taskid, String messageid, int actionid) {
        if (taskid == null || messageid == null) {
            return false;
        }
        Log.i("PushManager", "feedback task=" + taskid + " message=" + messageid + " action=" + actionid);
        return true;
    }

    static void register(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("com.igexin.sdk", Context.MODE_PRIVATE);
        String clientId = prefs.getString("clientid", null);
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("clientid", clientId).apply();
        }
        Intent intent = new Intent("com.igexin.sdk.action." + appId(context));
        intent.setPackage(context.getPackageName());
        intent.putExtra("action", ACTION_GET_CLIENT_ID);
        intent.putExtra("clientid", clientId);
        context.sendBroadcast(intent);
    }

    private static String appId(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            if (meta != null && meta.get("PUSH_APPID") != null) {
                return String.valueOf(meta.get("PUSH_APPID"));
            }
        } catch (PackageManager.NameNotFoundException e) {
            // fall back to the package name
        }
        return context.getPackageName();
    }
}
