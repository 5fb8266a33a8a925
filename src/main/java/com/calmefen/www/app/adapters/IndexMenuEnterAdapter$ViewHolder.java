package com.calmefen.www.app.adapters;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for the menu-entry adapter. It passes no item view to super.
 */
public class IndexMenuEnterAdapter$ViewHolder extends RecyclerView.ViewHolder {
   protected IndexMenuEnterAdapter$ViewHolder() {
      super(null);
   }
}
