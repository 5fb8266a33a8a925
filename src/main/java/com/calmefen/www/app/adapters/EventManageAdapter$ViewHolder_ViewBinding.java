/*
 * Binds the five views of an EventManageAdapter row holder to their ids in the row view, then
 * clears them again. The constructor does the lookups, and unbind undoes them, after which the
 * binding is spent.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

public class EventManageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EventManageAdapter.ViewHolder target;

  public EventManageAdapter$ViewHolder_ViewBinding(EventManageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class,
    // and the quoted field name goes into that error message.
    target.head_icon = Utils.findRequiredViewAsType(source, R.id.head_icon, "field 'head_icon'", SimpleDraweeView.class);
    target.vip_icon = Utils.findRequiredViewAsType(source, R.id.vip_icon, "field 'vip_icon'", ImageView.class);
    target.nick_name = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'nick_name'", TextView.class);
    target.agree = Utils.findRequiredViewAsType(source, R.id.agree, "field 'agree'", TextView.class);
    target.refuse = Utils.findRequiredViewAsType(source, R.id.refuse, "field 'refuse'", TextView.class);
  }

  @Override
  public void unbind() {
    EventManageAdapter.ViewHolder target = this.target;
    // The target is cleared first, so a second unbind reaches the throw instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared."); else this.target = null;
    target.head_icon = null;
    target.vip_icon = null;
    target.nick_name = null;
    target.agree = null;
    target.refuse = null;
  }
}
