/*
 * Butter Knife binding for CustomTagsActivity. The constructor fills the activity's three view
 * fields from the layout and wires the back and confirm buttons to its onCliek method through
 * debouncing listeners. unbind reverses this and may be called only once.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class CustomTagsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it to detect a second call.
   */
  private CustomTagsActivity target;

  /**
   * Kept only so unbind can detach the listener from this view.
   */
  private View titleBarLeftView;

  private View sureAddTagView;

  public CustomTagsActivity_ViewBinding(final CustomTagsActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout or the view has another type; the quoted text
    // names the field in that error.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleView'", TextView.class);
    target.edtTagsName = Utils.findRequiredViewAsType(source, R.id.edt_tags_name, "field 'edtTagsName'", EditText.class);
    target.tvAvailabeTagsNum = Utils.findRequiredViewAsType(source, R.id.tv_availabe_tags_num, "field 'tvAvailabeTagsNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onCliek'");
    titleBarLeftView = view;
    // A debouncing listener drops taps that follow too closely on the previous one, so a quick
    // double tap runs onCliek once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCliek(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSureAddTag, "method 'onCliek'");
    sureAddTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCliek(v);
      }
    });
  }

  @Override
  public void unbind() {
    CustomTagsActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.edtTagsName = null;
    target.tvAvailabeTagsNum = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reach the activity.
    titleBarLeftView.setOnClickListener(null);
    titleBarLeftView = null;
    sureAddTagView.setOnClickListener(null);
    sureAddTagView = null;
  }
}
