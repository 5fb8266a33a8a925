/*
 * Butter Knife binding for WorkEditActivity: the constructor looks up every annotated view in
 * source by id and assigns it to the activity's fields, then routes clicks on the back button and
 * the right-hand text to onViewClicked. unbind reverses this by clearing the fields and detaching
 * both listeners, and may be called only once.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class WorkEditActivity_ViewBinding implements Unbinder {
  private WorkEditActivity target;

  /**
   * The two clickable views are also held here so their listeners can still be removed after the
   * activity's fields are nulled.
   */
  private View ibTitleBarLeftView;

  private View tvRightView;

  public WorkEditActivity_ViewBinding(final WorkEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is missing from the layout, so layout
    // and fields must stay in step.
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "field 'ibTitleBarLeft' and method 'onViewClicked'");
    target.ibTitleBarLeft = Utils.castView(view, R.id.ib_title_bar_left, "field 'ibTitleBarLeft'", ImageButton.class);
    ibTitleBarLeftView = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a double tap on the right-hand
    // text does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mEdWorkName = Utils.findRequiredViewAsType(source, R.id.mEdWorkName, "field 'mEdWorkName'", EditText.class);
    target.mEdPrice = Utils.findRequiredViewAsType(source, R.id.mEdPrice, "field 'mEdPrice'", EditText.class);
    target.mEdInfo = Utils.findRequiredViewAsType(source, R.id.mEdInfo, "field 'mEdInfo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb_2, "field 'rb2'", RadioButton.class);
  }

  @Override
  public void unbind() {
    WorkEditActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibTitleBarLeft = null;
    target.tvTitle = null;
    target.mEdWorkName = null;
    target.mEdPrice = null;
    target.mEdInfo = null;
    target.tvRight = null;
    target.rb1 = null;
    target.rb2 = null;

    ibTitleBarLeftView.setOnClickListener(null);
    ibTitleBarLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
