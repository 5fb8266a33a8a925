/*
 * Pairs a name with an int iconRes, both fixed by the constructor. Unlike the other classes here,
 * it does not implement Serializable.
 */
package com.calmefen.www.app.mvp.entity;

public class ShareItem {

    private String name;
    private int iconRes;

    public ShareItem(String name, int iconRes) {
        this.name = name;
        this.iconRes = iconRes;
    }

    public String getName() {
        return name;
    }

    public int getIconRes() {
        return iconRes;
    }
}
