/*
 * Implements ButterKnife's Unbinder for SpecialDetailItemAdapter$ViewHolder. The constructor looks
 * up the R.id.mIvCover cover image in the source view as a SimpleDraweeView, and that lookup
 * throws IllegalStateException if the id is absent.
 */
package com.calmefen.www.app.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

public class SpecialDetailItemAdapter$ViewHolder_ViewBinding implements Unbinder {

  public SpecialDetailItemAdapter$ViewHolder_ViewBinding(SpecialDetailItemAdapter$ViewHolder target,
      View source) {
    SimpleDraweeView cover = Utils.findRequiredViewAsType(source, R.id.mIvCover, "field 'mIvCover'", SimpleDraweeView.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
