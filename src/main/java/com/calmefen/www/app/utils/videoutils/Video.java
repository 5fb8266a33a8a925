package com.calmefen.www.app.utils.videoutils;

/**
 * A video file on the device, from its media store row. Of the row's columns the app keeps the
 * title, path, size in bytes and duration in milliseconds.
 */
public class Video {

    private final String title;
    private final String path;
    private final long size;
    private final long duration;

    public Video(int id, String title, String album, String artist, String displayName, String mimeType,
                 String path, long size, long duration) {
        this.title = title;
        this.path = path;
        this.size = size;
        this.duration = duration;
    }

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public long getDuration() {
        return duration;
    }
}
