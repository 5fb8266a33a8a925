/*
 * Attaches WorkCommentListFragment's three annotated fields by id. The comment and gift lists must
 * be ListViewInScroller instances, while the empty-state view is taken as a plain View with no
 * type check. A missing view fails with a message naming the field. unbind nulls all three fields
 * and throws if it is called a second time.
 */
package com.calmefen.www.app.uis.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;
import com.calmefen.www.app.widget.ListViewInScroller;

public class WorkCommentListFragment_ViewBinding implements Unbinder {

    private WorkCommentListFragment fragment;

    public WorkCommentListFragment_ViewBinding(WorkCommentListFragment fragment, View source) {
        this.fragment = fragment;
        fragment.mRefreshView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mRefreshView'",
                ListViewInScroller.class);
        fragment.mGiftList = Utils.findRequiredViewAsType(source, R.id.list_rewardgift, "field 'mGiftList'",
                ListViewInScroller.class);
        fragment.mIvNoDataView = Utils.findRequiredView(source, R.id.mIvNoDataView, "field 'mIvNoDataView'");
    }

    @Override
    public void unbind() {
        WorkCommentListFragment target = fragment;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            fragment = null;
            target.mRefreshView = null;
            target.mGiftList = null;
            target.mIvNoDataView = null;
        }
    }
}
