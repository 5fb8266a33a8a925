/*
 * Binds GalleryFillFragment's form views from a root view and sends clicks on the Next button and
 * the photo selector to onViewClicked through debouncing listeners. unbind nulls the fragment's
 * fields, then detaches both listeners and drops the stored click views; calling it a second time
 * throws.
 */
package com.calmefen.www.app.uis.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;

public class GalleryFillFragment_ViewBinding implements Unbinder {
  private GalleryFillFragment target;

  private View nextButtonTarget;

  private View selectPhotoTarget;

  public GalleryFillFragment_ViewBinding(final GalleryFillFragment target, View source) {
    this.target = target;

    View view;
    target.mEdGalleryName = Utils.findRequiredViewAsType(source, R.id.mEdGalleryName, "field 'mEdGalleryName'", EditText.class);
    target.mCoverImage = Utils.findRequiredViewAsType(source, R.id.mCoverImage, "field 'mCoverImage'", SimpleDraweeView.class);
    target.mEdGalleryDesc = Utils.findRequiredViewAsType(source, R.id.mEdGalleryDesc, "field 'mEdGalleryDesc'", EditText.class);
    // mBottomNext is looked up once and used both as the field, after a TextView type check, and
    // as a click source kept in nextButtonTarget.
    view = Utils.findRequiredView(source, R.id.mBottomNext, "field 'mBottomNext' and method 'onViewClicked'");
    target.mBottomNext = Utils.castView(view, R.id.mBottomNext, "field 'mBottomNext'", TextView.class);
    nextButtonTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.upload_logo = Utils.findRequiredViewAsType(source, R.id.upload_logo, "field 'upload_logo'", TextView.class);
    target.tv_because = Utils.findRequiredViewAsType(source, R.id.tv_because, "field 'tv_because'", TextView.class);
    target.ll_because = Utils.findRequiredViewAsType(source, R.id.ll_because, "field 'll_because'", LinearLayout.class);
    // The photo selector has no field in the fragment, so selectPhotoTarget is the only reference
    // unbind can use to remove its listener.
    view = Utils.findRequiredView(source, R.id.mSelectPhoto, "method 'onViewClicked'");
    selectPhotoTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GalleryFillFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind fail the check above.
    this.target = null;

    target.mEdGalleryName = null;
    target.mCoverImage = null;
    target.mEdGalleryDesc = null;
    target.mBottomNext = null;
    target.upload_logo = null;
    target.tv_because = null;
    target.ll_because = null;

    // Removing the listeners drops their captured reference to the fragment.
    nextButtonTarget.setOnClickListener(null);
    nextButtonTarget = null;
    selectPhotoTarget.setOnClickListener(null);
    selectPhotoTarget = null;
  }
}
