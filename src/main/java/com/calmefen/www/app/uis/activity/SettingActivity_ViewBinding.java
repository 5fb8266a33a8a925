/*
 * Connects SettingActivity to its layout through ButterKnife: the constructor looks up views in
 * source by id, fills the activity's two view fields, and gives sixteen views a debouncing click
 * listener that passes the tapped view to target.onClick, where the view id picks the action. Each
 * clickable view is kept in a field of its own so that unbind can detach its listener later. The
 * binding holds the activity until unbind, which must be called only once; a second call throws.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; null means the bindings are already gone.
   */
  private SettingActivity target;

  /**
   * Kept only so unbind can remove the listener; the same view is also stored as the activity's
   * ib_title_bar_left field.
   */
  private View titleBarLeftView;

  /**
   * Like the other View fields below, held only so the click listener can be detached in unbind.
   */
  private View editInfoView;

  private View exitView;

  private View aboutUsView;

  private View clearCacheView;

  private View artQualificationView;

  private View addressView;

  private View suggestionsView;

  private View versionUpdateView;

  private View membersView;

  private View safeView;

  private View editView;

  private View stampView;

  private View userView;

  private View privateView;

  private View logOffView;

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // A required view: ButterKnife throws if the id is missing from source or the view is not a
    // TextView, and the quoted text names the field in that error.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleView'", TextView.class);
    // Looked up once and used twice, for the field and for the listener, which is why the
    // description names both the field and the onClick method.
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "field 'ib_title_bar_left' and method 'onClick'");
    // castView checks that the found view is an ImageView before it is stored on the activity.
    target.ib_title_bar_left = Utils.castView(view, R.id.ib_title_bar_left, "field 'ib_title_bar_left'", ImageView.class);
    titleBarLeftView = view;
    // The debouncing listener drops further taps until the main thread re-enables clicks, so a
    // quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view itself, because onClick switches on its id; every listener in
        // this constructor forwards the same way.
        target.onClick(p0);
      }
    });
    // Views bound only for clicks get no activity field, so the description mentions just the
    // method.
    view = Utils.findRequiredView(source, R.id.rl_edit_info, "method 'onClick'");
    editInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exit, "method 'onClick'");
    exitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about_us, "method 'onClick'");
    aboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_clear_catch, "method 'onClick'");
    clearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_art_qualification, "method 'onClick'");
    artQualificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address, "method 'onClick'");
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_suggestions, "method 'onClick'");
    suggestionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_version_updata, "method 'onClick'");
    versionUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_members, "method 'onClick'");
    membersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_safe, "method 'onClick'");
    safeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_edit, "method 'onClick'");
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_stamp, "method 'onClick'");
    stampView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user, "method 'onClick'");
    userView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_private, "method 'onClick'");
    privateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last of the sixteen click bindings; they follow the id order of the activity's @OnClick
    // list, and that order has no effect on behaviour.
    view = Utils.findRequiredView(source, R.id.rl_log_off, "method 'onClick'");
    logOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied and cleared before any other work, so a repeated call hits the null
    // check and throws instead of running twice.
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled so that it keeps no views after unbinding.
    target.mTitleView = null;
    target.ib_title_bar_left = null;

    // Removing each listener drops the anonymous class that captured target, so the views no
    // longer reach the activity; each field is then nulled.
    titleBarLeftView.setOnClickListener(null);
    titleBarLeftView = null;
    editInfoView.setOnClickListener(null);
    editInfoView = null;
    exitView.setOnClickListener(null);
    exitView = null;
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
    artQualificationView.setOnClickListener(null);
    artQualificationView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    suggestionsView.setOnClickListener(null);
    suggestionsView = null;
    versionUpdateView.setOnClickListener(null);
    versionUpdateView = null;
    membersView.setOnClickListener(null);
    membersView = null;
    safeView.setOnClickListener(null);
    safeView = null;
    editView.setOnClickListener(null);
    editView = null;
    stampView.setOnClickListener(null);
    stampView = null;
    userView.setOnClickListener(null);
    userView = null;
    privateView.setOnClickListener(null);
    privateView = null;
    logOffView.setOnClickListener(null);
    logOffView = null;
  }
}
