/*
 * Image helpers fall into four groups: URL builders that append a size format string with its
 * "%@w"/"%@h" placeholders filled, a uCrop launcher, bitmap saving, and loading of frame images
 * into an ImageView. Frame loading runs loadWorkFrame, then a WorkFrameStore lookup, then either
 * loadImageFile or loadCachedFrame, and ends in showBitmap. showBitmap picks nine-patch or plain
 * display and reveals the content view. Most URL builders return "" for an empty url and scale
 * view sizes by 0.89, with half the screen width standing in for a zero width.
 */
package app.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import com.calmefen.www.app.R;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.base.ShowPickPhotoMVPActivity;
import com.calmefen.www.app.mvp.entity.FrameCache;
import com.calmefen.www.app.mvp.entity.WorkFrameEntity;
import com.calmefen.www.app.utils.ImageFileUtils;
import com.yalantis.ucrop.UCrop;
import androidx.core.content.ContextCompat;
import config.ImageConfig;
import store.FrameCacheStore;
import store.WorkFrameStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtil {
    
    public static void cropImage(Uri uri, Activity thisActivity) {
        // The crop output file goes in the activity's cache dir and is named by the current
        // millisecond time, so each call writes a new file.
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(thisActivity.getCacheDir(), String.valueOf(System.currentTimeMillis()))));
        UCrop.Options options = new UCrop.Options();
        options.setToolbarColor(ContextCompat.getColor(thisActivity, R.color.colorPrimary));
        options.setStatusBarColor(ContextCompat.getColor(thisActivity, R.color.colorPrimary));
        options.setFreeStyleCropEnabled(true);
        uCrop.withOptions(options);
        uCrop.start(thisActivity);
    }

    /**
     * Appends a fixed suffix to any non-empty url; empty input gives "".
     */
    public static String appendBlurSuffix(String url) {
        if (StringUtils.isNotEmpty(url)) {
            return new StringBuilder(url).append("@30-10bl").toString();
        } else {
            return "";
        }
    }

    public static String applySize(String url, int width, int height) {
        if (StringUtils.isNotEmpty(url)) {
            url = url.replace("%@w", new StringBuilder().append(width).append("w")).replace("%@h", new StringBuilder().append(height).append("h"));
            return url;
        } else {
            return "";
        }
    }

    public static String buildSizedUrl(String url, String imageSize, int viewWidth,int viewHeight){
        if (!StringUtils.isNotEmpty(url)) {
            return "";
        }
        int width;
        int height;
        // A zero view width falls back to half the screen width. With a 1080 screen that is 540,
        // and after the 0.89 scale it becomes (int) 480.6 = 480.
        if (viewWidth == 0){
            width = ArtApplication.screenWidth / 2;
        } else{
            width = viewWidth;
        }
        height = viewHeight;
        // Both sides shrink to 89% and truncate; a height of 200 becomes 178.
        width = (int) (width * 0.89);
        height = (int) (height * 0.89);
        url = new StringBuilder(url).append(applySize(imageSize, width, height)).toString();
        return url;
    }

    public static String buildUrlForView(String url, String viewSize, View view){
        if (!StringUtils.isNotEmpty(url)){
            return "";
        }
        // Reads the sizes from layout params, not measured size, so the view must have layout
        // params set.
        int width = view.getLayoutParams().width;
        int height = view.getLayoutParams().height;
        if (width == 0){
            width = ArtApplication.screenWidth / 2;
        }
        width = (int) (width * 0.89);
        height = (int) (height * 0.89);
        url = new StringBuilder(url).append(applySize(viewSize, width, height)).toString();
        return url;
    }

    public static String buildUrlWithWidth(String url, String viewSize, View view) {
        if (!StringUtils.isNotEmpty(url)) {
            return "";
        }
        String newUrl = "";
        int width = view.getLayoutParams().width;
        int height = view.getLayoutParams().height;
        if (width == 0) {
            width = ArtApplication.screenWidth / 2;
        }
        if (viewSize != null) {
            viewSize = viewSize.replace("%@w", new StringBuilder().append(width).append("w")).replace("%@h", "");
            newUrl = new StringBuilder(url).append(viewSize).toString();
        }
        return newUrl;
    }

    public static String fillViewSize(String url, String viewSize, View layout){
        if (!StringUtils.isNotEmpty(url)){
            return "";
        }
        int width = layout.getLayoutParams().width;
        int height = layout.getLayoutParams().height;
        StringBuilder newUrl = new StringBuilder(url);
        if (viewSize != null){
            // viewSize must split on "%@" into at least three pieces, or the indexing below
            // throws. Extra pieces are dropped. "_%@w_%@h" splits into "_", "w_" and "h", which
            // with a width of 300 and a height of 200 join as "_300w_200h".
            String[] viewSizeArray = viewSize.split("%@");
            viewSizeArray[0] = new StringBuilder(viewSizeArray[0]).append(width).toString();
            viewSizeArray[1] = new StringBuilder(viewSizeArray[1]).append(height).toString();
            newUrl.append(viewSizeArray[0]);
            newUrl.append(viewSizeArray[1]);
            newUrl.append(viewSizeArray[2]);
            newUrl.toString().trim();
        }
        return newUrl.toString();
    }

    /**
     * There is no empty check here; a null url gives "null@.jpg" through string concatenation.
     */
    public static String appendJpgSuffix(String url) {
        return url + "@.jpg";
    }

    public static Uri fileUri(String filePath) {
        return Uri.parse("file://" + filePath);
    }

    public static Uri resourceUri(int resourceId, Context context) {
        return Uri.parse(
                ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                        context.getResources().getResourcePackageName(resourceId) + '/' +
                        context.getResources().getResourceTypeName(resourceId) + '/' +
                        context.getResources().getResourceEntryName(resourceId));
    }

    public static String uriToPath(Uri uri, Context context){
        return ImageFileUtils.getPath(context, uri);
    }

    public static String buildScaledUrl(String url, String width, String height, String containerWidth) {
        float ratio = 1f;
        try {
            // If containerWidth cannot be parsed, ratio stays 1. A container of "540" on a
            // 1080-pixel screen gives 0.5, so width "800" and height "600" become 400 and 300.
            ratio = Float.parseFloat(containerWidth) / ArtApplication.screenWidth;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Unlike containerWidth, parse errors in width or height are not caught and propagate to
        // the caller.
        int imageWidth = (int) (Float.parseFloat(width) * ratio);
        int imageHeight = (int) (Float.parseFloat(height) * ratio);
        return new StringBuilder(url).append(applySize(ImageConfig.scaledSizeFormat, imageWidth, imageHeight)).toString();
    }

    /**
     * Writes the bitmap as a quality-100 JPEG named by the current milliseconds. Public saves go
     * to the shared Pictures directory; others go to the app's Pictures directory from FileUtil.
     * It returns the file path, or null for a null bitmap or a failed write.
     */
    public static String saveBitmap(Bitmap bitmap, Boolean isPublic) {
        if (bitmap == null) {
            return null;
        }

        String fileName = System.currentTimeMillis() + ".jpg";
        String filePath = isPublic ?
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath()
                : FileUtil.getExternalFilesPath(Environment.DIRECTORY_PICTURES);
        filePath = new StringBuilder(filePath).append("/").append(fileName).toString();
        File mediaFile = new File(filePath);
        FileOutputStream fos = null;
        try {
            // Write failures are printed and null is returned.
            fos = new FileOutputStream(mediaFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Only public saves are registered with MediaStore and the scanner. An insertImage failure
        // is printed, and the path is still returned.
        if (isPublic) {
            try {
                MediaStore.Images.Media.insertImage(
                        ArtApplication.getInstance().getContentResolver(),
                        mediaFile.getAbsolutePath(),
                        fileName, null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            // Tell the media scanner about the new file so that it is
            // immediately available to the user.
            ArtApplication.getInstance().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + filePath)));
        }

        return filePath;
    }

    public static void loadCachedFrame(ImageView imageView, String key, View contentView) {
        // A new store is made on every call. The method does nothing when the key has no entry or
        // the cached file no longer exists.
        FrameCacheStore store = new FrameCacheStore(ArtApplication.getInstance());
        FrameCache frameCache = store.getFrameCache(key);
        if (frameCache != null) {
            File cacheFile = new File(frameCache.getPath());
            if (cacheFile.exists()) {
                loadImageFile(imageView, frameCache.getPath(), contentView);
            }
        }
    }

    public static void loadImageFile(ImageView imageView, String path, View contentView) {
        Bitmap bitmap = null;
        try {
            // An empty path is routed into the catch so it gets the same default background as a
            // failed decode.
            if (StringUtils.isNotEmpty(path)) {
                bitmap = BitmapFactory.decodeFile(path);
            } else {
                throw new IOException("文件不存在");
            }

            // BitmapFactory.decodeFile returns null for an unreadable file, and showBitmap then
            // returns without touching the views.
            showBitmap(imageView, bitmap, contentView);
        } catch (Exception e) {
            imageView.setBackgroundResource(R.drawable.default_fram1);
        }
    }

    /**
     * A bitmap carrying a nine-patch chunk is shown as a stretchable background; any other bitmap
     * is drawn as the image, stretched with FIT_XY. Both cases make contentView visible, while a
     * null bitmap leaves everything unchanged.
     */
    public static void showBitmap(ImageView imageView, Bitmap bitmap, View contentView) {
        if (bitmap == null) return;

        // 创建Drawable对象
        byte[] chunk = bitmap.getNinePatchChunk();
        if (NinePatch.isNinePatchChunk(chunk)) {
            @SuppressWarnings("deprecation")
            NinePatchDrawable drawable = new NinePatchDrawable(
                    bitmap,
                    chunk,
                    new Rect(),
                    null);
            // The image is cleared so it does not draw on top of the nine-patch background.
            imageView.setImageBitmap(null);
            imageView.setBackgroundDrawable(drawable);
            contentView.setVisibility(View.VISIBLE);
        } else {
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setBackgroundColor(Color.TRANSPARENT);
            imageView.setImageBitmap(bitmap);
            contentView.setVisibility(View.VISIBLE);
        }
    }

    public static void loadWorkFrame(ImageView imageView, Context context, String frameId, String cacheKey, View contentView) {
        WorkFrameStore store = new WorkFrameStore(context);
        WorkFrameEntity frame = store.findById(frameId);

        // With no stored frame for the id, the cache entry under cacheKey is tried instead.
        if (frame == null) {
            loadCachedFrame(imageView, cacheKey, contentView);
            return;
        }

        // A stored frame with an empty local path leaves the view unchanged, and the cache is not
        // tried.
        if (StringUtils.isNotEmpty(frame.getLocalFilePath())) {
            try {
                loadImageFile(imageView, frame.getLocalFilePath(), contentView);
            } catch (Exception e) {
                loadCachedFrame(imageView, cacheKey, contentView);
            }
        }
    }

    /**
     * Sizes the pick-photo preview from the aspect of resultPreviewView, which must already have a
     * nonzero laid-out width. With a 1080-pixel screen, a 400x200 view gives ratio 0.5, a
     * nine-height of 5 and a preview of 1080x540. A 200x400 view gives ratio 2, a nine-height of
     * 20 and a preview of 540x1080.
     */
    public static void adjustPickPhotoLayout(Activity activity, View resultPreviewView) {
        if (!(activity instanceof ShowPickPhotoMVPActivity)) return;

        int nineWidth = 10;

        double ratio = (double) (resultPreviewView.getHeight()) * 1 / resultPreviewView.getWidth();
        int ninePathHeight = (int) (nineWidth * ratio);

        int previewWidth;
        int previewHeight;
        previewWidth = activity.getResources().getDisplayMetrics().widthPixels;
        // A view that is not wider than tall (ratio 1 or more) takes the else branch, where the
        // screen width becomes the height and the width is divided by the ratio.
        if (nineWidth > ninePathHeight) {
            previewHeight = (int) (ratio * previewWidth);
        } else {
            previewHeight = previewWidth;
            previewWidth = (int) (previewWidth * (1 / ratio));
        }

        ((ShowPickPhotoMVPActivity)activity).showPhotoPickDialog(true, previewWidth, previewHeight, nineWidth, ninePathHeight);
    }

    /**
     * Unlike buildUrlForView, there is no empty-url check and no fallback for zero width; layout
     * params are scaled directly.
     */
    public static String buildViewSizedUrl(String url, View view) {
        return new StringBuilder(url).append(applySize(ImageConfig.viewSizeFormat,
                (int) (view.getLayoutParams().width * 0.89),
                (int) (view.getLayoutParams().height * 0.89))).toString();
    }
}
