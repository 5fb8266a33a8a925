/*
 * Binds InviteActivity's views and click handlers. The constructor finds each required view under
 * the source root, assigns the six view fields by id and type, and wires four clickable views to
 * onViewClicked through debouncing listeners. Those four views are kept in fields only so that
 * unbind can detach their listeners. unbind clears the target first, so a second call finds it
 * null and throws.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

public class InviteActivity_ViewBinding implements Unbinder {
  private InviteActivity target;

  private View backView;

  private View monView;

  private View wxView;

  private View qqView;

  public InviteActivity_ViewBinding(final InviteActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field description if the id is missing or the
    // view has a different type, so a layout mismatch shows up here rather than as a later null.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", LinearLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", SimpleDraweeView.class);
    target.mInviteTv = Utils.findRequiredViewAsType(source, R.id.mInviteTv, "field 'mInviteTv'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.mTvMoney, "field 'mTvMoney'", TextView.class);
    target.mInvitedRecycleView = Utils.findRequiredViewAsType(source, R.id.mInvitedRecycleView, "field 'mInvitedRecycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is forwarded so onViewClicked can switch on its id; all four listeners
        // share that one handler.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvWx, "method 'onViewClicked'");
    wxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvMon, "method 'onViewClicked'");
    monView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvqq, "method 'onViewClicked'");
    qqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    InviteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below, so even a partly finished unbind leaves later calls failing
    // fast.
    this.target = null;

    target.tvTitle = null;
    target.titleView = null;
    target.ivHead = null;
    target.mInviteTv = null;
    target.mTvMoney = null;
    target.mInvitedRecycleView = null;

    // Removing each listener drops the anonymous class's reference to the activity, which the view
    // tree would otherwise keep reachable.
    backView.setOnClickListener(null);
    backView = null;
    wxView.setOnClickListener(null);
    wxView = null;
    monView.setOnClickListener(null);
    monView = null;
    qqView.setOnClickListener(null);
    qqView = null;
  }
}
