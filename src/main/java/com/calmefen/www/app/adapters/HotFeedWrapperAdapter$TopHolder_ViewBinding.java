/*
 * Binds the eight header views of HotFeedWrapperAdapter's top row by id from the inflated header
 * view and nulls them all on unbind. Each lookup must match both id and type, or construction
 * fails partway with earlier fields already set. The stored target also serves as the guard that
 * lets unbind run once.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;
import com.calmefen.www.app.widget.indexcarousels.FixedAspectRatioFrameLayout;

public class HotFeedWrapperAdapter$TopHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind, and null afterwards to mark the binding
     * as spent.
     */
    private HotFeedWrapperAdapter.TopHolder target;

    public HotFeedWrapperAdapter$TopHolder_ViewBinding(HotFeedWrapperAdapter.TopHolder target, View source) {
        this.target = target;

        // The banner container must be a FixedAspectRatioFrameLayout, because the adapter calls
        // setScale on it.
        target.mBannerView = Utils.findRequiredViewAsType(source, R.id.mBannerView, "field 'mBannerView'", FixedAspectRatioFrameLayout.class);
        target.mLLAuthentic = Utils.findRequiredViewAsType(source, R.id.mLLAuthentic, "field 'mLLAuthentic'", LinearLayout.class);
        target.mTvTopTitle = Utils.findRequiredViewAsType(source, R.id.mTvTopTitle, "field 'mTvTopTitle'", TextView.class);
        target.mTvMore = Utils.findRequiredViewAsType(source, R.id.mTvMore, "field 'mTvMore'", TextView.class);
        target.moreWeek = Utils.findRequiredViewAsType(source, R.id.more_week, "field 'moreWeek'", RelativeLayout.class);
        target.mRecommendRecycleView = Utils.findRequiredViewAsType(source, R.id.mRecommendRecycleView, "field 'mRecommendRecycleView'", RecyclerView.class);
        target.mRootView = Utils.findRequiredViewAsType(source, R.id.mRootView, "field 'mRootView'", LinearLayout.class);
        target.ll_recomends = Utils.findRequiredViewAsType(source, R.id.ll_recomends, "field 'll_recomends'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        HotFeedWrapperAdapter.TopHolder target = this.target;
        // A second unbind throws here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field means the holder no longer references the released views.
        target.mBannerView = null;
        target.mLLAuthentic = null;
        target.mTvTopTitle = null;
        target.mTvMore = null;
        target.moreWeek = null;
        target.mRecommendRecycleView = null;
        target.mRootView = null;
        target.ll_recomends = null;
    }
}
