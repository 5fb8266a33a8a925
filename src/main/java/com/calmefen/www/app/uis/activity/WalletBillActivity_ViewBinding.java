/*
 * Wires WalletBillActivity's two views to its fields and its back button to onClick, and undoes
 * both on unbind.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class WalletBillActivity_ViewBinding implements Unbinder {
    private WalletBillActivity target;

    private View titleBarLeftView;

    /**
     * Looks up both views by id in source and throws if either is missing or has the wrong type. A
     * back-button click goes through ButterKnife's debouncing listener to target.onClick.
     */
    public WalletBillActivity_ViewBinding(final WalletBillActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
        target.bill_list = Utils.findRequiredViewAsType(source, R.id.bill_list, "field 'bill_list'", PullToRefreshListView.class);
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
        WalletBillActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.bill_list = null;

        titleBarLeftView.setOnClickListener(null);
        titleBarLeftView = null;
    }
}
