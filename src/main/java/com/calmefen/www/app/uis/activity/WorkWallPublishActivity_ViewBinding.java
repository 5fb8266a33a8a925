/*
 * Connects WorkWallPublishActivity's six view fields and its close and publish handlers to views
 * in the given source view. The constructor fills the fields and attaches debounced listeners.
 * unbind nulls them in reverse and may run only once.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

public class WorkWallPublishActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind. A null value means the bindings were already cleared.
   */
  private WorkWallPublishActivity target;

  /**
   * The close and publish views are kept here only so unbind can remove their listeners.
   */
  private View closeView;

  private View publishView;

  public WorkWallPublishActivity_ViewBinding(final WorkWallPublishActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or has the wrong type, so a mismatched layout fails
    // when binding, not later in initView.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleView'", TextView.class);
    target.mBgImage = Utils.findRequiredViewAsType(source, R.id.iv_bg_work_wall, "field 'mBgImage'", SimpleDraweeView.class);
    target.mWorkWall = Utils.findRequiredViewAsType(source, R.id.root_work_wall_view, "field 'mWorkWall'", FrameLayout.class);
    target.mPriceEd = Utils.findRequiredViewAsType(source, R.id.ed_price, "field 'mPriceEd'", EditText.class);
    target.mDescEd = Utils.findRequiredViewAsType(source, R.id.ed_desc, "field 'mDescEd'", EditText.class);
    // The id really is "ed_naeme", and the layout must use that exact spelling for the name field.
    target.mNameEd = Utils.findRequiredViewAsType(source, R.id.ed_naeme, "field 'mNameEd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'close'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_publish, "method 'publishWorkWall'");
    publishView = view;
    // The debounced listener drops rapid repeated taps on publish, so a double tap does not call
    // createAlbum twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.publishWorkWall();
      }
    });
  }

  @Override
  public void unbind() {
    WorkWallPublishActivity target = this.target;
    // A second unbind throws here, before any already-null view is dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mBgImage = null;
    target.mWorkWall = null;
    target.mPriceEd = null;
    target.mDescEd = null;
    target.mNameEd = null;

    // Listeners are detached before the references are dropped, so the views keep no reference to
    // the activity.
    closeView.setOnClickListener(null);
    closeView = null;
    publishView.setOnClickListener(null);
    publishView = null;
  }
}
