/*
 * Binds the single tag-name TextView of a SecondLevelTagAdapter.ViewHolder and releases it. The
 * lookup fails at once if tv_tag_name is missing or is not a TextView. unbind allows only one
 * release.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class SecondLevelTagAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SecondLevelTagAdapter.ViewHolder target;

  public SecondLevelTagAdapter$ViewHolder_ViewBinding(SecondLevelTagAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The field is called textView but is bound to R.id.tv_tag_name.
    target.textView = Utils.findRequiredViewAsType(source, R.id.tv_tag_name, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    SecondLevelTagAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
