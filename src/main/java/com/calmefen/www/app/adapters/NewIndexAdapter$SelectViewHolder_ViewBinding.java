/*
 * Binds the recommended-works row's "more" view and its RecyclerView by id, then nulls them on
 * unbind. Calling unbind twice throws because the holder reference is cleared on the first call.
 */
package com.calmefen.www.app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

/**
 * The holder stays referenced from construction until unbind.
 */
public class NewIndexAdapter$SelectViewHolder_ViewBinding implements Unbinder {
  private NewIndexAdapter.SelectViewHolder holder;

  public NewIndexAdapter$SelectViewHolder_ViewBinding(NewIndexAdapter.SelectViewHolder holder,
      View source) {
    this.holder = holder;

    // moreWorkView accepts any View class. recyclerView must be a RecyclerView, or
    // findRequiredViewAsType throws IllegalStateException naming the field.
    holder.moreWorkView = Utils.findRequiredView(source, R.id.more_rl_work, "field 'moreWorkView'");
    holder.recyclerView = Utils.findRequiredViewAsType(source, R.id.mRecycleView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewIndexAdapter.SelectViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.moreWorkView = null;
    holder.recyclerView = null;
  }
}
