/*
 * Binds a SpecialViewHolder's cover image and title text by id, and nulls both fields in unbind.
 * The holder reference is kept until unbind, which then clears it, so only one unbind per binding
 * is allowed.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

public class NewIndexAdapter$SpecialViewHolder_ViewBinding implements Unbinder {
  private NewIndexAdapter.SpecialViewHolder holder;

  public NewIndexAdapter$SpecialViewHolder_ViewBinding(NewIndexAdapter.SpecialViewHolder holder,
      View source) {
    this.holder = holder;

    // The cover must be a SimpleDraweeView and the title a TextView. Otherwise, or when an id is
    // missing, the lookup throws quoting the field.
    holder.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", SimpleDraweeView.class);
    holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    NewIndexAdapter.SpecialViewHolder holder = this.holder;
    // Throws IllegalStateException when unbind runs after the holder was already cleared.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.ivCover = null;
    holder.tvTitle = null;
  }
}
