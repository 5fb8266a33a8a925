/*
 * Binds the three view fields of an ArticleViewHolder to views looked up by id under the row's
 * source view, and nulls them again in unbind. The stored holder lets unbind reach those fields,
 * and a null holder marks the bindings as cleared.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

public class NewIndexAdapter$ArticleViewHolder_ViewBinding implements Unbinder {
  private NewIndexAdapter.ArticleViewHolder holder;

  public NewIndexAdapter$ArticleViewHolder_ViewBinding(NewIndexAdapter.ArticleViewHolder holder,
      View source) {
    this.holder = holder;

    // Each lookup throws IllegalStateException quoting the field name when the id is absent from
    // source. The AsType lookups also throw when the view found has a different class.
    holder.moreArticle = Utils.findRequiredView(source, R.id.more_rl_article, "field 'moreArticle'");
    holder.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", SimpleDraweeView.class);
    holder.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
  }

  @Override
  public void unbind() {
    NewIndexAdapter.ArticleViewHolder holder = this.holder;
    // Because this.holder is nulled before the fields, a second unbind hits this check and throws
    // instead of clearing again.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.moreArticle = null;
    holder.ivCover = null;
    holder.tvTips = null;
  }
}
