/*
 * Stand-in for Getui's com.igexin.sdk.PushService: once started, it registers this machine and broadcasts the
 * client id (see PushManager). No push connection is opened.
 */
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        PushManager.register(this);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
