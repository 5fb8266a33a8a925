/*
 * Connects WXBindActivity to its layout. It stores the back ImageButton and the title and right
 * TextViews on the activity. Clicks from three views (back, right and instant-bind) go through
 * debouncing listeners to the single Onclick method, which tells them apart by view id. Each
 * clickable view is kept in its own field so unbind can remove its listener. unbind runs once: it
 * nulls the activity's fields and this object's view references, and a second call throws
 * IllegalStateException.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class WXBindActivity_ViewBinding implements Unbinder {
  private WXBindActivity target;

  private View titleBarLeftView;

  private View instantBindView;

  private View rightView;

  public WXBindActivity_ViewBinding(final WXBindActivity target, View source) {
    this.target = target;

    View view;
    // The view is found first and cast afterwards because the same view serves both a field
    // binding and a click binding. The lookup throws if the id is missing.
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "field 'ib_title_bar_left' and method 'Onclick'");
    target.ib_title_bar_left = Utils.castView(view, R.id.ib_title_bar_left, "field 'ib_title_bar_left'", ImageButton.class);
    titleBarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'Onclick'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
    // The instant-bind view has no field on the activity, only a click binding, so its only
    // reference is instantBindView.
    view = Utils.findRequiredView(source, R.id.iv_instantbind, "method 'Onclick'");
    instantBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
  }

  @Override
  public void unbind() {
    WXBindActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here makes a repeat call fail the check above instead of touching the cleared
    // fields again.
    this.target = null;

    target.ib_title_bar_left = null;
    target.tv_title = null;
    target.tv_right = null;

    titleBarLeftView.setOnClickListener(null);
    titleBarLeftView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    instantBindView.setOnClickListener(null);
    instantBindView = null;
  }
}
