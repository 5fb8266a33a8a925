/*
 * Connects ActivityWallet to its layout. The constructor finds the eight TextViews the screen
 * fills, and routes clicks on the back button and the seven wallet rows to the target's single
 * onClick. The clickable views are kept so unbind can detach their listeners. unbind nulls the
 * target's fields and clears this binding, and it may run only once.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

/**
 * The target is held until unbind. After that the binding is spent and another unbind throws.
 */
public class ActivityWallet_ViewBinding implements Unbinder {
	private ActivityWallet target;

	/**
	 * These keep the clickable rows, which have no matching target field, so their listeners can
	 * be removed in unbind.
	 */
	private View viewBack;
	private View viewUserMoney;
	private View viewIncomeMoney;
	private View viewGoldCoin;
	private View viewDeposit;
	private View viewVgoodsNumber;
	private View viewRefundMoney;
	private View viewCoupon;

	public ActivityWallet_ViewBinding(final ActivityWallet target, View source) {
		this.target = target;

		View view;
		// ButterKnife's findRequiredViewAsType throws if an id is missing or its view is not a
		// TextView. The layout must therefore contain all eight ids.
		target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
		target.userMoney = Utils.findRequiredViewAsType(source, R.id.textView21, "field 'userMoney'", TextView.class);
		target.incomeMoney = Utils.findRequiredViewAsType(source, R.id.textView22, "field 'incomeMoney'", TextView.class);
		target.my_goldcoin = Utils.findRequiredViewAsType(source, R.id.my_goldcoin, "field 'my_goldcoin'", TextView.class);
		target.vgoodsNumber = Utils.findRequiredViewAsType(source, R.id.textView26, "field 'vgoodsNumber'", TextView.class);
		target.tvDeposit = Utils.findRequiredViewAsType(source, R.id.textViewDeposit, "field 'tvDeposit'", TextView.class);
		target.couponNumber = Utils.findRequiredViewAsType(source, R.id.my_coupon, "field 'couponNumber'", TextView.class);
		target.my_refundmoney = Utils.findRequiredViewAsType(source, R.id.my_refundmoney, "field 'my_refundmoney'", TextView.class);
		// All eight click ids call the same onClick, which must switch on v.getId() to pick the
		// action.
		view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onClick'");
		viewBack = view;
		// The debouncing listener collapses rapid repeated taps, so a double tap does not open two
		// detail screens.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.re_usermoney, "method 'onClick'");
		viewUserMoney = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.re_incomemoney, "method 'onClick'");
		viewIncomeMoney = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.re_goldcoin, "method 'onClick'");
		viewGoldCoin = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.re_deposit, "method 'onClick'");
		viewDeposit = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.re_vgoodsnumber, "method 'onClick'");
		viewVgoodsNumber = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.re_refundmoney, "method 'onClick'");
		viewRefundMoney = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.re_coupon, "method 'onClick'");
		viewCoupon = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
	}

	@Override
	public void unbind() {
		ActivityWallet target = this.target;
		// A repeated unbind fails here, because target was nulled on the first call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Dropping the field references lets the activity release its views after unbind.
		target.title = null;
		target.userMoney = null;
		target.incomeMoney = null;
		target.my_goldcoin = null;
		target.vgoodsNumber = null;
		target.tvDeposit = null;
		target.couponNumber = null;
		target.my_refundmoney = null;

		// Listeners are removed before the held views are released. The order of the eight views
		// does not matter.
		viewBack.setOnClickListener(null);
		viewBack = null;
		viewUserMoney.setOnClickListener(null);
		viewUserMoney = null;
		viewIncomeMoney.setOnClickListener(null);
		viewIncomeMoney = null;
		viewGoldCoin.setOnClickListener(null);
		viewGoldCoin = null;
		viewDeposit.setOnClickListener(null);
		viewDeposit = null;
		viewVgoodsNumber.setOnClickListener(null);
		viewVgoodsNumber = null;
		viewRefundMoney.setOnClickListener(null);
		viewRefundMoney = null;
		viewCoupon.setOnClickListener(null);
		viewCoupon = null;
	}
}
