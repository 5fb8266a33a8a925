/*
 * Looks up the root view and the customize button of the tail row for
 * GIftAcAdapter.TailViewHolder, and nulls them again on unbind, which throws if it is called
 * twice.
 */
package com.calmefen.www.app.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

public class GIftAcAdapter$TailViewHolder_ViewBinding implements Unbinder {
  private GIftAcAdapter.TailViewHolder target;

  public GIftAcAdapter$TailViewHolder_ViewBinding(GIftAcAdapter.TailViewHolder target,
      View source) {
    this.target = target;

    target.roootView = Utils.findRequiredView(source, R.id.rootView, "field 'roootView'");
    // The button id btn_customized lands in the field named simpleDraweeView.
    target.simpleDraweeView = Utils.findRequiredViewAsType(source, R.id.btn_customized, "field 'simpleDraweeView'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    GIftAcAdapter.TailViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared."); else this.target = null;
    target.roootView = null;
    target.simpleDraweeView = null;
  }
}
