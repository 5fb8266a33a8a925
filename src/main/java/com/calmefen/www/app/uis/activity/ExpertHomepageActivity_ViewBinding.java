/*
 * Binds ExpertHomepageActivity's list, header layouts, title texts and icon from source. Debounced
 * click handlers call the activity's no-argument methods: sendwork for the publish area, back for
 * either of two left title buttons, and share for the top-right icon. Views that receive listeners
 * are also kept in private fields, because unbind must detach those listeners after it has nulled
 * the activity's fields.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class ExpertHomepageActivity_ViewBinding implements Unbinder {
  private ExpertHomepageActivity target;

  /**
   * Kept only so unbind can reach these clickable views; publish_send_work is the only one also
   * stored on the activity.
   */
  private View viewPublishSendWork;

  private View viewTitleBarLeft1;

  private View viewTitleBarLeft;

  private View viewRightTop;

  public ExpertHomepageActivity_ViewBinding(final ExpertHomepageActivity target, View source) {
    this.target = target;

    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", PullToRefreshListView.class);
    target.transparent_top = Utils.findRequiredViewAsType(source, R.id.transparent_top, "field 'transparent_top'", RelativeLayout.class);
    target.white_top = Utils.findRequiredViewAsType(source, R.id.white_top, "field 'white_top'", RelativeLayout.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", LinearLayout.class);
    // This id is both a field and a click source, so the view is found once and then cast rather
    // than looked up twice. castView throws if the view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.publish_send_work, "field 'publish_send_work' and method 'sendwork'");
    target.publish_send_work = Utils.castView(view, R.id.publish_send_work, "field 'publish_send_work'", RelativeLayout.class);
    viewPublishSendWork = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendwork();
      }
    });
    // The title1 id feeds mNickColl while the plain title id feeds mNickColl2, so swapping these
    // ids changes which text each field controls.
    target.mNickColl = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'mNickColl'", TextView.class);
    target.mNickColl2 = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mNickColl2'", TextView.class);
    target.anzhuo = Utils.findRequiredViewAsType(source, R.id.anzhuo, "field 'anzhuo'", ImageView.class);
    // Two different left title buttons both call back(), and each needs its own listener and its
    // own private field to detach.
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left1, "method 'back'");
    viewTitleBarLeft1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'back'");
    viewTitleBarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right_top, "method 'share'");
    viewRightTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.share();
      }
    });
  }

  @Override
  public void unbind() {
    ExpertHomepageActivity target = this.target;
    // A repeated unbind fails fast because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.transparent_top = null;
    target.white_top = null;
    target.titleView = null;
    target.publish_send_work = null;
    target.mNickColl = null;
    target.mNickColl2 = null;
    target.anzhuo = null;

    viewPublishSendWork.setOnClickListener(null);
    viewPublishSendWork = null;
    viewTitleBarLeft1.setOnClickListener(null);
    viewTitleBarLeft1 = null;
    viewTitleBarLeft.setOnClickListener(null);
    viewTitleBarLeft = null;
    viewRightTop.setOnClickListener(null);
    viewRightTop = null;
  }
}
