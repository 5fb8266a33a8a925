/*
 * Binds ModifyPasswordActivity's title, confirm text and three password inputs from the layout.
 * Taps on the confirm text and on the title bar's left button go to the activity's onClick. A
 * required view missing from the layout makes binding fail instead of leaving a null field. unbind
 * nulls every bound field, removes both listeners and throws on a second call.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class ModifyPasswordActivity_ViewBinding implements Unbinder {
  private ModifyPasswordActivity target;

  private View viewTvRight;

  private View viewIbTitleBarLeft;

  public ModifyPasswordActivity_ViewBinding(final ModifyPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleView'", TextView.class);
    // The confirm view is both a field and a click source, so one lookup feeds the cast and the
    // stored listener target.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The three inputs get no listeners; the activity reads their text only when confirm is
    // tapped.
    target.old_password = Utils.findRequiredViewAsType(source, R.id.old_password, "field 'old_password'", EditText.class);
    target.new_password = Utils.findRequiredViewAsType(source, R.id.new_password, "field 'new_password'", EditText.class);
    target.renew_password = Utils.findRequiredViewAsType(source, R.id.renew_password, "field 'renew_password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onClick'");
    viewIbTitleBarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.tv_right = null;
    target.old_password = null;
    target.new_password = null;
    target.renew_password = null;

    // Listeners are removed through the stored views, because the activity's fields were already
    // nulled above.
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewIbTitleBarLeft.setOnClickListener(null);
    viewIbTitleBarLeft = null;
  }
}
