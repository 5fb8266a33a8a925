/*
 * Configures Glide through the GlideModule interface. It sets a disk cache under the app's
 * internal cache directory, an LRU memory cache and bitmap pool of equal size, and RGB_565 as the
 * preferred decode format; registerComponents adds nothing.
 */
package com.calmefen.www.app.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.module.GlideModule;
import com.bumptech.glide.request.RequestOptions;

public class GlideModelConfig implements GlideModule {
    //磁盘缓存100M
    int diskCacheSize = 1024*1024*100;
    /**
     * The cast applies to maxMemory() before the division, giving a tenth of the VM heap limit: a
     * 256 MB limit gives about 25.6 MB, used for both the memory cache and the bitmap pool.
     */
    int memoryCacheSize = (int)Runtime.getRuntime().maxMemory() / 10;
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        //设置磁盘缓存大小100M
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, "glide_cache",diskCacheSize));
        //设置内存缓存大小
        builder.setMemoryCache(new LruResourceCache(memoryCacheSize));
        //设置图片池大小
        builder.setBitmapPool(new LruBitmapPool(memoryCacheSize));

        //设置glide加载图片的图片格式
        builder.setDefaultRequestOptions(new RequestOptions().format(DecodeFormat.PREFER_RGB_565));
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {

    }
}
