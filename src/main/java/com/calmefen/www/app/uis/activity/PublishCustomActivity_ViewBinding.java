/*
 * Wires PublishCustomActivity's fields to views found under a root view. It routes clicks on the
 * nine image slots, the tags row, the submit button and the title-bar back button to the
 * activity's single onClick(View). The constructor looks up each view by id, casts it where a
 * typed field receives it, and keeps each clickable view in a private field so unbind() can later
 * detach its listener. unbind() reverses the constructor: it nulls every activity field it
 * assigned, clears each listener, and can be called only once.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

/**
 * Holds the activity only from construction until unbind(); a null target marks the binding as
 * already cleared.
 */
public class PublishCustomActivity_ViewBinding implements Unbinder {
  private PublishCustomActivity target;

  /**
   * Each of these view fields keeps a clickable view only so that its listener can be removed in
   * unbind().
   */
  private View viewImg1;

  private View viewImg2;

  private View viewImg3;

  private View viewImg4;

  private View viewImg5;

  private View viewImg6;

  private View viewImg7;

  private View viewImg8;

  private View viewImg9;

  private View viewTitleBarLeft;

  private View viewSubmit;

  private View viewTags;

  /**
   * Every lookup is required: if source lacks an id, or a view's class does not fit its field,
   * Butter Knife throws, and the quoted description names the field or method in that error. The
   * first bad id stops construction, so the fields after it stay unassigned.
   */
  public PublishCustomActivity_ViewBinding(final PublishCustomActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.img_ll_02 = Utils.findRequiredViewAsType(source, R.id.img_ll_02, "field 'img_ll_02'", LinearLayout.class);
    target.img_ll_03 = Utils.findRequiredViewAsType(source, R.id.img_ll_03, "field 'img_ll_03'", LinearLayout.class);
    // Clickable views are fetched untyped first, so the same instance can be cast into the
    // activity field and also kept for unbind(); R.id.img_1 is stored in the field img_l.
    view = Utils.findRequiredView(source, R.id.img_1, "field 'img_l' and method 'onClick'");
    target.img_l = Utils.castView(view, R.id.img_1, "field 'img_l'", SimpleDraweeView.class);
    viewImg1 = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // on the next main-thread post. Two taps landing in the same frame, even on different bound
    // views, therefore reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here forwards to the same onClick, so the activity must tell the clicked
        // view apart by p0's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_2, "field 'img_2' and method 'onClick'");
    target.img_2 = Utils.castView(view, R.id.img_2, "field 'img_2'", SimpleDraweeView.class);
    viewImg2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_3, "field 'img_3' and method 'onClick'");
    target.img_3 = Utils.castView(view, R.id.img_3, "field 'img_3'", SimpleDraweeView.class);
    viewImg3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_4, "field 'img_4' and method 'onClick'");
    target.img_4 = Utils.castView(view, R.id.img_4, "field 'img_4'", SimpleDraweeView.class);
    viewImg4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_5, "field 'img_5' and method 'onClick'");
    target.img_5 = Utils.castView(view, R.id.img_5, "field 'img_5'", SimpleDraweeView.class);
    viewImg5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_6, "field 'img_6' and method 'onClick'");
    target.img_6 = Utils.castView(view, R.id.img_6, "field 'img_6'", SimpleDraweeView.class);
    viewImg6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_7, "field 'img_7' and method 'onClick'");
    target.img_7 = Utils.castView(view, R.id.img_7, "field 'img_7'", SimpleDraweeView.class);
    viewImg7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_8, "field 'img_8' and method 'onClick'");
    target.img_8 = Utils.castView(view, R.id.img_8, "field 'img_8'", SimpleDraweeView.class);
    viewImg8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_9, "field 'img_9' and method 'onClick'");
    target.img_9 = Utils.castView(view, R.id.img_9, "field 'img_9'", SimpleDraweeView.class);
    viewImg9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edt_publish_custom_title = Utils.findRequiredViewAsType(source, R.id.edt_publish_custom_title, "field 'edt_publish_custom_title'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_publish_custom_tags, "field 'rl_publish_custom_tags' and method 'onClick'");
    target.rl_publish_custom_tags = Utils.castView(view, R.id.rl_publish_custom_tags, "field 'rl_publish_custom_tags'", RelativeLayout.class);
    viewTags = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_publish_custom_tags = Utils.findRequiredViewAsType(source, R.id.tv_publish_custom_tags, "field 'tv_publish_custom_tags'", TextView.class);
    target.edt_publish_custom_budget = Utils.findRequiredViewAsType(source, R.id.edt_publish_custom_budget, "field 'edt_publish_custom_budget'", EditText.class);
    target.edt_publish_custom_describe = Utils.findRequiredViewAsType(source, R.id.edt_publish_custom_describe, "field 'edt_publish_custom_describe'", EditText.class);
    target.tv_publish_custom_deposit = Utils.findRequiredViewAsType(source, R.id.tv_publish_custom_deposit, "field 'tv_publish_custom_deposit'", TextView.class);
    // The submit button, like the tags row and the image slots, is both a typed field on the
    // activity and a click target.
    view = Utils.findRequiredView(source, R.id.tv_publish_custom_submit, "field 'tv_publish_custom_submit' and method 'onClick'");
    target.tv_publish_custom_submit = Utils.castView(view, R.id.tv_publish_custom_submit, "field 'tv_publish_custom_submit'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button has no activity field and is bound only for its click, so viewTitleBarLeft
    // is its sole reference in this class.
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onClick'");
    viewTitleBarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first means a second unbind() hits the null
    // check and throws instead of clearing twice.
    PublishCustomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields means the activity no longer holds these views after
    // unbinding.
    target.title = null;
    target.img_ll_02 = null;
    target.img_ll_03 = null;
    target.img_l = null;
    target.img_2 = null;
    target.img_3 = null;
    target.img_4 = null;
    target.img_5 = null;
    target.img_6 = null;
    target.img_7 = null;
    target.img_8 = null;
    target.img_9 = null;
    target.edt_publish_custom_title = null;
    target.rl_publish_custom_tags = null;
    target.tv_publish_custom_tags = null;
    target.edt_publish_custom_budget = null;
    target.edt_publish_custom_describe = null;
    target.tv_publish_custom_deposit = null;
    target.tv_publish_custom_submit = null;

    // Removing each listener drops the anonymous listener objects, which capture target, so the
    // views stop referencing the activity; each pair touches only its own view, so their order
    // does not matter.
    viewImg1.setOnClickListener(null);
    viewImg1 = null;
    viewImg2.setOnClickListener(null);
    viewImg2 = null;
    viewImg3.setOnClickListener(null);
    viewImg3 = null;
    viewImg4.setOnClickListener(null);
    viewImg4 = null;
    viewImg5.setOnClickListener(null);
    viewImg5 = null;
    viewImg6.setOnClickListener(null);
    viewImg6 = null;
    viewImg7.setOnClickListener(null);
    viewImg7 = null;
    viewImg8.setOnClickListener(null);
    viewImg8 = null;
    viewImg9.setOnClickListener(null);
    viewImg9 = null;
    viewTags.setOnClickListener(null);
    viewTags = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewTitleBarLeft.setOnClickListener(null);
    viewTitleBarLeft = null;
  }
}
