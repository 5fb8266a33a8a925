/*
 * Binds ForgetPwdActivity's mobile and code fields, password field, code button, title and confirm
 * button from source, and routes clicks on four views to the activity's single onClick(View). The
 * title and both buttons are fields and click sources at once, while the left title button is only
 * a click source. Views with listeners are kept privately so unbind can detach them after nulling
 * the activity's fields.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  private ForgetPwdActivity target;

  private View viewRegistGetcode;

  private View viewTitle;

  private View viewOk;

  private View viewTitleBarLeft;

  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    target.mEdMobile = Utils.findRequiredViewAsType(source, R.id.et_regist_mobile, "field 'mEdMobile'", EditText.class);
    target.mEdRegistCode = Utils.findRequiredViewAsType(source, R.id.et_regist_code, "field 'mEdRegistCode'", EditText.class);
    // Found once and cast to Button, so the field and the listener share one view. The clicked
    // view is passed on so onClick can switch on its id.
    view = Utils.findRequiredView(source, R.id.btn_regist_getcode, "field 'mBtnRegistGetcode' and method 'onClick'");
    target.mBtnRegistGetcode = Utils.castView(view, R.id.btn_regist_getcode, "field 'mBtnRegistGetcode'", Button.class);
    viewRegistGetcode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEdPassword = Utils.findRequiredViewAsType(source, R.id.et_regist_password, "field 'mEdPassword'", EditText.class);
    // The title text is clickable as well; onClick treats it the same as the left title button and
    // finishes the screen.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTitleView' and method 'onClick'");
    target.mTitleView = Utils.castView(view, R.id.tv_title, "field 'mTitleView'", TextView.class);
    viewTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnSure' and method 'onClick'");
    target.btnSure = Utils.castView(view, R.id.btn_ok, "field 'btnSure'", Button.class);
    viewOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The left title button has no field on the activity, so this private reference is the only
    // one kept for it.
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
    ForgetPwdActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdMobile = null;
    target.mEdRegistCode = null;
    target.mBtnRegistGetcode = null;
    target.mEdPassword = null;
    target.mTitleView = null;
    target.btnSure = null;

    viewRegistGetcode.setOnClickListener(null);
    viewRegistGetcode = null;
    viewTitle.setOnClickListener(null);
    viewTitle = null;
    viewOk.setOnClickListener(null);
    viewOk = null;
    viewTitleBarLeft.setOnClickListener(null);
    viewTitleBarLeft = null;
  }
}
