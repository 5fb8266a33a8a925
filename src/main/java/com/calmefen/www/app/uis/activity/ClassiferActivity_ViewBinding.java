/*
 * Looks up the widgets of a ClassiferActivity layout by id inside a source view, stores the typed
 * views in the activity's fields, and sends clicks on 26 of them to the activity's single
 * onClick(View), which has to tell the sources apart by view id. The constructor does all binding
 * at once and fails with IllegalStateException as soon as a required id is missing or has the
 * wrong widget type. Each clickable view is also kept in a field of this object so that unbind can
 * detach its listener later. unbind may be called once, after which the activity's view fields are
 * null again.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;
import com.calmefen.www.app.widget.PullToRefreshRecycleView;

public class ClassiferActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills; unbind sets it to null, and that null also marks the
   * binding as already cleared.
   */
  private ClassiferActivity target;

  /**
   * One field per clickable view, kept only so unbind can clear its listener, including six views
   * the activity itself holds no field for.
   */
  private View rbPrice1View;
  private View rbPrice2View;
  private View rbPrice3View;
  private View rbPrice4View;
  private View rbPrice5View;
  private View rbPrice6View;
  private View rbPrice7View;
  private View rbPrice8View;
  private View rbShufaView;
  private View rbGuohuaView;
  private View rbXihuaView;
  private View rbBanhuaView;
  private View rbQitaView;
  private View rb1View;
  private View rb2View;
  private View rb3View;
  private View rb4View;
  private View rb5View;
  private View rbAllView;
  private View searchEditView;
  private View searchButtonView;
  private View rbHotView;
  private View rbPriceView;
  private View titleBarLeftView;
  private View ivHotView;
  private View ivPriceView;

  /**
   * Every lookup searches source by id and stops at the first required view that is absent or
   * mistyped, so an exception here leaves the activity partly bound; target is final so each
   * anonymous listener can call back into it.
   */
  public ClassiferActivity_ViewBinding(final ClassiferActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up untyped once, then cast, recorded and given
    // a listener.
    View view;
    // Views bound only for field access get no listener; findRequiredViewAsType finds and
    // type-checks in one step, and the quoted text names the field in the error message.
    target.mpullToRec = Utils.findRequiredViewAsType(source, R.id.refreshable_recycle_view, "field 'mpullToRec'", PullToRefreshRecycleView.class);
    target.radioGroup1 = Utils.findRequiredViewAsType(source, R.id.rg_1, "field 'radioGroup1'", RadioGroup.class);
    target.radioGroup2 = Utils.findRequiredViewAsType(source, R.id.rg_2, "field 'radioGroup2'", RadioGroup.class);
    target.radioGroup3 = Utils.findRequiredViewAsType(source, R.id.rg_3, "field 'radioGroup3'", RadioGroup.class);
    // findRequiredView fails when rb_price1 is absent, and castView fails when it is not a
    // RadioButton; the description string appears in either error message.
    view = Utils.findRequiredView(source, R.id.rb_price1, "field 'radioButtonPrice1' and method 'onClick'");
    target.radioButtonPrice1 = Utils.castView(view, R.id.rb_price1, "field 'radioButtonPrice1'", RadioButton.class);
    // Stored here so unbind can still reach the view after it has cleared the activity's own
    // field.
    rbPrice1View = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still being handled, so a fast double tap calls onClick once; the suppression is shared
    // across all such listeners, not kept per view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls the same method with the clicked view, so onClick must branch on
        // v.getId().
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_price2, "field 'radioButtonPrice2' and method 'onClick'");
    target.radioButtonPrice2 = Utils.castView(view, R.id.rb_price2, "field 'radioButtonPrice2'", RadioButton.class);
    rbPrice2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_price3, "field 'radioButtonPrice3' and method 'onClick'");
    target.radioButtonPrice3 = Utils.castView(view, R.id.rb_price3, "field 'radioButtonPrice3'", RadioButton.class);
    rbPrice3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_price4, "field 'radioButtonPrice4' and method 'onClick'");
    target.radioButtonPrice4 = Utils.castView(view, R.id.rb_price4, "field 'radioButtonPrice4'", RadioButton.class);
    rbPrice4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_price5, "field 'radioButtonPrice5' and method 'onClick'");
    target.radioButtonPrice5 = Utils.castView(view, R.id.rb_price5, "field 'radioButtonPrice5'", RadioButton.class);
    rbPrice5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_price6, "field 'radioButtonPrice6' and method 'onClick'");
    target.radioButtonPrice6 = Utils.castView(view, R.id.rb_price6, "field 'radioButtonPrice6'", RadioButton.class);
    rbPrice6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_price7, "field 'radioButtonPrice7' and method 'onClick'");
    target.radioButtonPrice7 = Utils.castView(view, R.id.rb_price7, "field 'radioButtonPrice7'", RadioButton.class);
    rbPrice7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_price8, "field 'radioButtonPrice8' and method 'onClick'");
    target.radioButtonPrice8 = Utils.castView(view, R.id.rb_price8, "field 'radioButtonPrice8'", RadioButton.class);
    rbPrice8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The next five radio buttons follow the same find, cast, store and listen steps as the price
    // buttons.
    view = Utils.findRequiredView(source, R.id.rb_shufa, "field 'radioButtonShufa' and method 'onClick'");
    target.radioButtonShufa = Utils.castView(view, R.id.rb_shufa, "field 'radioButtonShufa'", RadioButton.class);
    rbShufaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_guohua, "field 'radioButtonGuohua' and method 'onClick'");
    target.radioButtonGuohua = Utils.castView(view, R.id.rb_guohua, "field 'radioButtonGuohua'", RadioButton.class);
    rbGuohuaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_xihua, "field 'radioButtonXihua' and method 'onClick'");
    target.radioButtonXihua = Utils.castView(view, R.id.rb_xihua, "field 'radioButtonXihua'", RadioButton.class);
    rbXihuaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_banhua, "field 'radioButtonBanhua' and method 'onClick'");
    target.radioButtonBanhua = Utils.castView(view, R.id.rb_banhua, "field 'radioButtonBanhua'", RadioButton.class);
    rbBanhuaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The id rb_fenleiqita and the field radioButtonqita have different names, so keep the pair
    // together if either is renamed.
    view = Utils.findRequiredView(source, R.id.rb_fenleiqita, "field 'radioButtonqita' and method 'onClick'");
    target.radioButtonqita = Utils.castView(view, R.id.rb_fenleiqita, "field 'radioButtonqita'", RadioButton.class);
    rbQitaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_1, "field 'radioButton1' and method 'onClick'");
    target.radioButton1 = Utils.castView(view, R.id.rb_1, "field 'radioButton1'", RadioButton.class);
    rb1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_2, "field 'radioButton2' and method 'onClick'");
    target.radioButton2 = Utils.castView(view, R.id.rb_2, "field 'radioButton2'", RadioButton.class);
    rb2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_3, "field 'radioButton3' and method 'onClick'");
    target.radioButton3 = Utils.castView(view, R.id.rb_3, "field 'radioButton3'", RadioButton.class);
    rb3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_4, "field 'radioButton4' and method 'onClick'");
    target.radioButton4 = Utils.castView(view, R.id.rb_4, "field 'radioButton4'", RadioButton.class);
    rb4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_5, "field 'radioButton5' and method 'onClick'");
    target.radioButton5 = Utils.castView(view, R.id.rb_5, "field 'radioButton5'", RadioButton.class);
    rb5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Unlike the entries above, iv_hot and iv_price are cast to ImageView, so changing either to
    // another widget type in the layout makes castView fail here.
    view = Utils.findRequiredView(source, R.id.iv_hot, "field 'iv_hot' and method 'onClick'");
    target.iv_hot = Utils.castView(view, R.id.iv_hot, "field 'iv_hot'", ImageView.class);
    ivHotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_price, "field 'iv_price' and method 'onClick'");
    target.iv_price = Utils.castView(view, R.id.iv_price, "field 'iv_price'", ImageView.class);
    ivPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // From here on the views are bound for clicks only: the activity receives them only through
    // onClick, and the reference lives only in this binding.
    view = Utils.findRequiredView(source, R.id.rb_all, "method 'onClick'");
    rbAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The search edit field also gets a click listener, so tapping it reaches onClick like a
    // button; this binding does not handle text entry.
    view = Utils.findRequiredView(source, R.id.mEdSerach, "method 'onClick'");
    searchEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onClick'");
    searchButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_hot, "method 'onClick'");
    rbHotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_price, "method 'onClick'");
    rbPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'onClick'");
    titleBarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Reverses the constructor by clearing the activity's fields and removing every listener, so the
   * views no longer reach the activity through this binding.
   */
  @Override
  public void unbind() {
    ClassiferActivity target = this.target;
    // A second call finds target already null and throws, since the fields below would already be
    // null and dereferencing them would fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step so the guard above trips on every later call.
    this.target = null;

    // Only the 24 fields the constructor assigned are reset; their order does not matter because
    // nothing here reads them.
    target.mpullToRec = null;
    target.radioGroup1 = null;
    target.radioGroup2 = null;
    target.radioGroup3 = null;
    target.radioButtonPrice1 = null;
    target.radioButtonPrice2 = null;
    target.radioButtonPrice3 = null;
    target.radioButtonPrice4 = null;
    target.radioButtonPrice5 = null;
    target.radioButtonPrice6 = null;
    target.radioButtonPrice7 = null;
    target.radioButtonPrice8 = null;
    target.radioButtonShufa = null;
    target.radioButtonGuohua = null;
    target.radioButtonXihua = null;
    target.radioButtonBanhua = null;
    target.radioButtonqita = null;
    target.radioButton1 = null;
    target.radioButton2 = null;
    target.radioButton3 = null;
    target.radioButton4 = null;
    target.radioButton5 = null;
    target.iv_hot = null;
    target.iv_price = null;

    // Removing the listener breaks the link from the view to the anonymous listener, which holds
    // the activity through the captured target.
    rbPrice1View.setOnClickListener(null);
    rbPrice1View = null;
    rbPrice2View.setOnClickListener(null);
    rbPrice2View = null;
    rbPrice3View.setOnClickListener(null);
    rbPrice3View = null;
    rbPrice4View.setOnClickListener(null);
    rbPrice4View = null;
    rbPrice5View.setOnClickListener(null);
    rbPrice5View = null;
    rbPrice6View.setOnClickListener(null);
    rbPrice6View = null;
    rbPrice7View.setOnClickListener(null);
    rbPrice7View = null;
    rbPrice8View.setOnClickListener(null);
    rbPrice8View = null;
    rbShufaView.setOnClickListener(null);
    rbShufaView = null;
    rbGuohuaView.setOnClickListener(null);
    rbGuohuaView = null;
    rbXihuaView.setOnClickListener(null);
    rbXihuaView = null;
    rbBanhuaView.setOnClickListener(null);
    rbBanhuaView = null;
    rbQitaView.setOnClickListener(null);
    rbQitaView = null;
    rb1View.setOnClickListener(null);
    rb1View = null;
    rb2View.setOnClickListener(null);
    rb2View = null;
    rb3View.setOnClickListener(null);
    rb3View = null;
    rb4View.setOnClickListener(null);
    rb4View = null;
    rb5View.setOnClickListener(null);
    rb5View = null;
    // Views without an activity field are cleaned up the same way; skipping one would leave its
    // listener holding the activity.
    rbAllView.setOnClickListener(null);
    rbAllView = null;
    searchEditView.setOnClickListener(null);
    searchEditView = null;
    searchButtonView.setOnClickListener(null);
    searchButtonView = null;
    rbHotView.setOnClickListener(null);
    rbHotView = null;
    rbPriceView.setOnClickListener(null);
    rbPriceView = null;
    titleBarLeftView.setOnClickListener(null);
    titleBarLeftView = null;
    ivHotView.setOnClickListener(null);
    ivHotView = null;
    ivPriceView.setOnClickListener(null);
    ivPriceView = null;
  }
}
