/*
 * Stand-in for the Agora Signaling SDK's io.agora.NativeAgoraAPI; only its CallBack is used: the events of a
 * signalling client, each a no-op to override.
 */
package io.agora;

public class NativeAgoraAPI {

    public static class CallBack {
        public void onLoginSuccess(int uid, int fd) {
        }

        public void onLogout(int ecode) {
        }

        public void onChannelLeaved(String channelID, int ecode) {
        }

        public void onMessageSendSuccess(String messageID) {
        }

        public void onMessageSendError(String messageID, int ecode) {
        }

        public void onMessageChannelReceive(String channelID, String account, int uid, String msg) {
        }
    }
}
