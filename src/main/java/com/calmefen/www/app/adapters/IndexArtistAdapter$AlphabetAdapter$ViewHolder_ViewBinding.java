/*
 * Binds the single RadioButton of an alphabet letter cell into the holder's mTvLetter field and
 * clears it again on unbind. Unbind can run once: a second call finds target already null and
 * throws.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class IndexArtistAdapter$AlphabetAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IndexArtistAdapter.AlphabetAdapter.ViewHolder target;

  public IndexArtistAdapter$AlphabetAdapter$ViewHolder_ViewBinding(
      IndexArtistAdapter.AlphabetAdapter.ViewHolder target, View source) {
    this.target = target;

    // The lookup fails with an exception naming the field if the view is missing from the layout
    // or is not a RadioButton.
    target.mTvLetter = Utils.findRequiredViewAsType(source, R.id.tv_letter, "field 'mTvLetter'", RadioButton.class);
  }

  @Override
  public void unbind() {
    IndexArtistAdapter.AlphabetAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLetter = null;
  }
}
