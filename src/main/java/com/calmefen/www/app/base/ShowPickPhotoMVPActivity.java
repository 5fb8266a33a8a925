/*
 * Adds photo picking to the MVP activity. showPhotoPickDialog offers album and camera in an action
 * sheet, and each choice asks for the matching permission before handing the crop size and
 * placement to PhotoPickHelper. openAlbum does the same for a plain album pick, and
 * openImagePicker starts a multi-image selector preloaded with selectedPhotos. onActivityResult
 * forwards every result to the helper, which reports back through the Callback methods; these are
 * left empty here, and subclasses can override them.
 */
package com.calmefen.www.app.base;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.calmefen.www.app.R;
import com.calmefen.www.app.utils.permission.PermissionActivity;

import dialog.ActionSheetDialog;

import java.util.ArrayList;

import mvp.BasePresenter;

import util.PhotoPickHelper;
import me.nereo.multi_image_selector.MultiImageSelector;


public abstract class ShowPickPhotoMVPActivity<P extends BasePresenter> extends BaseMVPActivity<P> implements
    PhotoPickHelper.Callback {
  protected ArrayList<String> selectedPhotos = new ArrayList<>();
  /**
   * Created lazily by openAlbum or showPhotoPickDialog; the crop pickers rely on the dialog having
   * created it.
   */
  private PhotoPickHelper imagePicker;

	/**
	 * The progress calls under other names only show and close the dialog.
	 */
	@Override
	public void showProgress() {
		showProgressDialog();
	}

	@Override
	public void endProgress() {
		dismissProgressDialog();
	}

	private void pickAlbumWithCrop(int orientation, int gravity, int maxWidth, int maxHeight, final View v) {
		requestPermission(new PermissionActivity.PermissionCallback() {

			@Override
			public void onGranted() {
				imagePicker.pickFromAlbum(ShowPickPhotoMVPActivity.this, orientation, gravity, maxWidth, maxHeight);
			}
		}, R.string.camera, Manifest.permission.READ_EXTERNAL_STORAGE);

	}

	private void takePhotoWithCrop(int orientation, int gravity, int maxWidth, int maxHeight, View view) {
		requestPermission(new PermissionActivity.PermissionCallback() {

			@Override
			public void onGranted() {
				imagePicker.takePhoto(ShowPickPhotoMVPActivity.this, orientation, gravity, maxWidth, maxHeight);
			}
		}, R.string.camera, Manifest.permission.CAMERA);
	}

  protected void openImagePicker(int maxCount) {
    // The result returns under request code 1111 with selectedPhotos marked as already chosen; the
    // camera tile is shown and up to maxCount images can be picked.
    MultiImageSelector.create(this).showCamera(true).count(maxCount).multi().origin(selectedPhotos)
        .start(this, 1111);
  }

	@Override
	public void onPickCancelled() {

	}

  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Null when no picker was opened, so results then go no further than super.
    if (imagePicker != null) {
      imagePicker.onActivityResult(requestCode, resultCode, data);
    }
  }

  public void openAlbum() {
    if (imagePicker == null) {
      imagePicker = new PhotoPickHelper(this);
    }
    requestPermission(new PermissionActivity.PermissionCallback() {
      @Override
      public void onGranted() {
        imagePicker.openAlbum(ShowPickPhotoMVPActivity.this);
      }
    }, R.string.album, Manifest.permission.READ_EXTERNAL_STORAGE);
  }

  @Override
  public void onPhotoPicked() {

  }

  protected void onAlbumClick() {
    openAlbum();
  }

    public void showPhotoPickDialog(final boolean isCamera, final int orientation,
                                       final int gravity, final int maxWidth, final int maxHeight) {
        // Does nothing for a finishing activity, whose window cannot show the sheet.
        if (isFinishing()) {
            return;
        }
        if (imagePicker == null) {
            imagePicker = new PhotoPickHelper(this);
        }
        ActionSheetDialog.Builder dialogBuilder = new ActionSheetDialog.Builder(this);
        dialogBuilder.setLayout(R.layout.dialog_phone_layout);
        ActionSheetDialog dialog = dialogBuilder.build();
        // Each item goes through a permission request, so the picker starts only after the user
        // grants access.
        dialog.addItem(0, "相册选择", v -> pickAlbumWithCrop(orientation, gravity, maxWidth, maxHeight, v), 0);
        dialog.addItem(1, "相机拍照", v -> takePhotoWithCrop(orientation, gravity, maxWidth, maxHeight, v), 0);
        dialog.addButton(R.string.dialog_cancel, null, ActionSheetDialog.STYLE_CANCEL);
        dialog.show();
	}
}
