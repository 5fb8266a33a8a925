/*
 * Binds MaterialsActivity's title, confirm text and grid list from the layout. Taps on the confirm
 * text and on the title bar's left button go to the activity's onClick. Both listeners are
 * debounced, so rapid repeat taps reach onClick once. unbind clears the fields and listeners and
 * throws if the bindings were already cleared.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class MaterialsActivity_ViewBinding implements Unbinder {
  private MaterialsActivity target;

  private View viewTvRight;

  private View viewIbTitleBarLeft;

  public MaterialsActivity_ViewBinding(final MaterialsActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The confirm view is both a field and a click source, so it is cast from this same lookup
    // instead of being found twice.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecycleView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onClick'");
    viewIbTitleBarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MaterialsActivity target = this.target;
    // Copying target into a local before nulling the field lets the rest of unbind proceed, while
    // a repeated call fails at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_right = null;
    target.mRecyclerView = null;

    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewIbTitleBarLeft.setOnClickListener(null);
    viewIbTitleBarLeft = null;
  }
}
