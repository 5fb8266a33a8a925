/*
 * Binds RebateActivity's four view fields and forwards taps on the back and exchange_enter views
 * to onClick through debouncing listeners. unbind clears the fields and detaches both listeners,
 * and throws if called a second time.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class RebateActivity_ViewBinding implements Unbinder {
    private RebateActivity target;

    /**
     * Kept only so unbind can remove their listeners.
     */
    private View viewBack;
    private View viewExchangeEnter;

    public RebateActivity_ViewBinding(final RebateActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
        target.money_count = Utils.findRequiredViewAsType(source, R.id.money_count, "field 'money_count'", TextView.class);
        target.input_count = Utils.findRequiredViewAsType(source, R.id.input_count, "field 'input_count'", EditText.class);
        target.top_ll = Utils.findRequiredViewAsType(source, R.id.top_ll, "field 'top_ll'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onClick'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The confirm button is click-only; its taps start the amount check in onClick.
        view = Utils.findRequiredView(source, R.id.exchange_enter, "method 'onClick'");
        viewExchangeEnter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        RebateActivity target = this.target;
        // target is cleared first, so a second unbind fails immediately.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.money_count = null;
        target.input_count = null;
        target.top_ll = null;

        // Listeners are detached before the references are dropped, so the views stop calling into
        // the activity.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewExchangeEnter.setOnClickListener(null);
        viewExchangeEnter = null;
    }
}
