/*
 * Binds the ll_group LinearLayout from the source view into the fragment's mRootGroup, throwing if
 * the view is missing or of another type; unbind clears it once and throws IllegalStateException
 * on a second call.
 */
package com.calmefen.www.app.uis.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class ShopSellBaseFragment_ViewBinding implements Unbinder {
	private ShopSellBaseFragment target;

	public ShopSellBaseFragment_ViewBinding(ShopSellBaseFragment target, View source) {
		this.target = target;
		target.mRootGroup = Utils.findRequiredViewAsType(source, R.id.ll_group, "field 'mRootGroup'", LinearLayout.class);
	}

	@Override
	public void unbind() {
		ShopSellBaseFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mRootGroup = null;
	}
}
