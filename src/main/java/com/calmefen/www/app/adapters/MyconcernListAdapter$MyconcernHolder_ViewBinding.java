/*
 * Connects MyconcernHolder to its row views. The constructor fetches four required views by id,
 * and unbind sets them back to null.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

public class MyconcernListAdapter$MyconcernHolder_ViewBinding implements Unbinder {
  private MyconcernListAdapter.MyconcernHolder target;

  /**
   * Each lookup throws if its id is missing from source or the view has the wrong class, so the
   * row layout must contain all four.
   */
  public MyconcernListAdapter$MyconcernHolder_ViewBinding(MyconcernListAdapter.MyconcernHolder target,
      View source) {
    this.target = target;

    target.img_head_icon = Utils.findRequiredViewAsType(source, R.id.img_head_icon, "field 'img_head_icon'", SimpleDraweeView.class);
    target.iv_membericon = Utils.findRequiredViewAsType(source, R.id.iv_membericon, "field 'iv_membericon'", ImageView.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    // img_conern is requested as ImageView, as is iv_membericon.
    target.img_conern = Utils.findRequiredViewAsType(source, R.id.img_conern, "field 'img_conern'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyconcernListAdapter.MyconcernHolder target = this.target;
    // target is nulled before the fields, so unbind can succeed only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_head_icon = null;
    target.iv_membericon = null;
    target.tv_nickname = null;
    target.img_conern = null;
  }
}
