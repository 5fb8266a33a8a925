/*
 * Binds LogInCodeActivity's five view fields from the source view and sends clicks on the resend
 * button and the title bar back button to onClilck. unbind nulls those fields and removes both
 * listeners. It throws IllegalStateException if it is called a second time.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.gongw.VerifyCodeView;
import com.calmefen.www.app.R;

public class LogInCodeActivity_ViewBinding implements Unbinder {
  private LogInCodeActivity target;

  /**
   * Both view fields are held only so unbind can remove their click listeners.
   */
  private View viewGetCoder;

  private View viewIbTitleBarLeft;

  public LogInCodeActivity_ViewBinding(final LogInCodeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mTvLoginGetCoder, "field 'mTvLoginGetCoder' and method 'onClilck'");
    target.mTvLoginGetCoder = Utils.castView(view, R.id.mTvLoginGetCoder, "field 'mTvLoginGetCoder'", TextView.class);
    viewGetCoder = view;
    // Forwards a click to onClilck while ignoring clicks that come too soon after one it has
    // forwarded.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClilck(v);
      }
    });
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.mTvPhone, "field 'mTvPhone'", TextView.class);
    target.verifycodeVie = Utils.findRequiredViewAsType(source, R.id.verifyCode, "field 'verifycodeVie'", VerifyCodeView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleView'", TextView.class);
    // root_view is bound as a plain View with no cast; the activity uses it as the popup's anchor.
    target.root_view = Utils.findRequiredView(source, R.id.root_view, "field 'root_view'");
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onClilck'");
    viewIbTitleBarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClilck(v);
      }
    });
  }

  @Override
  public void unbind() {
    LogInCodeActivity target = this.target;
    // target is cleared first, so a second unbind fails here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLoginGetCoder = null;
    target.mTvPhone = null;
    target.verifycodeVie = null;
    target.titleView = null;
    target.root_view = null;

    viewGetCoder.setOnClickListener(null);
    viewGetCoder = null;
    viewIbTitleBarLeft.setOnClickListener(null);
    viewIbTitleBarLeft = null;
  }
}
