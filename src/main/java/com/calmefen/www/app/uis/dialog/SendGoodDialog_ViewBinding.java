/*
 * Binds SendGoodDialog's four view fields and attaches debouncing click listeners to the close
 * icon and OK button that call SendGoodDialog.onClick; unbind clears the fields and detaches those
 * listeners. closeView and confirmView keep references to the clickable views for that cleanup.
 */
package com.calmefen.www.app.uis.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class SendGoodDialog_ViewBinding implements Unbinder {
  private SendGoodDialog target;

  private View closeView;
  private View confirmView;

  public SendGoodDialog_ViewBinding(SendGoodDialog target, View source) {
    this.target = target;

    View view;
    // Required lookup: a missing id or a wrong view type fails at bind time instead of leaving a
    // null field.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvExpressCompanies = Utils.findRequiredViewAsType(source, R.id.rv_express_companies, "field 'rvExpressCompanies'", RecyclerView.class);
    target.tvExpressNum = Utils.findRequiredViewAsType(source, R.id.tv_express_num, "field 'tvExpressNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    confirmView = view;
    // SendGoodDialog's constructor later overwrites this listener with its own, since it runs
    // after binding.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SendGoodDialog target = this.target;
    // Throws on a second unbind; the target reference is cleared before its fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.rvExpressCompanies = null;
    target.tvExpressNum = null;
    target.btnOk = null;

    // Listeners are removed after the fields, using the views retained in this binding.
    closeView.setOnClickListener(null);
    closeView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
