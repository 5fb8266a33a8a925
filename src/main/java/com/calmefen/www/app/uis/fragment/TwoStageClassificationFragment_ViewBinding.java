/*
 * Attaches TwoStageClassificationFragment's two annotated fields to views found by id in the
 * inflated layout. If either view is missing or of the wrong type, binding fails with a message
 * naming the field. unbind clears both fields and throws if it is called a second time.
 */
package com.calmefen.www.app.uis.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class TwoStageClassificationFragment_ViewBinding implements Unbinder {

    private TwoStageClassificationFragment fragment;

    public TwoStageClassificationFragment_ViewBinding(TwoStageClassificationFragment fragment, View source) {
        this.fragment = fragment;
        fragment.mRootGroup = Utils.findRequiredViewAsType(source, R.id.pull_recycler_group, "field " +
                        "'mRootGroup'",
                ViewGroup.class);
        fragment.re_user_grid = Utils.findRequiredViewAsType(source, R.id.re_user_grid, "field 're_user_grid'",
                GridView.class);
    }

    @Override
    public void unbind() {
        TwoStageClassificationFragment target = fragment;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            fragment = null;
            target.mRootGroup = null;
            target.re_user_grid = null;
        }
    }
}
