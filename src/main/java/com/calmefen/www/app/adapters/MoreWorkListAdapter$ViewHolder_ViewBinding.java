/*
 * Looks up the four views of a work-result row by id and stores them in a
 * MoreWorkListAdapter.ViewHolder, then clears them on unbind. Binding happens once in the
 * constructor; a second unbind throws IllegalStateException.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

public class MoreWorkListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null on unbind, which is what lets a repeated unbind be detected.
   */
  private MoreWorkListAdapter.ViewHolder target;

  @UiThread
  public MoreWorkListAdapter$ViewHolder_ViewBinding(MoreWorkListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // quoted field in the message.
    target.work_url = Utils.findRequiredViewAsType(source, R.id.work_url, "field 'work_url'", SimpleDraweeView.class);
    target.tv_workname = Utils.findRequiredViewAsType(source, R.id.tv_workname, "field 'tv_workname'", TextView.class);
    target.tv_creat_name = Utils.findRequiredViewAsType(source, R.id.tv_creat_name, "field 'tv_creat_name'", TextView.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.mRootView, "field 'mRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreWorkListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.work_url = null;
    target.tv_workname = null;
    target.tv_creat_name = null;
    target.mRootView = null;
  }
}
