/*
 * An image url with width and height as strings, all read-only.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;

public class MapListEntity implements Serializable {

    private String url;
    private String width;
    private String height;

    public String getUrl() {
        return url;
    }

    public String getWidth() {
        return width;
    }

    public String getHeight() {
        return height;
    }
}
