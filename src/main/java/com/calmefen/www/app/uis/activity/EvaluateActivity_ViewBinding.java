/*
 * Butter Knife binding for EvaluateActivity. The constructor fills the title, rating bar and
 * comment field and wires the back and submit buttons through debouncing listeners to onClick.
 * unbind clears fields and listeners and may run once.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class EvaluateActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, which uses it to detect a repeated call.
   */
  private EvaluateActivity target;

  private View titleBarLeftView;

  private View submitView;

  public EvaluateActivity_ViewBinding(final EvaluateActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Fails at bind time if the view under this id is not a RatingBar.
    target.mRbSatisfaction = Utils.findRequiredViewAsType(source, R.id.rb_satisfaction, "field 'mRbSatisfaction'", RatingBar.class);
    target.mEdContext = Utils.findRequiredViewAsType(source, R.id.ed_context, "field 'mEdContext'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onClick'");
    titleBarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmmit, "method 'onClick'");
    submitView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap on submit calls
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    EvaluateActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mRbSatisfaction = null;
    target.mEdContext = null;

    // Detaching the listeners stops the buttons from holding the activity through the captured
    // target.
    titleBarLeftView.setOnClickListener(null);
    titleBarLeftView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
