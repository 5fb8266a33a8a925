/*
 * Looks up each required view of an artist row by id, including a SimpleDraweeView for the avatar
 * and a GridView for photos, and stores it in the matching ViewHolder field. unbind nulls the same
 * fields so the holder no longer references the row's views.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

public class ArtListItemAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ArtListItemAdapter.ViewHolder target;

    public ArtListItemAdapter$ViewHolder_ViewBinding(ArtListItemAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, naming the field in
        // the message.
        target.ivAuthorHead = Utils.findRequiredViewAsType(source, R.id.iv_author_head, "field 'ivAuthorHead'", SimpleDraweeView.class);
        target.mIvMembericon = Utils.findRequiredViewAsType(source, R.id.iv_membericon, "field 'mIvMembericon'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvWorkCount = Utils.findRequiredViewAsType(source, R.id.tv_work_count, "field 'mTvWorkCount'", TextView.class);
        target.mTvFowCount = Utils.findRequiredViewAsType(source, R.id.tv_fow_count, "field 'mTvFowCount'", TextView.class);
        target.mGridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'mGridView'", GridView.class);
        // The field mflowStatus is bound to the tv_flow_status view, so renaming either one must
        // keep them paired.
        target.mflowStatus = Utils.findRequiredViewAsType(source, R.id.tv_flow_status, "field 'mflowStatus'", TextView.class);
        target.mTvNoPhoto = Utils.findRequiredViewAsType(source, R.id.tv_no_photo, "field 'mTvNoPhoto'", TextView.class);
    }

    @Override
    public void unbind() {
        ArtListItemAdapter.ViewHolder target = this.target;
        // A second unbind throws because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAuthorHead = null;
        target.mIvMembericon = null;
        target.mTvName = null;
        target.mTvWorkCount = null;
        target.mTvFowCount = null;
        target.mGridView = null;
        target.mflowStatus = null;
        target.mTvNoPhoto = null;
    }
}
