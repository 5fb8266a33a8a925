/*
 * Connects WorkSelectTagActivity2's annotated fields and click handlers to views in the given
 * source view, and disconnects them again. The constructor looks up every view once and attaches
 * listeners. unbind clears the fields and listeners and may run only once per binding.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class WorkSelectTagActivity2_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. Its null state is how a second unbind is
   * detected.
   */
  private WorkSelectTagActivity2 target;

  /**
   * Kept so that unbind can detach the Next button's listener after the activity field is cleared.
   */
  private View rightView;

  private View leftView;

  public WorkSelectTagActivity2_ViewBinding(final WorkSelectTagActivity2 target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, so a
    // layout without these views fails at binding time.
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.mTvType, "field 'mTvType'", TextView.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.mRecycleView, "field 'mRecycleView'", RecyclerView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleView'", TextView.class);
    // tv_right serves as both a field and a click target. It is looked up once and then cast to
    // TextView for the field.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onNext'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    rightView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap on Next sends one
    // result and one finish call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onCliek'");
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCliek(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WorkSelectTagActivity2 target = this.target;
    // A second unbind throws here instead of failing on the already-cleared view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvType = null;
    target.mRecycleView = null;
    target.mTitleView = null;
    target.mTvRight = null;

    // Listeners are removed before the references are dropped, so the views keep no reference to
    // the finished activity.
    rightView.setOnClickListener(null);
    rightView = null;
    leftView.setOnClickListener(null);
    leftView = null;
  }
}
