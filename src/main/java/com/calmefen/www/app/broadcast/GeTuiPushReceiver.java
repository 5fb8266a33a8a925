package com.calmefen.www.app.broadcast;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import app.network.IoMainTransformer;
import app.network.JsonResponseObserver;
import app.network.RetrofitClient;

import com.calmefen.www.app.R;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.mvp.entity.NotiEntity;
import com.calmefen.www.app.uis.activity.ArtworksActivity;
import com.calmefen.www.app.uis.activity.AutionDetailsActivity;
import com.calmefen.www.app.uis.activity.NewWorkDetailActivity;
import com.calmefen.www.app.uis.activity.NewsDetailsActivity;
import com.calmefen.www.app.uis.activity.OrderDetailActivity;
import com.igexin.sdk.PushManager;

import app.util.ArtLog;
import app.util.GsonUtil;
import app.util.StringUtils;

import io.reactivex.rxjava3.core.Observable;

import java.util.concurrent.TimeUnit;

import api.PushApi;

public class GeTuiPushReceiver extends BroadcastReceiver {
    /**
     * Instance state used by playRingtone; unlike the static client fields, it lasts only as long
     * as this receiver object.
     */
    protected AudioManager audioManager;
    /**
     * Time in ms of the last playRingtone call that got past the throttle; starts at 0.
     */
    protected long lastPlayTime;
    /**
     * Created lazily on the first playRingtone call that passes the throttle and silent check;
     * once it is non-null, playRingtone neither creates nor plays another.
     */
    protected Ringtone ringtone = null;
    /**
     * Set as soon as the registration request is subscribed, not when it succeeds, and never reset
     * here, so registerClient skips every later call while it is true.
     */
    public static boolean clientRegistered;
    /**
     * Last client id delivered with action 10002; it is null until then, which makes
     * registerClient return early.
     */
    public static String clientId ;
    /**
     * 根据通知类型生成点击通知后打开的页面
     */
    private Intent buildIntent(NotiEntity notiEntity, Context context) {
        // Compares the type as text, so getType() + "" turns 231 into "231". Types 220 and 230
        // open NewWorkDetailActivity with the type and nid; 130, 260 and 231 open their own
        // screens with the nid; any other type falls through to NewsDetailsActivity with the
        // content text. A null entity yields null, which leaves the notification without a click
        // action.
        if (notiEntity != null) {
            if ("220".equals(notiEntity.getType() + "")) {
                return NewWorkDetailActivity.createIntent(context, String.valueOf(notiEntity.getType()), String.valueOf(notiEntity.getNid()));
            }
            if ("230".equals(notiEntity.getType() + "")) {
                return NewWorkDetailActivity.createIntent(context, String.valueOf(notiEntity.getType()), String.valueOf(notiEntity.getNid()));
            }
            if ("130".equals(notiEntity.getType() + "")) {
                return OrderDetailActivity.newIntent(context, String.valueOf(notiEntity.getNid()));
            }
            if ("260".equals(notiEntity.getType() + "")) {
                return AutionDetailsActivity.newIntent(context, String.valueOf(notiEntity.getNid()));
            }
            if ("231".equals(notiEntity.getType() + "")) {
                return ArtworksActivity.newIntent(context, String.valueOf(notiEntity.getNid()), false);
            }

            return NewsDetailsActivity.newIntent(context, notiEntity.getContent());
        }
        return null;
    }

    /**
     * Runs on the timer's thread. The Long is the timer's emitted value and is ignored; the throws
     * Throwable clause matches the RxJava Consumer signature. It reads the shared ringtone field,
     * which is set by then because the timer is scheduled only after the ringtone was created.
     */
    private void stopRingtone(Long aLong) throws Throwable {
        if (ringtone.isPlaying()) {
            ringtone.stop();
        }
    }

    /**
     * The extras are read and logged, and the acknowledgement is sent, before the payload is
     * checked, so both happen even when no payload is present.
     */
    private void handlePayload(Context context, Bundle bundle) {
        byte[] payload = bundle.getByteArray("payload");

        String taskid = bundle.getString("taskid");
        String messageid = bundle.getString("messageid");
        ArtLog.logError("透传     " + taskid + "     " + messageid + "     " + (payload != null ? new String(payload) : null));

        // 第三方回执调用接口
        PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);


        if (payload != null) {
            // Decoded with the platform default charset, which is UTF-8 on Android; a null result
            // from GsonUtil skips both the rebroadcast and the notification.
            String data = new String(payload);
            NotiEntity notiEntity = GsonUtil.fromJson(data, NotiEntity.class);
            if (notiEntity != null) {
                // Sent for every parsed message whatever isshowbar holds, so receivers of this
                // action hear about messages that show no notification.
                Intent intent = new Intent("com.calmefen.www.app.gettui.updateview");
                intent.putExtra("art_notification_type", notiEntity.getType());
                intent.putExtra("art_notification_nid", notiEntity.getNid());
                context.sendBroadcast(intent);
            }
            // Only the exact value 1 posts a notification; any other value, including 0, stays
            // silent.
            if (notiEntity != null && notiEntity.getIsshowbar() == 1) {
                showNotification(notiEntity, context);
            }
        }
    }

    private void showNotification(NotiEntity notiEntity, Context context) {
        Intent buildIntent = buildIntent(notiEntity, context);
        PendingIntent pendingIntent = null;
        if (buildIntent != null) {
            // The request code is always 0. If a later push builds an intent that matches an
            // earlier one apart from extras, FLAG_UPDATE_CURRENT reuses that PendingIntent and
            // overwrites its extras, which also changes where the earlier notification leads.
            pendingIntent = PendingIntent.getActivity(context, 0, buildIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setContentTitle(notiEntity.getTitle())
                .setContentText(notiEntity.getContent())
                .setSmallIcon(R.mipmap.logo)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification id is the push type, so two pushes of type 130 share id 130 and the
        // second replaces the first; if getType() throws, the id stays 0.
        int id = 0;
        try {
            id = notiEntity.getType();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sound is attempted before the notification is posted and is subject to playRingtone's
        // one-second throttle.
        playRingtone();
        Notification notification = builder.build();
        notificationManager.notify(id, notification);
    }

    /**
     * Reads getUser().getUid() without a null check, so it needs a logged-in user; onReceive
     * checks isLoggedIn before calling it.
     */
    public static void registerClient() {
        if (!StringUtils.isNotEmpty(clientId)){
            return;
        }
        if (clientRegistered){
            return;
        }
        RetrofitClient.create(PushApi.class)
                .updateCid(clientId,ArtApplication.getInstance().getUser().getUid())
                .compose(new IoMainTransformer<>())
                .subscribe(new JsonResponseObserver() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        clientRegistered = true;
                    }

                    @Override
                    public void onData(String response) {

                    }
                });

    }

    public void playRingtone() {
        if (audioManager == null) {
            audioManager = (AudioManager) ArtApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
        }
        // Throttles to one attempt per second: calls at 0 ms and 600 ms on the same instance make
        // the second return here, because 600 < 1000.
        if (System.currentTimeMillis() - lastPlayTime < 1000) {
            return;
        }
        try {
            // Updated before the silent-mode check, so a call made in silent mode still starts a
            // new one-second window.
            lastPlayTime = System.currentTimeMillis();
            if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_SILENT) {
                return;// 静音下停止播放
            }
            //使用系统默认的提醒音
            if (ringtone == null) {
                Uri url = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                ringtone = RingtoneManager.getRingtone(ArtApplication.getInstance(), url);
                if (ringtone == null) {
                    return;
                }
                // Reached only right after the ringtone is created, so each receiver instance
                // plays the sound at most once.
                if (!ringtone.isPlaying()) {
                    String manufacturer = Build.MANUFACTURER;
                    ringtone.play();
                    //三星手机3秒后停止提示音
                    if (manufacturer != null && manufacturer.toLowerCase().contains("samsung")) {
                        // On Samsung devices a 3-second timer stops the sound through
                        // stopRingtone; on other devices no stop is scheduled.
                        Observable.timer(3, TimeUnit.SECONDS).subscribe(aLong -> stopRingtone(aLong));
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns quietly on a null context, intent or extras bundle; a missing "action" extra reads
     * as 0 and falls to the default branch.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        ArtLog.logError("11111111");
        if (context == null|| intent==null) {
            return;
        }
        Bundle bundle = intent.getExtras();
        if (bundle==null){
            return;
        }
        ArtLog.logError("22222222222222222222");
        switch (bundle.getInt("action")) {

            case 10001:
                // 获取透传数据
                handlePayload(context, bundle);

                break;

            case 10002:
                ArtLog.logError("33333333333333333");
                // Stored before the login check, so a later call to registerClient from elsewhere
                // still has the id.
                clientId = bundle.getString("clientid");
                if (ArtApplication.getInstance().isLoggedIn()){
                    registerClient();
                }

                break;

            default:
                break;
        }
    }
}
