/*
 * Binds GuaranteePriceActivity's title and amount field to the layout. Both the back button and
 * the pay button go to its single onClick, which gets the clicked view so it can branch on the id.
 * unbind nulls both fields, detaches both listeners and refuses a second call.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class GuaranteePriceActivity_ViewBinding implements Unbinder {
    private GuaranteePriceActivity target;

    /**
     * The back and pay views are kept so that unbind can remove their listeners.
     */
    private View titleBarLeftView;

    private View buttonBlackView;

    public GuaranteePriceActivity_ViewBinding(final GuaranteePriceActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
        // A missing id throws at once, with the field named in the message.
        target.moneyDetails = Utils.findRequiredViewAsType(source, R.id.money_details, "field 'moneyDetails'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onClick'");
        titleBarLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.button_black, "method 'onClick'");
        buttonBlackView = view;
        // Debouncing drops a repeat tap that arrives before the first has been reset, so a fast
        // double tap does not start PayActivity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GuaranteePriceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.moneyDetails = null;

        titleBarLeftView.setOnClickListener(null);
        titleBarLeftView = null;
        buttonBlackView.setOnClickListener(null);
        buttonBlackView = null;
    }
}
