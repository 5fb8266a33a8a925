/*
 * Connects ReleaseEventActivity's view fields to the views of an inflated layout and routes clicks
 * on fourteen views to the activity's single onClick method. The constructor looks up every view
 * by id, casts it into the activity field when one exists, and keeps each clickable view in a
 * field of its own. unbind later reverses both steps, nulling the activity's fields and detaching
 * every listener, and may run only once per binding.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

public class ReleaseEventActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it also serves as the bound-or-cleared flag, since unbind sets it to
   * null and refuses to run again once it is null.
   */
  private ReleaseEventActivity target;

  /**
   * Views that received a click listener are held here only so unbind can detach those listeners;
   * the title-bar, place and release views have no matching field in the activity.
   */
  private View viewEventStartTime;

  private View viewEventEndTime;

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

  private View viewEventPlace;

  private View viewReleaseEnter;

  /**
   * Utils.findRequiredView and findRequiredViewAsType throw an IllegalStateException naming the
   * field or method when an id is missing from source, and castView throws when the view is of
   * another type, so the layout must contain every id used here.
   */
  public ReleaseEventActivity_ViewBinding(ReleaseEventActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    // One local is reused for each clickable view: the view is looked up once, cast into the
    // activity field, stored for unbind, then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.event_start_time, "field 'event_start_time' and method 'onClick'");
    target.event_start_time = Utils.castView(view, R.id.event_start_time, "field 'event_start_time'", TextView.class);
    viewEventStartTime = view;
    // DebouncingOnClickListener suppresses a further click on any bound view until the current one
    // has been handled, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener forwards to the same onClick, so the activity must tell the views apart
        // by v.getId().
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.event_end_time, "field 'event_end_time' and method 'onClick'");
    target.event_end_time = Utils.castView(view, R.id.event_end_time, "field 'event_end_time'", TextView.class);
    viewEventEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These two image rows are bound for the activity's use but get no listener.
    target.img_ll_02 = Utils.findRequiredViewAsType(source, R.id.img_ll_02, "field 'img_ll_02'", LinearLayout.class);
    target.img_ll_03 = Utils.findRequiredViewAsType(source, R.id.img_ll_03, "field 'img_ll_03'", LinearLayout.class);
    // The view with id img_1 fills the field named img_l, while img_2 to img_9 fill fields of
    // matching names.
    view = Utils.findRequiredView(source, R.id.img_1, "field 'img_l' and method 'onClick'");
    target.img_l = Utils.castView(view, R.id.img_1, "field 'img_l'", SimpleDraweeView.class);
    viewImg1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_2, "field 'img_2' and method 'onClick'");
    target.img_2 = Utils.castView(view, R.id.img_2, "field 'img_2'", SimpleDraweeView.class);
    viewImg2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_3, "field 'img_3' and method 'onClick'");
    target.img_3 = Utils.castView(view, R.id.img_3, "field 'img_3'", SimpleDraweeView.class);
    viewImg3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_4, "field 'img_4' and method 'onClick'");
    target.img_4 = Utils.castView(view, R.id.img_4, "field 'img_4'", SimpleDraweeView.class);
    viewImg4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_5, "field 'img_5' and method 'onClick'");
    target.img_5 = Utils.castView(view, R.id.img_5, "field 'img_5'", SimpleDraweeView.class);
    viewImg5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_6, "field 'img_6' and method 'onClick'");
    target.img_6 = Utils.castView(view, R.id.img_6, "field 'img_6'", SimpleDraweeView.class);
    viewImg6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_7, "field 'img_7' and method 'onClick'");
    target.img_7 = Utils.castView(view, R.id.img_7, "field 'img_7'", SimpleDraweeView.class);
    viewImg7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_8, "field 'img_8' and method 'onClick'");
    target.img_8 = Utils.castView(view, R.id.img_8, "field 'img_8'", SimpleDraweeView.class);
    viewImg8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_9, "field 'img_9' and method 'onClick'");
    target.img_9 = Utils.castView(view, R.id.img_9, "field 'img_9'", SimpleDraweeView.class);
    viewImg9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The three text inputs are bound without listeners.
    target.event_title = Utils.findRequiredViewAsType(source, R.id.event_title, "field 'event_title'", EditText.class);
    target.event_money = Utils.findRequiredViewAsType(source, R.id.event_money, "field 'event_money'", EditText.class);
    target.et_event_content = Utils.findRequiredViewAsType(source, R.id.et_event_content, "field 'et_event_content'", EditText.class);
    // This view and the two after it are bound only for clicks, so they go straight into local
    // fields with no cast.
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onClick'");
    viewTitleBarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.event_place_rl, "method 'onClick'");
    viewEventPlace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.release_enter, "method 'onClick'");
    viewReleaseEnter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clears the activity's fields before detaching listeners; afterwards the activity holds no view
   * references from this binding, and the views no longer reference the activity through the
   * listeners.
   */
  @Override
  public void unbind() {
    ReleaseEventActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before any other work makes a second call fail at the check above instead of
    // repeating the teardown.
    this.target = null;

    target.title = null;
    target.mTvLocation = null;
    target.event_start_time = null;
    target.event_end_time = null;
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
    target.event_title = null;
    target.event_money = null;
    target.et_event_content = null;

    // Each anonymous listener captures target, so removing it stops the views from keeping the
    // activity reachable.
    viewEventStartTime.setOnClickListener(null);
    viewEventStartTime = null;
    viewEventEndTime.setOnClickListener(null);
    viewEventEndTime = null;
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
    viewTitleBarLeft.setOnClickListener(null);
    viewTitleBarLeft = null;
    viewEventPlace.setOnClickListener(null);
    viewEventPlace = null;
    viewReleaseEnter.setOnClickListener(null);
    viewReleaseEnter = null;
  }
}
