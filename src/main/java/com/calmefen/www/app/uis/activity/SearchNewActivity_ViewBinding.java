/*
 * Connects SearchNewActivity's annotated fields to views in source and wires its click handlers:
 * tv_right and iv_clear go to onClick, while tv_1 to tv_4 and tv_clear_history go to
 * onViewClicked. The constructor assigns the fields and keeps each view that gets a listener.
 * unbind nulls the fields, detaches those listeners and may run only once.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class SearchNewActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind uses this to throw.
   */
  private SearchNewActivity target;

  private View clearHistoryView;

  private View rightView;

  private View clearWordsView;

  private View tab1View;

  private View tab2View;

  private View tab3View;

  private View tab4View;

  public SearchNewActivity_ViewBinding(final SearchNewActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or, for the typed lookups, if
    // the view has another type, so a layout mismatch shows up at binding time.
    target.rvSearchHistory = Utils.findRequiredViewAsType(source, R.id.rv_search_history, "field 'rvSearchHistory'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_clear_history, "field 'tvClearHistory' and method 'onViewClicked'");
    target.tvClearHistory = Utils.castView(view, R.id.tv_clear_history, "field 'tvClearHistory'", TextView.class);
    clearHistoryView = view;
    // Clicks pass through a debouncing listener, so a tap that follows another too quickly does
    // not reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llSearchHistory = Utils.findRequiredViewAsType(source, R.id.ll_search_history, "field 'llSearchHistory'", LinearLayout.class);
    target.mWords = Utils.findRequiredViewAsType(source, R.id.search_words, "field 'mWords'", EditText.class);
    // tag1 to tag4 are plain views with no listener; the activity only colors them in selectTab.
    target.tag1 = Utils.findRequiredView(source, R.id.tag1, "field 'tag1'");
    target.tag2 = Utils.findRequiredView(source, R.id.tag2, "field 'tag2'");
    target.tag3 = Utils.findRequiredView(source, R.id.tag3, "field 'tag3'");
    target.tag4 = Utils.findRequiredView(source, R.id.tag4, "field 'tag4'");
    target.mFragmentPager = Utils.findRequiredViewAsType(source, R.id.vp_enjoy, "field 'mFragmentPager'", ViewPager.class);
    // tv_right and iv_clear have no fields in the activity; only their views are kept so the
    // listeners can be removed.
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onClick'");
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear, "method 'onClick'");
    clearWordsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_1 to tv_4 are kept as tab1View to tab4View, and all of them feed onViewClicked, which
    // maps them to pages 0 to 3.
    view = Utils.findRequiredView(source, R.id.tv_1, "method 'onViewClicked'");
    tab1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_2, "method 'onViewClicked'");
    tab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_3, "method 'onViewClicked'");
    tab3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_4, "method 'onViewClicked'");
    tab4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SearchNewActivity target = this.target;
    // The check runs before anything is cleared, so a repeated call throws rather than
    // dereferencing views already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSearchHistory = null;
    target.tvClearHistory = null;
    target.llSearchHistory = null;
    target.mWords = null;
    target.tag1 = null;
    target.tag2 = null;
    target.tag3 = null;
    target.tag4 = null;
    target.mFragmentPager = null;

    // Only views that got a listener in the constructor are kept and detached here; the tag views
    // need nothing beyond nulling their fields.
    clearHistoryView.setOnClickListener(null);
    clearHistoryView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    clearWordsView.setOnClickListener(null);
    clearWordsView = null;
    tab1View.setOnClickListener(null);
    tab1View = null;
    tab2View.setOnClickListener(null);
    tab2View = null;
    tab3View.setOnClickListener(null);
    tab3View = null;
    tab4View.setOnClickListener(null);
    tab4View = null;
  }
}
