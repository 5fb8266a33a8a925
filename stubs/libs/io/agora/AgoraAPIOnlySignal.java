/*
 * Stand-in for the Agora Signaling SDK's io.agora.AgoraAPIOnlySignal: a signalling client that works only within
 * this process. Logging in, joining and leaving a channel and logging out succeed at once; a channel message goes
 * to every client of the same app id logged in here that has joined that channel (the sender included). Every
 * outcome reaches the CallBack on the main thread.
 */
package io.agora;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

public class AgoraAPIOnlySignal {
    private static final int ECODE_NOT_LOGGED_IN = 102;
    private static final List<AgoraAPIOnlySignal> LOGGED_IN = new CopyOnWriteArrayList<>();

    private final String appId;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Set<String> channels = new CopyOnWriteArraySet<>();
    private NativeAgoraAPI.CallBack callback = new NativeAgoraAPI.CallBack();
    private String account;
    private int uid;

    private AgoraAPIOnlySignal(String appId) {
        this.appId = appId;
    }

    public static AgoraAPIOnlySignal getInstance(Context context, String appId) {
        return new AgoraAPIOnlySignal(appId);
    }

    public void callbackSet(NativeAgoraAPI.CallBack callback) {
        this.callback = callback == null ? new NativeAgoraAPI.CallBack() : callback;
    }

    public void login2(String appId, String account, String token, int uid, String deviceID, int retrySec,
                       int retryCount) {
        this.account = account;
        this.uid = uid;
        if (!LOGGED_IN.contains(this)) {
            LOGGED_IN.add(this);
        }
        NativeAgoraAPI.CallBack cb = callback;
        main.post(() -> cb.onLoginSuccess(uid, 0));
    }

    public void messageChannelSend(String channelID, String msg, String msgID) {
        NativeAgoraAPI.CallBack cb = callback;
        if (!LOGGED_IN.contains(this)) {
            main.post(() -> cb.onMessageSendError(msgID, ECODE_NOT_LOGGED_IN));
            return;
        }
        main.post(() -> cb.onMessageSendSuccess(msgID));
        String from = account;
        int fromUid = uid;
        for (AgoraAPIOnlySignal client : LOGGED_IN) {
            if (client.appId.equals(appId) && client.channels.contains(channelID)) {
                NativeAgoraAPI.CallBack to = client.callback;
                main.post(() -> to.onMessageChannelReceive(channelID, from, fromUid, msg));
            }
        }
    }

    public void channelJoin(String channelID) {
        channels.add(channelID);
    }

    public void channelLeave(String channelID) {
        channels.remove(channelID);
        NativeAgoraAPI.CallBack cb = callback;
        main.post(() -> cb.onChannelLeaved(channelID, 0));
    }

    public void logout() {
        LOGGED_IN.remove(this);
        NativeAgoraAPI.CallBack cb = callback;
        main.post(() -> cb.onLogout(0));
    }

    public void destroy() {
        LOGGED_IN.remove(this);
        callback = new NativeAgoraAPI.CallBack();
    }
}
