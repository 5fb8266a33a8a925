/*
 * Binds event_pull_list and re_bg of AuctionIngFragment by id, failing if either is missing or of
 * the wrong type. unbind clears both fields and the target reference. A second call throws
 * IllegalStateException because the target is already null.
 */
package com.calmefen.www.app.uis.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;
import com.calmefen.www.app.widget.PullToRefreshRecycleView;

public class AuctionIngFragment_ViewBinding implements Unbinder {
	private AuctionIngFragment target;

	public AuctionIngFragment_ViewBinding(AuctionIngFragment target, View source) {
		this.target = target;

		target.event_pull_list = Utils.findRequiredViewAsType(source, R.id.event_pull_list, "field 'event_pull_list'", PullToRefreshRecycleView.class);
		target.re_bg = Utils.findRequiredViewAsType(source, R.id.re_bg, "field 're_bg'", RelativeLayout.class);
	}

	@Override
	public void unbind() {
		AuctionIngFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.event_pull_list = null;
		target.re_bg = null;
	}
}
