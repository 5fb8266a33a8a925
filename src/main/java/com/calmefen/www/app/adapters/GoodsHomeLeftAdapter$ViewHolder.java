package com.calmefen.www.app.adapters;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Target type for the tv_name binding.
 */
public class GoodsHomeLeftAdapter$ViewHolder extends RecyclerView.ViewHolder {
    protected GoodsHomeLeftAdapter$ViewHolder() {
      super(null);
    }
}
