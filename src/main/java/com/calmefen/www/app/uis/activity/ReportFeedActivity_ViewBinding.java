/*
 * Binds ReportFeedActivity's title, type list, photo, report text and phone fields from a layout,
 * and forwards clicks on the photo, back button and OK button to its single onClick through
 * debouncing listeners. The three clicked views are also kept here so unbind can detach their
 * listeners after nulling the activity's fields; a second unbind throws.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

public class ReportFeedActivity_ViewBinding implements Unbinder {
  private ReportFeedActivity target;

  private View viewImgPhoto;

  private View viewTitleBarLeft;

  private View viewBtnOk;

  public ReportFeedActivity_ViewBinding(final ReportFeedActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleView'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_report_type, "field 'mListView'", ListView.class);
    // The photo view is both a field and a click target, so the same lookup fills mImageView and
    // receives the listener.
    view = Utils.findRequiredView(source, R.id.img_photo, "field 'mImageView' and method 'onClick'");
    target.mImageView = Utils.castView(view, R.id.img_photo, "field 'mImageView'", SimpleDraweeView.class);
    viewImgPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mReportView = Utils.findRequiredViewAsType(source, R.id.et_info_report, "field 'mReportView'", EditText.class);
    target.mPhoneView = Utils.findRequiredViewAsType(source, R.id.mEdPhone, "field 'mPhoneView'", EditText.class);
    // Back and OK are bound for clicks only and have no field in the activity.
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onClick'");
    viewTitleBarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onClick'");
    viewBtnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ReportFeedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the null check.
    this.target = null;

    target.mTitleView = null;
    target.mListView = null;
    target.mImageView = null;
    target.mReportView = null;
    target.mPhoneView = null;

    // Removing the listeners drops the reference to the activity that each anonymous listener
    // holds.
    viewImgPhoto.setOnClickListener(null);
    viewImgPhoto = null;
    viewTitleBarLeft.setOnClickListener(null);
    viewTitleBarLeft = null;
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
  }
}
