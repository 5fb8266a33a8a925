/*
 * Connects each widget field of an AuctionItemAdapter.ViewHolder to the view with the matching id
 * inside an inflated auction row, and later drops those references. The constructor looks up each
 * required view in the source and casts it to the field's type. unbind nulls the same twelve
 * fields and can run only once: it clears target first, so a second call finds it null and throws.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

public class AuctionItemAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can clear the fields; it is null once unbind has run.
     */
    private AuctionItemAdapter.ViewHolder target;

    @UiThread
    public AuctionItemAdapter$ViewHolder_ViewBinding(AuctionItemAdapter.ViewHolder target,
            View source) {
        this.target = target;

        // Each lookup throws IllegalStateException, naming the quoted field, when source has no
        // view with that id; rootView alone stays a plain View with no cast.
        target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'");
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", SimpleDraweeView.class);
        target.mWorkName = Utils.findRequiredViewAsType(source, R.id.mWorkName, "field 'mWorkName'", TextView.class);
        target.mTvWorkSize = Utils.findRequiredViewAsType(source, R.id.mTvWorkSize, "field 'mTvWorkSize'", TextView.class);
        // Field and id names differ here and below (mAuthorName takes mTvUserName, mTvTimeTips
        // takes mTvTimeTip, mTvServerStatus takes tvServerStatus); the id decides which view is
        // found.
        target.mAuthorName = Utils.findRequiredViewAsType(source, R.id.mTvUserName, "field 'mAuthorName'", TextView.class);
        target.mIvSuccess = Utils.findRequiredViewAsType(source, R.id.mIvSuccess, "field 'mIvSuccess'", ImageView.class);
        target.mTvTimeTips = Utils.findRequiredViewAsType(source, R.id.mTvTimeTip, "field 'mTvTimeTips'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.mTvTime, "field 'mTvTime'", TextView.class);
        target.mTvServerStatus = Utils.findRequiredViewAsType(source, R.id.tvServerStatus, "field 'mTvServerStatus'", TextView.class);
        // Bound and cast as a TextView, as its declaration requires, because the adapter sets text
        // on it.
        target.mIVBottomStatus = Utils.findRequiredViewAsType(source, R.id.mIVBottomStatus, "field 'mIVBottomStatus'", TextView.class);
        target.mIVCenterStatus = Utils.findRequiredViewAsType(source, R.id.mIVCenterStatus, "field 'mIVCenterStatus'", ImageView.class);
        target.mIvNoData = Utils.findRequiredViewAsType(source, R.id.mIvNoData, "field 'mIvNoData'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AuctionItemAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rootView = null;
        target.ivCover = null;
        target.mWorkName = null;
        target.mTvWorkSize = null;
        target.mAuthorName = null;
        target.mIvSuccess = null;
        target.mTvTimeTips = null;
        target.mTvTime = null;
        target.mTvServerStatus = null;
        target.mIVBottomStatus = null;
        target.mIVCenterStatus = null;
        target.mIvNoData = null;
    }
}
