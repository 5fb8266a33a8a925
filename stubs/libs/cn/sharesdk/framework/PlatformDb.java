/*
 * Stand-in for ShareSDK's cn.sharesdk.framework.PlatformDb: what a platform's authorisation left behind. No
 * platform is ever authorised here, so it holds nothing.
 */
package cn.sharesdk.framework;

public class PlatformDb {
    private String token;
    private long expiresIn;
    private String userId;

    public String getToken() {
        return token;
    }

    public long getExpiresIn() {
        return expiresIn;
    }

    public String getUserId() {
        return userId;
    }
}
