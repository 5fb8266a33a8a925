/*
 * Holds an int resource value and an optional name.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;

/**
 * 本地图标实体类
 */
public class LocalIconEntity implements Serializable {
    private static final long serialVersionUID = 1L ;
    private int resID ;
    /**
     * Defaults to an empty string, so the one-argument constructor leaves name non-null; the
     * two-argument constructor and setName can still store null.
     */
    private String name = "" ;

    public LocalIconEntity(int resID, String name) {
        this.resID = resID;
        this.name = name;
    }

    public LocalIconEntity(int resID) {
        this.resID = resID;
    }

    public String getName() {
        return name;
    }

    public int getResID() {
        return resID;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setResID(int resID) {
        this.resID = resID;
    }
}
