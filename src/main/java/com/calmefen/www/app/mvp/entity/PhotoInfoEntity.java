/*
 * Holds six String fields that only getters expose; with no setters or constructor, each starts
 * null and changes only through direct field writes.
 */
package com.calmefen.www.app.mvp.entity;

public class PhotoInfoEntity {

    private String photoId;

    private String author;

    private String summary;

    private String thumbUrl;

    private String name;

    private String tag;  // the live stream's RTC token

    public String getAuthor() {
        return author;
    }

    public String getName() {
        return name;
    }

    public String getPhotoId() {
        return photoId;
    }

    public String getSummary() {
        return summary;
    }

    public String getTag() {
        return tag;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }
}
