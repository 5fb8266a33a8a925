/*
 * Looks up the required head_icon image view in a GroupCreatAdapter row; the lookup fails if that
 * id is absent or is not a SimpleDraweeView.
 */
package com.calmefen.www.app.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

public class GroupCreatAdapter$ViewHolder_ViewBinding implements Unbinder {

    public GroupCreatAdapter$ViewHolder_ViewBinding(GroupCreatAdapter$ViewHolder target, View source) {
        SimpleDraweeView headIcon = Utils.findRequiredViewAsType(source, R.id.head_icon, "field 'head_icon'", SimpleDraweeView.class);
        throw null;
    }

    @Override
    public void unbind() {
        // Nothing is stored to clear, so unbind always throws.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
