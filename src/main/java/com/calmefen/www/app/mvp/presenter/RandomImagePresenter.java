/*
 * Turns a bitmap into a favourite entry. On an io thread, the bitmap is saved as a JPEG, its file
 * path is resolved, the file is uploaded through OssUploader, and the returned entity's name is
 * sent with FavoriteApi.addFavorite. The activity Context kept by the constructor is needed for
 * the path lookup and is set to null in onDestroy, so a call to uploadPhoto after destruction
 * passes a null context to ImageUtil.uriToPath.
 */
package com.calmefen.www.app.mvp.presenter;

import android.content.Context;
import android.graphics.Bitmap;

import api.FavoriteApi;
import mvp.BasePresenter;
import com.calmefen.www.app.base.BaseMVPActivity;
import com.calmefen.www.app.mvp.entity.OOSPhotoEntity;
import com.calmefen.www.app.utils.ImageFileUtils;
import app.network.IoMainTransformer;
import app.network.JsonResponseObserver;
import app.network.RetrofitClient;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.util.ArtLog;
import app.util.ImageUtil;
import app.util.OssUploader;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import java.io.IOException;

public class RandomImagePresenter extends BasePresenter<Object> {

  private Context context;

  public RandomImagePresenter(BaseMVPActivity activity) {
    this.context = activity;
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Dropping the reference here releases the activity this presenter kept.
    context = null;
    ArtLog.logError("销毁view了 ");
  }

  public void uploadPhoto(String objectType, String objectId, Bitmap bitmap) {
    // Each stage depends on the one before it. A failure while saving or uploading ends the stream
    // before addFavorite is called. The observer ignores the reply, so no success signal reaches a
    // view.
    disposables.add(Observable.just(bitmap)
        .subscribeOn(Schedulers.io())
        .map(this::compressAndUpload)
        .map(RandomImagePresenter::toPhotoEntity)
        .flatMap(entity -> buildUploadRequest(objectType, objectId, entity))
        .subscribeWith(new JsonResponseObserver() {
          @Override protected void onStart() {
            super.onStart();
          }

          @Override public void onData(String string) {

          }
        }));
  }

  private static ObservableSource<String> buildUploadRequest(String objectType, String objectId,
      OOSPhotoEntity photoEntity) throws Throwable {
    // Only the uploaded entity's name is sent. The call starts when flatMap subscribes to the
    // returned source.
    return RetrofitClient.create(FavoriteApi.class)
        .addFavorite(objectType, objectId, photoEntity.getName())
        .compose(new IoMainTransformer<>());
  }

  /**
   * Rethrows an IOException, so the stream then terminates with that error.
   */
  private String compressAndUpload(Bitmap bitmap) throws Throwable {
    try {
      // The saved file is turned into a path using the stored context. Despite this method's name,
      // the upload itself happens in toPhotoEntity.
      return ImageUtil.uriToPath(ImageFileUtils.saveBitmap(bitmap, ".jpg"), context);
    } catch (IOException e) {
      e.printStackTrace();
      throw e;
    }
  }

  private static OOSPhotoEntity toPhotoEntity(String path) throws Throwable {
    // Runs on the io scheduler chosen by subscribeOn in uploadPhoto.
    return OssUploader.uploadImage(path);
  }
}
