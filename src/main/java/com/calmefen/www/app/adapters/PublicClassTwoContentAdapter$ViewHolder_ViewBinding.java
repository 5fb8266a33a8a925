/*
 * Binds a holder that keeps no view fields. The constructor looks up iv_school_item in the given
 * view as a required ImageView, and unbind, which holds no stored target, reports the bindings as
 * already cleared on every call.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class PublicClassTwoContentAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PublicClassTwoContentAdapter$ViewHolder_ViewBinding(PublicClassTwoContentAdapter$ViewHolder target,
      View view) {

    ImageView imageView = Utils.findRequiredViewAsType(view, R.id.iv_school_item, "field 'iv_school_item'",
            ImageView.class);
    throw null;
  }

  @Override
  @CallSuper
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
