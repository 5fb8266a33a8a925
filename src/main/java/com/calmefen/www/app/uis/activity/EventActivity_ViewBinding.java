/*
 * Connects EventActivity's annotated fields to the views in its layout and sends four clicks back
 * to its onClick. The constructor looks up each view by id in the given source and assigns it to
 * the matching field of target. For text_signup, the back button, the share icon and the comment
 * entry, it also keeps the view and attaches a listener that calls target.onClick. unbind reverses
 * all of this and may run only once.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.widget.ListViewInScroller;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public class EventActivity_ViewBinding implements Unbinder {
  private EventActivity target;

  /**
   * These views are kept so that unbind can detach their listeners.
   */
  private View signupView;
  private View backView;
  private View shareView;
  private View commentView;

  public EventActivity_ViewBinding(final EventActivity target, View source) {
    this.target = target;

    // Each lookup fails with the given description if the layout lacks the id or the view has
    // another type.
    target.event_title = Utils.findRequiredViewAsType(source, R.id.event_title, "field 'event_title'", TextView.class);
    target.head_pic = Utils.findRequiredViewAsType(source, R.id.head_pic, "field 'head_pic'", SimpleDraweeView.class);
    target.vip_icon = Utils.findRequiredViewAsType(source, R.id.vip_icon, "field 'vip_icon'", ImageView.class);
    target.img_bg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'img_bg'", ImageView.class);
    target.sponsor_nickname = Utils.findRequiredViewAsType(source, R.id.sponsor_nickname, "field 'sponsor_nickname'", TextView.class);
    target.sponsor_typename = Utils.findRequiredViewAsType(source, R.id.sponsor_typename, "field 'sponsor_typename'", TextView.class);
    target.text_cost = Utils.findRequiredViewAsType(source, R.id.text_cost, "field 'text_cost'", TextView.class);
    // text_signup is both a field and a click target, so it is looked up once, then cast, stored
    // and given a listener.
    View view = Utils.findRequiredView(source, R.id.text_signup, "field 'text_signup' and method 'onClick'");
    target.text_signup = Utils.castView(view, R.id.text_signup, "field 'text_signup'", TextView.class);
    signupView = view;
    // The debouncing listener filters rapid repeated clicks before handing the view to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.text_content = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'text_content'", TextView.class);
    target.text_time = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'text_time'", TextView.class);
    target.text_place = Utils.findRequiredViewAsType(source, R.id.text_place, "field 'text_place'", TextView.class);
    target.signup_num = Utils.findRequiredViewAsType(source, R.id.signup_num, "field 'signup_num'", TextView.class);
    target.comments_list = Utils.findRequiredViewAsType(source, R.id.comments_list, "field 'comments_list'", ListViewInScroller.class);
    target.img_list = Utils.findRequiredViewAsType(source, R.id.img_list, "field 'img_list'", ListViewInScroller.class);
    target.mllSignView = Utils.findRequiredViewAsType(source, R.id.ll_sign_heads, "field 'mllSignView'", GridView.class);
    target.event_scrollview = Utils.findRequiredViewAsType(source, R.id.event_scrollview, "field 'event_scrollview'", PullToRefreshScrollView.class);
    target.signup = Utils.findRequiredViewAsType(source, R.id.signup, "field 'signup'", TextView.class);
    target.administration = Utils.findRequiredViewAsType(source, R.id.administration, "field 'administration'", RelativeLayout.class);
    // The next three views are click targets only and have no activity field, so only the view
    // itself is kept.
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right_top, "method 'onClick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_comment, "method 'onClick'");
    commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EventActivity target = this.target;
    // A second call finds target already null and throws, so the bindings are cleared at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing target first makes the check above catch any later call.
    this.target = null;

    target.event_title = null;
    target.head_pic = null;
    target.vip_icon = null;
    target.img_bg = null;
    target.sponsor_nickname = null;
    target.sponsor_typename = null;
    target.text_cost = null;
    target.text_signup = null;
    target.text_content = null;
    target.text_time = null;
    target.text_place = null;
    target.signup_num = null;
    target.comments_list = null;
    target.img_list = null;
    target.mllSignView = null;
    target.event_scrollview = null;
    target.signup = null;
    target.administration = null;

    // Each listener is detached so these views no longer call into the activity.
    signupView.setOnClickListener(null);
    signupView = null;
    backView.setOnClickListener(null);
    backView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    commentView.setOnClickListener(null);
    commentView = null;
  }
}
