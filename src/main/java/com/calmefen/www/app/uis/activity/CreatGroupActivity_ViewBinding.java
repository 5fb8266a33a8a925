/*
 * Binds CreatGroupActivity's annotated fields to views in the inflated layout. Clicks on the right
 * title text, the cover image and the back button all go to the activity's single onClick. Every
 * lookup is required, so a layout missing any of these ids fails while binding instead of later.
 * unbind nulls the fields and detaches the three listeners, and it may run only once.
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

public class CreatGroupActivity_ViewBinding implements Unbinder {
  private CreatGroupActivity target;

  /**
   * Views that have listeners are kept here so unbind can detach them. The back button has no
   * activity field, so this class holds the only reference to it.
   */
  private View tvRightView;

  private View creatGroupTopView;

  private View backView;

  public CreatGroupActivity_ViewBinding(final CreatGroupActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    tvRightView = view;
    // The debouncing listener drops clicks that arrive while an earlier one is still being
    // handled. A quick double tap on confirm therefore reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.top_text = Utils.findRequiredViewAsType(source, R.id.top_text, "field 'top_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.creat_group_top, "field 'creat_group_top' and method 'onClick'");
    target.creat_group_top = Utils.castView(view, R.id.creat_group_top, "field 'creat_group_top'", SimpleDraweeView.class);
    creatGroupTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.event_title = Utils.findRequiredViewAsType(source, R.id.event_title, "field 'event_title'", EditText.class);
    target.event_money = Utils.findRequiredViewAsType(source, R.id.event_money, "field 'event_money'", EditText.class);
    target.et_event_content = Utils.findRequiredViewAsType(source, R.id.et_event_content, "field 'et_event_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreatGroupActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tv_right = null;
    target.top_text = null;
    target.creat_group_top = null;
    target.event_title = null;
    target.event_money = null;
    target.et_event_content = null;

    tvRightView.setOnClickListener(null);
    tvRightView = null;
    creatGroupTopView.setOnClickListener(null);
    creatGroupTopView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
