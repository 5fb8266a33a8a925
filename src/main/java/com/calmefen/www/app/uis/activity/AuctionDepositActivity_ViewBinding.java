/*
 * Adds this screen's views on top of PayActivity's bindings. The constructor lets the parent
 * binding wire the shared payment views first, then looks up this layout's cover, work details,
 * price rows, agreement row and deposit section. unbind clears only these fields, then hands over
 * to the parent so its own bindings are cleared too, and a second call throws.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

public class AuctionDepositActivity_ViewBinding extends PayActivity_ViewBinding {
    private AuctionDepositActivity target;

    public AuctionDepositActivity_ViewBinding(AuctionDepositActivity target, View source) {
        // The parent binding runs first, so the shared payment views such as mRewardAmountView are
        // set before initTitle uses them.
        super(target, source);

        this.target = target;

        target.mIvCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'mIvCover'", SimpleDraweeView.class);
        target.mWorkName = Utils.findRequiredViewAsType(source, R.id.mWorkName, "field 'mWorkName'", TextView.class);
        target.mTvWorkSize = Utils.findRequiredViewAsType(source, R.id.mTvWorkSize, "field 'mTvWorkSize'", TextView.class);
        target.mAuthorName = Utils.findRequiredViewAsType(source, R.id.mTvUserName, "field 'mAuthorName'", TextView.class);
        target.mTvCurrentPrice = Utils.findRequiredViewAsType(source, R.id.mTvCurrentPrice, "field 'mTvCurrentPrice'", TextView.class);
        target.mTvFloorPrice = Utils.findRequiredViewAsType(source, R.id.mTvFloorPrice, "field 'mTvFloorPrice'", TextView.class);
        target.mTvAddPrice = Utils.findRequiredViewAsType(source, R.id.mTvAddPrice, "field 'mTvAddPrice'", TextView.class);
        target.mTvAddPriceTips = Utils.findRequiredViewAsType(source, R.id.mTvAddPrice_tips, "field 'mTvAddPriceTips'", TextView.class);
        target.mTvAgreement = Utils.findRequiredViewAsType(source, R.id.agreement, "field 'mTvAgreement'", LinearLayout.class);
        // The deposit section is bound as a plain View, since only its visibility is changed.
        target.mLLSureMoney = Utils.findRequiredView(source, R.id.mLLSureMoney, "field 'mLLSureMoney'");
    }

    @Override
    public void unbind() {
        AuctionDepositActivity target = this.target;
        // A repeated unbind fails here, before the parent's unbind is reached.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvCover = null;
        target.mWorkName = null;
        target.mTvWorkSize = null;
        target.mAuthorName = null;
        target.mTvCurrentPrice = null;
        target.mTvFloorPrice = null;
        target.mTvAddPrice = null;
        target.mTvAddPriceTips = null;
        target.mTvAgreement = null;
        target.mLLSureMoney = null;

        // Called last so the parent clears the PayActivity fields after this class's own fields.
        super.unbind();
    }
}
