/*
 * Looks up the name text and root view of a mount-paper row and stores them in a
 * MountPaperAdapter.ViewHolder. Unbind nulls both fields and the target; a second call throws
 * IllegalStateException.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class MountPaperAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MountPaperAdapter.ViewHolder target;

  @UiThread
  public MountPaperAdapter$ViewHolder_ViewBinding(MountPaperAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if tvName is missing or is not a TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MountPaperAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.rootView = null;
  }
}
