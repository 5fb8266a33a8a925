/*
 * Connects CreatePromotionActivity's annotated fields to views found under the given root view,
 * and routes clicks on eleven views to its onViewClicked. The constructor looks up each view once
 * and assigns the matching field. It keeps each clickable view in a field of its own so unbind can
 * detach the listener later. unbind may run only once: it nulls the activity's view fields,
 * removes the listeners and drops the stored references.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

public class CreatePromotionActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null afterwards marks the binding as released.
     */
    private CreatePromotionActivity target;

    /**
     * Clickable views kept only so unbind can remove their listeners.
     */
    private View viewRbAll;
    private View viewRbCondition1;
    private View viewRbCondition2;
    private View viewRbDiscount1;
    private View viewRbDiscount2;
    private View viewBtnOk;
    private View viewTitleBarLeft;
    private View viewStartTime;
    private View viewEndTime;
    private View viewAdd;
    private View viewSelectBanner;

    public CreatePromotionActivity_ViewBinding(final CreatePromotionActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and
        // the quoted text names the field in that message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", SimpleDraweeView.class);
        target.tvPromotionTitle = Utils.findRequiredViewAsType(source, R.id.tv_promotion_title, "field 'tvPromotionTitle'", EditText.class);
        // A view that is both a field and a click target is found once, then cast for the field,
        // and the same View is stored for unbind.
        view = Utils.findRequiredView(source, R.id.rb_all, "field 'rbAll' and method 'onViewClicked'");
        target.rbAll = Utils.castView(view, R.id.rb_all, "field 'rbAll'", RadioButton.class);
        viewRbAll = view;
        // DebouncingOnClickListener forwards to doClick and drops a click that arrives before the
        // previous one has been handled, so a fast double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvAddNum = Utils.findRequiredViewAsType(source, R.id.tv_add_num, "field 'tvAddNum'", TextView.class);
        target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btnAdd'", TextView.class);
        target.tvTimeStart = Utils.findRequiredViewAsType(source, R.id.tv_time_start, "field 'tvTimeStart'", TextView.class);
        target.tvTimeEnd = Utils.findRequiredViewAsType(source, R.id.tv_time_end, "field 'tvTimeEnd'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rb_condition1, "field 'rbCondition1' and method 'onViewClicked'");
        target.rbCondition1 = Utils.castView(view, R.id.rb_condition1, "field 'rbCondition1'", RadioButton.class);
        viewRbCondition1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvCondition1 = Utils.findRequiredViewAsType(source, R.id.tv_condition1, "field 'tvCondition1'", EditText.class);
        view = Utils.findRequiredView(source, R.id.rb_condition2, "field 'rbCondition2' and method 'onViewClicked'");
        target.rbCondition2 = Utils.castView(view, R.id.rb_condition2, "field 'rbCondition2'", RadioButton.class);
        viewRbCondition2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvCondition2 = Utils.findRequiredViewAsType(source, R.id.tv_condition2, "field 'tvCondition2'", EditText.class);
        view = Utils.findRequiredView(source, R.id.rb_discount1, "field 'rbDiscount1' and method 'onViewClicked'");
        target.rbDiscount1 = Utils.castView(view, R.id.rb_discount1, "field 'rbDiscount1'", RadioButton.class);
        viewRbDiscount1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvDiscount1 = Utils.findRequiredViewAsType(source, R.id.tv_discount1, "field 'tvDiscount1'", EditText.class);
        view = Utils.findRequiredView(source, R.id.rb_discount2, "field 'rbDiscount2' and method 'onViewClicked'");
        target.rbDiscount2 = Utils.castView(view, R.id.rb_discount2, "field 'rbDiscount2'", RadioButton.class);
        viewRbDiscount2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvDiscount2 = Utils.findRequiredViewAsType(source, R.id.tv_discount2, "field 'tvDiscount2'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
        target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
        viewBtnOk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This view has no field in the activity and needs only a click listener, so the message
        // names the method alone.
        view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onViewClicked'");
        viewTitleBarLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_start_time, "method 'onViewClicked'");
        viewStartTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_end_time, "method 'onViewClicked'");
        viewEndTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_add, "method 'onViewClicked'");
        viewAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select_banner, "method 'onViewClicked'");
        viewSelectBanner = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied into a local before the field is cleared, so the check and the clearing below use
        // the same reference.
        CreatePromotionActivity target = this.target;
        // A second unbind fails at once instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields stops it from holding views after unbinding.
        target.tvTitle = null;
        target.ivBanner = null;
        target.tvPromotionTitle = null;
        target.rbAll = null;
        target.tvAddNum = null;
        target.btnAdd = null;
        target.tvTimeStart = null;
        target.tvTimeEnd = null;
        target.rbCondition1 = null;
        target.tvCondition1 = null;
        target.rbCondition2 = null;
        target.tvCondition2 = null;
        target.rbDiscount1 = null;
        target.tvDiscount1 = null;
        target.rbDiscount2 = null;
        target.tvDiscount2 = null;
        target.btnOk = null;

        // Each listener is removed before its reference is dropped, so the views no longer call
        // into the activity.
        viewRbAll.setOnClickListener(null);
        viewRbAll = null;
        viewRbCondition1.setOnClickListener(null);
        viewRbCondition1 = null;
        viewRbCondition2.setOnClickListener(null);
        viewRbCondition2 = null;
        viewRbDiscount1.setOnClickListener(null);
        viewRbDiscount1 = null;
        viewRbDiscount2.setOnClickListener(null);
        viewRbDiscount2 = null;
        viewBtnOk.setOnClickListener(null);
        viewBtnOk = null;
        viewTitleBarLeft.setOnClickListener(null);
        viewTitleBarLeft = null;
        viewStartTime.setOnClickListener(null);
        viewStartTime = null;
        viewEndTime.setOnClickListener(null);
        viewEndTime = null;
        viewAdd.setOnClickListener(null);
        viewAdd = null;
        viewSelectBanner.setOnClickListener(null);
        viewSelectBanner = null;
    }
}
