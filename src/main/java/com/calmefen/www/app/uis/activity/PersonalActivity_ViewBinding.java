/*
 * Connects PersonalActivity's views and clicks. The constructor finds each required view by id in
 * source, casts it into the activity's fields, and sends clicks on six views to
 * PersonalActivity.onClick through debouncing listeners. unbind undoes this once by clearing the
 * fields and removing the listeners; a second call throws.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;
import com.calmefen.www.app.widget.CircleImageView;

public class PersonalActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which is how a repeated unbind is detected.
     */
    private PersonalActivity target;

    /**
     * These views are kept only so unbind can remove their click listeners.
     */
    private View tvRightView;
    private View rlTypeView;
    private View ibTitleBarLeftView;
    private View rlEditIconView;
    private View rlLocationView;
    private View rlIntroduceView;

    public PersonalActivity_ViewBinding(final PersonalActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the given description when the id is missing from source,
        // so the layout must contain every bound id.
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
        target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
        tvRightView = view;
        // A DebouncingOnClickListener drops clicks that come too soon after the previous one, then
        // forwards the view to the shared onClick, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mCivIcon = Utils.findRequiredViewAsType(source, R.id.civ_icon, "field 'mCivIcon'", CircleImageView.class);
        target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
        target.nicknameEdit = Utils.findRequiredViewAsType(source, R.id.nickname_edit, "field 'nicknameEdit'", EditText.class);
        target.mTvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_Introduce, "field 'mTvIntroduce'", TextView.class);
        target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_type, "field 'rlType' and method 'onClick'");
        target.rlType = Utils.castView(view, R.id.rl_type, "field 'rlType'", RelativeLayout.class);
        rlTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These four views only take clicks, so no activity field is set for them.
        view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onClick'");
        ibTitleBarLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_edit_icon, "method 'onClick'");
        rlEditIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_location, "method 'onClick'");
        rlLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_introduce, "method 'onClick'");
        rlIntroduceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PersonalActivity target = this.target;
        // Guards against a second unbind, which would otherwise fail on the already cleared view
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.tv_right = null;
        target.mCivIcon = null;
        target.mTvLocation = null;
        target.nicknameEdit = null;
        target.mTvIntroduce = null;
        target.mTvType = null;
        target.rlType = null;

        // Removing the listeners drops the references to target held by the anonymous listener
        // classes.
        tvRightView.setOnClickListener(null);
        tvRightView = null;
        rlTypeView.setOnClickListener(null);
        rlTypeView = null;
        ibTitleBarLeftView.setOnClickListener(null);
        ibTitleBarLeftView = null;
        rlEditIconView.setOnClickListener(null);
        rlEditIconView = null;
        rlLocationView.setOnClickListener(null);
        rlLocationView = null;
        rlIntroduceView.setOnClickListener(null);
        rlIntroduceView = null;
    }
}
