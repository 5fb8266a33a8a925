/*
 * Binds the two TextViews of an AuctionTagAdapter.ViewHolder, tv_tag_name to textView and add_tag
 * to mAddTag, and nulls them again in unbind. The constructor throws if either id is missing from
 * the row. unbind throws on a second call, because it clears target before the fields.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class AuctionTagAdapter$ViewHolder_ViewBinding implements Unbinder {
    private AuctionTagAdapter.ViewHolder target;

    @UiThread
    public AuctionTagAdapter$ViewHolder_ViewBinding(AuctionTagAdapter.ViewHolder target,
            View source) {
        this.target = target;

        target.textView = Utils.findRequiredViewAsType(source, R.id.tv_tag_name, "field 'textView'", TextView.class);
        target.mAddTag = Utils.findRequiredViewAsType(source, R.id.add_tag, "field 'mAddTag'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AuctionTagAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.textView = null;
        target.mAddTag = null;
    }
}
