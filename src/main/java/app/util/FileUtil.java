/*
 * Resolves file locations for the app: a cache directory chosen once when the class loads, and
 * named directories under external app storage with an internal-storage fallback. Both choices
 * depend on whether external storage reports mounted.
 */
package app.util;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.calmefen.www.app.base.ArtApplication;

import java.io.File;

public class FileUtil {
    private static String pathSeparator = "/";

    /**
     * Evaluated once at class initialization, so ArtApplication must already exist by then. It
     * uses the external cache dir when storage is mounted and the internal files dir otherwise,
     * and a later change in mount state is not picked up.
     */
    private static File cacheDir = !isExternalStorageMounted() ?
            ArtApplication.getInstance().getFilesDir() : ArtApplication.getInstance().getApplicationContext().getExternalCacheDir();

    /**
     * Returns an empty string when no cache directory was available; otherwise "a.png" becomes
     * "<cacheDir>/a.png".
     */
    public static String getFilePath(String fileName) {
        return cacheDir != null ? (cacheDir.getAbsolutePath() + pathSeparator + fileName) : "";
    }

    /**
     * 获取APP扩展存储目录
     *
     * @param dirName 目录名
     * @return {pathDir}/dirName
     */
    public static String getExternalFilesPath(String dirName) {
        Context context = ArtApplication.getInstance();
        File externalDir = context.getExternalFilesDir(dirName);
        String path;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && externalDir != null) {
            path = externalDir.getAbsolutePath();
        } else {
            // The fallback path is only built as a string; this method does not create that
            // directory.
            path = context.getFilesDir() + File.separator + dirName;
        }
        return path;
    }

    public static boolean isExternalStorageMounted() {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            Log.e("FileUtil", "ExternalStorage not mounted");
            return false;
        }
        return true;
    }
}
