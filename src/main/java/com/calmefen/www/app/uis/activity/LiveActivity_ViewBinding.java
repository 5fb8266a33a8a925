/*
 * Binds LiveActivity's title, right-text and two grid views by id and type, and attaches
 * debouncing click listeners. The back button calls onViewClicked and the more link calls
 * onViewClicked1. The right-text view gets no listener here because the activity sets its own.
 * unbind nulls the four fields and both listeners, and throws if called again.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class LiveActivity_ViewBinding implements Unbinder {
  private LiveActivity target;

  private View backView;

  private View moreView;

  public LiveActivity_ViewBinding(final LiveActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rvAdvance = Utils.findRequiredViewAsType(source, R.id.rv_advance, "field 'rvAdvance'", RecyclerView.class);
    // The field name mRecyleView differs from the id rv_living1; the failure message quotes the
    // field name, not the id.
    target.mRecyleView = Utils.findRequiredViewAsType(source, R.id.rv_living1, "field 'mRecyleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // onViewClicked takes no view, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_live_more, "method 'onViewClicked1'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked1();
      }
    });
  }

  @Override
  public void unbind() {
    LiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.rvAdvance = null;
    target.mRecyleView = null;

    // Each listener is detached before its view field is nulled, since the field is the only
    // handle left for removing it.
    backView.setOnClickListener(null);
    backView = null;
    moreView.setOnClickListener(null);
    moreView = null;
  }
}
