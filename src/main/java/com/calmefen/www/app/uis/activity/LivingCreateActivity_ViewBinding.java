/*
 * Links LivingCreateActivity's annotated fields to views found in the given source view and routes
 * clicks on four views to its onViewClicked. The constructor fills the fields and sets the
 * listeners. unbind clears them again and may run only once; a second call throws
 * IllegalStateException.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

public class LivingCreateActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private LivingCreateActivity target;

  /**
   * Each of the four view fields holds a clickable view so that unbind can remove its listener;
   * the title bar button and time row have no activity field, so these are the only references to
   * them.
   */
  private View viewImgLivingCover;

  private View viewTvLivingSubmit;

  private View viewIbTitleBarLeft;

  private View viewLlLivingTime;

  public LivingCreateActivity_ViewBinding(final LivingCreateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.edtLivingTitle = Utils.findRequiredViewAsType(source, R.id.edt_living_title, "field 'edtLivingTitle'", EditText.class);
    target.edtLivingDescribe = Utils.findRequiredViewAsType(source, R.id.edt_living_describe, "field 'edtLivingDescribe'", EditText.class);
    // The cover image is both a field and a click target, so it is found once, then cast and given
    // a listener.
    view = Utils.findRequiredView(source, R.id.img_living_cover, "field 'imgLivingCover' and method 'onViewClicked'");
    target.imgLivingCover = Utils.castView(view, R.id.img_living_cover, "field 'imgLivingCover'", SimpleDraweeView.class);
    viewImgLivingCover = view;
    // DebouncingOnClickListener forwards a click to onViewClicked but ignores further clicks that
    // arrive too soon after one it has forwarded.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_living_submit, "field 'tvLivingSubmit' and method 'onViewClicked'");
    target.tvLivingSubmit = Utils.castView(view, R.id.tv_living_submit, "field 'tvLivingSubmit'", TextView.class);
    viewTvLivingSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvLivingTime = Utils.findRequiredViewAsType(source, R.id.tv_living_time, "field 'tvLivingTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onViewClicked'");
    viewIbTitleBarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_living_time, "method 'onViewClicked'");
    viewLlLivingTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears target first so a second call throws, then nulls each view field and removes every
   * listener, leaving the activity with no references to its views.
   */
  @Override
  public void unbind() {
    LivingCreateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.edtLivingTitle = null;
    target.edtLivingDescribe = null;
    target.imgLivingCover = null;
    target.tvLivingSubmit = null;
    target.tvLivingTime = null;

    viewImgLivingCover.setOnClickListener(null);
    viewImgLivingCover = null;
    viewTvLivingSubmit.setOnClickListener(null);
    viewTvLivingSubmit = null;
    viewIbTitleBarLeft.setOnClickListener(null);
    viewIbTitleBarLeft = null;
    viewLlLivingTime.setOnClickListener(null);
    viewLlLivingTime = null;
  }
}
