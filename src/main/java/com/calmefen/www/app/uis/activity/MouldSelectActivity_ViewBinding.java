/*
 * Wires MouldSelectActivity to its layout. The constructor fills the title, right button,
 * description and container fields by id, and sends taps on the right button and the left title
 * button to the activity's onClick through debouncing listeners. unbind reverses this and may be
 * called only once.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class MouldSelectActivity_ViewBinding implements Unbinder {
  private MouldSelectActivity target;

  private View rightView;

  private View titleBarLeftView;

  public MouldSelectActivity_ViewBinding(final MouldSelectActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleView'", TextView.class);
    // tv_right is both a bound field and a click source, so it is found once, cast for the field
    // and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mRightView' and method 'onClick'");
    target.mRightView = Utils.castView(view, R.id.tv_right, "field 'mRightView'", TextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mRootGroup = Utils.findRequiredViewAsType(source, R.id.recycles_group, "field 'mRootGroup'", LinearLayout.class);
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
    MouldSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mRightView = null;
    target.mTvDesc = null;
    target.mRootGroup = null;

    // Listeners are cleared before the references are dropped, so the views stop calling into the
    // released activity.
    rightView.setOnClickListener(null);
    rightView = null;
    titleBarLeftView.setOnClickListener(null);
    titleBarLeftView = null;
  }
}
