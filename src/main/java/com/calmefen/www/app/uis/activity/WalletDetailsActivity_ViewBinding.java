/*
 * Binds WalletDetailsActivity's six text views to its fields and routes clicks on four views to
 * its single onClick method, which tells them apart by id. unbind reverses all of this and may be
 * called only once.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class WalletDetailsActivity_ViewBinding implements Unbinder {
    private WalletDetailsActivity target;

    /**
     * Each of these holds a clicked view so that unbind can remove its listener. This includes the
     * back button, which has no field in the activity.
     */
    private View tvRightView;

    private View buttonBlackView;

    private View buttonWhiteView;

    private View titleBarLeftView;

    public WalletDetailsActivity_ViewBinding(final WalletDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
        // tv_right, button_black and button_white are both fields and click targets. Each is found
        // once as a plain view, given its listener and cast to TextView for the field, and a
        // missing or wrongly typed view throws.
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
        target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
        tvRightView = view;
        // ButterKnife's debouncing listener drops repeat clicks that arrive right after one is
        // handled, then calls target.onClick with the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.money_details = Utils.findRequiredViewAsType(source, R.id.money_details, "field 'money_details'", TextView.class);
        view = Utils.findRequiredView(source, R.id.button_black, "field 'button_black' and method 'onClick'");
        target.button_black = Utils.castView(view, R.id.button_black, "field 'button_black'", TextView.class);
        buttonBlackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.button_white, "field 'button_white' and method 'onClick'");
        target.button_white = Utils.castView(view, R.id.button_white, "field 'button_white'", TextView.class);
        buttonWhiteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.withdraw_cash = Utils.findRequiredViewAsType(source, R.id.withdraw_cash, "field 'withdraw_cash'", TextView.class);
        // The back button is looked up only for its click and is never stored on the activity.
        view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onClick'");
        titleBarLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        WalletDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.tv_right = null;
        target.money_details = null;
        target.button_black = null;
        target.button_white = null;
        target.withdraw_cash = null;

        tvRightView.setOnClickListener(null);
        tvRightView = null;
        buttonBlackView.setOnClickListener(null);
        buttonBlackView = null;
        buttonWhiteView.setOnClickListener(null);
        buttonWhiteView = null;
        titleBarLeftView.setOnClickListener(null);
        titleBarLeftView = null;
    }
}
