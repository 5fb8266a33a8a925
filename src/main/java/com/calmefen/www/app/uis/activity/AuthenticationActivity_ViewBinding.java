/*
 * Connects AuthenticationActivity's annotated fields to views found under a root view, and routes
 * clicks on nine views to target.onClick. The constructor looks up each view by id, casts it where
 * the field needs a specific type, and attaches a debouncing listener to the clickable ones. The
 * clickable views are also kept in fields of their own so unbind can detach them later. unbind
 * clears every bound field on the activity and every listener, and a second call throws.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

public class AuthenticationActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null and uses that null to detect a repeated unbind.
     */
    private AuthenticationActivity target;

    /**
     * The nine views given click listeners, held so unbind can remove the listeners even after the
     * activity's fields are cleared.
     */
    private View img1View;    private View img2View;    private View img3View;    private View releaseEnterView;    private View addHonorView;    private View requestGalleryView;    private View titleBarLeftView;    private View tvAboutView;    private View ivAboutView;

    /**
     * findRequiredView throws when the id is absent under source, with the description string in
     * the message. castView throws when the view is not of the field's type. So a layout missing
     * any of these ids fails here, not later in onClick.
     */
    public AuthenticationActivity_ViewBinding(final AuthenticationActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
        // Reused as the temporary holder for each clickable view before it is stored in its own
        // field.
        View view;
        view= Utils.findRequiredView(source, R.id.img_1, "field 'img_l' and method 'onClick'");
        target.img_l = Utils.castView(view, R.id.img_1, "field 'img_l'", SimpleDraweeView.class);
        // DebouncingOnClickListener drops a click that follows another too closely, so a quick
        // double tap calls onClick only once.
        img1View = view;        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);            }
        });
        view= Utils.findRequiredView(source, R.id.img_2, "field 'img_2' and method 'onClick'");
        target.img_2 = Utils.castView(view, R.id.img_2, "field 'img_2'", SimpleDraweeView.class);
        img2View = view;        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);            }
        });
        view= Utils.findRequiredView(source, R.id.img_3, "field 'img_3' and method 'onClick'");
        target.img_3 = Utils.castView(view, R.id.img_3, "field 'img_3'", SimpleDraweeView.class);
        img3View = view;        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);            }
        });
        target.mEd_Name = Utils.findRequiredViewAsType(source, R.id.mEd_Name, "field 'mEd_Name'", EditText.class);
        target.mEd_Company = Utils.findRequiredViewAsType(source, R.id.mEd_Company, "field 'mEd_Company'", EditText.class);
        target.mEdPhone = Utils.findRequiredViewAsType(source, R.id.mEdPhone, "field 'mEdPhone'", EditText.class);
        view= Utils.findRequiredView(source, R.id.release_enter, "field 'release_enter' and method 'onClick'");
        target.release_enter = Utils.castView(view, R.id.release_enter, "field 'release_enter'", TextView.class);
        releaseEnterView = view;        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);            }
        });
        target.mHororRc = Utils.findRequiredViewAsType(source, R.id.honorRc, "field 'mHororRc'", RecyclerView.class);
        view= Utils.findRequiredView(source, R.id.mAddHonor, "field 'mHonorAddView' and method 'onClick'");
        target.mHonorAddView = Utils.castView(view, R.id.mAddHonor, "field 'mHonorAddView'", ImageView.class);
        addHonorView = view;        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);            }
        });
        // These three fields are plain View, so they are looked up with no cast.
        target.mmScrollView = Utils.findRequiredView(source, R.id.mScrollView, "field 'mmScrollView'");
        target.mStatusPassView = Utils.findRequiredView(source, R.id.mStatusPassView, "field 'mStatusPassView'");
        target.mTvPassedReason = Utils.findRequiredViewAsType(source, R.id.mTvPassedReason, "field 'mTvPassedReason'", TextView.class);
        target.mTvPassedName = Utils.findRequiredViewAsType(source, R.id.mTvPassedName, "field 'mTvPassedName'", TextView.class);
        target.mTVPassedCard = Utils.findRequiredViewAsType(source, R.id.mTVPassedCard, "field 'mTVPassedCard'", TextView.class);
        target.mTVPassedCompany = Utils.findRequiredViewAsType(source, R.id.mTVPassedCompany, "field 'mTVPassedCompany'", TextView.class);
        target.mIvPassedCard1 = Utils.findRequiredViewAsType(source, R.id.mIvPassedCard1, "field 'mIvPassedCard1'", SimpleDraweeView.class);
        target.mIvPassedCard2 = Utils.findRequiredViewAsType(source, R.id.mIvPassedCard2, "field 'mIvPassedCard2'", SimpleDraweeView.class);
        target.mIvPassedCard3 = Utils.findRequiredViewAsType(source, R.id.mIvPassedCard3, "field 'mIvPassedCard3'", SimpleDraweeView.class);
        target.passedHonorRc = Utils.findRequiredViewAsType(source, R.id.passedHonorRc, "field 'passedHonorRc'", RecyclerView.class);
        target.llThirdImage = Utils.findRequiredView(source, R.id.llThirdImage, "field 'llThirdImage'");
        view= Utils.findRequiredView(source, R.id.mRequestGallery, "field 'mRequestGallery' and method 'onClick'");
        target.mRequestGallery = Utils.castView(view, R.id.mRequestGallery, "field 'mRequestGallery'", TextView.class);
        requestGalleryView = view;        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);            }
        });
        // The back button and the two about views only get a listener; the activity has no field
        // for them.
        view= Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onClick'");
        titleBarLeftView = view;        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);            }
        });
        view= Utils.findRequiredView(source, R.id.mTvAbout, "method 'onClick'");
        tvAboutView = view;        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);            }
        });
        view= Utils.findRequiredView(source, R.id.mIvAbout, "method 'onClick'");
        ivAboutView = view;        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);            }
        });
    }

    /**
     * Throws IllegalStateException when called after a previous unbind, because target is already
     * null.
     */
    @Override
    public void unbind() {
        AuthenticationActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }        this.target = null;


        // Clearing the fields stops the activity from keeping references to views of a layout that
        // is being released.
        target.title = null;
        target.img_l = null;
        target.img_2 = null;
        target.img_3 = null;
        target.mEd_Name = null;
        target.mEd_Company = null;
        target.mEdPhone = null;
        target.release_enter = null;
        target.mHororRc = null;
        target.mHonorAddView = null;
        target.mmScrollView = null;
        target.mStatusPassView = null;
        target.mTvPassedReason = null;
        target.mTvPassedName = null;
        target.mTVPassedCard = null;
        target.mTVPassedCompany = null;
        target.mIvPassedCard1 = null;
        target.mIvPassedCard2 = null;
        target.mIvPassedCard3 = null;
        target.passedHonorRc = null;
        target.llThirdImage = null;
        target.mRequestGallery = null;

        // The listeners capture target, so each one is detached before its view reference is
        // dropped.
        img1View.setOnClickListener(null);
        img1View = null;
        img2View.setOnClickListener(null);
        img2View = null;
        img3View.setOnClickListener(null);
        img3View = null;
        releaseEnterView.setOnClickListener(null);
        releaseEnterView = null;
        addHonorView.setOnClickListener(null);
        addHonorView = null;
        requestGalleryView.setOnClickListener(null);
        requestGalleryView = null;
        titleBarLeftView.setOnClickListener(null);
        titleBarLeftView = null;
        tvAboutView.setOnClickListener(null);
        tvAboutView = null;
        ivAboutView.setOnClickListener(null);
        ivAboutView = null;    }
}
