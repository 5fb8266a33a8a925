/*
 * Connects a WidthSelectView to the views under source. It assigns the eight TextView fields by id
 * and gives each of the four row views a click listener that forwards to target.onClick. The row
 * views are kept so unbind can detach their listeners. unbind clears the fields and listeners and
 * may run only once; a second call throws IllegalStateException.
 */
package com.calmefen.www.app.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class WidthSelectView_ViewBinding implements Unbinder {
  /**
   * target is set in the constructor and cleared by unbind. Being null marks the bindings as
   * already cleared.
   */
  private WidthSelectView target;

  private View row01;

  private View row02;

  private View row03;

  private View row04;

  public WidthSelectView_ViewBinding(final WidthSelectView target, View source) {
    this.target = target;

    // This single local is reused to find and wire each row in turn.
    View view;
    // findRequiredViewAsType throws when the id is absent or has the wrong type. The string names
    // the field in that error.
    target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv01'", TextView.class);
    target.tv02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv02'", TextView.class);
    target.tv03 = Utils.findRequiredViewAsType(source, R.id.tv_03, "field 'tv03'", TextView.class);
    target.tv04 = Utils.findRequiredViewAsType(source, R.id.tv_04, "field 'tv04'", TextView.class);
    target.tv01Select = Utils.findRequiredViewAsType(source, R.id.tv_01_select, "field 'tv01Select'", TextView.class);
    target.tv02Select = Utils.findRequiredViewAsType(source, R.id.tv_02_select, "field 'tv02Select'", TextView.class);
    target.tv03Select = Utils.findRequiredViewAsType(source, R.id.tv_03_select, "field 'tv03Select'", TextView.class);
    target.tv04Select = Utils.findRequiredViewAsType(source, R.id.tv_04_select, "field 'tv04Select'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_01, "method 'onClick'");
    row01 = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a quick double tap reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_02, "method 'onClick'");
    row02 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_03, "method 'onClick'");
    row03 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_04, "method 'onClick'");
    row04 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WidthSelectView target = this.target;
    // Checking target first makes a second unbind fail rather than act on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv01 = null;
    target.tv02 = null;
    target.tv03 = null;
    target.tv04 = null;
    target.tv01Select = null;
    target.tv02Select = null;
    target.tv03Select = null;
    target.tv04Select = null;

    // The listeners are removed so the row views no longer hold a reference to the target.
    row01.setOnClickListener(null);
    row01 = null;
    row02.setOnClickListener(null);
    row02 = null;
    row03.setOnClickListener(null);
    row03 = null;
    row04.setOnClickListener(null);
    row04 = null;
  }
}
