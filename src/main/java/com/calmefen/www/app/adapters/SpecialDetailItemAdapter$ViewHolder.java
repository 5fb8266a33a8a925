/*
 * A bare RecyclerView.ViewHolder subclass that only passes its item view to the superclass.
 */
package com.calmefen.www.app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpecialDetailItemAdapter$ViewHolder extends RecyclerView.ViewHolder {
  protected SpecialDetailItemAdapter$ViewHolder(View itemView) {
    super(itemView);
  }
}
