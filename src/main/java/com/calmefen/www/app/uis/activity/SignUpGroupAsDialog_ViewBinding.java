/*
 * Wires SignUpGroupAsDialog's views and clicks for ButterKnife. The constructor looks up each
 * annotated view in source and assigns it to the activity's fields. It also attaches debounced
 * listeners to the close and sign-up buttons, which both call the activity's onClick. unbind
 * reverses all of this and may be called only once.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class SignUpGroupAsDialog_ViewBinding implements Unbinder {
    private SignUpGroupAsDialog target;

    /**
     * Kept only so unbind can detach the listeners; the anonymous listeners hold a reference to
     * the activity.
     */
    private View closeView;
    private View signUpView;

    public SignUpGroupAsDialog_ViewBinding(final SignUpGroupAsDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another class, and the quoted field name appears in that message.
        target.rl_like_dialog = Utils.findRequiredViewAsType(source, R.id.rl_like_dialog, "field 'rl_like_dialog'", AutoRelativeLayout.class);
        target.dialog_group_img = Utils.findRequiredViewAsType(source, R.id.dialog_group_img, "field 'dialog_group_img'", SimpleDraweeView.class);
        target.group_name = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'group_name'", TextView.class);
        target.pay_text = Utils.findRequiredViewAsType(source, R.id.pay_text, "field 'pay_text'", TextView.class);
        target.creater_icon = Utils.findRequiredViewAsType(source, R.id.creater_icon, "field 'creater_icon'", SimpleDraweeView.class);
        target.creater_nickname = Utils.findRequiredViewAsType(source, R.id.creater_nickname, "field 'creater_nickname'", TextView.class);
        target.content_text = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'content_text'", TextView.class);
        view = Utils.findRequiredView(source, R.id.txt_close, "method 'onClick'");
        closeView = view;
        // The debouncing listener drops further clicks until the current one has been handled, so
        // a fast double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_sign_up, "method 'onClick'");
        signUpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        SignUpGroupAsDialog target = this.target;
        // target is nulled before anything else, so a second unbind throws instead of clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_like_dialog = null;
        target.dialog_group_img = null;
        target.group_name = null;
        target.pay_text = null;
        target.creater_icon = null;
        target.creater_nickname = null;
        target.content_text = null;

        // Removing the listeners drops their hold on the activity along with the view references.
        closeView.setOnClickListener(null);
        closeView = null;
        signUpView.setOnClickListener(null);
        signUpView = null;
    }
}
