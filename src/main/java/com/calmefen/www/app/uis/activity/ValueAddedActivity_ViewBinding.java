/*
 * Connects a ValueAddedActivity to its views. The constructor fills the seven TextView fields the
 * activity reads, then attaches a click listener to seven separate tap targets that all forward to
 * the activity's single onClick. Each view with a listener is kept in a field so unbind can remove
 * that listener. Every view is looked up as required, so a layout missing any of these ids fails
 * while binding rather than on first use. unbind undoes all of this once and rejects a second
 * call.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class ValueAddedActivity_ViewBinding implements Unbinder {
  private ValueAddedActivity target;

  private View viewTitleBarLeft;

  private View viewToAuth;

  private View viewToGuarantee;

  private View viewToLevel;

  private View viewToVip;

  private View viewToSetupShop;

  private View viewToRealArtist;

  public ValueAddedActivity_ViewBinding(final ValueAddedActivity target, View source) {
    this.target = target;

    View view;
    // These field lookups use the plain button ids. The listener lookups below use the ids ending
    // in 1, which are different views, so text set on a field does not change the view that
    // receives taps.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.btnToAuth = Utils.findRequiredViewAsType(source, R.id.btn_to_auth, "field 'btnToAuth'", TextView.class);
    target.btnToVip = Utils.findRequiredViewAsType(source, R.id.btn_to_vip, "field 'btnToVip'", TextView.class);
    target.btnToGuarantee = Utils.findRequiredViewAsType(source, R.id.btn_to_guarantee, "field 'btnToGuarantee'", TextView.class);
    target.btnToRealArtist = Utils.findRequiredViewAsType(source, R.id.btn_to_real_artist, "field 'btnToRealArtist'", TextView.class);
    target.btnToSetupShop = Utils.findRequiredViewAsType(source, R.id.btn_to_setup_shop, "field 'btnToSetupShop'", TextView.class);
    target.btnToLevel = Utils.findRequiredViewAsType(source, R.id.btn_to_level, "field 'btnToLevel'", TextView.class);
    // The back arrow has no field in the activity. Only its listener is attached, and the view is
    // stored solely so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onClick'");
    viewTitleBarLeft = view;
    // DebouncingOnClickListener forwards to doClick only when no other debounced click is already
    // pending, so a fast double tap on any of these views reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_to_auth1, "method 'onClick'");
    viewToAuth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_to_vip1, "method 'onClick'");
    viewToVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_to_guarantee1, "method 'onClick'");
    viewToGuarantee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_to_real_artist1, "method 'onClick'");
    viewToRealArtist = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_to_setup_shop1, "method 'onClick'");
    viewToSetupShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_to_level1, "method 'onClick'");
    viewToLevel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ValueAddedActivity target = this.target;
    // Because target is cleared before anything else, a repeated unbind fails fast with this
    // exception instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields and removing each listener drops the references this binding
    // holds between the view tree and the activity, in both directions.
    target.title = null;
    target.btnToAuth = null;
    target.btnToVip = null;
    target.btnToGuarantee = null;
    target.btnToRealArtist = null;
    target.btnToSetupShop = null;
    target.btnToLevel = null;

    viewTitleBarLeft.setOnClickListener(null);
    viewTitleBarLeft = null;
    viewToAuth.setOnClickListener(null);
    viewToAuth = null;
    viewToVip.setOnClickListener(null);
    viewToVip = null;
    viewToGuarantee.setOnClickListener(null);
    viewToGuarantee = null;
    viewToRealArtist.setOnClickListener(null);
    viewToRealArtist = null;
    viewToSetupShop.setOnClickListener(null);
    viewToSetupShop = null;
    viewToLevel.setOnClickListener(null);
    viewToLevel = null;
  }
}
