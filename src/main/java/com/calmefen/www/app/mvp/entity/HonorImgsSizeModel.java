package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;

public class HonorImgsSizeModel implements Serializable {

    private String url;
    private String height;
    private String width;

    public HonorImgsSizeModel(String url, String height, String width) {
        this.url = url;
        this.height = height;
        this.width = width;
    }

    public String getUrl() {
        return url;
    }

    public String getHeight() {
        return height;
    }

    public String getWidth() {
        return width;
    }
}
