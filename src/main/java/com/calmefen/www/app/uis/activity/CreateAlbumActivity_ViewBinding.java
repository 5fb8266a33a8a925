/*
 * Binds CreateAlbumActivity's title views, name field and category list to the inflated layout.
 * Clicks on the right title text and the back button go to the activity's onClick. Every lookup is
 * required, so a missing id fails while binding. unbind clears the fields and both listeners, and
 * it may run only once.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class CreateAlbumActivity_ViewBinding implements Unbinder {
  private CreateAlbumActivity target;

  /**
   * Kept so unbind can detach the listener. The back button has no activity field, so backView is
   * the only reference to it.
   */
  private View tvRightView;

  private View backView;

  public CreateAlbumActivity_ViewBinding(final CreateAlbumActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTitleViewright' and method 'onClick'");
    target.mTitleViewright = Utils.castView(view, R.id.tv_right, "field 'mTitleViewright'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.et_regist_mobile, "field 'mEditText'", EditText.class);
    // The view with id radiogroup is cast to ListView, so a layout that puts another view type
    // under that id fails the cast while binding.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'mListView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateAlbumActivity target = this.target;
    // target is nulled on the first call, so a repeated unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mTitleViewright = null;
    target.mEditText = null;
    target.mListView = null;

    tvRightView.setOnClickListener(null);
    tvRightView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
