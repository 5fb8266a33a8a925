/*
 * Binds PublishCustomDetailActivity's title bar, detail text views, image list, recommended-photo
 * pager, indicator and caption to views under a root view. Clicks on tv_right and the title-bar
 * back button go to the activity's onClick(View). The two clickable views are kept in private
 * fields, so unbind() can detach their listeners after clearing the activity's fields.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;
import com.zhy.autolayout.AutoLinearLayout;

public class PublishCustomDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); a second unbind() finds it null and throws.
   */
  private PublishCustomDetailActivity target;

  private View viewRight;

  private View viewTitleBarLeft;

  public PublishCustomDetailActivity_ViewBinding(final PublishCustomDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup is required and typed, so a missing id or a mismatched view class throws during
    // construction, and the quoted description names the field or method in the message.
    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    viewRight = view;
    // Debounced: one flag shared by all such listeners ignores further clicks until the next
    // main-thread post, so a double tap on tv_right calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_publish_custom_detail_title = Utils.findRequiredViewAsType(source, R.id.tv_publish_custom_detail_title, "field 'tv_publish_custom_detail_title'", TextView.class);
    target.tv_publish_custom_detail_tags = Utils.findRequiredViewAsType(source, R.id.tv_publish_custom_detail_tags, "field 'tv_publish_custom_detail_tags'", TextView.class);
    target.tv_publish_custom_detail_budget = Utils.findRequiredViewAsType(source, R.id.tv_publish_custom_detail_budget, "field 'tv_publish_custom_detail_budget'", TextView.class);
    target.tv_publish_custom_detail_describe = Utils.findRequiredViewAsType(source, R.id.tv_publish_custom_detail_describe, "field 'tv_publish_custom_detail_describe'", TextView.class);
    target.custom_imgs_recycleview = Utils.findRequiredViewAsType(source, R.id.custom_imgs_recycleview, "field 'custom_imgs_recycleview'", RecyclerView.class);
    target.recommend_today = Utils.findRequiredViewAsType(source, R.id.recommend_today, "field 'recommend_today'", ViewPager.class);
    target.bottom_indicator = Utils.findRequiredViewAsType(source, R.id.bottom_indicator, "field 'bottom_indicator'", AutoLinearLayout.class);
    target.today_text = Utils.findRequiredViewAsType(source, R.id.today_text, "field 'today_text'", TextView.class);
    // The back button is bound for its click only, with no activity field, so viewTitleBarLeft is
    // its only reference in this class.
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onClick'");
    viewTitleBarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PublishCustomDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_right = null;
    target.tv_publish_custom_detail_title = null;
    target.tv_publish_custom_detail_tags = null;
    target.tv_publish_custom_detail_budget = null;
    target.tv_publish_custom_detail_describe = null;
    target.custom_imgs_recycleview = null;
    target.recommend_today = null;
    target.bottom_indicator = null;
    target.today_text = null;

    // Clearing the listeners drops the anonymous classes that capture the activity, so these views
    // no longer reference it.
    viewRight.setOnClickListener(null);
    viewRight = null;
    viewTitleBarLeft.setOnClickListener(null);
    viewTitleBarLeft = null;
  }
}
