/*
 * Describes one recommended item by object_id and object_type, with a title, url and priceStr. The
 * price exists only as a String, and nothing here parses it.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;

public class RecommendPhoto implements Serializable {

    private String object_id;
    private String object_type;
    private String title;
    private String url;
    private String priceStr;

    public String getObject_id() {
        return object_id;
    }

    public String getObject_type() {
        return object_type;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getPriceStr() {
        return priceStr;
    }
}
