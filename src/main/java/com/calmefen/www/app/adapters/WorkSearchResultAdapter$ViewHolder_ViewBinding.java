/*
 * Looks up the five views of a WorkSearchResultAdapter.ViewHolder by id: the image, the checkbox,
 * the info container, the author name and the price. It stores them in the holder's fields and
 * nulls them on unbind. An id that is missing or has the wrong type fails at construction, and
 * unbind works only once.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

public class WorkSearchResultAdapter$ViewHolder_ViewBinding implements Unbinder {
    private WorkSearchResultAdapter.ViewHolder target;

    public WorkSearchResultAdapter$ViewHolder_ViewBinding(WorkSearchResultAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each findRequired call throws, naming the quoted field, when the id is absent or the
        // view is not of the given class.
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.art_img, "field 'mImageView'", SimpleDraweeView.class);
        target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.mCheckBox, "field 'mCheckBox'", CheckBox.class);
        target.mInfoViwe = Utils.findRequiredView(source, R.id.llInfo, "field 'mInfoViwe'");
        target.mAuthorName = Utils.findRequiredViewAsType(source, R.id.mAuthorName, "field 'mAuthorName'", TextView.class);
        target.mPrice = Utils.findRequiredViewAsType(source, R.id.mPrice, "field 'mPrice'", TextView.class);
    }

    @Override
    public void unbind() {
        WorkSearchResultAdapter.ViewHolder target = this.target;
        // target is nulled by the first unbind, so a repeated call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImageView = null;
        target.mCheckBox = null;
        target.mInfoViwe = null;
        target.mAuthorName = null;
        target.mPrice = null;
    }
}
