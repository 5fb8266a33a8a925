/*
 * Binds IndexItemFragment's container group and tag strip from the inflated view, and nulls them
 * on unbind. A second unbind throws because target is cleared first.
 */
package com.calmefen.www.app.uis.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class IndexItemFragment_ViewBinding implements Unbinder {
    private IndexItemFragment target;

    public IndexItemFragment_ViewBinding(IndexItemFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or has the wrong type, naming the field in the
        // message.
        target.mRootGroup = Utils.findRequiredViewAsType(source, R.id.ll_group, "field 'mRootGroup'", LinearLayout.class);
        target.mHorizonView = Utils.findRequiredViewAsType(source, R.id.horizon_view, "field 'mHorizonView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        IndexItemFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRootGroup = null;
        target.mHorizonView = null;
    }
}
