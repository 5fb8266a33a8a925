/*
 * Builds a 960x720 thumbnail Bitmap for the video at the given file path.
 */
package app.video;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

public class ThumbnailLoader {


    public static Bitmap loadVideoThumbnail(String videoPath) {
        Bitmap bitmap =
                ThumbnailUtils.createVideoThumbnail(videoPath,
                        MediaStore.Images.Thumbnails.MINI_KIND);
        // extractThumbnail scales and center-crops the MINI_KIND frame to 960x720.
        // OPTIONS_RECYCLE_INPUT recycles the source bitmap, so only the returned bitmap may be
        // used.
        bitmap=ThumbnailUtils.extractThumbnail(bitmap, 960, 720,
                ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        return  bitmap;

    }


}
