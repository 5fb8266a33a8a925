/*
 * Binds AuthenArtistsActivity's views with ButterKnife. The constructor looks up each required
 * view by id, stores it in the target's fields, and attaches debouncing click listeners to the six
 * clickable views. Each listener forwards to the activity's onClick. The clickable views are kept
 * here so unbind can detach their listeners and clear every field.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

public class AuthenArtistsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks this binding as already cleared.
   */
  private AuthenArtistsActivity target;

  /**
   * These references exist so unbind can remove the listeners it attached; the title-bar button
   * has no field on the activity.
   */
  private View viewBtnAdd;

  private View viewBtnOk;

  private View viewIvImg1;

  private View viewIvImg2;

  private View viewTvExpressCompany;

  private View viewIbTitleBarLeft;

  /**
   * findRequiredView and findRequiredViewAsType throw when an id is missing from the layout or has
   * the wrong view type. The quoted description names the field and method in that error message.
   */
  public AuthenArtistsActivity_ViewBinding(final AuthenArtistsActivity target, View source) {
    this.target = target;

    View view;
    target.rvExpress = Utils.findRequiredViewAsType(source, R.id.rv_express, "field 'rvExpress'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onClick'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", TextView.class);
    viewBtnAdd = view;
    // DebouncingOnClickListener ignores further clicks until the next frame, so a quick double tap
    // on a button reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
    viewBtnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llExpert = Utils.findRequiredViewAsType(source, R.id.ll_expert, "field 'llExpert'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.rvTips = Utils.findRequiredViewAsType(source, R.id.rv_tips, "field 'rvTips'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_img1, "field 'ivImg1' and method 'onClick'");
    target.ivImg1 = Utils.castView(view, R.id.iv_img1, "field 'ivImg1'", SimpleDraweeView.class);
    viewIvImg1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvImg1 = Utils.findRequiredViewAsType(source, R.id.tv_img1, "field 'tvImg1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_img2, "field 'ivImg2' and method 'onClick'");
    target.ivImg2 = Utils.castView(view, R.id.iv_img2, "field 'ivImg2'", SimpleDraweeView.class);
    viewIvImg2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvImg2 = Utils.findRequiredViewAsType(source, R.id.tv_img2, "field 'tvImg2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_express_company, "field 'tvExpressCompany' and method 'onClick'");
    target.tvExpressCompany = Utils.castView(view, R.id.tv_express_company, "field 'tvExpressCompany'", TextView.class);
    viewTvExpressCompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvExpressNum = Utils.findRequiredViewAsType(source, R.id.tv_express_num, "field 'tvExpressNum'", EditText.class);
    // The back button is only looked up for its click handler and is never stored on the activity.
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
    AuthenArtistsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are cleared so nothing uses them after unbinding.
    target.rvExpress = null;
    target.btnAdd = null;
    target.btnOk = null;
    target.llExpert = null;
    target.tvName = null;
    target.tvAddress = null;
    target.rvTips = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.rvList = null;
    target.ivImg1 = null;
    target.tvImg1 = null;
    target.ivImg2 = null;
    target.tvImg2 = null;
    target.tvExpressCompany = null;
    target.tvExpressNum = null;

    // Removing the listeners drops their reference to the activity, so the views no longer keep it
    // alive.
    viewBtnAdd.setOnClickListener(null);
    viewBtnAdd = null;
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
    viewIvImg1.setOnClickListener(null);
    viewIvImg1 = null;
    viewIvImg2.setOnClickListener(null);
    viewIvImg2 = null;
    viewTvExpressCompany.setOnClickListener(null);
    viewTvExpressCompany = null;
    viewIbTitleBarLeft.setOnClickListener(null);
    viewIbTitleBarLeft = null;
  }
}
