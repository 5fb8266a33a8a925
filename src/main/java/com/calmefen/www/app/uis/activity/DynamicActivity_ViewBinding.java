/*
 * Butter Knife binding for DynamicActivity. The constructor assigns the title, publish button,
 * text field and image grid to the activity's fields. It routes clicks on the publish and back
 * buttons through debouncing listeners to onClick. unbind clears the fields and listeners and may
 * run only once.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;
import com.calmefen.www.app.widget.NineGridView.NineGridlayout;

public class DynamicActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; it acts as the once-only guard for unbind.
   */
  private DynamicActivity target;

  private View titleBarLeftView;

  private View rightView;

  public DynamicActivity_ViewBinding(final DynamicActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleView'", TextView.class);
    // The publish button is both a field and a click target. One lookup serves both uses: castView
    // checks its type, and the same view is kept as rightView for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.et_note_content = Utils.findRequiredViewAsType(source, R.id.et_note_content, "field 'et_note_content'", EditText.class);
    // Fails at bind time if the view under this id is not a NineGridlayout.
    target.multiView = Utils.findRequiredViewAsType(source, R.id.multiView, "field 'multiView'", NineGridlayout.class);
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
    DynamicActivity target = this.target;
    // A second call throws because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.tv_right = null;
    target.et_note_content = null;
    target.multiView = null;

    // Detaching the listeners stops the views from keeping the activity reachable through the
    // captured target.
    rightView.setOnClickListener(null);
    rightView = null;
    titleBarLeftView.setOnClickListener(null);
    titleBarLeftView = null;
  }
}
