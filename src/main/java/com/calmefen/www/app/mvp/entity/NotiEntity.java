/*
 * type and isshowbar are ints while the other fields are strings, so compare those two as numbers;
 * either one stays 0 when never set.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;

/**
 * A push notification's payload.
 */
public class NotiEntity implements Serializable {

    private String nid;
    private int type;
    private String title;
    private String content;
    private int isshowbar;

    public String getNid() {
        return nid;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getIsshowbar() {
        return isshowbar;
    }
}
