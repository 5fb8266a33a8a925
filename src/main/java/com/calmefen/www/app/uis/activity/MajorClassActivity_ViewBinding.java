/*
 * Connects MajorClassActivity's fields to views in an inflated layout and sends taps on the title
 * bar's left button to the activity's click method; unbind later reverses both. The constructor
 * runs once per layout. unbind may run only once after it, because a second call finds target
 * already null and throws.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.calmefen.www.app.R;

public class MajorClassActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can clear the activity's fields; it is null once unbound.
   */
  private MajorClassActivity target;

  /**
   * Kept so unbind can remove the listener it attached here.
   */
  private View viewIbTitleBarLeft;

  public MajorClassActivity_ViewBinding(final MajorClassActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rc_publicclass = Utils.findRequiredViewAsType(source, R.id.rc_publicclass, "field 'rc_publicclass'", RecyclerView.class);
    target.scrolling_banner = Utils.findRequiredViewAsType(source, R.id.scrolling_banner, "field 'scrolling_banner'", ConvenientBanner.class);
    target.rc_out_reconment = Utils.findRequiredViewAsType(source, R.id.rc_out_reconment, "field 'rc_out_reconment'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'click'");
    viewIbTitleBarLeft = view;
    // Butter Knife's debouncing listener ignores quick repeat taps, so a burst of taps reaches
    // click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    MajorClassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rc_publicclass = null;
    target.scrolling_banner = null;
    target.rc_out_reconment = null;

    viewIbTitleBarLeft.setOnClickListener(null);
    viewIbTitleBarLeft = null;
  }
}
