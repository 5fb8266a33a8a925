/*
 * Binding for a GoodsHomeLeftAdapter row that looks up the required tv_name text view; the lookup
 * fails when that id is missing or is not a TextView.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class GoodsHomeLeftAdapter$ViewHolder_ViewBinding implements Unbinder {

    public GoodsHomeLeftAdapter$ViewHolder_ViewBinding(GoodsHomeLeftAdapter$ViewHolder target, View source) {
        TextView textView = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'textView'", TextView.class);
        throw null;
    }

    @Override
    public void unbind() {
        // No holder is stored, so unbind always reports the bindings as cleared.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
