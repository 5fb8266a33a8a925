/*
 * Binds ProfileWorkFeedActivity's title view and RecyclerView and routes clicks on the back button
 * to its back method. unbind clears those fields and the listener, and it throws on a second call.
 */
package com.calmefen.www.app.uis.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class ProfileWorkFeedActivity_ViewBinding implements Unbinder {
  private ProfileWorkFeedActivity target;

  private View viewBack;

  public ProfileWorkFeedActivity_ViewBinding(final ProfileWorkFeedActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleView'", TextView.class);
    target.mRecyleView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyleView'", RecyclerView.class);
    // Held in viewBack because the activity keeps no field for this button, yet unbind must still
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.ib_title_bar_left, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileWorkFeedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing both fields, then the listener, breaks the references in each direction between the
    // activity and its views.
    target.mTitleView = null;
    target.mRecyleView = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
