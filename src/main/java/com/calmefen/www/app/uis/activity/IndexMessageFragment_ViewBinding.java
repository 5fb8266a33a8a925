/*
 * Wires an IndexMessageFragment to its view hierarchy. The constructor looks up four display views
 * and stores them on the fragment's fields. It then attaches debounced click listeners to five
 * clickable rows, and all of them forward to the fragment's single onViewClicked(View), which has
 * to tell them apart by view id. The rows are kept in this object's own fields so unbind() can
 * detach their listeners later. unbind() clears both the fragment's fields and these references,
 * and a second call throws.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

public class IndexMessageFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind() has run, and unbind() uses that as its already-cleared check.
   */
  private IndexMessageFragment target;

  private View viewSystemNotify;

  private View viewLikeComm;

  private View viewPhones;

  private View viewFans;

  private View viewFollow;

  @UiThread
  public IndexMessageFragment_ViewBinding(final IndexMessageFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mNewLikeView = Utils.findRequiredViewAsType(source, R.id.mNewLikeView, "field 'mNewLikeView'", TextView.class);
    target.mNewMessageView = Utils.findRequiredViewAsType(source, R.id.mNewMessageView, "field 'mNewMessageView'", TextView.class);
    target.mIvHeadPic = Utils.findRequiredViewAsType(source, R.id.mIvHeadPic, "field 'mIvHeadPic'", SimpleDraweeView.class);
    // findRequiredView throws if the id is missing from source, and the quoted text names the
    // binding in that error. The same local view is reused for each row, so the field assignment
    // right after it is what keeps each row reachable for unbind().
    view = Utils.findRequiredView(source, R.id.mLLSystemNotify, "method 'onViewClicked'");
    viewSystemNotify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLLLikeComm, "method 'onViewClicked'");
    viewLikeComm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLLPhones, "method 'onViewClicked'");
    viewPhones = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llFans, "method 'onViewClicked'");
    viewFans = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llFollow, "method 'onViewClicked'");
    viewFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target and clears it first, so a repeated call fails on the check instead of nulling
    // the fields a second time.
    IndexMessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mNewLikeView = null;
    target.mNewMessageView = null;
    target.mIvHeadPic = null;

    // Removing each listener drops the anonymous class that holds the fragment, so the row no
    // longer keeps the fragment reachable.
    viewSystemNotify.setOnClickListener(null);
    viewSystemNotify = null;
    viewLikeComm.setOnClickListener(null);
    viewLikeComm = null;
    viewPhones.setOnClickListener(null);
    viewPhones = null;
    viewFans.setOnClickListener(null);
    viewFans = null;
    viewFollow.setOnClickListener(null);
    viewFollow = null;
  }
}
