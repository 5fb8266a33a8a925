/*
 * Binder for StationeryActivity. It looks up the title field and five clickable views, and gives
 * each clickable view a debounced listener that forwards to onClick. unbind clears the title field
 * and those listeners, and it works only once.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class StationeryActivity_ViewBinding implements Unbinder {
    private StationeryActivity target;

    /**
     * Held only for unbind; none of these views is a field on the activity.
     */
    private View penView;
    private View inkView;
    private View paperView;
    private View stoneView;
    private View backView;

    public StationeryActivity_ViewBinding(final StationeryActivity target, View source) {
        this.target = target;

        View view;
        // Throws at bind time if the layout lacks tv_title or that view is not a TextView.
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.view_pen, "method 'onClick'");
        penView = view;
        // Every listener forwards to the same onClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_ink, "method 'onClick'");
        inkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_paper, "method 'onClick'");
        paperView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_stone, "method 'onClick'");
        stoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        StationeryActivity target = this.target;
        // A second unbind throws because target has already been nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;

        // Removing the listeners drops their references to the activity.
        penView.setOnClickListener(null);
        penView = null;
        inkView.setOnClickListener(null);
        inkView = null;
        paperView.setOnClickListener(null);
        paperView = null;
        stoneView.setOnClickListener(null);
        stoneView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
