/*
 * Binds the comment holder's single TextView to the view found by id and nulls it on unbind, so
 * the holder keeps no view after release.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class IndexRecoSubCommentAdaper$ViewHolder_ViewBinding implements Unbinder {
  private IndexRecoSubCommentAdaper.ViewHolder target;

  public IndexRecoSubCommentAdaper$ViewHolder_ViewBinding(
      IndexRecoSubCommentAdaper.ViewHolder target, View source) {
    this.target = target;

    target.tvComment = Utils.findRequiredViewAsType(source, R.id.item_index_re_sub_comment_tv, "field 'tvComment'", TextView.class);
  }

  @Override
  public void unbind() {
    IndexRecoSubCommentAdaper.ViewHolder target = this.target;
    // Unbind runs at most once; a repeat call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvComment = null;
  }
}
