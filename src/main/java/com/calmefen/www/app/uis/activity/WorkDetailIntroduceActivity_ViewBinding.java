/*
 * Binds WorkDetailIntroduceActivity's title, content text and empty view, and sends back-button
 * clicks to the activity's onClick. The back button has no matching field, so it is kept only here
 * for unbind. unbind nulls the three fields and removes the listener, and it throws if it is
 * called twice.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class WorkDetailIntroduceActivity_ViewBinding implements Unbinder {
    private WorkDetailIntroduceActivity target;

    private View titleBarLeftView;

    public WorkDetailIntroduceActivity_ViewBinding(final WorkDetailIntroduceActivity target, View source) {
        this.target = target;

        View view;
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.mTv = Utils.findRequiredViewAsType(source, R.id.mTv, "field 'mTv'", TextView.class);
        target.mIvNoDataView = Utils.findRequiredView(source, R.id.mIvNoDataView, "field 'mIvNoDataView'");
        // Throws at bind time if the back button id is missing under source.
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
        WorkDetailIntroduceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.mTv = null;
        target.mIvNoDataView = null;

        titleBarLeftView.setOnClickListener(null);
        titleBarLeftView = null;
    }
}
