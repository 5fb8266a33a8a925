/*
 * Fills the four view fields of the even-position gift holder from its row layout and clears them
 * on unbind. Each lookup throws when the view with that id is absent or has another type, so a
 * layout mismatch shows up as soon as the row is created.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

public class ConvertGiftAdapter$RightWorksViewHolder_ViewBinding implements Unbinder {
  private ConvertGiftAdapter.RightWorksViewHolder target;

  public ConvertGiftAdapter$RightWorksViewHolder_ViewBinding(ConvertGiftAdapter.RightWorksViewHolder target,
      View source) {
    this.target = target;

    target.sd_gift = Utils.findRequiredViewAsType(source, R.id.sd_gift, "field 'sd_gift'", SimpleDraweeView.class);
    target.tv_gift_name = Utils.findRequiredViewAsType(source, R.id.tv_gift_name, "field 'tv_gift_name'", TextView.class);
    target.tv_coppernumber = Utils.findRequiredViewAsType(source, R.id.tv_coppernumber, "field 'tv_coppernumber'", TextView.class);
    target.right_RootView = Utils.findRequiredViewAsType(source, R.id.right_RootView, "field 'right_RootView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ConvertGiftAdapter.RightWorksViewHolder target = this.target;
    // Nulling target before the fields means a repeated unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sd_gift = null;
    target.tv_gift_name = null;
    target.tv_coppernumber = null;
    target.right_RootView = null;
  }
}
