/*
 * Binds a SealUploadActivity's views. Five views are stored in the activity's fields, and three of
 * them (the scan icon, the add button and the back button) get debounced listeners that forward to
 * onClick. ivRightTop is both a field and a click target, so it is found once, checked with
 * castView and reused. unbind clears everything and may run only once.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class SealUploadActivity_ViewBinding implements Unbinder {
  private SealUploadActivity target;

  private View viewIvRightTop;

  private View viewTitleBarLeft;

  private View viewBtnAdd;

  public SealUploadActivity_ViewBinding(final SealUploadActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required; a missing id or a wrong view class throws with a message naming the
    // field.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right_top, "field 'ivRightTop' and method 'onClick'");
    target.ivRightTop = Utils.castView(view, R.id.iv_right_top, "field 'ivRightTop'", ImageView.class);
    viewIvRightTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rvTips = Utils.findRequiredViewAsType(source, R.id.rv_tips, "field 'rvTips'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onClick'");
    viewBtnAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onClick'");
    viewTitleBarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SealUploadActivity target = this.target;
    // A second unbind throws here, before the cleared view fields would be used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.tvTitle = null;
    target.ivRightTop = null;
    target.tvName = null;
    target.rvTips = null;

    // Dropping the listeners releases the activity they forward to.
    viewIvRightTop.setOnClickListener(null);
    viewIvRightTop = null;
    viewBtnAdd.setOnClickListener(null);
    viewBtnAdd = null;
    viewTitleBarLeft.setOnClickListener(null);
    viewTitleBarLeft = null;
  }
}
