/*
 * Binds GiftsActivity's RecyclerView and title text from source and routes left title button
 * clicks to onclick(View) through a debouncing listener. unbind clears the two fields and the
 * listener, and throws if the bindings are already gone.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class GiftsActivity_ViewBinding implements Unbinder {
  private GiftsActivity target;

  private View viewTitleBarLeft;

  public GiftsActivity_ViewBinding(final GiftsActivity target, View source) {
    this.target = target;

    View view;
    // The mRecycleView id must exist and hold a RecyclerView; otherwise the lookup throws with the
    // quoted field name in its message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.mRecycleView, "field 'recyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onclick'");
    viewTitleBarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override
  public void unbind() {
    GiftsActivity target = this.target;
    // Clearing target on the first call is what makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvTitle = null;

    viewTitleBarLeft.setOnClickListener(null);
    viewTitleBarLeft = null;
  }
}
