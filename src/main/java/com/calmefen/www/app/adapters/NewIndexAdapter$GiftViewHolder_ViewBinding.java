/*
 * Binds the single cover image of a GiftViewHolder by id, and nulls it in unbind. A second unbind
 * throws because the holder reference is already cleared.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class NewIndexAdapter$GiftViewHolder_ViewBinding implements Unbinder {
  private NewIndexAdapter.GiftViewHolder holder;

  public NewIndexAdapter$GiftViewHolder_ViewBinding(NewIndexAdapter.GiftViewHolder holder,
      View source) {
    this.holder = holder;

    // Here ivCover is typed as ImageView. The view under this id must be an ImageView or a
    // subclass of it, or the lookup throws.
    holder.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewIndexAdapter.GiftViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.ivCover = null;
  }
}
