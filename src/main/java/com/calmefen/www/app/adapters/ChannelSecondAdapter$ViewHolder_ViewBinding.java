/*
 * Fills the three view fields of a ChannelSecondAdapter.ViewHolder, the channel text and the add
 * and delete icons, from an inflated item, and nulls them on unbind.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class ChannelSecondAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChannelSecondAdapter.ViewHolder target;

  public ChannelSecondAdapter$ViewHolder_ViewBinding(ChannelSecondAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvChannel = Utils.findRequiredViewAsType(source, R.id.tvChannel, "field 'tvChannel'", TextView.class);
    target.mIvAdd = Utils.findRequiredViewAsType(source, R.id.mIvAdd, "field 'mIvAdd'", ImageView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChannelSecondAdapter.ViewHolder target = this.target;
    // Nulling target before the fields makes a repeated unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChannel = null;
    target.mIvAdd = null;
    target.ivDelete = null;
  }
}
