/*
 * Binds the week-star row's head image, nickname, description, photo strip, "more" view and
 * container by id, and nulls all six fields in unbind. unbind relies on the stored holder and
 * clears it, so it runs only once.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

public class NewIndexAdapter$WeekStartViewHolder_ViewBinding implements Unbinder {
  private NewIndexAdapter.WeekStartViewHolder holder;

  public NewIndexAdapter$WeekStartViewHolder_ViewBinding(NewIndexAdapter.WeekStartViewHolder holder,
      View source) {
    this.holder = holder;

    // Every typed lookup throws IllegalStateException quoting the field when the id is missing or
    // the view has another class. The head must be a SimpleDraweeView, the photo strip a
    // RecyclerView and both texts TextViews.
    holder.mIvWeekStartHead = Utils.findRequiredViewAsType(source, R.id.mIvWeekStartHead, "field 'mIvWeekStartHead'", SimpleDraweeView.class);
    holder.weekNiackname = Utils.findRequiredViewAsType(source, R.id.week_niackname, "field 'weekNiackname'", TextView.class);
    holder.weekDesc = Utils.findRequiredViewAsType(source, R.id.week_desc, "field 'weekDesc'", TextView.class);
    holder.mWeekStartPhotoRecycle = Utils.findRequiredViewAsType(source, R.id.mWeekStartPhotoRecycle, "field 'mWeekStartPhotoRecycle'", RecyclerView.class);
    holder.moreWeek = Utils.findRequiredView(source, R.id.more_week, "field 'moreWeek'");
    // The id is week_rl, but it is bound as a LinearLayout into the ll_week field, so the layout's
    // view with that id must be a LinearLayout.
    holder.ll_week = Utils.findRequiredViewAsType(source, R.id.week_rl, "field 'll_week'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewIndexAdapter.WeekStartViewHolder holder = this.holder;
    // After the first unbind this.holder is null, so a second call throws here.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.mIvWeekStartHead = null;
    holder.weekNiackname = null;
    holder.weekDesc = null;
    holder.mWeekStartPhotoRecycle = null;
    holder.moreWeek = null;
    holder.ll_week = null;
  }
}
