/*
 * Connects NewWorkPublishActivity's fields to views in its layout and sends clicks from five views
 * to the activity's single onClick(View) handler. The constructor finds each view by resource ID
 * through ButterKnife's Utils, which throws with the given description if a view is missing or has
 * the wrong type, so the layout must contain every ID listed here. Views that get a click listener
 * are also kept in this object's private fields so that unbind() can remove those listeners.
 * unbind() works only once: it clears the target reference, nulls every bound field on the
 * activity, then removes each listener.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.widget.FrameShadowView;
import com.calmefen.www.app.widget.RulerView;
import com.calmefen.www.app.widget.WidthSelectView;

public class NewWorkPublishActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind(); null afterwards, and unbind() uses that to spot a
     * second call.
     */
    private NewWorkPublishActivity target;

    /**
     * These five fields hold the clickable views only so unbind() can reach them again; the
     * activity does not hold the title-bar, color and width buttons.
     */
    private View viewFrameSelect;
    private View viewTitleBarLeft;
    private View viewRightText;
    private View viewColorSelect;
    private View viewWidthSelect;

    public NewWorkPublishActivity_ViewBinding(final NewWorkPublishActivity target, View source) {
        this.target = target;

        // One local is reused for each clickable view: it is stored in a field here, then given
        // its listener.
        View view;
        // The description string appears in the exception message if the ID is not in the layout;
        // it names both the field and the method because this view fills a field and also takes
        // clicks.
        view = Utils.findRequiredView(source, R.id.mllFrameSelect, "field 'mllFrameSelect' and method 'onClick'");
        target.mllFrameSelect = view;
        viewFrameSelect = view;
        // ButterKnife's DebouncingOnClickListener drops rapid repeated clicks before it calls
        // doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every bound click goes to this one method with the clicked view, so the handler
                // has to branch on which view it got.
                target.onClick(v);
            }
        });
        // findRequiredView returns a plain View, so fields bound this way need no cast.
        target.mScrollView = Utils.findRequiredView(source, R.id.mScrollView, "field 'mScrollView'");
        // findRequiredViewAsType also checks the view's class and throws with the description if
        // it does not match TextView.
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleView'", TextView.class);
        // Takes two steps because one view object serves as both the listener host and the typed
        // field: first found as a View, then cast to TextView.
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'mRightText' and method 'onClick'");
        target.mRightText = Utils.castView(view, R.id.tv_right, "field 'mRightText'", TextView.class);
        viewRightText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mFrameRecycle = Utils.findRequiredViewAsType(source, R.id.mFrameRecycle, "field 'mFrameRecycle'", RecyclerView.class);
        target.mColorRecycle = Utils.findRequiredViewAsType(source, R.id.mColorRecycle, "field 'mColorRecycle'", RecyclerView.class);
        target.mInFrameColorRecycle = Utils.findRequiredViewAsType(source, R.id.mInFrameColorRecycle, "field 'mInFrameColorRecycle'", RecyclerView.class);
        // mllWidthSelectView is only a field; the separate mllWidthSelect ID below is the one that
        // gets a click listener.
        target.mllWidthSelectView = Utils.findRequiredView(source, R.id.mllWidthSelectView, "field 'mllWidthSelectView'");
        // Field and ID names differ in letter case here (mIvFrameSelect bound to mIVFrameSelect);
        // the ID is the one that must exist in the layout.
        target.mIvFrameSelect = Utils.findRequiredViewAsType(source, R.id.mIVFrameSelect, "field 'mIvFrameSelect'", ImageView.class);
        target.mIVColorSelect = Utils.findRequiredViewAsType(source, R.id.mIVColorSelect, "field 'mIVColorSelect'", ImageView.class);
        target.mIVWidthSelect = Utils.findRequiredViewAsType(source, R.id.mIVWidthSelect, "field 'mIVWidthSelect'", ImageView.class);
        target.mTvFrameSelect = Utils.findRequiredViewAsType(source, R.id.mTvFrameSelect, "field 'mTvFrameSelect'", TextView.class);
        target.mTVColorSelect = Utils.findRequiredViewAsType(source, R.id.mTVColorSelect, "field 'mTVColorSelect'", TextView.class);
        target.mTVWidthSelect = Utils.findRequiredViewAsType(source, R.id.mTVWidthSelect, "field 'mTVWidthSelect'", TextView.class);
        // Field mTVWidth is bound to ID mTvWidth, so renaming either one must keep this pairing.
        target.mTVWidth = Utils.findRequiredViewAsType(source, R.id.mTvWidth, "field 'mTVWidth'", TextView.class);
        target.mRuleView = Utils.findRequiredViewAsType(source, R.id.ruleView, "field 'mRuleView'", RulerView.class);
        // Three SimpleDraweeView fields (background, front, image) must be Fresco drawee views in
        // the layout, or the type check throws.
        target.mBgImage = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mBgImage'", SimpleDraweeView.class);
        target.mFrontImage = Utils.findRequiredViewAsType(source, R.id.iv_front, "field 'mFrontImage'", SimpleDraweeView.class);
        target.mImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mImage'", SimpleDraweeView.class);
        target.mFrameView = Utils.findRequiredViewAsType(source, R.id.iv_frame, "field 'mFrameView'", ImageView.class);
        target.mNewFrame = Utils.findRequiredViewAsType(source, R.id.iv_new_Frame, "field 'mNewFrame'", ImageView.class);
        target.mShadowView = Utils.findRequiredViewAsType(source, R.id.iv_shadow, "field 'mShadowView'", FrameShadowView.class);
        target.mSelectViews = Utils.findRequiredView(source, R.id.mRlSelectViews, "field 'mSelectViews'");
        target.mPagerVies = Utils.findRequiredView(source, R.id.paperViews, "field 'mPagerVies'");
        target.mInFrameSelectView = Utils.findRequiredView(source, R.id.in_frameSelectView, "field 'mInFrameSelectView'");
        target.mInWidthSelect = Utils.findRequiredViewAsType(source, R.id.mInWidthSelect, "field 'mInWidthSelect'", WidthSelectView.class);
        target.mInsideFrameView = Utils.findRequiredViewAsType(source, R.id.tv_inside_frame, "field 'mInsideFrameView'", ImageView.class);
        target.mFrameViews = Utils.findRequiredView(source, R.id.frameVies, "field 'mFrameViews'");
        target.mTvFrameWidth = Utils.findRequiredViewAsType(source, R.id.mFrameWidth, "field 'mTvFrameWidth'", TextView.class);
        target.mFrameRule = Utils.findRequiredViewAsType(source, R.id.frameRuleView, "field 'mFrameRule'", RulerView.class);
        target.mFrame_seekBar = Utils.findRequiredViewAsType(source, R.id.mFrame_seekBar, "field 'mFrame_seekBar'", SeekBar.class);
        target.mFrameWidthNew = Utils.findRequiredViewAsType(source, R.id.mFrameWidthNew, "field 'mFrameWidthNew'", TextView.class);
        target.mPaper_seekBar = Utils.findRequiredViewAsType(source, R.id.mPaper_seekBar, "field 'mPaper_seekBar'", SeekBar.class);
        target.mPaperWidthNew = Utils.findRequiredViewAsType(source, R.id.mPaperWidthNew, "field 'mPaperWidthNew'", TextView.class);
        target.iv_shadow_article = Utils.findRequiredViewAsType(source, R.id.iv_shadow_article, "field 'iv_shadow_article'", ImageView.class);
        target.iv_shadow_image = Utils.findRequiredViewAsType(source, R.id.iv_shadow_image, "field 'iv_shadow_image'", ImageView.class);
        target.iv_shadow_article_line = Utils.findRequiredViewAsType(source, R.id.iv_shadow_article_line, "field 'iv_shadow_article_line'", ImageView.class);
        target.iv_shadow_image_line = Utils.findRequiredViewAsType(source, R.id.iv_shadow_image_line, "field 'iv_shadow_image_line'", ImageView.class);
        // The description names only a method, so no activity field is set; the view is kept here
        // only so its listener can be removed in unbind().
        view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onClick'");
        viewTitleBarLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mllColorSelect, "method 'onClick'");
        viewColorSelect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mllWidthSelect, "method 'onClick'");
        viewWidthSelect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Releases the bindings; it must be called at most once for each binding object.
     */
    @Override
    public void unbind() {
        NewWorkPublishActivity target = this.target;
        // A second call finds target already null and throws instead of clearing the activity
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field work, so even if a later step throws, this object counts as
        // already unbound.
        this.target = null;

        // Nulling each bound field keeps the activity from holding its view tree after unbind.
        target.mllFrameSelect = null;
        target.mScrollView = null;
        target.mTitleView = null;
        target.mRightText = null;
        target.mFrameRecycle = null;
        target.mColorRecycle = null;
        target.mInFrameColorRecycle = null;
        target.mllWidthSelectView = null;
        target.mIvFrameSelect = null;
        target.mIVColorSelect = null;
        target.mIVWidthSelect = null;
        target.mTvFrameSelect = null;
        target.mTVColorSelect = null;
        target.mTVWidthSelect = null;
        target.mTVWidth = null;
        target.mRuleView = null;
        target.mBgImage = null;
        target.mFrontImage = null;
        target.mImage = null;
        target.mFrameView = null;
        target.mNewFrame = null;
        target.mShadowView = null;
        target.mSelectViews = null;
        target.mPagerVies = null;
        target.mInFrameSelectView = null;
        target.mInWidthSelect = null;
        target.mInsideFrameView = null;
        target.mFrameViews = null;
        target.mTvFrameWidth = null;
        target.mFrameRule = null;
        target.mFrame_seekBar = null;
        target.mFrameWidthNew = null;
        target.mPaper_seekBar = null;
        target.mPaperWidthNew = null;
        target.iv_shadow_article = null;
        target.iv_shadow_image = null;
        target.iv_shadow_article_line = null;
        target.iv_shadow_image_line = null;

        // Each anonymous listener captures the target activity, so removing the listeners cuts the
        // path from these views back to the activity.
        viewFrameSelect.setOnClickListener(null);
        viewFrameSelect = null;
        viewRightText.setOnClickListener(null);
        viewRightText = null;
        viewTitleBarLeft.setOnClickListener(null);
        viewTitleBarLeft = null;
        viewColorSelect.setOnClickListener(null);
        viewColorSelect = null;
        viewWidthSelect.setOnClickListener(null);
        viewWidthSelect = null;
    }
}
