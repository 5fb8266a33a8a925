/*
 * Wires the entry screen's layout into APPEntryActivity: the constructor looks up each view by id
 * in source, stores it in a field of the target, and attaches click listeners that forward to the
 * target's onClicked or lsencesClick. unbind reverses this. It nulls the target's view fields,
 * detaches every listener and drops the stored views, so the activity no longer holds or is called
 * from the layout. The constructor must run once before unbind. unbind works only once, because it
 * clears target and a second call throws.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

public class APPEntryActivity_ViewBinding implements Unbinder {
	private APPEntryActivity target;

	/**
	 * These hold each view that got a click listener, only so unbind can detach those listeners
	 * later. The time and image views are also stored in target fields.
	 */
	private View viewTime;
	private View viewImage;
	private View viewPrivateLicense;
	private View viewAgreement;
	private View viewRegister;
	private View viewLogin;
	private View viewSkip;

	public APPEntryActivity_ViewBinding(final APPEntryActivity target, View source) {
		this.target = target;

		View view;
		// findRequiredView returns a plain View with no type check, so mIvSplash gets whatever
		// view carries mrlBigImage. ButterKnife throws if the id is absent from source.
		target.mIvSplash = Utils.findRequiredView(source, R.id.mrlBigImage, "field 'mIvSplash'");
		target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
		target.mEnterView = Utils.findRequiredViewAsType(source, R.id.enter_view, "field 'mEnterView'", ImageView.class);
		target.mSplashLayout = Utils.findRequiredViewAsType(source, R.id.splash_layout, "field 'mSplashLayout'", RelativeLayout.class);
		target.mDotsLayout = Utils.findRequiredViewAsType(source, R.id.ll, "field 'mDotsLayout'", LinearLayout.class);
		// This id feeds both a field and a click handler. The view is fetched once, cast to
		// TextView for the field, and then given the listener.
		view = Utils.findRequiredView(source, R.id.mTvTime, "field 'mTvTime' and method 'onClicked'");
		target.mTvTime = Utils.castView(view, R.id.mTvTime, "field 'mTvTime'", TextView.class);
		viewTime = view;
		// DebouncingOnClickListener from ButterKnife collapses rapid repeated clicks, so onClicked
		// does not run twice for one double tap.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.mIvImage, "field 'mIvImage' and method 'onClicked'");
		target.mIvImage = Utils.castView(view, R.id.mIvImage, "field 'mIvImage'", SimpleDraweeView.class);
		viewImage = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClicked(v);
			}
		});
		// The check box gets no listener. Its state is only read through the target field.
		target.checkBox = Utils.findRequiredViewAsType(source, R.id.ckbox, "field 'checkBox'", CheckBox.class);
		// The license view and the agreement view both call lsencesClick, so that method must tell
		// them apart by v.getId().
		view = Utils.findRequiredView(source, R.id.prvateicense, "method 'lsencesClick'");
		viewPrivateLicense = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.lsencesClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.artgreed, "method 'lsencesClick'");
		viewAgreement = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.lsencesClick(v);
			}
		});
		// Register, login and skip share onClicked with the time and image views: five ids routed
		// to one handler.
		view = Utils.findRequiredView(source, R.id.tv_register, "method 'onClicked'");
		viewRegister = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_login, "method 'onClicked'");
		viewLogin = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_skip, "method 'onClicked'");
		viewSkip = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClicked(v);
			}
		});
	}

	@Override
	public void unbind() {
		APPEntryActivity target = this.target;
		// A second unbind finds target already null and throws here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// target is cleared before the fields are nulled, so any later unbind fails fast at the
		// check above.
		this.target = null;

		// Only the fields set in the constructor are nulled. The activity then keeps no references
		// to views after unbind.
		target.mIvSplash = null;
		target.mViewPager = null;
		target.mEnterView = null;
		target.mSplashLayout = null;
		target.mDotsLayout = null;
		target.mTvTime = null;
		target.mIvImage = null;
		target.checkBox = null;

		// Listeners are detached before the stored views are dropped, so a late click cannot reach
		// the unbound activity.
		viewTime.setOnClickListener(null);
		viewTime = null;
		viewImage.setOnClickListener(null);
		viewImage = null;
		viewPrivateLicense.setOnClickListener(null);
		viewPrivateLicense = null;
		viewAgreement.setOnClickListener(null);
		viewAgreement = null;
		viewRegister.setOnClickListener(null);
		viewRegister = null;
		viewLogin.setOnClickListener(null);
		viewLogin = null;
		viewSkip.setOnClickListener(null);
		viewSkip = null;
	}
}
