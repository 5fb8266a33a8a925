/*
 * Binds SearchResultActivity's annotated views by id and routes clicks on more_user, more_work and
 * tv_right to its onClick through debouncing listeners. Each lookup uses a required-view helper
 * whose description string names the field or method being bound. unbind clears the target's
 * fields and detaches the three listeners, and it can run only once.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;
import com.calmefen.www.app.widget.ListViewInScroller;

public class SearchResultActivity_ViewBinding implements Unbinder {
  private SearchResultActivity target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners.
   */
  private View viewMoreUser;

  private View viewMoreWork;

  private View viewRight;

  public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
    this.target = target;

    View view;
    // more_user is both a bound field and a click source, so one lookup is cast into the field and
    // also given the listener.
    view = Utils.findRequiredView(source, R.id.more_user, "field 'more_user' and method 'onClick'");
    target.more_user = Utils.castView(view, R.id.more_user, "field 'more_user'", TextView.class);
    viewMoreUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_work, "field 'more_work' and method 'onClick'");
    target.more_work = Utils.castView(view, R.id.more_work, "field 'more_work'", TextView.class);
    viewMoreWork = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mWords = Utils.findRequiredViewAsType(source, R.id.search_words, "field 'mWords'", EditText.class);
    target.user_list = Utils.findRequiredViewAsType(source, R.id.user_list, "field 'user_list'", ListViewInScroller.class);
    target.work_list = Utils.findRequiredViewAsType(source, R.id.work_list, "field 'work_list'", RecyclerView.class);
    target.re_bg = Utils.findRequiredViewAsType(source, R.id.re_bg, "field 're_bg'", RelativeLayout.class);
    // tv_right has no field on the activity; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onClick'");
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SearchResultActivity target = this.target;
    // A null target marks an instance that is already unbound, so a second unbind throws instead
    // of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.more_user = null;
    target.more_work = null;
    target.mWords = null;
    target.user_list = null;
    target.work_list = null;
    target.re_bg = null;

    viewMoreUser.setOnClickListener(null);
    viewMoreUser = null;
    viewMoreWork.setOnClickListener(null);
    viewMoreWork = null;
    viewRight.setOnClickListener(null);
    viewRight = null;
  }
}
