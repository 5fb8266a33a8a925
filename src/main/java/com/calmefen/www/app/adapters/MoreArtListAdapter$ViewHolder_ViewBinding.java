/*
 * Wires the four views of an article search-result row into a MoreArtListAdapter.ViewHolder and
 * releases them again. The constructor looks up each view by id in the row view and stores it in
 * the holder. unbind nulls those fields and may run only once per binding.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

public class MoreArtListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MoreArtListAdapter.ViewHolder target;

  public MoreArtListAdapter$ViewHolder_ViewBinding(MoreArtListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The ids and fields do not share names: user_url fills work_url, tv_nickname fills
    // tv_workname and user_type fills tv_creat_name. findRequiredViewAsType fails when an id is
    // missing or the view has another type.
    target.work_url = Utils.findRequiredViewAsType(source, R.id.user_url, "field 'work_url'", SimpleDraweeView.class);
    target.tv_workname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_workname'", TextView.class);
    target.tv_creat_name = Utils.findRequiredViewAsType(source, R.id.user_type, "field 'tv_creat_name'", TextView.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.mRootView, "field 'mRootView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MoreArtListAdapter.ViewHolder target = this.target;
    // After the first unbind the target field is null, so a second call ends here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.work_url = null;
    target.tv_workname = null;
    target.tv_creat_name = null;
    target.mRootView = null;
  }
}
