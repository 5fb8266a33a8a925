/*
 * Holds three strings (url, jump and jumpType) with plain accessors and no checks; any of them is
 * null until set.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;

public class StartImg implements Serializable {

    /**
     * Fixed stream version so stored copies stay readable after fields are added.
     */
    private static final long serialVersionUID = 1L;

    private String jump;
    private String jumpType;
    private String url;

    public String getJump() {
        return jump;
    }

    public String getJumpType() {
        return jumpType;
    }

    public String getUrl() {
        return url;
    }

    public void setJump(String jump) {
        this.jump = jump;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
