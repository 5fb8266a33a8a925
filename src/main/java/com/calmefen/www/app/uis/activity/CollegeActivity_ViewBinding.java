/*
 * Binds CollegeActivity's radio group, both tab buttons and the live button by id, and wires that
 * button and the back button to the activity's onClick through debouncing listeners. unbind nulls
 * the fields and detaches both listeners, and it throws if called a second time.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class CollegeActivity_ViewBinding implements Unbinder {
    private CollegeActivity target;

    /**
     * Kept, like titleBarLeftView, so unbind can remove the listener set on it.
     */
    private View toLivingView;

    private View titleBarLeftView;

    public CollegeActivity_ViewBinding(final CollegeActivity target, View source) {
        this.target = target;

        View view;
        target.mGrop = Utils.findRequiredViewAsType(source, R.id.rg_tab_bar, "field 'mGrop'", RadioGroup.class);
        target.mRBTabHelp = Utils.findRequiredViewAsType(source, R.id.rb_tab_help, "field 'mRBTabHelp'", RadioButton.class);
        target.mRBTabCourse = Utils.findRequiredViewAsType(source, R.id.rb_tab_course, "field 'mRBTabCourse'", RadioButton.class);
        // One lookup serves both the field and the click listener.
        view = Utils.findRequiredView(source, R.id.tv_to_living, "field 'mTvToLiving' and method 'onClick'");
        // castView checks that the found view is a TextView before it is stored in the field.
        target.mTvToLiving = Utils.castView(view, R.id.tv_to_living, "field 'mTvToLiving'", TextView.class);
        toLivingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onClick'");
        titleBarLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        CollegeActivity target = this.target;
        // Clearing target first makes any later unbind call fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGrop = null;
        target.mRBTabHelp = null;
        target.mRBTabCourse = null;
        target.mTvToLiving = null;

        toLivingView.setOnClickListener(null);
        toLivingView = null;
        titleBarLeftView.setOnClickListener(null);
        titleBarLeftView = null;
    }
}
