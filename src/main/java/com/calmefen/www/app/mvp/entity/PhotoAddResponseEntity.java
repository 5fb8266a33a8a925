/*
 * Returns the stored photo: its ids, title and description, url, two sets of dimensions, price,
 * and a share title, text and link, all read-only strings.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;

/**
 * The reply to photo/add: the stored photo.
 */
public class PhotoAddResponseEntity implements Serializable {

    private String id;
    private String uid;
    private String title;
    private String description;
    private String url;
    /**
     * width/height and size_w/size_h are two separate size pairs, and nothing here converts one
     * into the other.
     */
    private String width;
    private String height;
    private String size_w;
    private String size_h;
    private String price;
    /**
     * shareTitle, shareContent and shareUrl together give the text and link for sharing the new
     * photo.
     */
    private String shareTitle;
    private String shareContent;
    private String shareUrl;

    public String getId() {
        return id;
    }

    public String getUid() {
        return uid;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }

    public String getWidth() {
        return width;
    }

    public String getHeight() {
        return height;
    }

    public String getSize_w() {
        return size_w;
    }

    public String getSize_h() {
        return size_h;
    }

    public String getPrice() {
        return price;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareContent() {
        return shareContent;
    }

    public String getShareUrl() {
        return shareUrl;
    }
}
