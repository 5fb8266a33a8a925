/*
 * Binds the view_group container of ArtListItemFragment into mRootGroup and releases it. The
 * lookup fails if the id is missing or is not a ViewGroup, and unbind may run only once, throwing
 * IllegalStateException on a second call.
 */
package com.calmefen.www.app.uis.fragment;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class ArtListItemFragment_ViewBinding implements Unbinder {
	private ArtListItemFragment target;

	public ArtListItemFragment_ViewBinding(ArtListItemFragment target, View source) {
		this.target = target;

		target.mRootGroup = Utils.findRequiredViewAsType(source, R.id.view_group, "field 'mRootGroup'", ViewGroup.class);
	}

	@Override
	public void unbind() {
		ArtListItemFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mRootGroup = null;
	}
}
