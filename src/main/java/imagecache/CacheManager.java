package imagecache;

import com.facebook.cache.disk.FileCache;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.imagepipeline.core.ImagePipeline;

/**
 * The app's access to Fresco's image caches and controllers.
 */
public class CacheManager {

    private static final CacheManager INSTANCE = new CacheManager();

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    /**
     * The disk cache holding downloaded images.
     */
    public FileCache getFileCache() {
        return Fresco.getImagePipelineFactory().getMainFileCache();
    }

    public static ImagePipeline getPipeline() {
        return Fresco.getImagePipeline();
    }

    public static PipelineDraweeControllerBuilder newControllerBuilder() {
        return Fresco.newDraweeControllerBuilder();
    }
}
