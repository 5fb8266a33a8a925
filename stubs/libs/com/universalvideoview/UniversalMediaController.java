/*
 * Stand-in for UniversalVideoView's com.universalvideoview.UniversalMediaController: the controls over a
 * UniversalVideoView (play/pause, a seek bar with the times, fullscreen) and a spinner shown while loading.
 */
package com.universalvideoview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Locale;

/**
 * Builds its controls in code: a spinner and a bottom bar holding a play/pause glyph, a seek bar,
 * a time label and a fullscreen toggle. The play and fullscreen taps, and seek-bar drags the user
 * makes, go straight to the attached video. update() redraws the bar and re-posts itself every 500
 * ms while the video plays. The bar stays on screen the whole time in this stub, while the
 * library's controller hides itself a few seconds after it was last shown.
 */
public class UniversalMediaController extends FrameLayout {
    private final ProgressBar loading;
    private final TextView playButton;
    private final TextView fullscreenButton;
    private final TextView timeText;
    private final SeekBar seekBar;
    private UniversalVideoView videoView;

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            // update() posts this again while the video plays
            update();
        }
    };

    public UniversalMediaController(Context context) {
        this(context, null);
    }

    public UniversalMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        int pad = Math.round(8 * getResources().getDisplayMetrics().density);
        loading = new ProgressBar(context);
        loading.setVisibility(GONE);
        addView(loading, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0x88000000);
        playButton = button(context, pad);
        playButton.setOnClickListener(v -> {
            if (videoView == null) {
                return;
            }
            if (videoView.isPlaying()) {
                videoView.pause();
            } else {
                videoView.start();
            }
        });
        seekBar = new SeekBar(context);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser && videoView != null) {
                    videoView.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        timeText = button(context, pad);
        fullscreenButton = button(context, pad);
        fullscreenButton.setOnClickListener(v -> {
            if (videoView != null) {
                videoView.setFullscreen(!videoView.isFullscreen());
            }
        });
        bar.addView(playButton);
        bar.addView(seekBar, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(timeText);
        bar.addView(fullscreenButton);
        addView(bar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM));
        update();
    }

    private static TextView button(Context context, int pad) {
        TextView view = new TextView(context);
        view.setTextColor(Color.WHITE);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    void setVideoView(UniversalVideoView videoView) {
        this.videoView = videoView;
        update();
    }

    /** Shows the spinner until the video is ready or has buffered. */
    public void showLoading() {
        loading.setVisibility(VISIBLE);
    }

    void hideLoading() {
        loading.setVisibility(GONE);
    }

    /** Brings the buttons, seek bar and times up to date with the video. */
    void update() {
        boolean playing = videoView != null && videoView.isPlaying();
        playButton.setText(playing ? "❚❚" : "▶");
        fullscreenButton.setText(videoView != null && videoView.isFullscreen() ? "退出全屏" : "全屏");
        int position = videoView == null ? 0 : videoView.getCurrentPosition();
        int duration = videoView == null ? 0 : Math.max(videoView.getDuration(), 0);
        seekBar.setMax(duration);
        seekBar.setProgress(position);
        timeText.setText(format(position) + "/" + format(duration));
        removeCallbacks(progressTask);
        if (playing) {
            postDelayed(progressTask, 500);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(progressTask);
        super.onDetachedFromWindow();
    }

    private static String format(int millis) {
        int seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
