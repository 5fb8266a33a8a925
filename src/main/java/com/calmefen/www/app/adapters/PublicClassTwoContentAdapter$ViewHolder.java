package com.calmefen.www.app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder with no bound fields. Its only constructor takes the item view.
 */
public class PublicClassTwoContentAdapter$ViewHolder extends RecyclerView.ViewHolder {
  protected PublicClassTwoContentAdapter$ViewHolder(View itemView) {
    super(itemView);
  }
}
