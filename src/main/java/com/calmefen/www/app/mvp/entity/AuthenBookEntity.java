package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;

/**
 * A certificate or seal image with its caption, as sent with an authentication request.
 */
public class AuthenBookEntity implements Serializable {

    private String objectId;
    private String objectType;
    private String url;
    private String text;

    public String getObjectId() {
        return objectId;
    }

    public String getObjectType() {
        return objectType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
