/*
 * Looks up ShopCommentActivity's title text and back button under a root view and clears both
 * fields in unbind. A second unbind call throws because the target is nulled on the first.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class ShopCommentActivity_ViewBinding implements Unbinder {
  private ShopCommentActivity target;

  public ShopCommentActivity_ViewBinding(ShopCommentActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Fails with the quoted field description if the layout lacks the id or the view is not an
    // ImageButton.
    target.ibTitleBarLeft = Utils.findRequiredViewAsType(source, R.id.ib_title_bar_left, "field 'ibTitleBarLeft'", ImageButton.class);
  }

  @Override
  public void unbind() {
    ShopCommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ibTitleBarLeft = null;
  }
}
