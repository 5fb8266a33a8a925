/*
 * Looks up the tag-name and add-tag TextViews of a PublishWorkTagAdapter.ViewHolder in an item
 * view and stores them on the holder, and unbind later clears them. Each binding can be unbound
 * only once.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class PublishWorkTagAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PublishWorkTagAdapter.ViewHolder target;

  public PublishWorkTagAdapter$ViewHolder_ViewBinding(PublishWorkTagAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.tv_tag_name, "field 'textView'", TextView.class);
    target.mAddTag = Utils.findRequiredViewAsType(source, R.id.add_tag, "field 'mAddTag'", TextView.class);
  }

  @Override
  public void unbind() {
    PublishWorkTagAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws. The holder's fields are nulled
    // only on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.mAddTag = null;
  }
}
