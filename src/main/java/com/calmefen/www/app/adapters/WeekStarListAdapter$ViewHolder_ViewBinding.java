/*
 * Wires the seven views of a week-star row to the matching ViewHolder fields, and clears them
 * again on unbind. The constructor looks up each view by id under the given root. It fails if a
 * view is missing or is of the wrong type, and unbind may run only once per binding.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

public class WeekStarListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the ViewHolder until unbind and is null afterwards, which is how a second unbind is
   * detected.
   */
  private WeekStarListAdapter.ViewHolder target;

  public WeekStarListAdapter$ViewHolder_ViewBinding(WeekStarListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the requested
    // class, and the message names the field.
    target.week_rl = Utils.findRequiredViewAsType(source, R.id.week_rl, "field 'week_rl'", RelativeLayout.class);
    target.week_imgs = Utils.findRequiredViewAsType(source, R.id.week_imgs, "field 'week_imgs'", GridView.class);
    target.week_nobg_img = Utils.findRequiredViewAsType(source, R.id.week_nobg_img, "field 'week_nobg_img'", SimpleDraweeView.class);
    target.week_icon = Utils.findRequiredViewAsType(source, R.id.week_icon, "field 'week_icon'", SimpleDraweeView.class);
    target.week_niackname = Utils.findRequiredViewAsType(source, R.id.week_niackname, "field 'week_niackname'", TextView.class);
    target.follow_text = Utils.findRequiredViewAsType(source, R.id.follow_text, "field 'follow_text'", TextView.class);
    target.week_desc = Utils.findRequiredViewAsType(source, R.id.week_desc, "field 'week_desc'", TextView.class);
  }

  @Override
  public void unbind() {
    WeekStarListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is dropped before the fields are cleared, so any later unbind fails at
    // the null check above.
    this.target = null;

    target.week_rl = null;
    target.week_imgs = null;
    target.week_nobg_img = null;
    target.week_icon = null;
    target.week_niackname = null;
    target.follow_text = null;
    target.week_desc = null;
  }
}
