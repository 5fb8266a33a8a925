/*
 * Looks up the required iv_vip view of an EnjoyAdapter$ViewHolder row as an ImageView; the lookup
 * throws if the id is missing from the layout or names another view type.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class EnjoyAdapter$ViewHolder_ViewBinding implements Unbinder {
    public EnjoyAdapter$ViewHolder_ViewBinding(EnjoyAdapter$ViewHolder target, View source) {
        ImageView mIvVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'mIvVip'", ImageView.class);

        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
