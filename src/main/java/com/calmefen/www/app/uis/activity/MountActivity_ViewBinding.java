/*
 * Connects MountActivity's fields and click handler to views inside the source view, and releases
 * them again on unbind. The constructor looks up each view by id and casts it to the field's type.
 * The tv_right and ib_title_bar_left views get debouncing listeners that both call onViewClicked,
 * so that method has to tell the two apart by the view it is passed. unbind clears the fields and
 * listeners, and it can run once per binding.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.widget.FrameShadowView;

public class MountActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private MountActivity target;

  /**
   * Kept only so unbind can take the click listener off tv_right; titleBarLeftView below does the
   * same for the left button.
   */
  private View tvRightView;

  private View titleBarLeftView;

  public MountActivity_ViewBinding(final MountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before it passes the view on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.frameRecycleView = Utils.findRequiredViewAsType(source, R.id.frameRecycleView, "field 'frameRecycleView'", RecyclerView.class);
    target.paperRecycleView = Utils.findRequiredViewAsType(source, R.id.paperRecycleView, "field 'paperRecycleView'", RecyclerView.class);
    target.mBgImage = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mBgImage'", SimpleDraweeView.class);
    target.mFrontImage = Utils.findRequiredViewAsType(source, R.id.iv_front, "field 'mFrontImage'", SimpleDraweeView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mImage'", SimpleDraweeView.class);
    target.mFrameView = Utils.findRequiredViewAsType(source, R.id.iv_frame, "field 'mFrameView'", ImageView.class);
    target.mNewFrame = Utils.findRequiredViewAsType(source, R.id.iv_new_Frame, "field 'mNewFrame'", ImageView.class);
    target.mShadowView = Utils.findRequiredViewAsType(source, R.id.iv_shadow, "field 'mShadowView'", FrameShadowView.class);
    target.mInsideFrameView = Utils.findRequiredViewAsType(source, R.id.tv_inside_frame, "field 'mInsideFrameView'", ImageView.class);
    // This view gets only a listener and no field, so it is looked up without a cast.
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onViewClicked'");
    titleBarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MountActivity target = this.target;
    // A second unbind finds target null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.frameRecycleView = null;
    target.paperRecycleView = null;
    target.mBgImage = null;
    target.mFrontImage = null;
    target.mImage = null;
    target.mFrameView = null;
    target.mNewFrame = null;
    target.mShadowView = null;
    target.mInsideFrameView = null;

    // Removing the listeners drops the anonymous classes, which hold the activity.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    titleBarLeftView.setOnClickListener(null);
    titleBarLeftView = null;
  }
}
