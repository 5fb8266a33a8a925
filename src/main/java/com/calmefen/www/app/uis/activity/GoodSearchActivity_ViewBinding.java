/*
 * Binds GoodSearchActivity's title and result list to the layout and sends back-button clicks to
 * onViewClicked. Each lookup in the constructor fails at once if the id is missing from source.
 * unbind undoes this by nulling the fields and removing the click listener.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;
import com.calmefen.www.app.widget.PullToRefreshRecycleView;

public class GoodSearchActivity_ViewBinding implements Unbinder {
    private GoodSearchActivity target;

    /**
     * Kept so that unbind can detach the listener; otherwise the view would still call into a
     * finished activity.
     */
    private View titleBarLeftView;

    public GoodSearchActivity_ViewBinding(final GoodSearchActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.mpullToRec = Utils.findRequiredViewAsType(source, R.id.mResultPull, "field 'mpullToRec'", PullToRefreshRecycleView.class);
        view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onViewClicked'");
        titleBarLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        GoodSearchActivity target = this.target;
        // Clearing target first makes any later unbind throw at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.mpullToRec = null;

        titleBarLeftView.setOnClickListener(null);
        titleBarLeftView = null;
    }
}
