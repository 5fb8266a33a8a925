/*
 * Fills the nine annotated ProfileIndecator fields by looking up each id under the source view,
 * and clears them again in unbind.
 */
package com.calmefen.www.app.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class ProfileIndecator_ViewBinding implements Unbinder {
    private ProfileIndecator target;

    /**
     * findRequiredView throws when the id is missing, and the AsType form also checks the view's
     * class. The quoted field name is used in that error message.
     */
    public ProfileIndecator_ViewBinding(ProfileIndecator target, View source) {
        this.target = target;

        target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv01'", TextView.class);
        target.view01 = Utils.findRequiredView(source, R.id.view_01, "field 'view01'");
        target.ll01 = Utils.findRequiredViewAsType(source, R.id.ll_01, "field 'll01'", LinearLayout.class);
        target.tv02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv02'", TextView.class);
        target.view02 = Utils.findRequiredView(source, R.id.view_02, "field 'view02'");
        target.ll02 = Utils.findRequiredViewAsType(source, R.id.ll_02, "field 'll02'", LinearLayout.class);
        target.tv03 = Utils.findRequiredViewAsType(source, R.id.tv_03, "field 'tv03'", TextView.class);
        target.view03 = Utils.findRequiredView(source, R.id.view_03, "field 'view03'");
        target.ll03 = Utils.findRequiredViewAsType(source, R.id.ll_03, "field 'll03'", LinearLayout.class);
    }

    /**
     * Can run only once. target is nulled before the fields, so a second call throws "Bindings
     * already cleared."
     */
    @Override
    public void unbind() {
        ProfileIndecator target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv01 = null;
        target.view01 = null;
        target.ll01 = null;
        target.tv02 = null;
        target.view02 = null;
        target.ll02 = null;
        target.tv03 = null;
        target.view03 = null;
        target.ll03 = null;
    }
}
