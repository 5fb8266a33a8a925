/*
 * Describes a home-page ad: an image url plus a jump type and its target. The constructor leaves
 * title null, so getTitle returns null for ads built in code.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;

public class HomeAdEntity implements Serializable {

    private String title;
    private String url;
    private String jumpType;
    private String jump;

    public HomeAdEntity(String url, String jumpType, String jump) {
        this.url = url;
        this.jumpType = jumpType;
        this.jump = jump;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getJumpType() {
        return jumpType;
    }

    public String getJump() {
        return jump;
    }
}
