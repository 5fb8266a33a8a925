/*
 * Connects views from SetNickNameActivity's layout to its fields and sends clicks on the right
 * title text and the back button to onClick. The constructor finds each view by id in source and
 * assigns it to the target. unbind clears those fields and listeners and may be called only once.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class SetNickNameActivity_ViewBinding implements Unbinder { 
  private SetNickNameActivity target;

  private View viewTvRight;

  private View viewBack;

  public SetNickNameActivity_ViewBinding(final SetNickNameActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitile = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitile'", TextView.class);
    // tv_right is looked up once and serves as both a field and a click target; viewTvRight keeps
    // it so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    viewTvRight = view;
    // DebouncingOnClickListener drops rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEdNickName = Utils.findRequiredViewAsType(source, R.id.ed_nickname, "field 'mEdNickName'", EditText.class);
    // The back button gets no field, only a listener, so viewBack is its only reference.
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SetNickNameActivity target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitile = null;
    target.tv_right = null;
    target.mEdNickName = null;

    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
