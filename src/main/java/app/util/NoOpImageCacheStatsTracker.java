/*
 * Implements the image pipeline's cache statistics tracker so that each put, hit, miss and failure
 * callback for the bitmap, memory, staging area and disk caches returns at once. Both cache
 * registration calls keep nothing.
 */
package app.util;

import com.facebook.cache.common.CacheKey;
import com.facebook.imagepipeline.cache.ImageCacheStatsTracker;
import com.facebook.imagepipeline.cache.MemoryCache;

/**
 * Every ImageCacheStatsTracker callback has an empty body, so all events delivered here are ignored. Use it where
 * a listener is required but no reaction is wanted.
 */
public class NoOpImageCacheStatsTracker implements ImageCacheStatsTracker {
    /**
     * Every callback receives a CacheKey but none reads it, so any key passed in, null included,
     * has no effect.
     */
    @Override
    public void onBitmapCachePut(CacheKey cacheKey) {

    }

    @Override
    public void onBitmapCacheHit(CacheKey cacheKey) {

    }

    @Override
    public void onBitmapCacheMiss(CacheKey cacheKey) {

    }

    @Override
    public void onMemoryCachePut(CacheKey cacheKey) {

    }

    @Override
    public void onMemoryCacheHit(CacheKey cacheKey) {

    }

    @Override
    public void onMemoryCacheMiss(CacheKey cacheKey) {

    }

    @Override
    public void onStagingAreaHit(CacheKey cacheKey) {

    }

    @Override
    public void onStagingAreaMiss(CacheKey cacheKey) {

    }

    @Override
    public void onDiskCacheHit(CacheKey cacheKey) {

    }

    @Override
    public void onDiskCacheMiss(CacheKey cacheKey) {

    }

    @Override
    public void onDiskCacheGetFail(CacheKey cacheKey) {

    }

    @Override
    public void onDiskCachePut(CacheKey cacheKey) {

    }

    /**
     * Nothing from the registered cache is stored, so this tracker holds no reference to either
     * memory cache.
     */
    @Override
    public void registerBitmapMemoryCache(MemoryCache<?, ?> memoryCache) {

    }

    @Override
    public void registerEncodedMemoryCache(MemoryCache<?, ?> memoryCache) {

    }
}
