/*
 * Binds CompleteInfoActivity's avatar image, nickname field, type grid and title from a root view.
 * It sends taps on five views (avatar, complete button, back button, right text, select row) to
 * the activity's single onClick, which switches on the view id. Every listener is a debouncing
 * listener, so taps that come too close together are ignored. unbind clears the four view fields
 * and detaches and forgets all five clicked views, and a second call throws.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class CompleteInfoActivity_ViewBinding implements Unbinder {
  private CompleteInfoActivity target;

  private View viewLlselect;

  private View viewBtnComplete;

  private View viewTitleBarLeft;

  private View viewImgHead;

  private View viewTvRight;

  public CompleteInfoActivity_ViewBinding(final CompleteInfoActivity target, View source) {
    this.target = target;

    View view;
    // The avatar is both a field and a click target, so it is looked up once as a View and then
    // cast to ImageView. The cast fails if the layout holds a different type.
    view = Utils.findRequiredView(source, R.id.img_head, "field 'mIvHeadView' and method 'onClick'");
    target.mIvHeadView = Utils.castView(view, R.id.img_head, "field 'mIvHeadView'", ImageView.class);
    viewImgHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped view is passed on so onClick can switch on its id.
        target.onClick(v);
      }
    });
    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.et_regist1_nickname, "field 'mTvNickName'", EditText.class);
    target.mGridview = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'mGridview'", GridView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleView'", TextView.class);
    // The other four click targets are kept only in private fields, which unbind needs to detach
    // their listeners.
    view = Utils.findRequiredView(source, R.id.btn_regist1_complete, "method 'onClick'");
    viewBtnComplete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onClick'");
    viewTitleBarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onClick'");
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llselect, "method 'onClick'");
    viewLlselect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CompleteInfoActivity target = this.target;
    // Clearing target first makes any later unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHeadView = null;
    target.mTvNickName = null;
    target.mGridview = null;
    target.mTitleView = null;

    // Detaching each listener drops the anonymous listener that references target.
    viewImgHead.setOnClickListener(null);
    viewImgHead = null;
    viewBtnComplete.setOnClickListener(null);
    viewBtnComplete = null;
    viewTitleBarLeft.setOnClickListener(null);
    viewTitleBarLeft = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewLlselect.setOnClickListener(null);
    viewLlselect = null;
  }
}
