/*
 * Connects PublicClassActivity to its layout. The constructor looks up the title and the two lists
 * as required views and forwards back-button clicks to click through a debouncing listener. unbind
 * releases them and may be called only once.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class PublicClassActivity_ViewBinding implements Unbinder {
  private PublicClassActivity target;

  private View viewTitleBarLeft;

  public PublicClassActivity_ViewBinding(final PublicClassActivity target, View source) {
    this.target = target;

    View view;
    // These assignments write the activity's fields directly, so each name here must match a field
    // in the activity.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rc_publicclass = Utils.findRequiredViewAsType(source, R.id.rc_publicclass, "field 'rc_publicclass'", RecyclerView.class);
    target.rc_out_reconment = Utils.findRequiredViewAsType(source, R.id.rc_out_reconment, "field 'rc_out_reconment'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'click'");
    viewTitleBarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PublicClassActivity target = this.target;
    // Clearing target before the views makes any second call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rc_publicclass = null;
    target.rc_out_reconment = null;

    // Removing the listener drops the reference to the activity that the anonymous listener holds.
    viewTitleBarLeft.setOnClickListener(null);
    viewTitleBarLeft = null;
  }
}
