/*
 * Attaches GoodsHomeActivity's search field and three click targets to the layout. The constructor
 * finds each view, failing if one is missing, and gives the left, clear and right views their own
 * debouncing listeners. Each listener forwards the clicked view to onViewClicked, where the id
 * decides the action. unbind nulls the field and detaches all three listeners.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class GoodsHomeActivity_ViewBinding implements Unbinder {
    private GoodsHomeActivity target;

    /**
     * Each clickable view has its own field because unbind must remove every listener it set.
     */
    private View leftView;

    private View clearView;

    private View rightView;

    public GoodsHomeActivity_ViewBinding(final GoodsHomeActivity target, View source) {
        this.target = target;

        View view;
        target.searchWords = Utils.findRequiredViewAsType(source, R.id.search_words, "field 'searchWords'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
        leftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on so that the shared handler can switch on its id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_clear, "method 'onViewClicked'");
        clearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
        rightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GoodsHomeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the views are cleared makes a second unbind throw at the check
        // above.
        this.target = null;

        target.searchWords = null;

        leftView.setOnClickListener(null);
        leftView = null;
        clearView.setOnClickListener(null);
        clearView = null;
        rightView.setOnClickListener(null);
        rightView = null;
    }
}
