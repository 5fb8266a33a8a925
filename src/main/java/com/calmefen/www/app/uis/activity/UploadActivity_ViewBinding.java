/*
 * Binds an UploadActivity to its layout. The constructor stores the title text and the upload
 * layout in the activity's fields. It also sends clicks on the upload layout and on the title-bar
 * left button to the activity's onClick, and keeps both clicked views so unbind can detach their
 * listeners. unbind may run only once after construction.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class UploadActivity_ViewBinding implements Unbinder {
  private UploadActivity target;

  private View viewUploadLayout;

  private View viewTitleBarLeft;

  public UploadActivity_ViewBinding(final UploadActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleView'", TextView.class);
    // One lookup serves both the field and the click listener on this view.
    view = Utils.findRequiredView(source, R.id.upload_layout, "field 'uploadlalyout' and method 'onClick'");
    target.uploadlalyout = Utils.castView(view, R.id.upload_layout, "field 'uploadlalyout'", RelativeLayout.class);
    viewUploadLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onClick'");
    viewTitleBarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    UploadActivity target = this.target;
    // Because target is cleared first, a second unbind fails here instead of touching views that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.uploadlalyout = null;

    viewUploadLayout.setOnClickListener(null);
    viewUploadLayout = null;
    viewTitleBarLeft.setOnClickListener(null);
    viewTitleBarLeft = null;
  }
}
