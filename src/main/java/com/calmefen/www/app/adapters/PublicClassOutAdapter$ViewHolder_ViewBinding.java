/*
 * Attaches a section holder's title, nested list and more-link views from the inflated row, and
 * clears them on unbind. Each lookup is required, so a layout without one of these ids fails at
 * construction rather than leaving a null field.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class PublicClassOutAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PublicClassOutAdapter.ViewHolder target;

  public PublicClassOutAdapter$ViewHolder_ViewBinding(PublicClassOutAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rc_public_content = Utils.findRequiredViewAsType(source, R.id.rc_public_content, "field 'rc_public_content'", RecyclerView.class);
    target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicClassOutAdapter.ViewHolder target = this.target;
    // Clearing the target first makes any later unbind fail here, so the fields are released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rc_public_content = null;
    target.tv_more = null;
  }
}
