/*
 * Holds a background's id, url, width, height and goldCoin as Strings, along with its params list
 * of WorkWallBgParamBean.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A photo-wall background with the places (params) its photos go.
 */
public class WorkWallBgEntity implements Serializable {

    private String id;
    private String url;
    private String width;
    private String height;
    /**
     * goldCoin is a String, so comparing it as a number requires parsing, and a missing value
     * reads as null rather than 0.
     */
    private String goldCoin;
    private List<WorkWallBgParamBean> params;

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getWidth() {
        return width;
    }

    public String getHeight() {
        return height;
    }

    public String getGoldCoin() {
        return goldCoin;
    }

    public List<WorkWallBgParamBean> getParams() {
        return params;
    }
}
