/*
 * Connects the eight view fields of an EnterpriseListAdapter.ViewHolder to one inflated row: the
 * icon, name and introduction views, three image slots and their row, and the clickable item
 * container. The holder's constructor reaches this class through ButterKnife.bind, which looks it
 * up by the holder's binary name plus _ViewBinding and calls this (target, View) constructor.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

public class EnterpriseListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private EnterpriseListAdapter.ViewHolder target;

    public EnterpriseListAdapter$ViewHolder_ViewBinding(EnterpriseListAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is of another type, and the field is
        // named in the message.
        target.enterprise_icon = Utils.findRequiredViewAsType(source, R.id.enterprise_icon, "field 'enterprise_icon'", SimpleDraweeView.class);
        target.enterprise_name = Utils.findRequiredViewAsType(source, R.id.enterprise_name, "field 'enterprise_name'", TextView.class);
        target.enterprise_conent = Utils.findRequiredViewAsType(source, R.id.enterprise_conent, "field 'enterprise_conent'", TextView.class);

        target.img_1 = Utils.findRequiredViewAsType(source, R.id.img_1, "field 'img_1'", SimpleDraweeView.class);
        target.img_2 = Utils.findRequiredViewAsType(source, R.id.img_2, "field 'img_2'", SimpleDraweeView.class);
        target.img_3 = Utils.findRequiredViewAsType(source, R.id.img_3, "field 'img_3'", SimpleDraweeView.class);
        target.img_ll = Utils.findRequiredViewAsType(source, R.id.img_ll, "field 'img_ll'", LinearLayout.class);
        target.item_ll = Utils.findRequiredViewAsType(source, R.id.item_ll, "field 'item_ll'", LinearLayout.class);

    }

    @Override
    public void unbind() {
        EnterpriseListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping target before the fields are cleared makes any later unbind throw.
        this.target = null;

        target.enterprise_icon = null;
        target.enterprise_name = null;
        target.enterprise_conent = null;
        target.img_1 = null;
        target.img_2 = null;
        target.img_3 = null;
        target.img_ll = null;
        target.item_ll = null;

    }
}
