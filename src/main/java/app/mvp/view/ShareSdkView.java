package app.mvp.view;

import cn.sharesdk.framework.Platform;

import mvp.BaseView;

/**
 * Authorization success passes the ShareSDK Platform; a finished withdrawal passes nothing.
 */
public interface ShareSdkView extends BaseView{

        void onPlatformAuthorized(Platform platform);

        void onWithdrawn();
}
