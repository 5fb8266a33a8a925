/*
 * Connects the view fields of a CourseListAdapter.ViewHolder to the views of one inflated row, and
 * releases them again. ButterKnife.bind in the holder's constructor finds this class by the
 * holder's binary name plus _ViewBinding and calls its (target, View) constructor, so both names
 * must stay in step.
 */
package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

public class CourseListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CourseListAdapter.ViewHolder target;

    public CourseListAdapter$ViewHolder_ViewBinding(CourseListAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from the row layout or the view has another type,
        // and the given field text is quoted in the message.
        target.iv_school_item = Utils.findRequiredViewAsType(source, R.id.iv_school_item, "field 'iv_school_item'", SimpleDraweeView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_teacher = Utils.findRequiredViewAsType(source, R.id.tv_teacher, "field 'tv_teacher'", TextView.class);
        target.mRootView = Utils.findRequiredViewAsType(source, R.id.mRootView, "field 'mRootView'", LinearLayout.class);
        target.ivLiving = Utils.findRequiredViewAsType(source, R.id.iv_living, "field 'ivLiving'", ImageView.class);
        target.palyNumber=Utils.findRequiredView(source,R.id.ll_playNumber,"field 'palyNumber'");
    }

    @Override
    public void unbind() {
        CourseListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw instead of running twice.
        this.target = null;

        target.iv_school_item = null;
        target.tv_title = null;
        target.tv_teacher = null;
        target.mRootView = null;
        target.ivLiving = null;
        target.palyNumber=null;
    }
}
