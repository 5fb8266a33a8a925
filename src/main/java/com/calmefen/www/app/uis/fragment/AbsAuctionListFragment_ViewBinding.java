/*
 * Binds the two views AbsAuctionListFragment needs and releases them again. The constructor looks
 * up mRootView and mIvNoDataView in the source view and fails if either is missing or of another
 * type. unbind nulls those fields and may run only once, because a second call finds the target
 * already cleared and throws IllegalStateException.
 */
package com.calmefen.www.app.uis.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class AbsAuctionListFragment_ViewBinding implements Unbinder {
	private AbsAuctionListFragment target;

	public AbsAuctionListFragment_ViewBinding(AbsAuctionListFragment target, View source) {
		this.target = target;

		target.mRootGroup = Utils.findRequiredViewAsType(source, R.id.mRootView, "field 'mRootGroup'", LinearLayout.class);
		target.mIvNoDataView = Utils.findRequiredViewAsType(source, R.id.mIvNoDataView, "field 'mIvNoDataView'", RelativeLayout.class);
	}

	@Override
	public void unbind() {
		AbsAuctionListFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mRootGroup = null;
		target.mIvNoDataView = null;
	}
}
