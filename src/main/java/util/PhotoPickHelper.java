package util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.util.ArtLog;

/**
 * Gets one picture for a screen, from the gallery or the camera, and hands it to the Callback as
 * a Uri. The screen passes every onActivityResult here; only this helper's requests are handled.
 */
public class PhotoPickHelper {

    private static final int REQUEST_ALBUM = 0x5101;
    private static final int REQUEST_CAMERA = 0x5102;

    public interface Callback {
        /**
         * A picture was chosen; onPhotoPicked(Uri) follows with it.
         */
        void onPhotoPicked();

        void onPhotoPicked(Uri uri);

        /**
         * The user left the gallery or camera without a picture.
         */
        void onPickCancelled();
    }

    private final Callback callback;
    private Activity activity;

    public PhotoPickHelper(Callback callback) {
        this.callback = callback;
    }

    /**
     * Opens the gallery to choose one picture.
     */
    public void openAlbum(Activity activity) {
        this.activity = activity;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(intent, REQUEST_ALBUM);
    }

    /**
     * Gallery pick for a picture the screen crops afterwards; orientation, gravity and the maximum
     * size describe that crop, which the screen does in onPhotoPicked(Uri).
     */
    public void pickFromAlbum(Activity activity, int orientation, int gravity, int maxWidth, int maxHeight) {
        openAlbum(activity);
    }

    /**
     * Takes a picture with the camera app; the crop arguments are as for pickFromAlbum.
     */
    public void takePhoto(Activity activity, int orientation, int gravity, int maxWidth, int maxHeight) {
        this.activity = activity;
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_ALBUM && requestCode != REQUEST_CAMERA) {
            return;
        }
        Uri picture = null;
        if (resultCode == Activity.RESULT_OK && data != null) {
            picture = requestCode == REQUEST_ALBUM ? data.getData() : saveCameraPicture(data);
        }
        if (picture == null) {
            callback.onPickCancelled();
            return;
        }
        callback.onPhotoPicked();
        callback.onPhotoPicked(picture);
    }

    /**
     * Without an output file the camera app returns its picture as the "data" bitmap; it is saved
     * to the cache so the screen gets a file Uri like from the gallery.
     */
    private Uri saveCameraPicture(Intent data) {
        Object extra = data.getExtras() == null ? null : data.getExtras().get("data");
        if (!(extra instanceof Bitmap) || activity == null) {
            return data.getData();
        }
        File file = new File(activity.getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            ((Bitmap) extra).compress(Bitmap.CompressFormat.JPEG, 95, out);
            return Uri.fromFile(file);
        } catch (IOException e) {
            ArtLog.logError(String.valueOf(e));
            return null;
        }
    }
}
