/*
 * A bare RecyclerView view holder that only wraps the item view passed to its protected
 * constructor.
 */
package com.calmefen.www.app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class IndexClassAdapter$ViewHolder extends RecyclerView.ViewHolder {
  protected IndexClassAdapter$ViewHolder(View itemView) {
    super(itemView);
  }
}
