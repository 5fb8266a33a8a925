/*
 * Binds IndexClassSelectActivity's recycler, root view and guide image, and sends clicks on the
 * guide image and the close icon to its onClikck, which tells them apart by view id. unbind may
 * run once; it clears the three fields and both listeners, and a second call throws
 * IllegalStateException.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class IndexClassSelectActivity_ViewBinding implements Unbinder {
  private IndexClassSelectActivity target;

  private View guideView;

  private View closeView;

  public IndexClassSelectActivity_ViewBinding(final IndexClassSelectActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The root view is stored as a plain View with no type cast.
    target.mRootView = Utils.findRequiredView(source, R.id.rootView, "field 'mRootView'");
    view = Utils.findRequiredView(source, R.id.guide_channel_edit, "field 'mGuideView' and method 'onClikck'");
    target.mGuideView = Utils.castView(view, R.id.guide_channel_edit, "field 'mGuideView'", ImageView.class);
    guideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClikck(clicked);
      }
    });
    // The close icon has a listener but no activity field; closeView is kept only so unbind can
    // detach it.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClikck'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClikck(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    IndexClassSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRootView = null;
    target.mGuideView = null;

    guideView.setOnClickListener(null);
    guideView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
