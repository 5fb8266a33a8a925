package com.calmefen.www.app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for the menu-entry adapter. It passes its item view to super.
 */
public class IndexMenuEnterAdapter$ViewHolder extends RecyclerView.ViewHolder {
   protected IndexMenuEnterAdapter$ViewHolder(View itemView) {
      super(itemView);
   }
}
