/*
 * RecyclerView holder that only wraps the given item view and adds no fields.
 */
package com.calmefen.www.app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GoodsHomeLeftAdapter$ViewHolder extends RecyclerView.ViewHolder {
    protected GoodsHomeLeftAdapter$ViewHolder(View itemView) {
      super(itemView);
    }
}
