/*
 * Binds the nine view fields of a VRViewHolder by id under the row's source view, and nulls every
 * one in unbind. The holder stays referenced until unbind clears it, and that null reference is
 * what makes a second unbind throw. The ids intr, english, mRv and rootView are the same ones the
 * space row binds, so both layouts must define them.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

public class NewIndexAdapter$VRViewHolder_ViewBinding implements Unbinder {
  private NewIndexAdapter.VRViewHolder holder;

  public NewIndexAdapter$VRViewHolder_ViewBinding(NewIndexAdapter.VRViewHolder holder,
      View source) {
    this.holder = holder;

    // tvSelectBg, tvSelectWork, rootView and randomView are taken as plain Views, so any class is
    // accepted. tvMount and both texts must be TextViews, mRv a RelativeLayout and mBgImage a
    // SimpleDraweeView.
    holder.tvSelectBg = Utils.findRequiredView(source, R.id.tvSelectBg, "field 'tvSelectBg'");
    holder.tvSelectWork = Utils.findRequiredView(source, R.id.tvSelectWork, "field 'tvSelectWork'");
    holder.tvMount = Utils.findRequiredViewAsType(source, R.id.tvMount, "field 'tvMount'", TextView.class);
    holder.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RelativeLayout.class);
    holder.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
    holder.mBgImage = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mBgImage'", SimpleDraweeView.class);
    holder.intrTv = Utils.findRequiredViewAsType(source, R.id.intr, "field 'intrTv'", TextView.class);
    holder.englishTv = Utils.findRequiredViewAsType(source, R.id.english, "field 'englishTv'", TextView.class);
    holder.randomView = Utils.findRequiredView(source, R.id.randomView, "field 'randomView'");
  }

  @Override
  public void unbind() {
    NewIndexAdapter.VRViewHolder holder = this.holder;
    // This check guards against a second unbind, because this.holder was nulled by the first.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.tvSelectBg = null;
    holder.tvSelectWork = null;
    holder.tvMount = null;
    holder.mRv = null;
    holder.rootView = null;
    holder.mBgImage = null;
    holder.intrTv = null;
    holder.englishTv = null;
    holder.randomView = null;
  }
}
