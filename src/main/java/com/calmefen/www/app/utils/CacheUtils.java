package com.calmefen.www.app.utils;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.calmefen.www.app.base.ArtApplication;

import java.io.File;
import java.util.Locale;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Size and clearing of Glide's image cache ("glide_cache" in the app cache dir, set up by
 * GlideModelConfig).
 */
public class CacheUtils {

    private static final CacheUtils INSTANCE = new CacheUtils();

    public static CacheUtils getInstance() {
        return INSTANCE;
    }

    public long getCacheSize() {
        return sizeOf(new File(ArtApplication.getInstance().getCacheDir(), "glide_cache"));
    }

    /**
     * Empties the memory cache at once; the disk cache is emptied on a background thread, as Glide
     * requires.
     */
    public void clearCache() {
        Context context = ArtApplication.getInstance();
        Glide.get(context).clearMemory();
        Completable.fromAction(() -> Glide.get(context).clearDiskCache())
                .subscribeOn(Schedulers.io())
                .onErrorComplete()
                .subscribe();
    }

    /**
     * A byte count for people, e.g. 1536 gives "1.50KB".
     */
    public static String formatSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        double value = size / 1024.0;
        String[] units = {"KB", "MB", "GB"};
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.2f%s", value, units[unit]);
    }

    private static long sizeOf(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }
}
