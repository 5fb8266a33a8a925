/*
 * Connects SearchActivity's annotated fields to the views inside source and routes clicks on
 * tv_right and the three hot-word labels to its onClick. The constructor fills the fields and
 * keeps each clickable view so unbind can later remove its listener. unbind then clears both and
 * may run only once.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity being bound; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private SearchActivity target;

  private View hotText1View;

  private View hotText2View;

  private View hotText3View;

  private View rightView;

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is absent from source or the view has the wrong type,
    // so a layout change fails here instead of later as a null field.
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'mGridView'", GridView.class);
    view = Utils.findRequiredView(source, R.id.hot_text_1, "field 'hot_text_1' and method 'onClick'");
    target.hot_text_1 = Utils.castView(view, R.id.hot_text_1, "field 'hot_text_1'", TextView.class);
    hotText1View = view;
    // Clicks go through a debouncing listener, so a tap that follows another too quickly does not
    // reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.hot_text_2, "field 'hot_text_2' and method 'onClick'");
    target.hot_text_2 = Utils.castView(view, R.id.hot_text_2, "field 'hot_text_2'", TextView.class);
    hotText2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.hot_text_3, "field 'hot_text_3' and method 'onClick'");
    target.hot_text_3 = Utils.castView(view, R.id.hot_text_3, "field 'hot_text_3'", TextView.class);
    hotText3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mWords = Utils.findRequiredViewAsType(source, R.id.search_words, "field 'mWords'", EditText.class);
    // tv_right has no field in the activity, so only its listener is wired and its view kept.
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onClick'");
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second call finds target already null and throws instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGridView = null;
    target.hot_text_1 = null;
    target.hot_text_2 = null;
    target.hot_text_3 = null;
    target.mWords = null;

    hotText1View.setOnClickListener(null);
    hotText1View = null;
    hotText2View.setOnClickListener(null);
    hotText2View = null;
    hotText3View.setOnClickListener(null);
    hotText3View = null;
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
