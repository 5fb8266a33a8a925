/*
 * Binding for VideoDetailSelectAdapter$ViewHolder. It requires a TextView with id
 * tv_sectionContent in the source view, and findRequiredViewAsType throws if that view is missing.
 * unbind keeps no target and throws IllegalStateException on every call.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

/**
 * Unbinder for classes that use butterknife
 */
public class VideoDetailSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
    public VideoDetailSelectAdapter$ViewHolder_ViewBinding(VideoDetailSelectAdapter$ViewHolder target, View source) {
        TextView sectionContent = Utils.findRequiredViewAsType(source, R.id.tv_sectionContent, "field 'tv_sectionContent'", TextView.class);
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
