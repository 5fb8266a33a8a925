/*
 * Finds the three views ShareDialog needs in the inflated layout and stores them in its
 * package-private fields; unbind clears them again. ButterKnife.bind in the ShareDialog
 * constructor creates this binding for the dialog.
 */
package com.calmefen.www.app.uis.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class ShareDialog_ViewBinding implements Unbinder {
    private ShareDialog target;

    public ShareDialog_ViewBinding(ShareDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing or the view has the wrong class, and
        // names the field in the error message.
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        target.recycler_view1 = Utils.findRequiredViewAsType(source, R.id.recycler_view1, "field 'recycler_view1'", RecyclerView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'tvCancel'", TextView.class);
    }

    @Override
    public void unbind() {
        ShareDialog target = this.target;
        // target is cleared before the fields are cleared, so a second unbind call throws instead
        // of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler_view = null;
        target.recycler_view1 = null;
        target.tvCancel = null;
    }
}
