/*
 * Describes one image or video item by id, width, height, URL, a video flag and a video URL, all
 * held as strings, with three constructors for partial setup and a toString that prints four of
 * the six fields.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;

public class SimpleImageBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String id;

    private String isVideo;
    private String videoUrl;
    private String width;
    private String height;
    private String url;

    /**
     * Declared explicitly because defining the other constructors removes the implicit no-argument
     * one; every field starts null.
     */
    public SimpleImageBean() {
    }

    public String getHeight() {
        return height;
    }

    public String getId() {
        return id;
    }

    public String getIsVideo() {
        return isVideo;
    }

    public String getUrl() {
        return url;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getWidth() {
        return width;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsVideo(String isVideo) {
        this.isVideo = isVideo;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    /**
     * Prints id, width, height and url only; for example new SimpleImageBean("7", "640", "480",
     * "a.jpg") gives SimpleImageBean{id='7', width='640', height='480', url='a.jpg'}, and an unset
     * field prints as 'null'.
     */
    @Override
    public String toString() {
        return "SimpleImageBean{" +
                "id='" + id + '\'' +
                ", width='" + width + '\'' +
                ", height='" + height + '\'' +
                ", url='" + url + '\'' +
                '}';
    }

    /**
     * Sets only the size; id, url, isVideo and videoUrl stay null.
     */
    public SimpleImageBean(String width, String height) {
        this.width = width;
        this.height = height;
    }

    public SimpleImageBean(String id, String width, String height, String url) {
        this.id = id;
        this.width = width;
        this.height = height;
        this.url = url;
    }

}
