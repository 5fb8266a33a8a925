/*
 * Binds EventCostDialog's cost text field and sends clicks on its close and confirm buttons to its
 * onClick. The constructor looks up each view by id and keeps the two buttons, so unbind can
 * detach their listeners. unbind nulls the field and both listeners, and it throws if called a
 * second time.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class EventCostDialog_ViewBinding implements Unbinder {
  private EventCostDialog target;

  private View finishView;
  private View enterView;

  public EventCostDialog_ViewBinding(final EventCostDialog target, View source) {
    this.target = target;

    // The lookup fails with the given description if the layout lacks the id or the view has
    // another type.
    target.text_cost = Utils.findRequiredViewAsType(source, R.id.text_cost, "field 'text_cost'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.finishButton, "method 'onClick'");
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.enter, "method 'onClick'");
    enterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EventCostDialog target = this.target;
    // A second unbind finds target null and throws, so the cleanup runs at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.text_cost = null;

    finishView.setOnClickListener(null);
    finishView = null;
    enterView.setOnClickListener(null);
    enterView = null;
  }
}
