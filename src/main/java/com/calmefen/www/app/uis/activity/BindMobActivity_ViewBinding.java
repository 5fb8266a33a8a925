/*
 * Binds BindMobActivity's two input fields, its title-bar views and its buttons from the layout.
 * Debounced clicks on the skip text, the get-code button and the next button go to its onClick.
 * unbind nulls all seven fields, removes the three listeners and throws IllegalStateException on a
 * second call.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class BindMobActivity_ViewBinding implements Unbinder {
  private BindMobActivity target;

  /**
   * The three click views are kept only so that unbind can detach their listeners.
   */
  private View rightView;

  private View getCodeView;

  private View nextView;

  public BindMobActivity_ViewBinding(final BindMobActivity target, View source) {
    this.target = target;

    target.mEdMobile = Utils.findRequiredViewAsType(source, R.id.et_regist_mobile, "field 'mEdMobile'", EditText.class);
    target.mEdRegistCode = Utils.findRequiredViewAsType(source, R.id.et_regist_code, "field 'mEdRegistCode'", EditText.class);
    View view;
    // A missing or wrongly typed view fails here at bind time, with the quoted description in the
    // error.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mRightView' and method 'onClick'");
    target.mRightView = Utils.castView(view, R.id.tv_right, "field 'mRightView'", TextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleView'", TextView.class);
    // Bound as a field only, with no click listener; onCreate hides it.
    target.mLeftView = Utils.findRequiredViewAsType(source, R.id.ib_title_bar_left, "field 'mLeftView'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.btn_regist_getcode, "field 'mBtnRegistGetcode' and method 'onClick'");
    target.mBtnRegistGetcode = Utils.castView(view, R.id.btn_regist_getcode, "field 'mBtnRegistGetcode'", Button.class);
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_ok, "field 'btnNext'", TextView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindMobActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw above rather than touch views already
    // released.
    this.target = null;

    target.mEdMobile = null;
    target.mEdRegistCode = null;
    target.mRightView = null;
    target.mTitleView = null;
    target.mLeftView = null;
    target.mBtnRegistGetcode = null;
    target.btnNext = null;

    rightView.setOnClickListener(null);
    rightView = null;
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
