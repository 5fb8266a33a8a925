/*
 * Binds the six view fields of a SpaceViewHolder by id under the row's source view, and nulls all
 * six in unbind. The lookups run in a different order from the field declarations, which makes no
 * difference because each assignment stands alone. After unbind the holder reference is null, so a
 * repeated unbind throws.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

public class NewIndexAdapter$SpaceViewHolder_ViewBinding implements Unbinder {
  private NewIndexAdapter.SpaceViewHolder holder;

  public NewIndexAdapter$SpaceViewHolder_ViewBinding(NewIndexAdapter.SpaceViewHolder holder,
      View source) {
    this.holder = holder;

    // mRv must be a RelativeLayout, mImage a SimpleDraweeView and both text fields TextViews.
    // rootView and mountView take whatever View carries the id. A missing id or wrong class throws
    // IllegalStateException with the quoted field name.
    holder.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RelativeLayout.class);
    holder.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
    holder.mImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mImage'", SimpleDraweeView.class);
    holder.intrTv = Utils.findRequiredViewAsType(source, R.id.intr, "field 'intrTv'", TextView.class);
    holder.englishTv = Utils.findRequiredViewAsType(source, R.id.english, "field 'englishTv'", TextView.class);
    holder.mountView = Utils.findRequiredView(source, R.id.mountView, "field 'mountView'");
  }

  @Override
  public void unbind() {
    NewIndexAdapter.SpaceViewHolder holder = this.holder;
    // The first unbind clears this.holder, so a second one throws here.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.mRv = null;
    holder.rootView = null;
    holder.mImage = null;
    holder.intrTv = null;
    holder.englishTv = null;
    holder.mountView = null;
  }
}
