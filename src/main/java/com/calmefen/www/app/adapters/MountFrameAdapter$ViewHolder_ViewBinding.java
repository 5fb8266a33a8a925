/*
 * Looks up the photo and root views of a mount-frame row and stores them in a
 * MountFrameAdapter.ViewHolder. Unbind nulls both fields and the target, and throws if called a
 * second time.
 */
package com.calmefen.www.app.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

public class MountFrameAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MountFrameAdapter.ViewHolder target;

  @UiThread
  public MountFrameAdapter$ViewHolder_ViewBinding(MountFrameAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.ivPhoto, "field 'ivPhoto'", SimpleDraweeView.class);
    // rootView is fetched as a plain View with no type check, matching its View field in the
    // holder.
    target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MountFrameAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
    target.rootView = null;
  }
}
