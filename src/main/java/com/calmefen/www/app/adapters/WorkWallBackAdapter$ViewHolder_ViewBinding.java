/*
 * Looks up the seven views of a WorkWallBackAdapter.ViewHolder by id and stores them in its
 * fields: the background image, the root, the divider, the selection marker, and the top corner
 * image, container and text. Unbind nulls the same fields. A missing id, or a view whose class
 * differs from the one given, fails at construction. Unbind may run only once, since it clears its
 * own target.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

public class WorkWallBackAdapter$ViewHolder_ViewBinding implements Unbinder {
    private WorkWallBackAdapter.ViewHolder target;

    public WorkWallBackAdapter$ViewHolder_ViewBinding(WorkWallBackAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws with the quoted field name if the id is absent or the view type does
        // not match.
        target.mBgImage = Utils.findRequiredViewAsType(source, R.id.iv_bg_work_wall, "field 'mBgImage'", SimpleDraweeView.class);
        target.mRootView = Utils.findRequiredView(source, R.id.root_work_wall_view, "field 'mRootView'");
        target.divider_view = Utils.findRequiredView(source, R.id.divider_view, "field 'divider_view'");
        target.scene_selection = Utils.findRequiredViewAsType(source, R.id.scene_selection, "field 'scene_selection'", ImageView.class);
        target.scene_top_left = Utils.findRequiredViewAsType(source, R.id.scene_top_left, "field 'scene_top_left'", ImageView.class);
        target.scene_top_right = Utils.findRequiredViewAsType(source, R.id.scene_top_right, "field 'scene_top_right'", RelativeLayout.class);
        target.scene_top_text = Utils.findRequiredViewAsType(source, R.id.scene_top_text, "field 'scene_top_text'", TextView.class);
    }

    @Override
    public void unbind() {
        WorkWallBackAdapter.ViewHolder target = this.target;
        // target is nulled by the first unbind, so calling it again throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBgImage = null;
        target.mRootView = null;
        target.divider_view = null;
        target.scene_selection = null;
        target.scene_top_left = null;
        target.scene_top_right = null;
        target.scene_top_text = null;
    }
}
