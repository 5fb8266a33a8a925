package com.calmefen.www.app.adapters;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder with no bound fields. Its only constructor takes no item view.
 */
public class PublicClassTwoContentAdapter$ViewHolder extends RecyclerView.ViewHolder {
  protected PublicClassTwoContentAdapter$ViewHolder() {
    super(null);
  }
}
