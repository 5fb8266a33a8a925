/*
 * Connects an OrderListFragment to its inflated layout. The constructor looks up each required
 * view by id, casts it into the fragment's fields and wires the six tab views to the fragment's
 * onClick. Each tab view is also kept in a field of its own so unbind can detach its listener
 * later. unbind clears every field it set on the fragment and every listener it installed, and it
 * may run only once per instance.
 */
package com.calmefen.www.app.uis.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class OrderListFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks an instance that has already been
   * unbound.
   */
  private OrderListFragment target;

  /**
   * These are the views carrying click listeners, kept so that unbind removes exactly those
   * listeners. The all tab has no fragment field and is reachable only through allView.
   */
  private View payView;
  private View sendView;
  private View receiveView;
  private View balanceView;
  private View evaluateView;
  private View allView;

  public OrderListFragment_ViewBinding(final OrderListFragment target, View source) {
    this.target = target;

    // The description string names the field in the error that is raised when the id is missing
    // from source or the view has a different type.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.id_tab_pay, "field 'idTabPay' and method 'onClick'");
    target.idTabPay = Utils.castView(view, R.id.id_tab_pay, "field 'idTabPay'", LinearLayout.class);
    payView = view;
    // DebouncingOnClickListener passes clicks on through doClick and filters out rapid repeats.
    // Every tab forwards to the same onClick, which tells the tabs apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tab_send, "field 'idTabSend' and method 'onClick'");
    target.idTabSend = Utils.castView(view, R.id.id_tab_send, "field 'idTabSend'", LinearLayout.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tab_receive, "field 'idTabReceive' and method 'onClick'");
    target.idTabReceive = Utils.castView(view, R.id.id_tab_receive, "field 'idTabReceive'", LinearLayout.class);
    receiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tab_balance, "field 'idTabBalance' and method 'onClick'");
    target.idTabBalance = Utils.castView(view, R.id.id_tab_balance, "field 'idTabBalance'", LinearLayout.class);
    balanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tab_evaluate, "field 'idTabEvaluate' and method 'onClick'");
    target.idTabEvaluate = Utils.castView(view, R.id.id_tab_evaluate, "field 'idTabEvaluate'", LinearLayout.class);
    evaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBailNumber = Utils.findRequiredViewAsType(source, R.id.tvBailNumber, "field 'tvBailNumber'", TextView.class);
    target.tvSendNumber = Utils.findRequiredViewAsType(source, R.id.tvSendNumber, "field 'tvSendNumber'", TextView.class);
    target.tvSignNumber = Utils.findRequiredViewAsType(source, R.id.tvSignNumber, "field 'tvSignNumber'", TextView.class);
    target.tvOverNumber = Utils.findRequiredViewAsType(source, R.id.tvOverNumber, "field 'tvOverNumber'", TextView.class);
    target.tvEvaluateNumber = Utils.findRequiredViewAsType(source, R.id.tvEvaluateNumber, "field 'tvEvaluateNumber'", TextView.class);
    // The indicator strips are only shown and hidden, so they are bound as plain View with no
    // cast.
    target.indicatorAll = Utils.findRequiredView(source, R.id.indicator_all, "field 'indicatorAll'");
    target.indicatorPay = Utils.findRequiredView(source, R.id.indicator_pay, "field 'indicatorPay'");
    target.indicatorSend = Utils.findRequiredView(source, R.id.indicator_send, "field 'indicatorSend'");
    target.indicatorReceive = Utils.findRequiredView(source, R.id.indicator_receive, "field 'indicatorReceive'");
    target.indicatorBalance = Utils.findRequiredView(source, R.id.indicator_balance, "field 'indicatorBalance'");
    target.indicatorEvaluate = Utils.findRequiredView(source, R.id.indicator_evaluate, "field 'indicatorEvaluate'");
    // The all tab is looked up only for its click, so its description names just the method.
    view = Utils.findRequiredView(source, R.id.id_tab_all, "method 'onClick'");
    allView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderListFragment target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound field of the fragment stays null until the next bind, so fragment
    // code that reaches them after onDestroyView sees null.
    target.mViewPager = null;
    target.idTabPay = null;
    target.idTabSend = null;
    target.idTabReceive = null;
    target.idTabBalance = null;
    target.idTabEvaluate = null;
    target.tvBailNumber = null;
    target.tvSendNumber = null;
    target.tvSignNumber = null;
    target.tvOverNumber = null;
    target.tvEvaluateNumber = null;
    target.indicatorAll = null;
    target.indicatorPay = null;
    target.indicatorSend = null;
    target.indicatorReceive = null;
    target.indicatorBalance = null;
    target.indicatorEvaluate = null;

    // Each listener captured the constructor's target parameter, so clearing this.target alone
    // would leave the views referring to the fragment. Removing the listeners cuts that link.
    payView.setOnClickListener(null);
    payView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    receiveView.setOnClickListener(null);
    receiveView = null;
    balanceView.setOnClickListener(null);
    balanceView = null;
    evaluateView.setOnClickListener(null);
    evaluateView = null;
    allView.setOnClickListener(null);
    allView = null;
  }
}
