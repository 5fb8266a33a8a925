/*
 * Connects SearchAllFragment to its inflated layout. The constructor looks up seven views in
 * source and stores them in the fragment's fields. It then gives the three "more" views click
 * listeners that all forward the clicked view to the fragment's onViewClicked. unbind reverses
 * this once, clearing the fields and detaching the listeners.
 */
package com.calmefen.www.app.uis.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class SearchAllFragment_ViewBinding implements Unbinder {
  private SearchAllFragment target;

  /**
   * Kept only so unbind can remove the click listener; the fragment tells the three buttons apart
   * by the view that onViewClicked receives.
   */
  private View moreWorkView;

  private View moreUserView;

  private View moreArtView;

  public SearchAllFragment_ViewBinding(final SearchAllFragment target, View source) {
    this.target = target;

    View view;
    target.reBg = Utils.findRequiredViewAsType(source, R.id.re_bg, "field 'reBg'", RelativeLayout.class);
    target.workList = Utils.findRequiredViewAsType(source, R.id.work_list, "field 'workList'", RecyclerView.class);
    target.userList = Utils.findRequiredViewAsType(source, R.id.user_list, "field 'userList'", RecyclerView.class);
    target.artList = Utils.findRequiredViewAsType(source, R.id.art_list, "field 'artList'", RecyclerView.class);
    target.llWork = Utils.findRequiredViewAsType(source, R.id.ll_work, "field 'llWork'", LinearLayout.class);
    target.llUser = Utils.findRequiredViewAsType(source, R.id.ll_user, "field 'llUser'", LinearLayout.class);
    target.llArt = Utils.findRequiredViewAsType(source, R.id.ll_art, "field 'llArt'", LinearLayout.class);
    // findRequiredView throws when the id is not in source, so the layout must contain all three
    // buttons. DebouncingOnClickListener drops repeat clicks that arrive before it re-enables
    // itself on the main thread.
    view = Utils.findRequiredView(source, R.id.more_work, "method 'onViewClicked'");
    moreWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_user, "method 'onViewClicked'");
    moreUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_art, "method 'onViewClicked'");
    moreArtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SearchAllFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reBg = null;
    target.workList = null;
    target.userList = null;
    target.artList = null;
    target.llWork = null;
    target.llUser = null;
    target.llArt = null;

    moreWorkView.setOnClickListener(null);
    moreWorkView = null;
    moreUserView.setOnClickListener(null);
    moreUserView = null;
    moreArtView.setOnClickListener(null);
    moreArtView = null;
  }
}
