/*
 * Connects a ChangeMobileActivity to its inflated views. The constructor finds the title, the
 * old-number label, the get-code button and both inputs by id and stores them in the activity's
 * fields. It sends clicks on the get-code, back and enter views to the activity's single onClick,
 * which tells them apart by view id. unbind clears those fields and detaches the three listeners,
 * and it may run only once.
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

public class ChangeMobileActivity_ViewBinding implements Unbinder {
  private ChangeMobileActivity target;

  /**
   * Each of these three fields holds a clickable view so that unbind can remove its listener
   * later.
   */
  private View viewGetCode;

  private View viewTitleBarLeft;

  private View viewEnter;

  public ChangeMobileActivity_ViewBinding(final ChangeMobileActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleView'", TextView.class);
    target.old_mobile = Utils.findRequiredViewAsType(source, R.id.old_mobile, "field 'old_mobile'", TextView.class);
    // The get-code button is both a field and a click target, so it is looked up once here and
    // then cast, instead of using findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.btn_getcode, "field 'mBtnRegistGetcode' and method 'onClick'");
    target.mBtnRegistGetcode = Utils.castView(view, R.id.btn_getcode, "field 'mBtnRegistGetcode'", Button.class);
    viewGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ed_newmobile = Utils.findRequiredViewAsType(source, R.id.ed_newmobile, "field 'ed_newmobile'", EditText.class);
    target.ed_code = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'ed_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onClick'");
    viewTitleBarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_enter, "method 'onClick'");
    viewEnter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeMobileActivity target = this.target;
    // A second call finds target already null and throws, because the first call cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.old_mobile = null;
    target.mBtnRegistGetcode = null;
    target.ed_newmobile = null;
    target.ed_code = null;

    // Removing the listeners stops these views from reaching the activity through the anonymous
    // listeners, which capture target.
    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
    viewTitleBarLeft.setOnClickListener(null);
    viewTitleBarLeft = null;
    viewEnter.setOnClickListener(null);
    viewEnter = null;
  }
}
