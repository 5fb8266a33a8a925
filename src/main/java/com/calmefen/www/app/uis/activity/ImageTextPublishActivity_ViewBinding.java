/*
 * Connects ImageTextPublishActivity to its layout. The constructor finds the title, title editor,
 * preview button and RecyclerView by id and assigns them to the activity's fields. It also sends
 * clicks on the preview button and the left title-bar button to the activity's onClick. unbind
 * undoes this by clearing the fields and listeners, and can run only once.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class ImageTextPublishActivity_ViewBinding implements Unbinder {
  private ImageTextPublishActivity target;

  /**
   * Kept so unbind can remove their click listeners.
   */
  private View rightView;
  private View leftView;

  public ImageTextPublishActivity_ViewBinding(ImageTextPublishActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mEdTitle = Utils.findRequiredViewAsType(source, R.id.mEdTitle, "field 'mEdTitle'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mRightView' and method 'onClick'");
    target.mRightView = Utils.castView(view, R.id.tv_right, "field 'mRightView'", TextView.class);
    rightView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.mRecycleView, "field 'mRecycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onClick'");
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ImageTextPublishActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mEdTitle = null;
    target.mRightView = null;
    target.mRecycleView = null;

    rightView.setOnClickListener(null);
    rightView = null;
    leftView.setOnClickListener(null);
    leftView = null;
  }
}
