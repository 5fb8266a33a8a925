/*
 * Binds the three view fields of a WorkPublishColorAdapter.ViewHolder from an item view and nulls
 * them on unbind. The lookups throw if an id is missing or of the wrong type, and a second unbind
 * throws IllegalStateException.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class WorkPublishColorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WorkPublishColorAdapter.ViewHolder holder;

  public WorkPublishColorAdapter$ViewHolder_ViewBinding(WorkPublishColorAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.mRootView = Utils.findRequiredView(source, R.id.mItemRootView, "field 'mRootView'");
    holder.cardView_color = Utils.findRequiredViewAsType(source, R.id.cardView_color, "field 'cardView_color'", CardView.class);
    holder.img_color_selected = Utils.findRequiredViewAsType(source, R.id.img_color_selected, "field 'img_color_selected'", ImageView.class);
  }

  @Override
  public void unbind() {
    WorkPublishColorAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so any later unbind reaches the check above.
    this.holder = null;

    holder.mRootView = null;
    holder.cardView_color = null;
    holder.img_color_selected = null;
  }
}
