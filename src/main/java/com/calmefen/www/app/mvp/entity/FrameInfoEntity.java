/*
 * The frame image's address plus its width and light value, each a read-only string.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;

public class FrameInfoEntity implements Serializable {

    private String url;
    private String width;
    private String light;

    public String getUrl() {
        return url;
    }

    public String getWidth() {
        return width;
    }

    public String getLight() {
        return light;
    }
}
