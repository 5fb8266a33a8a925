/*
 * Connects VideoPlayActivity to its inflated views. The constructor looks up four required views
 * by id, assigns them to the activity's fields, and sends back-button clicks to target.onClick
 * through a debouncing listener. unbind undoes this once: it clears the fields and the listener,
 * and a second call throws IllegalStateException because target is already null.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;
import com.universalvideoview.UniversalMediaController;
import com.universalvideoview.UniversalVideoView;

public class VideoPlayActivity_ViewBinding implements Unbinder {
  private VideoPlayActivity target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View titleBarLeftView;

  public VideoPlayActivity_ViewBinding(final VideoPlayActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the source view or the view has another type.
    target.mVideoLayout = Utils.findRequiredViewAsType(source, R.id.video_layout, "field 'mVideoLayout'", FrameLayout.class);
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'mVideoView'", UniversalVideoView.class);
    target.mMediaController = Utils.findRequiredViewAsType(source, R.id.media_controller, "field 'mMediaController'", UniversalMediaController.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onClick'");
    titleBarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    VideoPlayActivity target = this.target;
    // target is nulled on the first call, which makes this check reject any repeat unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoLayout = null;
    target.mVideoView = null;
    target.mMediaController = null;
    target.titleView = null;

    titleBarLeftView.setOnClickListener(null);
    titleBarLeftView = null;
  }
}
