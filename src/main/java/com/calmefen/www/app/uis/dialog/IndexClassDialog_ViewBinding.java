/*
 * Binds and releases the four IndexClassDialog view fields. The constructor looks each id up in
 * the source view and casts it to the field's type, and unbind clears them again, allowing one
 * unbind per binding.
 */
package com.calmefen.www.app.uis.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

public class IndexClassDialog_ViewBinding implements Unbinder {
  private IndexClassDialog target;

  public IndexClassDialog_ViewBinding(IndexClassDialog target, View source) {
    this.target = target;

    // Each lookup is required, so a layout that lacks the id or holds the wrong view type fails
    // here rather than leaving a null field.
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.mIvHead, "field 'mIvHead'", SimpleDraweeView.class);
    target.mClassRecycle = Utils.findRequiredViewAsType(source, R.id.mClassRecycle, "field 'mClassRecycle'", RecyclerView.class);
    target.mEnterRecycle = Utils.findRequiredViewAsType(source, R.id.mEnterRecycle, "field 'mEnterRecycle'", RecyclerView.class);
    target.mTvNick = Utils.findRequiredViewAsType(source, R.id.mTvNick, "field 'mTvNick'", TextView.class);
  }

  @Override
  public void unbind() {
    IndexClassDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHead = null;
    target.mClassRecycle = null;
    target.mEnterRecycle = null;
    target.mTvNick = null;
  }
}
