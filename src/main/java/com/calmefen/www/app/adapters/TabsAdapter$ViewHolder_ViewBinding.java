/*
 * View binding for TabsAdapter.ViewHolder: it finds the required tab-name TextView and the line
 * and root views in each item_tabs row, throwing IllegalStateException if one is absent. unbind
 * nulls all three fields.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class TabsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TabsAdapter.ViewHolder target;

  public TabsAdapter$ViewHolder_ViewBinding(TabsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_tab_name = Utils.findRequiredViewAsType(source, R.id.tv_tab_name, "field 'tv_tab_name'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.mRootView = Utils.findRequiredView(source, R.id.mRootView, "field 'mRootView'");
  }

  @Override
  public void unbind() {
    TabsAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tab_name = null;
    target.line = null;
    target.mRootView = null;
  }
}
