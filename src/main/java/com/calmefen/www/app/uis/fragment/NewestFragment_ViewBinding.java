/*
 * Binds NewestFragment to its layout. The constructor finds the title, the right text and the left
 * button by id and stores them in the fragment. It also routes clicks on the right text to the
 * fragment's onClick. unbind clears those fields, removes the click listener and drops the target,
 * and throws if it is called a second time.
 */
package com.calmefen.www.app.uis.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class NewestFragment_ViewBinding implements Unbinder {
  private NewestFragment target;

  /**
   * Kept so unbind can remove the listener from this exact view after the fragment's fields are
   * cleared.
   */
  private View tvRightView;

  public NewestFragment_ViewBinding(final NewestFragment target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    tvRightView = view;
    // DebouncingOnClickListener ignores taps that follow too closely, so a quick double tap
    // triggers onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ib_title_bar_left = Utils.findRequiredViewAsType(source, R.id.ib_title_bar_left, "field 'ib_title_bar_left'", ImageButton.class);
  }

  @Override
  public void unbind() {
    NewestFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_right = null;
    target.ib_title_bar_left = null;

    // Removing the listener stops the view from keeping a reference to the fragment after
    // unbinding.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
