package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;

/**
 * Where a frame image downloaded from url is kept on disk.
 */
public class FrameCache implements Serializable {

    private String url;
    private String path;

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
