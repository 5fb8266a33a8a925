/*
 * Binds the header row's banner frame and horizontal strip by id, and clears both in unbind. The
 * holder reference doubles as the "still bound" flag that unbind checks and then clears.
 */
package com.calmefen.www.app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;
import com.calmefen.www.app.widget.indexcarousels.FixedAspectRatioFrameLayout;

public class NewIndexAdapter$HeadViewHolder_ViewBinding implements Unbinder {
  private NewIndexAdapter.HeadViewHolder holder;

  public NewIndexAdapter$HeadViewHolder_ViewBinding(NewIndexAdapter.HeadViewHolder holder,
      View source) {
    this.holder = holder;

    // The banner view must be a FixedAspectRatioFrameLayout. The strip's id is rySecondView while
    // the field is rySecondsView, and the quoted description in any error names the field.
    holder.mBannerView = Utils.findRequiredViewAsType(source, R.id.mBannerView, "field 'mBannerView'", FixedAspectRatioFrameLayout.class);
    holder.rySecondsView = Utils.findRequiredViewAsType(source, R.id.rySecondView, "field 'rySecondsView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewIndexAdapter.HeadViewHolder holder = this.holder;
    // This throws on a repeated unbind, since the first call already set this.holder to null.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.mBannerView = null;
    holder.rySecondsView = null;
  }
}
