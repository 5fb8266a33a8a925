/*
 * Plays one video, whose URL comes in the launching intent, in a UniversalVideoView with its media
 * controller. onCreate reads the URL and initVideoView wires up the controller and callbacks and
 * starts playback. adjustVideoLayoutSize waits until the container has been laid out, then sets
 * its height from its width at a 720:405 ratio. Three fields are shared across callbacks:
 * videoHeight, seekPosition and isFullscreen. onScaleChange switches between full size and the
 * stored inline height and records fullscreen for the back key, while onPause, onResume and the
 * saved instance state carry the playback position across interruptions.
 */
package com.calmefen.www.app.uis.activity;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmefen.www.app.R;
import com.calmefen.www.app.base.BaseActivity;
import com.universalvideoview.UniversalMediaController;
import com.universalvideoview.UniversalVideoView;

import app.util.ArtLog;

public class VideoPlayActivity extends BaseActivity implements UniversalVideoView.VideoViewCallback {

    /**
     * The URL travels under the "video_play_url" extra, which onCreate reads back, so both keys
     * must stay identical.
     */
    public static Intent newIntent(Context context, String videoUrl) {
        final Intent intent = new Intent(context, VideoPlayActivity.class);
        intent.putExtra("video_play_url", videoUrl);
        return intent;
    }

    /**
     * The four view fields are assigned by VideoPlayActivity_ViewBinding and set back to null by
     * its unbind.
     */
    @BindView(R.id.media_controller)
    UniversalMediaController mMediaController;

    @BindView(R.id.video_layout)
    FrameLayout mVideoLayout;

    @BindView(R.id.videoView)
    UniversalVideoView mVideoView;

    @BindView(R.id.titleView)
    LinearLayout titleView;

    private String videoUrl;

    /**
     * Inline container height in pixels; it stays 0 until the runnable posted by
     * adjustVideoLayoutSize has run.
     */
    private int videoHeight;
    /**
     * 0 means there is nothing to restore; onResume sets it back to 0 after seeking.
     */
    private int seekPosition;  // cache for play position
    private boolean isFullscreen;

    @OnClick(R.id.ib_title_bar_left)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_title_bar_left:
                finish();
                break;
        }
    }

    private void adjustVideoLayoutSize() {
        // Posting defers the work until after layout, so getWidth returns the measured width
        // instead of 0, which would give a height of 0.
        mVideoLayout.post(new Runnable() {
            @Override
            public void run() {
                // Worked example: a width of 1080 gives 1080 * 405 / 720 = 607.5, which the int
                // cast truncates to 607.
                int width = mVideoLayout.getWidth();
                // videoHeight is kept in a field because onScaleChange reuses it to restore the inline size
                // when leaving fullscreen.
                videoHeight = (int) (width * 405.0f / 720.0f);

                // Adjust surface size
                ViewGroup.LayoutParams lap = mVideoLayout.getLayoutParams();
                lap.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lap.height = videoHeight;
                mVideoLayout.setLayoutParams(lap);

                mVideoView.requestFocus();
            }
        });
    }

    /**
     * getActionBar returns null when the window has no platform action bar, and in that case the
     * method does nothing.
     */
    private void setActionBarVisible(boolean visible) {
        android.app.ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            if (visible) {
                actionBar.show();
            } else {
                actionBar.hide();
            }
        }
    }

    /**
     * Every step dereferences the bound views, so they must be assigned before onCreate calls
     * this. The controller is attached and the callback registered before playback starts, so
     * onScaleChange and the buffering callbacks reach this activity.
     */
    private void initVideoView() {
        mVideoView.setMediaController(mMediaController);
        adjustVideoLayoutSize();

        mVideoView.setVideoViewCallback(this);
        mMediaController.showLoading();

        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                Log.d("VideoPlay", "onCompletion ");
            }
        });

        mVideoView.setVideoPath(videoUrl);
        mVideoView.start();

        // Tapping the container calls start again, which resumes playback after a pause or
        // completion.
        mVideoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mVideoView.start();
                ArtLog.logStdout("holder.mVideoLayout 点击事件");
            }
        });
    }

    @Override
    public void onStart(MediaPlayer mediaPlayer) {
        Log.d("VideoPlay", "onStart UniversalVideoView callback");
    }

    @Override
    public void onBufferingStart(MediaPlayer mediaPlayer) {
        Log.d("VideoPlay", "onBufferingStart UniversalVideoView callback");
    }

    @Override
    public void onBufferingEnd(MediaPlayer mediaPlayer) {
        Log.d("VideoPlay", "onBufferingEnd UniversalVideoView callback");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Stays null if the extra is missing; the value goes to setVideoPath unchanged.
        videoUrl = getIntent().getStringExtra("video_play_url");
        initVideoView();
    }

    @Override
    public void onBackPressed() {
        // isFullscreen is only updated through onScaleChange. While it is true, back leaves fullscreen
        // instead of closing the screen.
        if (this.isFullscreen) {
            mVideoView.setFullscreen(false);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("VideoPlay", "onPause ");
        // A position is cached only while the video is playing, so pausing a video that is already
        // paused leaves seekPosition as it was.
        if (mVideoView != null && mVideoView.isPlaying()) {
            seekPosition = mVideoView.getCurrentPosition();
            Log.d("VideoPlay", "onPause mSeekPosition=" + seekPosition);
            mVideoView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A position of 0 skips the seek, so a screen that was never paused mid-play keeps the
        // start it got from initVideoView.
        if (mVideoView != null && seekPosition > 0) {
            mVideoView.seekTo(seekPosition);
            mVideoView.start();
            // Clearing the cache stops a later resume, with no new pause in between, from jumping
            // back to this old position.
            seekPosition = 0;
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The key must match onSaveInstanceState; if it is absent, getInt returns 0 and onResume
        // skips the seek.
        seekPosition = savedInstanceState.getInt("SEEK_POSITION_KEY");
        Log.d("VideoPlay", "onRestoreInstanceState Position=" + seekPosition);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.d("VideoPlay", "onSaveInstanceState Position=" + mVideoView.getCurrentPosition());
        // The cached seekPosition is stored, not the live position logged above. It is 0 unless
        // onPause captured a position that onResume has not yet used.
        outState.putInt("SEEK_POSITION_KEY", seekPosition);
    }

    // Called when the player enters or leaves fullscreen.
    @Override
    public void onScaleChange(boolean fullscreen) {
        // Entering fullscreen stretches the container in both directions and hides the title bar.
        // Leaving it restores width MATCH_PARENT with the stored videoHeight and shows the title
        // bar again.
        this.isFullscreen = fullscreen;
        if (fullscreen) {
            ViewGroup.LayoutParams layoutParams = this.mVideoLayout.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            this.mVideoLayout.setLayoutParams(layoutParams);
            titleView.setVisibility(View.GONE);
        } else {
            ViewGroup.LayoutParams layoutParams = this.mVideoLayout.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = this.videoHeight;
            this.mVideoLayout.setLayoutParams(layoutParams);
            titleView.setVisibility(View.VISIBLE);
        }

        // The action bar is hidden in fullscreen and shown otherwise.
        this.setActionBarVisible(!fullscreen);
    }

    @Override
    public void onPause(MediaPlayer mediaPlayer) {
        Log.d("VideoPlay", "onPause UniversalVideoView callback");
    }

    /**
     * The layout must contain every id that VideoPlayActivity_ViewBinding looks up, including
     * ib_title_bar_left.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_videoplay;
    }
}
