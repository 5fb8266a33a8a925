/*
 * Stand-in for UniversalVideoView's com.universalvideoview.UniversalVideoView: android's VideoView that reports
 * start, pause, buffering and fullscreen changes to a VideoViewCallback and drives a UniversalMediaController.
 */
package com.universalvideoview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * Every start, pause, prepare and fullscreen change is passed to the controller's update().
 * Buffering starts and ends toggle the controller's spinner and go to the callback. The callback's
 * onStart fires only once the MediaPlayer has been prepared. Fullscreen only records the flag and
 * turns the activity's requested orientation; unlike the library's view, this stub does not resize
 * itself.
 */
public class UniversalVideoView extends VideoView {

    public interface VideoViewCallback {
        void onScaleChange(boolean isFullscreen);

        void onPause(MediaPlayer mediaPlayer);

        void onStart(MediaPlayer mediaPlayer);

        void onBufferingStart(MediaPlayer mediaPlayer);

        void onBufferingEnd(MediaPlayer mediaPlayer);
    }

    private MediaPlayer mediaPlayer;
    private VideoViewCallback callback;
    private UniversalMediaController controller;
    private boolean fullscreen;

    public UniversalVideoView(Context context) {
        this(context, null);
    }

    public UniversalVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnPreparedListener(mp -> {
            mediaPlayer = mp;
            if (controller != null) {
                controller.hideLoading();
                controller.update();
            }
        });
        setOnInfoListener((mp, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                if (controller != null) {
                    controller.showLoading();
                }
                if (callback != null) {
                    callback.onBufferingStart(mp);
                }
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                if (controller != null) {
                    controller.hideLoading();
                }
                if (callback != null) {
                    callback.onBufferingEnd(mp);
                }
            }
            return false;
        });
    }

    public void setMediaController(UniversalMediaController controller) {
        this.controller = controller;
        controller.setVideoView(this);
    }

    public void setVideoViewCallback(VideoViewCallback callback) {
        this.callback = callback;
    }

    /** Playback starts at once if the video is ready, else as soon as it is (VideoView calls start() again then). */
    @Override
    public void start() {
        super.start();
        if (mediaPlayer != null && callback != null) {
            callback.onStart(mediaPlayer);
        }
        if (controller != null) {
            controller.update();
        }
    }

    @Override
    public void pause() {
        super.pause();
        if (callback != null) {
            callback.onPause(mediaPlayer);
        }
        if (controller != null) {
            controller.update();
        }
    }

    public boolean isFullscreen() {
        return fullscreen;
    }

    /** Turns the activity to landscape for fullscreen and back to portrait, and tells the callback. */
    public void setFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
        Activity activity = findActivity(getContext());
        if (activity != null) {
            activity.setRequestedOrientation(fullscreen ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                    : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        if (controller != null) {
            controller.update();
        }
        if (callback != null) {
            callback.onScaleChange(fullscreen);
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
