/*
 * Connects the registration layout's views to the activity's fields and routes clicks on five
 * views to the activity's onClick. The constructor looks each view up, assigns the matching field
 * and attaches a click listener. It also keeps its own reference to each clickable view so unbind
 * can later detach the listeners. unbind clears the fields and listeners and may run only once per
 * binding.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private RegisterActivity target;

  /**
   * These five references exist only so unbind can remove the click listeners.
   */
  private View getcodeView;

  private View nextView;

  private View protocolView;

  private View cancelView;

  private View loginWxView;

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // The required lookup fails if the view is missing or has the wrong type, and the quoted text
    // names the field in that error.
    target.mEdMobile = Utils.findRequiredViewAsType(source, R.id.et_regist_mobile, "field 'mEdMobile'", EditText.class);
    target.mEdRegistCode = Utils.findRequiredViewAsType(source, R.id.et_regist_code, "field 'mEdRegistCode'", EditText.class);
    // One lookup serves both the field assignment and the click listener for the same view.
    view = Utils.findRequiredView(source, R.id.btn_regist_getcode, "field 'mBtnRegistGetcode' and method 'onClick'");
    target.mBtnRegistGetcode = Utils.castView(view, R.id.btn_regist_getcode, "field 'mBtnRegistGetcode'", TextView.class);
    getcodeView = view;
    // The debouncing listener drops a repeat click that arrives before the first one is handled,
    // so a quick double tap on get-code triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEdPassword = Utils.findRequiredViewAsType(source, R.id.et_regist_password, "field 'mEdPassword'", EditText.class);
    target.mEdPushperson = Utils.findRequiredViewAsType(source, R.id.et_regist_pushperson, "field 'mEdPushperson'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_regist_next, "field 'mBtnRegistNext' and method 'onClick'");
    target.mBtnRegistNext = Utils.castView(view, R.id.btn_regist_next, "field 'mBtnRegistNext'", Button.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_register_tv_protocol, "field 'tvProtocol' and method 'onClick'");
    target.tvProtocol = Utils.castView(view, R.id.activity_register_tv_protocol, "field 'tvProtocol'", TextView.class);
    protocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.third_login = Utils.findRequiredViewAsType(source, R.id.third_login, "field 'third_login'", LinearLayout.class);
    // The cancel and WeChat views are only click targets, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_wx, "method 'onClick'");
    loginWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before any other step, so a repeated call fails at the check above.
    this.target = null;

    // After this point the activity's fields are null, which its countdown callbacks test for.
    target.mEdMobile = null;
    target.mEdRegistCode = null;
    target.mBtnRegistGetcode = null;
    target.mEdPassword = null;
    target.mEdPushperson = null;
    target.mBtnRegistNext = null;
    target.tvProtocol = null;
    target.third_login = null;

    // Removing the listeners stops these views from still referring to the activity through the
    // anonymous listener classes.
    getcodeView.setOnClickListener(null);
    getcodeView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    protocolView.setOnClickListener(null);
    protocolView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    loginWxView.setOnClickListener(null);
    loginWxView = null;
  }
}
