/*
 * Looks up each required view of an address row by id and stores it in the matching Viewholder
 * field. unbind nulls those fields so the holder no longer references the row's views.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class AddressListAdapter$Viewholder_ViewBinding implements Unbinder {
    private AddressListAdapter.Viewholder target;

    public AddressListAdapter$Viewholder_ViewBinding(AddressListAdapter.Viewholder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is of another type; the
        // string names the field in that error message.
        target.receiver_mobile = Utils.findRequiredViewAsType(source, R.id.receiver_mobile, "field 'receiver_mobile'", TextView.class);
        target.address_text = Utils.findRequiredViewAsType(source, R.id.address_text, "field 'address_text'", TextView.class);
        target.default_address = Utils.findRequiredViewAsType(source, R.id.default_address, "field 'default_address'", TextView.class);
        target.address_enter = Utils.findRequiredViewAsType(source, R.id.address_enter, "field 'address_enter'", ImageView.class);
        target.address_delete = Utils.findRequiredViewAsType(source, R.id.address_delete, "field 'address_delete'", ImageButton.class);
    }

    @Override
    public void unbind() {
        AddressListAdapter.Viewholder target = this.target;
        // Unbinding works once; a second call throws because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.receiver_mobile = null;
        target.address_text = null;
        target.default_address = null;
        target.address_enter = null;
        target.address_delete = null;
    }
}
