/*
 * Binds the five view fields of OfferHistoryAdapter.ViewHolder to their views in an offer row, and
 * nulls them on unbind. Each lookup is by resource id with a cast to the field's type, and it
 * throws when the id is missing from the row. unbind may run once.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

public class OfferHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; null once unbind has run.
   */
  private OfferHistoryAdapter.ViewHolder target;

  public OfferHistoryAdapter$ViewHolder_ViewBinding(OfferHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.offer_img = Utils.findRequiredViewAsType(source, R.id.offer_img, "field 'offer_img'", SimpleDraweeView.class);
    target.offer_nickname = Utils.findRequiredViewAsType(source, R.id.offer_nickname, "field 'offer_nickname'", TextView.class);
    target.offer_price = Utils.findRequiredViewAsType(source, R.id.offer_price, "field 'offer_price'", TextView.class);
    target.offer_time = Utils.findRequiredViewAsType(source, R.id.offer_time, "field 'offer_time'", TextView.class);
    target.offer_status = Utils.findRequiredViewAsType(source, R.id.offer_status, "field 'offer_status'", ImageView.class);
  }

  @Override
  public void unbind() {
    OfferHistoryAdapter.ViewHolder target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.offer_img = null;
    target.offer_nickname = null;
    target.offer_price = null;
    target.offer_time = null;
    target.offer_status = null;
  }
}
