/*
 * Describes one frame with id, title, thumb, url, width, light, price, status and updateTime as
 * Strings. Only id, width and localFilePath have setters, so those are the only fields code can
 * change after the object is built.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;

/**
 * A frame a work can be shown in. localFilePath is where its image is kept on this device.
 */
public class WorkFrameEntity implements Serializable {

    private String id;
    private String title;
    private String thumb;
    private String url;
    /**
     * width is a String with a setter, so a value stored through setWidth is kept as text without
     * checks.
     */
    private String width;
    private String light;
    private String price;
    private String status;
    private String updateTime;
    /**
     * localFilePath starts null and stays null until setLocalFilePath is called, since no other
     * member writes it.
     */
    private String localFilePath;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }

    public String getUrl() {
        return url;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getLight() {
        return light;
    }

    public String getPrice() {
        return price;
    }

    public String getStatus() {
        return status;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getLocalFilePath() {
        return localFilePath;
    }

    public void setLocalFilePath(String localFilePath) {
        this.localFilePath = localFilePath;
    }
}
