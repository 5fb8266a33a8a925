/*
 * Holds one work with id, title, url, price, width and height, all as Strings. Because width and
 * height are text, a missing value reads as null rather than 0 and must be parsed before any size
 * math.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;

public class SearchWorksEntity implements Serializable {

    private String id;
    private String title;
    private String url;
    private String width;
    private String height;
    private String price;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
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

    public String getPrice() {
        return price;
    }
}
