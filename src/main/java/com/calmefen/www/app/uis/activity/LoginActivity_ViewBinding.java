/*
 * Connects a LoginActivity to its inflated layout. The constructor looks up each view by resource
 * ID in source, stores the typed ones in the activity's fields, and attaches debounced click
 * listeners that forward to the activity's handlers. unbind reverses this: it nulls those fields
 * and detaches every listener, and it may run only once per instance.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value afterwards marks the binding as released.
     */
    private LoginActivity target;

    /**
     * Each view* field keeps a clicked view so unbind can later remove its listener.
     */
    private View viewBtnNext;
    private View viewPrivateLicense;
    private View viewArtAgreed;
    private View viewWxLogin;
    private View viewTitleBarLeft;

    public LoginActivity_ViewBinding(
            LoginActivity target,
            View source
    ) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the field if the ID is absent
        // or the view has another type, so a mismatched layout fails here at bind time.
        target.mEdMobile = Utils.findRequiredViewAsType(source, R.id.et_login_mobile, "field 'mEdMobile'", EditText.class);
        View view;
        // btnNext is both a field and a click target, so it is found once as a plain View and then
        // cast.
        view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onClick'");
        target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", TextView.class);
        viewBtnNext = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier bound click is
        // still being handled, so a double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.third_login = Utils.findRequiredViewAsType(source, R.id.third_login, "field 'third_login'", LinearLayout.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleView'", TextView.class);
        target.ckbox = Utils.findRequiredViewAsType(source, R.id.ckbox, "field 'ckbox'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.prvateicense, "method 'lsencesClick' and method 'onClick'");
        viewPrivateLicense = view;
        // Both license links call lsencesClick before onClick, in that order, with the same
        // clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.lsencesClick(v);
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.artgreed, "method 'lsencesClick' and method 'onClick'");
        viewArtAgreed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.lsencesClick(v);
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.wxlogin, "method 'onClick'");
        viewWxLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onClick'");
        viewTitleBarLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEdMobile = null;
        target.btnNext = null;
        target.third_login = null;
        target.titleView = null;
        target.ckbox = null;

        // Each anonymous listener holds the activity, so removing it keeps the views from keeping
        // the activity reachable.
        viewBtnNext.setOnClickListener(null);
        viewBtnNext = null;
        viewPrivateLicense.setOnClickListener(null);
        viewPrivateLicense = null;
        viewArtAgreed.setOnClickListener(null);
        viewArtAgreed = null;
        viewWxLogin.setOnClickListener(null);
        viewWxLogin = null;
        viewTitleBarLeft.setOnClickListener(null);
        viewTitleBarLeft = null;
    }
}
