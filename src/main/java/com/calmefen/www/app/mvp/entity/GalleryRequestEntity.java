/*
 * A mutable holder for the request form: each setter records one input, and the matching getter
 * hands it on unchanged.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;

/**
 * What the user filled in for a gallery request; passed on to the payment screen.
 */
public class GalleryRequestEntity implements Serializable {

    private String name;
    private String desc;
    private String require;
    /**
     * cover and localCover are separate slots; setting one never fills the other, so a caller must
     * set each one it needs.
     */
    private String cover;
    private String localCover;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getRequire() {
        return require;
    }

    public void setRequire(String require) {
        this.require = require;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getLocalCover() {
        return localCover;
    }

    public void setLocalCover(String localCover) {
        this.localCover = localCover;
    }
}
