/*
 * Binds the search-words box and the list of a WorkSearchConditionActivity into its fields, and
 * sends clicks on two views to onViewClicked. The constructor keeps those two clickable views so
 * that unbind can detach their listeners; unbind may run only once.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

/**
 * The target is held until unbind clears it. Both view fields must be set by the constructor,
 * because unbind uses them without null checks.
 */
public class WorkSearchConditionActivity_ViewBinding implements Unbinder {
  private WorkSearchConditionActivity target;

  private View viewRight;

  private View viewBtnOk;

  /**
   * A missing id or a wrong view type throws during construction, with the quoted description in
   * the message.
   */
  public WorkSearchConditionActivity_ViewBinding(final WorkSearchConditionActivity target,
      View source) {
    this.target = target;

    View view;
    target.search_words = Utils.findRequiredViewAsType(source, R.id.search_words, "field 'search_words'", EditText.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.mRecycleView, "field 'mRecycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    viewRight = view;
    // Both listeners forward to the same onViewClicked, which picks the action from the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mBtnOk, "method 'onViewClicked'");
    viewBtnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears the target first, so a second call throws, then nulls the fields and removes both
   * listeners.
   */
  @Override
  public void unbind() {
    WorkSearchConditionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_words = null;
    target.mRecycleView = null;

    // Removing the listener drops the view's link to the listener, which captures the activity.
    viewRight.setOnClickListener(null);
    viewRight = null;
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
  }
}
