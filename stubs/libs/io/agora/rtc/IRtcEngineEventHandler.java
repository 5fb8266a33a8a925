/*
 * Stand-in for the Agora RTC SDK's io.agora.rtc.IRtcEngineEventHandler: the events of an RtcEngine, each a no-op to
 * override.
 */
package io.agora.rtc;

public abstract class IRtcEngineEventHandler {

    public static class RtcStats {
        /** Seconds spent in the channel. */
        public int totalDuration;
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onLeaveChannel(RtcStats stats) {
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    public void onError(int err) {
    }
}
