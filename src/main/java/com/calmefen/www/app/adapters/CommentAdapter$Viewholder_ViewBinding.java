package com.calmefen.www.app.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmefen.www.app.R;

public class CommentAdapter$Viewholder_ViewBinding implements Unbinder {
  public CommentAdapter$Viewholder_ViewBinding(CommentAdapter$Viewholder target, View source) {
    // The lookup still runs, so a missing or mistyped tv_nickname throws before the throw below.
    Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    // the holder declares no field to receive the view, so binding always fails here
    throw null;
  }

  @Override
  public void unbind() {
    // Always throws, even on the first call, because no target is ever stored.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
