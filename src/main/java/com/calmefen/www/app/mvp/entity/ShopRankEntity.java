/*
 * Holds one ranked item: objectId, objectType, title, url, viewNumber and a User in publishe, all
 * read-only.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;

public class ShopRankEntity implements Serializable {

    private String objectId;
    private String objectType;
    private String title;
    private String url;
    private String viewNumber;
    /**
     * publishe holds a whole User object rather than an id, so getPublishe returns null when no
     * user was supplied.
     */
    private User publishe;

    public String getObjectId() {
        return objectId;
    }

    public String getObjectType() {
        return objectType;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getViewNumber() {
        return viewNumber;
    }

    public User getPublishe() {
        return publishe;
    }
}
