/*
 * Holds the short form of an event for list rows: id, title, cover image, type, province and view
 * count, each a read-only string.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;

public class EventListEntity implements Serializable {

    private String id;
    private String title;
    private String defaultImg;
    private String typeName;
    private String provinceName;
    private String viewNumber;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDefaultImg() {
        return defaultImg;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getViewNumber() {
        return viewNumber;
    }
}
