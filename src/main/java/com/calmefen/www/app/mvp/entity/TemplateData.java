/*
 * Holds a template record as plain mutable state: a content list of WorkWallBgParamBean items,
 * plus title, url, width, height and the seBgUrl, seFrameTh and seFrameUrl strings, each behind an
 * unchecked getter and setter.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;
import java.util.List;

public class TemplateData implements Serializable {
    private static final long serialVersionUID = 1L;
    private List<WorkWallBgParamBean> content;
    /**
     * width and height are text; a caller that sizes something from them must parse them, for
     * example Integer.parseInt("640") gives 640, while null or empty text throws
     * NumberFormatException.
     */
    private String height;
    private String seBgUrl;
    private String seFrameTh;
    private String seFrameUrl;
    private String title;
    private String url;
    private String width;

    /**
     * Returns the stored list itself, so changes made through it alter this object; serialization
     * succeeds only if the list and each of its elements are Serializable at runtime.
     */
    public List<WorkWallBgParamBean> getContent() {
        return content;
    }

    public void setContent(List<WorkWallBgParamBean> content) {
        this.content = content;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getSeBgUrl() {
        return seBgUrl;
    }

    public void setSeBgUrl(String seBgUrl) {
        this.seBgUrl = seBgUrl;
    }

    public String getSeFrameTh() {
        return seFrameTh;
    }

    public void setSeFrameTh(String seFrameTh) {
        this.seFrameTh = seFrameTh;
    }

    public String getSeFrameUrl() {
        return seFrameUrl;
    }

    public void setSeFrameUrl(String seFrameUrl) {
        this.seFrameUrl = seFrameUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

}
