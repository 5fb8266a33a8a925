/*
 * Pairs a thumbnail Bitmap with a text label. Both fields are public, and label stays null until
 * it is assigned.
 */
package app.video;

import android.graphics.Bitmap;

public class VideoThumbnail {

    public VideoThumbnail(Bitmap thumbnail) {
        this.thumbnail = thumbnail;
    }


    public Bitmap getThumbnail() {
        return thumbnail;
    }

    public Bitmap thumbnail;
    public String label;



}
