/*
 * Wires a head-row holder's three views to their layout ids and later releases them. The
 * constructor looks each id up in the inflated source view and stores the view on the holder.
 * unbind clears those fields and forgets the holder, so it works only once.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class PublicClassHeadAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PublicClassHeadAdapter.ViewHolder target;

  public PublicClassHeadAdapter$ViewHolder_ViewBinding(PublicClassHeadAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iv_classHead = Utils.findRequiredViewAsType(source, R.id.iv_classHead, "field 'iv_classHead'", ImageView.class);
    target.tv_className = Utils.findRequiredViewAsType(source, R.id.tv_className, "field 'tv_className'", TextView.class);
    target.vRoot = Utils.findRequiredView(source, R.id.vRoot, "field 'vRoot'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicClassHeadAdapter.ViewHolder target = this.target;
    // A second unbind finds the field already null and fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_classHead = null;
    target.tv_className = null;
    target.vRoot = null;
  }
}
