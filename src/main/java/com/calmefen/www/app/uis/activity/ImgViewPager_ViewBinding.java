/*
 * Fills ImgViewPager's two counter labels and its pager from the layout and forwards back-icon
 * clicks to its onClick through a debouncing listener. unbind may run once; it clears those fields
 * and detaches the listener, and a second call throws IllegalStateException.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class ImgViewPager_ViewBinding implements Unbinder {
  private ImgViewPager target;

  /**
   * The back icon has no activity field, so this reference exists only for unbind to remove its
   * listener.
   */
  private View backButtonView;

  public ImgViewPager_ViewBinding(final ImgViewPager target, View source) {
    this.target = target;

    View view;
    target.img_total = Utils.findRequiredViewAsType(source, R.id.img_total, "field 'img_total'", TextView.class);
    target.img_current = Utils.findRequiredViewAsType(source, R.id.img_current, "field 'img_current'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.img_viewpager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.top_title_back_img, "method 'onClick'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ImgViewPager target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_total = null;
    target.img_current = null;
    target.viewPager = null;

    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
