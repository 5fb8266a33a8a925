/*
 * Connects views from SelectPromotionActivity's layout to its fields and sends clicks on the
 * confirm button and the back button to onViewClicked. The constructor finds each view by id in
 * source and assigns it to the target. unbind clears those fields and listeners and may be called
 * only once.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class SelectPromotionActivity_ViewBinding implements Unbinder { 
  private SelectPromotionActivity target;

  private View viewBtnOk;

  private View viewBack;

  public SelectPromotionActivity_ViewBinding(final SelectPromotionActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.cbAll = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'cbAll'", CheckBox.class);
    // btn_ok is looked up once and serves as both the btnOk field and a click target; viewBtnOk
    // keeps it so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
    viewBtnOk = view;
    // DebouncingOnClickListener drops rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back button gets no field, only a listener, so viewBack is its only reference.
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SelectPromotionActivity target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.cbAll = null;
    target.btnOk = null;

    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
