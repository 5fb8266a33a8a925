/*
 * Binds AddressActivity's title, save button, location label and three edit fields. It routes
 * clicks on save, back and the location row to the target's onClick. unbind nulls those fields and
 * detaches the three listeners, and it can be called only once.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class AddressActivity_ViewBinding implements Unbinder {
	private AddressActivity target;

	private View viewBack;
	private View viewRight;
	private View viewLocation;

	public AddressActivity_ViewBinding(final AddressActivity target, View source) {
		this.target = target;

		View view;
		target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
		// The save view is both a field and a click source. It is cast to TextView for tv_right
		// and then given the listener.
		view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
		target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
		viewRight = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
		target.et_note_content = Utils.findRequiredViewAsType(source, R.id.et_note_content, "field 'et_note_content'", EditText.class);
		target.consignee_name = Utils.findRequiredViewAsType(source, R.id.consignee_name, "field 'consignee_name'", EditText.class);
		target.consignee_phone = Utils.findRequiredViewAsType(source, R.id.consignee_phone, "field 'consignee_phone'", EditText.class);
		// Back and the location row have no fields. Their views are kept only for unbind.
		view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onClick'");
		viewBack = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.rl_location, "method 'onClick'");
		viewLocation = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
	}

	@Override
	public void unbind() {
		AddressActivity target = this.target;
		// A second unbind throws, because target is nulled right after this check.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.title = null;
		target.tv_right = null;
		target.mTvLocation = null;
		target.et_note_content = null;
		target.consignee_name = null;
		target.consignee_phone = null;

		// All three listeners are removed, so no click reaches the activity after unbinding.
		viewRight.setOnClickListener(null);
		viewRight = null;
		viewBack.setOnClickListener(null);
		viewBack = null;
		viewLocation.setOnClickListener(null);
		viewLocation = null;
	}
}
