/*
 * Binds WeekStarFragment's mRootGroup to the view with id view_group in the inflated layout. A
 * missing view, or one that is not a ViewGroup, fails with a message naming the field. unbind
 * clears the field and throws if it is called again.
 */
package com.calmefen.www.app.uis.fragment;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class WeekStarFragment_ViewBinding implements Unbinder {

    private WeekStarFragment fragment;

    public WeekStarFragment_ViewBinding(WeekStarFragment fragment, View source) {
        this.fragment = fragment;
        fragment.mRootGroup = Utils.findRequiredViewAsType(source, R.id.view_group, "field 'mRootGroup'",
                ViewGroup.class);
    }

    @Override
    public void unbind() {
        WeekStarFragment target = fragment;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            fragment = null;
            target.mRootGroup = null;
        }
    }
}
