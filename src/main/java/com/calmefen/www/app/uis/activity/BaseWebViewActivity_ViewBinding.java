/*
 * Fills BaseWebViewActivity's view fields from the inflated layout and sends clicks on the
 * top-right image and the back button to its onClick through debounced listeners. unbind undoes
 * this once: it nulls the fields and listeners, and a second call throws IllegalStateException.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class BaseWebViewActivity_ViewBinding implements Unbinder {
  private BaseWebViewActivity target;

  /**
   * Kept only so that unbind can detach the click listener; leftBackView serves the same purpose.
   */
  private View rightTopView;

  private View leftBackView;

  public BaseWebViewActivity_ViewBinding(final BaseWebViewActivity target, View source) {
    this.target = target;

    // A required view that is missing from the layout fails here, with the quoted field name in
    // the error.
    target.mTvTitile = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitile'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_right_top, "field 'mIvRightTop' and method 'onClick'");
    target.mIvRightTop = Utils.castView(view, R.id.iv_right_top, "field 'mIvRightTop'", ImageView.class);
    rightTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onClick'");
    leftBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BaseWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind hits the check above.
    this.target = null;

    target.mTvTitile = null;
    target.mIvRightTop = null;
    target.mWebView = null;

    rightTopView.setOnClickListener(null);
    rightTopView = null;
    leftBackView.setOnClickListener(null);
    leftBackView = null;
  }
}
