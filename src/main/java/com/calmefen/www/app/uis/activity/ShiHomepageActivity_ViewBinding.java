/*
 * Binds ShiHomepageActivity to its layout. The constructor fills five activity fields from source
 * by id: a pull-to-refresh list, two images and two layouts. It also wires the back and share
 * buttons to target.back() and target.do_share() through debouncing listeners. Only the two
 * buttons are kept here so unbind can detach their listeners; unbind also nulls the five fields
 * and throws if it is called a second time.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class ShiHomepageActivity_ViewBinding implements Unbinder {
  private ShiHomepageActivity target;

  private View backView;

  private View shareView;

  public ShiHomepageActivity_ViewBinding(final ShiHomepageActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, so the layout must
    // contain all five.
    target.feed_list = Utils.findRequiredViewAsType(source, R.id.feed_list, "field 'feed_list'", PullToRefreshListView.class);
    target.anzhuo = Utils.findRequiredViewAsType(source, R.id.anzhuo, "field 'anzhuo'", ImageView.class);
    target.user_add = Utils.findRequiredViewAsType(source, R.id.user_add, "field 'user_add'", ImageView.class);
    target.publish_send_work = Utils.findRequiredViewAsType(source, R.id.publish_send_work, "field 'publish_send_work'", RelativeLayout.class);
    target.publish_add_chat = Utils.findRequiredViewAsType(source, R.id.publish_add_chat, "field 'publish_add_chat'", LinearLayout.class);
    // The button views are not stored on the activity, and its handler methods take no argument,
    // so the tapped view is not passed on.
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left1, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_title_bar_share, "method 'do_share'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.do_share();
      }
    });
  }

  @Override
  public void unbind() {
    ShiHomepageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the null check.
    this.target = null;

    target.feed_list = null;
    target.anzhuo = null;
    target.user_add = null;
    target.publish_send_work = null;
    target.publish_add_chat = null;

    backView.setOnClickListener(null);
    backView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
